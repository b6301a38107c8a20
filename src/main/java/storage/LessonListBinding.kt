/*
 * Holds the lesson list's views: the empty-state include, the list and the search box.
 */
package storage

import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import layouts.ChooseSongLayoutBinding

/** View binding of R.layout.lesson_list (LessonListFragment). */
class LessonListBinding(
    private val rootView: ConstraintLayout,
    val layout: ChooseSongLayoutBinding,
    val recyclerView: RecyclerView,
    val searchEditText: EditText
) : ViewBinding {
    /**
     * The root is private and reached only through getRoot.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
