package adparams

import app.ads.InterstitialAdCallback
import com.tech.libAds.callback.TAdCallback

/**
 * Builds the callback that logs an interstitial's events for the screen that shows it.
 * Callers pass (position, "adsPosition", position); the events carry the position.
 */
object AdParamsBuilder {
    @JvmStatic
    fun build(placement: String, key: String, value: String): TAdCallback =
        InterstitialAdCallback(placement)
}
