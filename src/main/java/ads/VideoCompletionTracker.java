/*
 * Reacts to video playback events for one ad unit. For rewarded ads, onComplete dispatches a
 * reward completion event through the renderer's current session. onEvent reports a finished video
 * to the server: it builds a VIDEO_COMPLETE request from the ad unit's settings and submits it to
 * the request queue. Both methods depend on the ad type and renderer given at construction.
 */
package ads;

import java.net.URL;

public final class VideoCompletionTracker implements AdEventListener2 {
    public final AdConfig2 adUnit;
    public final AdType2 adType;
    public final CompleteRequest completeRequest;
    public final ImpressionCallback impressionCallback;

    public VideoCompletionTracker(AdConfig2 adUnit, AdType2 adType, CompleteRequest completeRequest, ImpressionCallback impressionCallback) {
        K9.j_2.e(adUnit, "adUnit");
        K9.j_2.e(adType, "adType");
        K9.j_2.e(completeRequest, "completeRequest");
        K9.j_2.e(impressionCallback, "adUnitRendererImpressionCallback");
        this.adUnit = adUnit;
        this.adType = adType;
        this.completeRequest = completeRequest;
        this.impressionCallback = impressionCallback;
    }

    @Override
    public void onComplete() {
        // Interstitials only log, and no completion is sent for them. Ad types other than
        // interstitial and rewarded do nothing.
        if (this.adType == InterstitialFormat.INTERSTITIAL) {
            Logger2.error("didCompleteInterstitial delegate used to be sent here", (Throwable) null);
        } else if (this.adType == RewardedFormat.REWARDED) {
            String unitName = this.adUnit.unitName;
            int reward = this.adUnit.reward;
            ImpressionCallback callback = this.impressionCallback;
            // The impression callback must be an AdUnitRenderer for this cast. Without a current
            // session the reward event is dropped silently.
            RenderSession session = ((AdUnitRenderer) callback).currentSession;
            if (session != null) {
                app.ads.mediation.AdEvent adEvent = session.ad;
                callbacks.AdCallback adCallback = session.callback;
                AdErrorHelper errorHelper = session.errorHelper;
                // errorHelper must be non-null here, because getClass() on null throws.
                errorHelper.getClass();
                CompletionEvent completionEvent = new CompletionEvent(reward, adEvent, adCallback, unitName);
                errorHelper.dispatcher.getClass();
                EventDispatcher.dispatch(completionEvent);
            }
        }
    }

    @Override
    public void onEvent(String location, Float playbackTime, Float totalTime) {
        K9.j_2.e(location, "location");
        AdConfig2 config = this.adUnit;
        String adId = config.adId;
        String cgn = config.cgn;
        int reward = config.reward;
        String rewardCurrency = config.rewardCurrency;
        K9.j_2.e(adId, "adId");
        K9.j_2.e(cgn, "cgn");
        K9.j_2.e(rewardCurrency, "rewardCurrency");
        handlers.RequestCallback requestCallback = new handlers.RequestCallback(22);
        CompleteRequest request = this.completeRequest;
        request.getClass();
        // Each call replaces the request's shared callback with a new RequestCallback before the
        // request is built.
        request.callback = requestCallback;
        tracking.AdAction adAction = tracking.AdAction.VIDEO_COMPLETE;
        URL url = request.endpoints.urlFor(adAction);
        // The endpoint URL for VIDEO_COMPLETE is split into a base URL and a path for ApiRequest.
        String baseUrl = net.UrlUtils.getBaseUrl(url);
        String path = url.getPath();
        K9.j_2.d(path, "getPath(...)");
        ApiRequest apiRequest = new ApiRequest(baseUrl, path, ((RequestBodyFactory) request.bodyFactory).create(), RequestPriority.NORMAL, request, request.tracker);
        apiRequest.put("location", location);
        apiRequest.put("reward", Integer.valueOf(reward));
        apiRequest.put("currency-name", rewardCurrency);
        apiRequest.put("ad_id", adId);
        // force_close is always sent as false.
        apiRequest.put("force_close", Boolean.FALSE);
        apiRequest.put("cgn", cgn);
        // Both times are divided by 1000 before sending, so a totalTime of 15000 becomes 15.0 and
        // a playbackTime of 7500 becomes 7.5. The log line below prints the raw values.
        apiRequest.put("total_time", Float.valueOf(totalTime.floatValue() / ((float) 1000)));
        apiRequest.put("playback_time", Float.valueOf(playbackTime.floatValue() / ((float) 1000)));
        Logger2.debug("TotalDuration: " + totalTime + " PlaybackTime: " + playbackTime, (Throwable) null);
        request.requestQueue.submit(apiRequest);
    }
}
