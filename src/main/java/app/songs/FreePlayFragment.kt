/*
 * Shows the device's audio files in a RecyclerView filtered by the search field. onViewCreated
 * builds the adapter over the current songs. It loads at once when the audio-read permission for
 * this SDK level is held, or asks for it and loads on a grant. A load launches showProgress in
 * lifecycleScope; after the IO query, whatever songs then holds goes to the adapter and the
 * progress bar is hidden. binding lives only from onCreateView to onDestroyView, so code that can
 * outlast the view reaches it with ?.
 */
package app.songs

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionLambda
import app.ui.browse.SongAdapter
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.model.SongModel
import dispatch.SearchWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** View binding of R.layout.fragment_free_play. */
class FreePlayBinding(val root: View, val progressBar: ProgressBar, val recyclerView: RecyclerView, val searchEditText: EditText)

/** Song tab of ChooseSongActivity: the device's audio files, searchable; a pick goes back to the guitar. */
class FreePlayFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the fragment drops the destroyed view tree.
     */
    var binding: FreePlayBinding? = null
    /**
     * Starts empty, so the list and the search show nothing until a load replaces it.
     */
    @JvmField
    var songs: List<SongModel> = ArrayList()
    /**
     * Set in onViewCreated before any load can start, so loadSongs uses it without a check.
     */
    lateinit var adapter: SongAdapter

    // BaseActivity's permission result reaches only GuitarActivity, so this screen asks on its own.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) showSongs() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_free_play, container, false)
        binding = FreePlayBinding(
            view, view.findViewById(R.id.progressBar), view.findViewById(R.id.recyclerView),
            view.findViewById(R.id.searchEditText)
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SongAdapter()
        adapter.songs = songs
        adapter.originalSongs = songs
        adapter.onSongClick = ActionLambda(this, 2)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
        binding!!.searchEditText.addTextChangedListener(SearchWatcher { query ->
            adapter.songs = songs.filter { it.title.contains(query.orEmpty(), true) }
            adapter.notifyDataSetChanged()
        })
        // READ_MEDIA_AUDIO replaced READ_EXTERNAL_STORAGE for audio from API 33.
        val permission =
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            showSongs()
        } else {
            permissionLauncher.launch(permission)
        }
    }

    private fun showSongs() {
        // The scope follows the fragment, not its view, so the load can finish after
        // onDestroyView; hence awaitProgress uses binding?.
        lifecycleScope.launch { showProgress(this@FreePlayFragment) }
    }

    /** Runs while showProgress keeps the progress bar up: loads the songs, then hides the bar. */
    suspend fun awaitProgress() {
        loadSongs()
        binding?.progressBar?.visibility = View.GONE
    }

    /** Runs the MediaStore query (LoadSongsSuspend) on IO, then lists the songs. */
    suspend fun loadSongs() {
        // withContext comes back to the caller's dispatcher, so the adapter is updated only after
        // the IO block returns.
        withContext(Dispatchers.IO, LoadSongsSuspend(this, null) as suspend CoroutineScope.() -> Unit)
        adapter.songs = songs
        adapter.originalSongs = songs
        adapter.notifyDataSetChanged()
    }

    fun onSongSelected() = hideKeyboard()

    fun hideKeyboard() {
        binding?.searchEditText?.run {
            clearFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        }
    }
}
