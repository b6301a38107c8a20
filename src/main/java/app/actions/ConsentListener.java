/*
 * Records consent timing from the ads library's consent callbacks and logs "consent_load" and
 * "consent_show" events. Each event gets a parameter lambda that reads this listener's timestamps.
 */
package app.actions;

import com.tech.libAds.CMP;
import com.tech.libAds.utils.Tracking;

public final class ConsentListener implements CMP.IContentListener {
    /**
     * Time passed to onConsentLoaded. It stays 0 until that callback runs, and WaitTimeParams adds
     * it into wait_time.
     */
    public long deliveryTime;
    /**
     * Wall-clock millis of the latest request update. ConsentShowParams subtracts it from the time
     * of the consent_show event.
     */
    public long requestTime;

    @Override // com.tech.libAds.CMP.IContentListener
    public final void onConsentLoaded(long time, boolean result) {
        this.deliveryTime = time;
    }

    @Override // com.tech.libAds.CMP.IContentListener
    public final void onConsentRequestUpdate(long time, boolean result) {
        this.requestTime = System.currentTimeMillis();
        Tracking.logEvent("consent_load", new WaitTimeParams(time, this));
    }

    @Override // com.tech.libAds.CMP.IContentListener
    public final void onConsentShow(boolean consented) {
        Tracking.logEvent("consent_show", new ConsentShowParams(consented, this));
    }
}
