/*
 * Runs one of several callbacks chosen by kind, casting target, p1 and p2 to the types that kind
 * expects. Kind 0 records a theme tap on a ThemeActivity, 1 opens a three-option popup for a song
 * on a LessonFragment, and 2 starts a song from a FreePlayFragment once an interstitial ends. Any
 * other kind folds one coroutine context element into a running count. A target that does not
 * match its kind fails with a ClassCastException; kinds 0 to 2 return Unit and the fold kind
 * returns an Int.
 */
package app.actions

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import records.SongItem
import app.songs.AnalyticsEventLogger
import app.songs.DialogClickListener
import app.songs.FreePlayFragment
import app.songs.LessonFragment
import com.pririria.guitarinstrumenst.model.SongModel
import com.pririria.guitarinstrumenst.model.ThemeItem
import com.pririria.guitarinstrumenst.ui.activities.ThemeActivity
import com.tech.libAds.ad.inter.InterAds
import com.google.firebase.analytics.ParametersBuilder
import com.pririria.guitarinstrumenst.R
import com.tech.libAds.utils.Tracking
import guitar.core.GuitarActionTask
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ActionLambda(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind)
        {
            // p1 is the tapped ThemeItem and p2 its list position; setting themePicked here is
            // what later lets ThemeClickListener show the apply interstitial.
            0->{
                val themeItem = p1 as ThemeItem
                val position = (p2 as Number).toInt()
                val activity = target as ThemeActivity
                activity.themePicked = true
                activity.selectedIndex = position
                // The argument 1 marks a list tap, while the apply button logs the same event with
                // 0.
                Tracking.logEvent("theme_click",ThemeApplyEventParams(themeItem,1))
                Unit
            }
            1->{
                val item = p1 as SongItem
                val point = p2 as Point
                Tracking.logEvent("button_click", AnalyticsEventLogger.MORE_CLICK)
                val fragment = target as LessonFragment
                val context = fragment.requireContext()
                // With no fragment binding the popup is skipped and Unit is returned.
                if (fragment.binding != null) {
                    val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                    val view = inflater.inflate(R.layout.popup_more, null, false)
                    // Id of the first option view that could not be found
                    var missingId = R.id.btnDelete
                    val firstView = ViewBindings.findChildViewById<View>(view, R.id.btnDelete) as LinearLayout?
                    if (firstView != null) {
                        // missingId is advanced just before each lookup, so when the chain stops
                        // it names the absent view; for example, a missing btnEdit leaves it at
                        // btnEdit.
                        missingId = R.id.btnEdit
                        val secondView = ViewBindings.findChildViewById<View>(view, R.id.btnEdit) as LinearLayout?
                        if (secondView != null) {
                            missingId = R.id.btnShare
                            val thirdView = ViewBindings.findChildViewById<View>(view, R.id.btnShare) as LinearLayout?
                            if (thirdView != null) {
                                val layout = view as ConstraintLayout
                                val window = PopupWindow(context)
                                window.contentView = layout
                                window.width = -2
                                window.height = -2
                                window.isFocusable = true
                                window.setBackgroundDrawable(ColorDrawable())
                                val binding = fragment.binding!!
                                val anchor = when (binding.variant) {
                                    4 -> binding.rootView as ConstraintLayout
                                    else -> binding.rootView as ConstraintLayout
                                }
                                // Gravity 0 treats x and y as plain window coordinates, so a tap
                                // at (500, 300) places the popup at (300, 380).
                                window.showAtLocation(anchor, 0, point.x - 200, point.y + 80)
                                // Each listener receives the window so it can dismiss it; codes 0,
                                // 1 and 2 go to edit, share and delete.
                                secondView.setOnClickListener(DialogClickListener(fragment, item, window, 0))
                                thirdView.setOnClickListener(DialogClickListener(fragment, item, window, 1))
                                firstView.setOnClickListener(DialogClickListener(fragment, item, window, 2))
                                return Unit
                            }
                        }
                    }
                    // This is reached only when a lookup returned null, so the popup is never
                    // shown in that case.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                Unit
            }
            2->{
                val model = p1 as SongModel
                (p2 as Number).toInt()
                val fragment = target as FreePlayFragment
                fragment.onSongSelected()
                Tracking.logEvent("screen_go", AnalyticsEventLogger.DEFAULT_CLICK)
                Tracking.logEvent("song_click", app.lambdas.ActionLambda(model, 20) as ParametersBuilder.() -> Unit)
                // GuitarActionTask 6 runs from the ad callback, after the interstitial finishes.
                InterAds.showInter("inter_screen_choose_song_play_song") {
                    GuitarActionTask(6, model, fragment).invoke()
                }
                Unit
            }
            else -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine
                val count = (p1 as Number).toInt()
                // p1 is the running count and p2 one element of the emitting context; it is
                // compared with the entry under the same key in target's g.
                val tmp = p2 as CoroutineContext.Element
                val tmpKey = tmp.key
                val tmpValue = (target as Y9.A_2).g[tmpKey]
                when (tmpKey) {
                    // The emitting job's ancestors are walked up to the first one that is either
                    // the collector's job or not a Z9.A_2, and that job must be the collector's
                    // job.
                    Job -> {
                        val collectJob = tmpValue as Job?
                        var emissionParent: Job? = null
                        var job: Job? = tmp as Job
                        while (job != null) {
                            if (job === collectJob || job !is Z9.A_2<*>) {
                                emissionParent = job
                                break
                            }
                            job = job.parent
                        }
                        // If that ancestor is some other job, the emission came from a foreign
                        // coroutine and this throws; when both values are null the check passes.
                        if (emissionParent !== collectJob) {
                            throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString())
                        }
                        // A matching Job adds to the count only when the collector actually has a
                        // job.
                        if (collectJob != null) {
                            count + 1
                        } else {
                            count
                        }
                    }
                    else -> {
                        // Every other key must hold the very same instance; a mismatch yields
                        // Integer.MIN_VALUE, which stays negative as later elements each add 1.
                        if (tmp !== tmpValue) Integer.MIN_VALUE else count + 1
                    }
                }
            }
        }
    }
}
