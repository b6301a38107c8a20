package ads

import android.app.Application
import com.tech.libAds.callback.TAdCallback

/**
 * The app-wide ad callback that GuitarApp hands to AdsSDK.init: the library passes it every event
 * of every ad. The events are logged per placement by the callbacks in app.ads, so this one keeps
 * the TAdCallback defaults.
 */
class AdsCallbacks(val application: Application) : TAdCallback
