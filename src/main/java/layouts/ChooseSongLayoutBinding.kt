/*
 * Binds the empty-state include of the song lists. Its root is the ConstraintLayout itself, and it
 * must contain a Lottie view.
 */
package layouts

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.pririria.guitarinstrumenst.R

/** View binding of the empty-state include (R.layout.layout_empty_list) of the song lists. */
class ChooseSongLayoutBinding(
    @JvmField val emptyView: ConstraintLayout,
    @JvmField val animationView: LottieAnimationView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = emptyView

    companion object {
        @JvmStatic
        fun bind(view: View): ChooseSongLayoutBinding {
            // A missing animationView fails here at bind time, with its resource name in the
            // message, rather than later when the view is used.
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animationView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.animationView))
            // The view passed in must itself be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return ChooseSongLayoutBinding(view as ConstraintLayout, animationView)
        }
    }
}
