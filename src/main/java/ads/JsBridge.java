/*
 * Answers named calls from ad JavaScript. dispatchNativeEvent looks the name up in
 * NativeFunction.byName. Query functions read the ad's layout or config from the AdWebView in
 * webViewHost and return a JSON string at once. Action functions are posted through UiPoster as
 * tasks that receive this bridge and, for some, the call's arguments. webViewHost is null until
 * assigned from outside, and every query returns an empty string while it or its adState is
 * missing.
 */
package ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import textutil.StringBuilders;

public final class JsBridge {
    public final UiPoster uiPoster;
    public final UrlParser urlParser;
    /**
     * Must be an AdWebView when set, because each query casts it to read adState.
     */
    public WebViewHost webViewHost;
    public VideoHandler videoHandler;
    public float density;

    public JsBridge(UiPoster uiPoster, UrlParser urlParser) {
        Intrinsics.checkNotNullParameter(uiPoster, "uiPoster");
        Intrinsics.checkNotNullParameter(urlParser, "urlParser");
        this.uiPoster = uiPoster;
        this.urlParser = urlParser;
    }

    /**
     * A null args object gives an empty message, while args without a "message" key makes
     * getString throw JSONException to the caller. The prefix must be non-null for concat. The
     * message is returned without the prefix: prefix "JS: " and message "hi" log "JS: hi" and
     * return "hi".
     */
    public static String logJsMessage(JSONObject args, String prefix) throws JSONException {
        String string = args != null ? args.getString("message") : null;
        if (string == null) {
            string = "";
        }
        Logger2.debug(prefix.concat(string), null);
        return string;
    }

    /**
     * Unknown names log a warning and return an error string. Known names are switched on through
     * NativeFunctionSwitchMap by ordinal. An ordinal that matches no case falls out of the switch
     * and returns the success message, as every posted action does.
     */
    public final String dispatchNativeEvent(final JSONObject args, String name) {
        NativeFunction nativeFunction = NativeFunction.byName.get(name);
        if (nativeFunction == null) {
            Logger2.warning("Native event unknown: ".concat(name));
            return "Function name not recognized.";
        }
        String functionName = nativeFunction.functionName;
        Logger2.debug("TEMPLATE EVENT: " + functionName, null);
        switch (NativeFunctionSwitchMap.$SwitchMap$w3$NativeFunction[nativeFunction.ordinal()]) {
            case 1: {
                Logger2.debug("JavaScript to native " + functionName + " callback triggered.", null);
                WebViewHost webViewHost = this.webViewHost;
                if (webViewHost != null) {
                    // adState is read fresh on each call, so a host whose ad state has been
                    // cleared answers "" instead of failing.
                    AdState adState = ((AdWebView) webViewHost).adState;
                    if (adState == null) {
                        return "";
                    }
                    AdConfig2 adConfig = adState.config.adConfig;
                    adConfig.getClass();
                    // Starts from a JSON object with no entries and fills it from the merged map
                    // below.
                    JSONObject json = DeviceUtils.buildJsonFromEntries();
                    Map templateValues = adConfig.templateValues;
                    ArrayList entries = new ArrayList(templateValues.size());
                    for (Map.Entry entry : (Set<Map.Entry>) templateValues.entrySet()) {
                        String key = (String) entry.getKey();
                        InAppData templateValue = (InAppData) entry.getValue();
                        // Each template value becomes its prefix and suffix joined by a slash:
                        // prefix "img" and suffix "logo.png" give "img/logo.png".
                        entries.add(new Pair(key, StringBuilders.start(templateValue.prefix, "/").append(templateValue.suffix).toString()));
                    }
                    Map primaryMap = adConfig.extras;
                    Intrinsics.checkNotNullParameter(primaryMap, "<this>");
                    // Template values are merged on top of the extras.
                    Map merged;
                    // With empty extras no copy is made, and merged is built from the template
                    // entries alone.
                    if (primaryMap.isEmpty()) {
                        merged = y9.u_2.I0(entries);
                    } else {
                        // The merge writes into this copy, so adConfig.extras itself stays
                        // unchanged.
                        LinkedHashMap copy = new LinkedHashMap(primaryMap);
                        y9.u_2.G0(entries, copy);
                        merged = copy;
                    }
                    Iterator iterator = merged.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry mergedEntry = (Map.Entry) iterator.next();
                        String key = (String) mergedEntry.getKey();
                        String value = (String) mergedEntry.getValue();
                        Intrinsics.checkNotNullParameter(key, "name");
                        // A key whose put fails is logged and skipped, so the remaining keys still
                        // reach the result.
                        try {
                            json.put(key, value);
                        } catch (JSONException e) {
                            Logger2.error("put (" + key + ")" + e, null);
                        }
                    }
                    String result = json.toString();
                    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    return result;
                }
                return "";
            }
            case 2: {
                Logger2.debug("JavaScript to native " + functionName + " callback triggered.", null);
                WebViewHost webViewHost = this.webViewHost;
                if (webViewHost != null) {
                    AdState adState = ((AdWebView) webViewHost).adState;
                    if (adState == null) {
                        return "";
                    }
                    AdLayout adLayout = adState.config.layout;
                    // Reports the layout's screen size as a JSON object with width and height.
                    String result = DeviceUtils.buildJsonFromEntries(DeviceUtils.jsonEntry(adLayout.screenWidth, "width"), DeviceUtils.jsonEntry(adLayout.screenHeight, "height")).toString();
                    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    return result;
                }
                return "";
            }
            case 3: {
                Logger2.debug("JavaScript to native " + functionName + " callback triggered.", null);
                WebViewHost webViewHost = this.webViewHost;
                if (webViewHost != null) {
                    AdState adState = ((AdWebView) webViewHost).adState;
                    if (adState == null) {
                        return "";
                    }
                    AdLayout adLayout = adState.config.layout;
                    // Same shape as the screen-size answer, but taken from the layout's default
                    // size.
                    String result = DeviceUtils.buildJsonFromEntries(DeviceUtils.jsonEntry(adLayout.defaultWidth, "width"), DeviceUtils.jsonEntry(adLayout.defaultHeight, "height")).toString();
                    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    return result;
                }
                return "";
            }
            case 4: {
                Logger2.debug("JavaScript to native " + functionName + " callback triggered.", null);
                WebViewHost webViewHost = this.webViewHost;
                if (webViewHost != null) {
                    AdState adState = ((AdWebView) webViewHost).adState;
                    if (adState == null) {
                        return "";
                    }
                    AdLayout adLayout = adState.config.layout;
                    // Metrics are refreshed before reading, so the max rectangle reflects the
                    // layout now rather than at the last refresh.
                    adLayout.refreshMetrics();
                    return AdLayout.rectJson(adLayout.maxX, adLayout.maxY, adLayout.maxWidth, adLayout.maxHeight);
                }
                return "";
            }
            case 5: {
                Logger2.debug("JavaScript to native " + functionName + " callback triggered.", null);
                WebViewHost webViewHost = this.webViewHost;
                if (webViewHost != null) {
                    AdState adState = ((AdWebView) webViewHost).adState;
                    if (adState == null) {
                        return "";
                    }
                    AdLayout adLayout = adState.config.layout;
                    adLayout.refreshMetrics();
                    // Same refresh-then-read order, applied to the ad's current position and size.
                    return AdLayout.rectJson(adLayout.currentX, adLayout.currentY, adLayout.currentWidth, adLayout.currentHeight);
                }
                return "";
            }
            case 6: {
                Logger2.debug("JavaScript to native " + functionName + " callback triggered.", null);
                WebViewHost webViewHost = this.webViewHost;
                if (webViewHost != null) {
                    AdState adState = ((AdWebView) webViewHost).adState;
                    if (adState == null) {
                        return "";
                    }
                    AdLayout adLayout = adState.config.layout;
                    int forceOrientation = adLayout.forceOrientation;
                    // forceOrientation maps -1 to "none", 0 to "landscape", 1 to "portrait" and
                    // any other value to "error". A value of 1 therefore yields forceOrientation
                    // "portrait" beside the allowOrientationChange flag.
                    String result = DeviceUtils.buildJsonFromEntries(DeviceUtils.jsonEntry(adLayout.allowOrientationChange, "allowOrientationChange"),
                            DeviceUtils.jsonEntry(forceOrientation != -1 ? forceOrientation != 0 ? forceOrientation != 1 ? "error" : "portrait" : "landscape" : "none",
                                    "forceOrientation")).toString();
                    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    return result;
                }
                return "";
            }
            case 7:
                // From here on, each function posts a task and returns at once. NativeCallTask
                // receives args and SimpleNativeTask does not, and the int selects which action
                // the task performs. The message returned does not depend on how the task turns
                // out.
                UiPoster.post(new NativeCallTask(this, args, 8));
                break;
            case 8:
                UiPoster.post(new SimpleNativeTask(this, 11));
                break;
            case 9:
                UiPoster.post(new SimpleNativeTask(this, 12));
                break;
            case 10:
                UiPoster.post(new SimpleNativeTask(this, 13));
                break;
            case 11:
                UiPoster.post(new SimpleNativeTask(this, 14));
                break;
            case 12:
                UiPoster.post(new SimpleNativeTask(this, 15));
                break;
            case 13:
                UiPoster.post(NoOpTask.INSTANCE);
                break;
            case 14:
                UiPoster.post(new NativeCallTask(this, args, 0));
                break;
            case 15:
                UiPoster.post(new NativeCallTask(this, args, 1));
                break;
            case 16:
                UiPoster.post(new SimpleNativeTask(this, 0));
                break;
            case 17:
                UiPoster.post(new NativeCallTask(this, args, 2));
                break;
            case 18:
                UiPoster.post(new NativeCallTask(this, args, 3));
                break;
            case 19:
                UiPoster.post(new NativeCallTask(this, args, 4));
                break;
            case 20:
                UiPoster.post(new NativeCallTask(this, args, 5));
                break;
            case 21:
                UiPoster.post(new NativeCallTask(this, args, 6));
                break;
            case 22:
                UiPoster.post(new NativeCallTask(this, args, 7));
                break;
            case 23:
                UiPoster.post(new SimpleNativeTask(this, 1));
                break;
            case 24:
                UiPoster.post(new SimpleNativeTask(this, 2));
                break;
            case 25:
                UiPoster.post(new SimpleNativeTask(this, 3));
                break;
            case 26:
                UiPoster.post(new SimpleNativeTask(this, 4));
                break;
            case 27:
                UiPoster.post(new SimpleNativeTask(this, 5));
                break;
            case 28:
                UiPoster.post(new SimpleNativeTask(this, 6));
                break;
            case 29:
                UiPoster.post(new SimpleNativeTask(this, 7));
                break;
            case 30:
                UiPoster.post(new NativeCallTask(this, args, 9));
                break;
            case 31:
                UiPoster.post(new NativeCallTask(this, args, 10));
                break;
            case 32:
                UiPoster.post(new SimpleNativeTask(this, 8));
                break;
            case 33:
                UiPoster.post(new SimpleNativeTask(this, 9));
                break;
            case 34:
                UiPoster.post(new SimpleNativeTask(this, 10));
                break;
        }
        // Also reached for known functions whose ordinal matches no case above.
        return "Native function successfully called.";
    }

    public final void onJsWarning(JSONObject args) {
        Logger2.debug("Javascript warning occurred", null);
        try {
            // A null args object gives the default text. A missing key makes getString throw, and
            // the catch below replaces the text with a fixed "empty" message.
            String message = args != null ? args.getString("message") : null;
            if (message == null) {
                message = "Missing message argument";
            }
            Logger2.debug("JS->Native Warning message: ".concat(message), null);
            // The error-level log is written only while a webViewHost is attached; without one the
            // warning appears only at debug level.
            if (this.webViewHost != null) {
                Logger2.error("WebView warning occurred closing the webview ".concat(message), null);
            }
        } catch (Exception e) {
            if (this.webViewHost != null) {
                Logger2.error("WebView warning occurred closing the webview ".concat("Warning message is empty"), null);
            }
        }
    }
}
