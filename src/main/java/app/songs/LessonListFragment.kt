/*
 * Lists a fixed set of guitar lessons, with a search box that filters them. onCreateView looks up
 * the required child views and keeps them in a LessonListBinding. onViewCreated builds the
 * GuitarLesson list from string resources and puts it into a FilterableAdapter. It also attaches a
 * SearchWatcher that filters the adapter on every text change. Tapping a row passes that lesson to
 * showDetails. The binding is non-null only between onCreateView and onDestroyView, and the !!
 * reads depend on that span.
 */
package app.songs

import layouts.ChooseSongLayoutBinding
import storage.LessonListBinding
import dispatch.SearchWatcher
import app.lambdas.ActionLambda
import app.ui.browse.FilterableAdapter
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.model.GuitarLesson

class LessonListFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; each !! read throws outside that span.
     */
    private var binding: LessonListBinding? = null
    /**
     * Created only in the non-empty branch of onViewCreated, and the search callback filters
     * through it.
     */
    private lateinit var adapter: FilterableAdapter
    private var lessons = ArrayList<GuitarLesson>()


    /**
     * Runs an ActionLambda built around this fragment on the tapped lesson.
     */
    private fun showDetails(item: GuitarLesson) {
        // A lesson goes back to the guitar (result 123) after the lesson interstitial.
        ActionLambda(this, 17).invoke(item)
    }



    fun hideKeyboard() {
        binding!!.searchEditText.run {
            clearFocus()
            (context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(
                windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.lesson_list, container, false)
        // id follows each lookup, so the exception below names the view that is missing.
        var id = R.id.layout
        val emptyView = ViewBindings.findChildViewById<View>(view, id)
        if (emptyView != null) {
            val emptyLayout = ChooseSongLayoutBinding.bind(emptyView)
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.searchEditText
                val searchEditText = ViewBindings.findChildViewById<View>(view, id) as EditText?
                if (searchEditText != null) {
                    val binding = LessonListBinding(view as ConstraintLayout, emptyLayout, recyclerView, searchEditText)
                    this.binding = binding
                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Titles are read through requireContext, so the fragment must be attached; each lesson
        // pairs a title resource with a key string.
        lessons = java.util.ArrayList(
            listOf(
                GuitarLesson(context.getString(R.string.title_a_thousand_years), "enc_a_thousand_year"),
                GuitarLesson(context.getString(R.string.title_abc_song), "enc_abc_song"),
                GuitarLesson(context.getString(R.string.title_always_remember_us_this_way),"enc_always_remember_us_this_way"),
                GuitarLesson(context.getString(R.string.title_beautiful_in_white),"enc_beautiful_in_white"),

                GuitarLesson(context.getString(R.string.title_faded),"enc_faded"),
                GuitarLesson(context.getString(R.string.title_happy_birthday_to_you), "enc_happy_birthday_to_you"),

                GuitarLesson(context.getString(R.string.title_my_heart_will_go_on), "enc_my_heart_will_go_on"),
                GuitarLesson(context.getString(R.string.title_my_love), "enc_my_love"),

                GuitarLesson(context.getString(R.string.title_nothing_gonna_change_my_love_for_you), "enc_nothing_gonna_change_my_love_for_you"),
                GuitarLesson(context.getString(R.string.title_proud_of_you), "enc_proud_of_you"),

                GuitarLesson(context.getString(R.string.title_some_thing_just_like_this), "enc_some_thing_just_like_this"),
                GuitarLesson(context.getString(R.string.title_you_are_my_sunshine), "enc_you_are_my_sunshine"),
            )
        )



        // The empty state shows the empty view and plays its animation; otherwise the view is
        // hidden and the animation cancelled before the list is set up.
        if (lessons.isEmpty()) {
            binding!!.layout.emptyView.visibility = View.VISIBLE
            binding!!.layout.animationView.playAnimation()
        } else {
            binding!!.layout.emptyView.visibility = View.GONE
            binding!!.layout.animationView.cancelAnimation()
            // The when below reads this view type back through viewType.
            adapter = FilterableAdapter(0)
            binding!!.recyclerView.adapter = adapter
            with(binding!!.recyclerView) {
                layoutManager = LinearLayoutManager(requireContext())
            }
            // items and filteredItems start as the same list, so every lesson shows until a query
            // is typed.
            adapter.items = lessons
            adapter.filteredItems = lessons
            adapter.context = requireContext()
            adapter.notifyDataSetChanged()
            // Both branches set the same listener, which casts each clicked item to GuitarLesson
            // and passes it to showDetails.
            when(adapter.viewType){
                0 -> adapter.itemClickListener = {
                    showDetails(it as GuitarLesson)
                }

                else -> {
                    adapter.itemClickListener = {
                        showDetails(it as GuitarLesson)
                    }
                }


            }

        }

        // Plain text input with keyboard suggestions turned off.
        binding!!.searchEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Each change filters the adapter by the query, with null treated as empty, and shows the
        // empty view only when no rows remain; a query that matches nothing leaves itemCount at 0
        // and shows it, without starting the animation.
        binding!!.searchEditText.addTextChangedListener(
            SearchWatcher { query: String? ->
                adapter.filter(query.orEmpty())
                if (adapter.itemCount == 0)
                    binding!!.layout.emptyView.visibility = View.VISIBLE
                else
                    binding!!.layout.emptyView.visibility = View.GONE
            }
        )
    }

}
