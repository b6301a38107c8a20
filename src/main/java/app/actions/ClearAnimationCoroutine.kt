/*
 * Waits 300 milliseconds while suspended, then clears the view's animation.
 */
package app.actions

import android.view.View
import kotlinx.coroutines.delay

suspend fun clearAnimationAfterDelay(view: View) {
    delay(300)
    view.clearAnimation()
}
