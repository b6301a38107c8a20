/*
 * Shows lessons loaded from a LessonRepository in a RecyclerView backed by a FilterableAdapter.
 * onCreateView looks up the required child views by id and keeps them in a ChooseSongBinding.
 * onViewCreated then sets up the adapter and the repository and launches loadLessons in the
 * fragment's lifecycle scope. loadLessons reads the lessons on the IO dispatcher and passes the
 * update step to the Main dispatcher. onDestroyView clears the binding, so code that reaches it
 * after that point finds null.
 */
package app.songs

import layouts.ChooseSongLayoutBinding
import callbacks.ActivityCallback
import callbacks.RecordHolder
import storage.LessonRepository
import app.ui.browse.FilterableAdapter
import guitar.core.ChooseSongBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.pririria.guitarinstrumenst.R
import records.SongItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LessonFragment : Fragment(), ActivityCallback, RecordHolder {

    @JvmField
    var binding: ChooseSongBinding? = null
    @JvmField
    var lessons: List<SongItem> = ArrayList()
    /**
     * Created in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FilterableAdapter
    /**
     * Created in onViewCreated; the refresh and sync functions also read its dao through this
     * field.
     */
    lateinit var repository: LessonRepository
    /**
     * The two withContext calls run in order, so the Main step always sees the list that was just
     * read on IO.
     */
    suspend fun loadLessons() {
        withContext(Dispatchers.IO) {
            lessons = repository.getLessons()
        }
        // UpdateAdapterSuspend is the body run on Main.
        withContext(Dispatchers.Main, UpdateAdapterSuspend(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun hideKeyboard() {
        val binding = binding
        // Does nothing once onDestroyView has cleared the binding, or when the binding has no
        // search field.
        if (binding != null) {
            binding.searchEditText?.run {
                clearFocus()
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.choose_song, container, false)
        // id is moved along with each lookup, so the exception at the end names the first view
        // that was not found.
        var id = R.id.layout
        val emptyView = ViewBindings.findChildViewById<View>(view, id)
        if (emptyView != null) {
            val emptyLayout = ChooseSongLayoutBinding.bind(emptyView)
            val root = view as ConstraintLayout
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.searchEditText
                val searchEditText = ViewBindings.findChildViewById<View>(view, id) as EditText?
                if (searchEditText != null) {
                    binding = ChooseSongBinding(root, emptyLayout, root, recyclerView, searchEditText, 4)
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returned null; id then holds that view's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed; hideKeyboard checks for this
        // null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = FilterableAdapter(1)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val context = requireContext()
        repository = LessonRepository(context)
        // loadLessons switches dispatchers, so it must run in a coroutine; the fragment's
        // lifecycleScope cancels it when the fragment is destroyed.
        lifecycleScope.launch {
            loadLessons()
        }
    }

}
