/*
 * Gathers static helpers for an ad SDK: network state and connection type, view visibility, screen
 * orientation, JSON building, video surface sizing, SHA-1 hex and one-time setup of shared
 * services. getConnectivityManager feeds getNetworkInfo, and both feed isNetworkConnected and
 * getConnectionType. Each lookup that can fail logs the failure through Logger2 and returns null.
 * jsonOf writes every entry through putSafely, so one bad entry is logged and skipped without
 * aborting the rest. initialize uses initGuard's initialized flag, so its setup runs only on the
 * first call.
 */
package ads

import android.app.ActivityManager
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.Display
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.chartboost.sdk.view.CBImpressionActivity
import common.KeyValue
import e5.b_2
import e5.j_2
import receivers.ScreenReceiver
import settings.SettingsCallback
import state.AdStateHolder
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONException
import org.json.JSONObject

object DeviceUtils {
  @JvmField
  val initGuard: AdStateHolder = AdStateHolder()

  @JvmField
  var contextRef: WeakReference<Any>? = null

  @JvmField
  var application: Application? = null

  @JvmStatic
  fun getConnectivityManager(context: Context?): ConnectivityManager? {
    if (context == null) {
      return null
    }
    // Both the service lookup and the cast are inside runCatching, so a missing service or a wrong
    // type ends as a logged failure and a null result rather than a thrown exception.
    val managerResult: Result<ConnectivityManager> = runCatching {
      val systemService: Any? = context.getSystemService("connectivity")
      systemService as ConnectivityManager
    }
    managerResult.exceptionOrNull()
      ?.let { throwable: Throwable ->
        Logger2.debug("Cannot retrieve connectivity manager", throwable)
      }
    return managerResult.getOrNull()
  }

  @JvmStatic
  fun getNetworkInfo(context: Context?): NetworkInfo? {
    if (context == null) {
      return null
    }
    val manager: ConnectivityManager? = getConnectivityManager(context)
    if (manager == null) {
      return null
    }
    // A null active network info and a thrown exception both end as a null result.
    val networkInfoResult: Result<NetworkInfo?> = runCatching {
      manager.getActiveNetworkInfo()
    }
    networkInfoResult.exceptionOrNull()
      ?.let { throwable: Throwable ->
        Logger2.debug("Cannot retrieve active network info", throwable)
      }
    return networkInfoResult.getOrNull()
  }

  @JvmStatic
  fun isNetworkConnected(context: Context?): Boolean {
    // The validated capability of the active network wins when it can be read; the NetworkInfo
    // check is only a fallback. A connected but unvalidated network therefore reports false, and a
    // null context reports false.
    val networkInfo: NetworkInfo? = getNetworkInfo(context)
    var capabilities: NetworkCapabilities? = null
    val connManager: ConnectivityManager? = if (context != null) getConnectivityManager(context) else null
    if (connManager != null) {
      val networkCapabilitiesResult: Result<NetworkCapabilities?> = runCatching {
        connManager.getNetworkCapabilities(connManager.getActiveNetwork())
      }
      val exceptionOrNull: Throwable? = networkCapabilitiesResult.exceptionOrNull()
      if (exceptionOrNull != null) {
        Logger2.debug("Cannot retrieve network capabilities", exceptionOrNull)
      }
      capabilities = networkCapabilitiesResult.getOrNull()
    }
    if (capabilities != null) {
      // 16 is NET_CAPABILITY_VALIDATED
      return capabilities.hasCapability(16)
    }
    return if (networkInfo != null) networkInfo.isConnected() else false
  }

  @JvmStatic
  fun getConnectionType(context: Context?): OpenRtbType {
    val networkInfo: NetworkInfo? = getNetworkInfo(context)
    if (networkInfo != null && networkInfo.isConnected()) {
      // Type 1 maps to WIFI and type 0 to a cellular generation chosen by subtype. Any other type,
      // or no connected network, gives UNKNOWN, and a cellular subtype outside the listed groups,
      // such as 0, gives CELLULAR_UNKNOWN.
      return when (networkInfo.getType()) {
        1 -> OpenRtbType.WIFI
        0 -> when (networkInfo.getSubtype()) {
          1, 2, 4, 7, 11 -> OpenRtbType.CELLULAR_2G
          3, 5, 6, 8, 9, 10, 12, 14, 15 -> OpenRtbType.CELLULAR_3G
          13 -> OpenRtbType.CELLULAR_4G
          20 -> OpenRtbType.CELLULAR_5G
          else -> OpenRtbType.CELLULAR_UNKNOWN
        }
        else -> OpenRtbType.UNKNOWN
      }
    }
    return OpenRtbType.UNKNOWN
  }

  /** Returns why the view can't be seen, or null when it is visible. */
  @JvmStatic
  fun getNotVisibleReason(view: View): String? {
    // The checks run in order and the first failing one names the reason, so a detached view that
    // is also GONE reports notAttached. Only the view's own attachment, visibility and alpha are
    // checked.
    if (!view.isAttachedToWindow) {
      return "notAttached"
    }
    val visibility: Int = view.visibility
    if (visibility == View.GONE) {
      return "viewGone"
    }
    if (visibility == View.INVISIBLE) {
      return "viewInvisible"
    }
    if (visibility != View.VISIBLE) {
      return "viewNotVisible"
    }
    if (view.alpha == 0.0f) {
      return "viewAlphaZero"
    }
    return null
  }

  /** Joins the path segments of the url with underscores. */
  @JvmStatic
  fun getUrlPathKey(url: String): String {
    var pathKey = ""
    // An empty url gives an empty key.
    if (url.length > 0) {
      val uri: Uri? = Uri.parse(
        if (!url.startsWith("https://") && !url.startsWith("http://")) "https://" + url else url
      )
      if (uri == null) {
        return ""
      }
      val pathSegments: List<String> = uri.pathSegments
      pathKey = pathSegments.joinToString("_")
    }
    return pathKey
  }

  @JvmStatic
  fun buildErrorJson(json: JSONObject, error: String, response: String?): String {
    // The passed object itself is changed, and whatever was put before a failure stays in the
    // returned text. With org.json, a null response removes the response key rather than storing
    // null.
    try {
      json.put("error", error)
      json.put("response", response)
    } catch (e: Exception) {
      Logger2.error("Cannot create error json for the event", e)
    }
    return json.toString()
  }

  @JvmStatic
  fun getDownloads(downloadManager: j_2): ArrayList<Any?> {
    val states = IntArray(0)
    val index: b_2 = downloadManager.b as b_2
    index.b()
    // The state array passed to the query is empty.
    val cursor: Cursor = index.c(b_2.g(states), null)
    val downloads = ArrayList<Any?>()
    // The cursor is closed in finally, even when converting a row throws.
    try {
      // Moving to position + 1 steps one row at a time. From a fresh cursor at -1, this reads
      // every row until the move fails.
      while (cursor.moveToPosition(cursor.position + 1)) {
        downloads.add(CommonUtils.toDownloadItem(b_2.e(cursor)))
      }
    } finally {
      cursor.close()
    }
    return downloads
  }

  @JvmStatic
  fun keyValue(value: Any?, key: String?): KeyValue = KeyValue(14, key, value)

  /** Follows the given keys through nested objects; null once a level is missing. */
  @JvmStatic
  fun getNestedObject(json: JSONObject?, vararg keys: String): JSONObject? {
    // With keys "a" and "b", this returns json.a.b. With no keys, it returns json itself. A
    // missing key or a non-object value makes the result null from that level on.
    var current: JSONObject? = json
    for (key in keys) {
      if (current == null) {
        break
      }
      current = current.optJSONObject(key)
    }
    return current
  }

  @JvmStatic
  fun jsonOf(vararg entries: KeyValue): JSONObject {
    val json = JSONObject()
    for (entry in entries) {
      // A later entry with the same key overwrites an earlier one.
      putSafely(json, entry.key as String?, entry.value)
    }
    return json
  }

  @JvmStatic
  fun getOrientation(context: Context?, sizeProvider: DisplaySizeProvider): ScreenOrientation {
    if (context == null) {
      return ScreenOrientation.PORTRAIT
    }
    return try {
      val size: DisplaySize = sizeProvider.getSize()
      // When the window manager or display is missing, rotation falls back to 0.
      val windowManager: WindowManager? = context.getSystemService("window") as WindowManager?
      val display: Display? = windowManager?.defaultDisplay
      val rotation: Int = display?.rotation ?: 0
      val width: Int = size.width
      val height: Int = size.height
      // A square size cannot decide, so the resource configuration breaks the tie.
      val isPortrait: Boolean = if (width == height) {
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
      } else {
        width < height
      }
      // Whether the device's natural orientation is portrait
      val naturalPortrait: Boolean = if (rotation != 0 && rotation != 2) !isPortrait else isPortrait
      if (naturalPortrait) {
        when (rotation) {
          0 -> ScreenOrientation.PORTRAIT
          1 -> ScreenOrientation.LANDSCAPE_LEFT
          2 -> ScreenOrientation.PORTRAIT_REVERSE
          3 -> ScreenOrientation.LANDSCAPE_RIGHT
          else -> ScreenOrientation.PORTRAIT
        }
      } else {
        when (rotation) {
          0 -> ScreenOrientation.LANDSCAPE
          1 -> ScreenOrientation.PORTRAIT_LEFT
          2 -> ScreenOrientation.LANDSCAPE_REVERSE
          3 -> ScreenOrientation.PORTRAIT_RIGHT
          else -> ScreenOrientation.LANDSCAPE
        }
      }
    } catch (e: Exception) {
      // Any failure gives LANDSCAPE, while a null context gives PORTRAIT.
      Logger2.error("Cannot getOrientation", e)
      ScreenOrientation.LANDSCAPE
    }
  }

  @JvmStatic
  fun statusFromCode(code: Int): StatusCode {
    // The scan is linear, and the first status with a matching code wins. A code with no match
    // gives UNKNOWN.
    for (item in StatusCode.all) {
      val status: StatusCode = item as StatusCode
      if (status.code == code) {
        return status
      }
    }
    return StatusCode.UNKNOWN
  }

  @JvmStatic
  fun initialize(context: Context) {
    val guard: AdStateHolder = initGuard
    // The application context is used throughout, so the receivers and references below are not
    // tied to the caller's activity.
    val appContext: Context = context.applicationContext
    CommonUtils.checkArgumentNotNull(appContext, "Application Context cannot be null")
    if (guard.initialized) {
      return
    }
    guard.initialized = true
    val locator: ServiceLocator = ServiceLocator.instance()
    val callback = SettingsCallback(25)
    // Handler() with no looper binds to the calling thread's Looper, so this must be called on a
    // thread that has one, such as the main thread.
    val handler = Handler()
    locator.dispatcher = Dispatcher(handler, appContext, callback, locator)
    val tracker: ActivityTracker = ActivityTracker.instance
    val isApplication: Boolean = appContext is Application
    // Activity lifecycle callbacks can only be registered when the application context is an
    // Application. Otherwise the tracker receives no callbacks.
    if (isApplication) {
      (appContext as Application).registerActivityLifecycleCallbacks(tracker)
    }
    AdUtils.uiModeManager = appContext.getSystemService("uimode") as UiModeManager?
    WindowHolder.density = appContext.resources.displayMetrics.density
    WindowHolder.windowManager = appContext.getSystemService("window") as WindowManager?
    appContext.registerReceiver(
      HdmiAudioReceiver(),
      IntentFilter("android.media.action.HDMI_AUDIO_PLUG")
    )
    AppContextHolder.holder.context = appContext.getApplicationContext()
    val monitor: AppStateMonitor = AppStateMonitor.instance
    // The monitor is set up only once, guarded by its own initialized flag, separate from
    // initGuard.
    if (!monitor.initialized) {
      val observer: LifecycleObserver = monitor.lifecycleObserver
      if (isApplication) {
        (appContext as Application).registerActivityLifecycleCallbacks(observer)
      }
      observer.listener = monitor
      observer.active = true
      val processInfo = ActivityManager.RunningAppProcessInfo()
      // getMyMemoryState fills processInfo for this process. The process counts as foreground when
      // its importance is 100 or the observer already sees a foreground activity.
      ActivityManager.getMyMemoryState(processInfo)
      // 100 is IMPORTANCE_FOREGROUND
      val foreground: Boolean = processInfo.importance == 100 || observer.hasForegroundActivity()
      observer.foreground = foreground
      observer.notifyState(foreground)
      // The observer is notified first, then the monitor copies the observer's foreground value.
      monitor.foreground = observer.foreground
      monitor.initialized = true
    }
    val screenHolder: ScreenStateHolder = ScreenStateHolder.instance
    // A weak reference keeps the holder from holding the context alive.
    screenHolder.contextRef = WeakReference(appContext)
    val screenFilter = IntentFilter("android.intent.action.SCREEN_OFF")
    screenFilter.addAction("android.intent.action.SCREEN_ON")
    // A single receiver gets both screen-off and screen-on broadcasts.
    appContext.registerReceiver(ScreenReceiver(screenHolder, 4), screenFilter)
  }

  /** Fits the surface into the given size while keeping the video's aspect ratio. */
  @JvmStatic
  fun resizeSurface(view: SurfaceView?, videoWidth: Int, videoHeight: Int, width: Int, height: Int) {
    if (view != null) {
      val targetWidth: Float = width.toFloat()
      val sourceWidth: Float = videoWidth.toFloat()
      val widthRatio: Float = targetWidth / sourceWidth
      val targetHeight: Float = height.toFloat()
      val sourceHeight: Float = videoHeight.toFloat()
      val heightRatio: Float = targetHeight / sourceHeight
      val aspectRatio: Float = sourceWidth / sourceHeight
      val params: FrameLayout.LayoutParams? = view.layoutParams as? FrameLayout.LayoutParams
      if (params != null) {
        // A larger width ratio means height is the limit, so height fills and width follows the
        // aspect ratio; otherwise width fills. For example, a 1920x1080 video in 1000x1000 gives
        // ratios 0.52 and 0.93, so the surface becomes 1000x562, centered.
        if (widthRatio > heightRatio) {
          params.width = (targetHeight * aspectRatio).toInt()
          params.height = height
        } else {
          params.width = width
          params.height = (targetWidth / aspectRatio).toInt()
        }
        params.gravity = Gravity.CENTER
      }
      // Assigning the params back makes the view lay out again with the new size.
      view.layoutParams = params
    }
  }

  @JvmStatic
  fun putSafely(json: JSONObject, key: String?, value: Any?) {
    try {
      // org.json throws JSONException for a null key or a non-finite number. Either case is logged
      // and that entry is skipped.
      json.put(key, value)
    } catch (e: JSONException) {
      Logger2.error("put (" + key + ")", e)
    }
  }

  /** True on Android 8.0 for apps targeting a newer SDK unless the window background is opaque. */
  @JvmStatic
  fun hasTranslucentWindowOnO(activity: CBImpressionActivity): Boolean {
    if (Build.VERSION.SDK_INT == 26 && activity.applicationInfo.targetSdkVersion > 26) {
      val window: Window? = activity.window
      if (window != null) {
        val decorView: View? = window.decorView
        if (decorView != null) {
          val background: Drawable? = decorView.background
          // Only a background with alpha 255 counts as opaque. A missing window, decor view or
          // background counts as translucent.
          if (background != null && background.alpha == 255) {
            return false
          }
        }
      }
      return true
    }
    return false
  }

  @JvmStatic
  @Throws(NoSuchAlgorithmException::class)
  fun sha1Hex(value: String): String {
    val bytes: ByteArray = value.toByteArray(Charsets.UTF_8)
    val digest: ByteArray = MessageDigest.getInstance("SHA-1").digest(bytes)
    // The width is two hex digits per byte, so a 20-byte SHA-1 digest gives "%040x" and keeps
    // leading zeros. BigInteger(1, ...) reads the digest as a positive number.
    val format = "%0" + (digest.size shl 1) + "x"
    return String.format(format, BigInteger(1, digest))
  }
}
