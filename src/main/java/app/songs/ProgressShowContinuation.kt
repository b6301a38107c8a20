/*
 * Makes the progress bar visible, then suspends in awaitProgress.
 */
package app.songs

import android.view.View

suspend fun showProgress(fragment: FreePlayFragment) {
    val binding = fragment.binding!!
    binding.progressBar.visibility = View.VISIBLE
    fragment.awaitProgress()
}
