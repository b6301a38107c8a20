/*
 * Holds the views of the choose-song screen: three tabs (lesson, song list, free play), each with
 * an indicator and a text. It also keeps icons for the last two tabs, the fragment container, a
 * secondary frame, the ad slot and the back button.
 */
package songbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of ChooseSongActivity's layout (R.layout.activity_choose_song). */
class ChooseSongBinding(
    private val rootView: ConstraintLayout,
    val adView: FrameLayout,
    val backButton: AppCompatImageView,
    val lessonTab: LinearLayout,
    val songListTab: LinearLayout,
    val freePlayTab: LinearLayout,
    val lessonIndicator: View,
    val songListIndicator: View,
    val freePlayIndicator: View,
    val fragmentContainer: FrameLayout,
    val modeBackground: ImageView,
    val songListIcon: ImageView,
    val freePlayIcon: ImageView,
    val secondaryFrame: FrameLayout,
    val lessonText: TextView,
    val songListText: TextView,
    val freePlayText: TextView
) : ViewBinding {
    /**
     * rootView is private, so getRoot is the only way to reach the root.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
