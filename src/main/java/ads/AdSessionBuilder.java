/*
 * Assembles Open Measurement session pieces from an ad's creative type. buildContext picks an HTML
 * or a native context. For native, it takes its verification list from buildVerificationResources,
 * which puts entries parsed from raw vendor data ahead of ready ones. createMediaEvents stores its
 * result in the session's state, so it must run before the session starts and only once per
 * session.
 */
package ads;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class to construct verification resources, media events, video configurations and session contexts.
 */
public final class AdSessionBuilder {

    /**
     * Returns a new list. When useOmSdkWeb is true, entries built from verificationData come first
     * (or y9.n_2.b on failure), then every entry of verificationResources. Example: two valid
     * specs and one ready resource give three items, the two built ones first. With useOmSdkWeb
     * false, verificationData is not read.
     */
    public static ArrayList buildVerificationResources(List verificationResources, List verificationData, boolean useOmSdkWeb) {
        ArrayList all = new ArrayList();
        if (useOmSdkWeb) {
            Collection resources;
            // Any exception in this block, such as a failed cast or a failed check on one spec,
            // discards all entries built so far, and y9.n_2.b is added instead.
            try {
                Collection list = new ArrayList(y9.i_2.z0(verificationData, 10));
                for (Iterator iterator = verificationData.iterator(); iterator.hasNext(); ) {
                    VerificationResourceSpec vd = (VerificationResourceSpec) iterator.next();
                    String str = vd.url;
                    URL url;
                    try {
                        // A malformed URL is only logged here; url becomes null and the
                        // ResourceURL check below handles it.
                        url = new URL(str);
                    } catch (Exception e) {
                        Logger2.warn("buildVerificationResources invalid url", e);
                        url = null;
                    }
                    String vendorKey = vd.vendor;
                    String verificationParameters = vd.params;
                    OmSession.requireNotEmpty(vendorKey, "VendorKey is null or empty");
                    OmSession.requireNotNull(url, "ResourceURL is null");
                    OmSession.requireNotEmpty(verificationParameters, "VerificationParameters is null or empty");
                    list.add(new VerificationResource(vendorKey, url, verificationParameters));
                }
                resources = list;
            } catch (Exception e) {
                Logger2.warn("buildVerificationResources error", e);
                resources = y9.n_2.b;
            }
            all.addAll(resources);
        }
        all.addAll(verificationResources);
        return all;
    }

    /**
     * HTML creatives get null and the session is left untouched. Otherwise the checks run in
     * order: the media events owner must be NATIVE and the session must not be started. Then the
     * session is initialized and must not already hold media events, so a second call for one
     * session throws.
     */
    public static q2.i_2 createMediaEvents(CreativeType adCreativeType, AdSession adSession) {
        q2.i_2 m;
        if (adCreativeType == CreativeType.HTML) {
            m = null;
        } else if (ImpressionOwner.NATIVE != adSession.configuration.mediaEventsOwner) {
            throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
        } else if (adSession.started) {
            throw new IllegalStateException("AdSession is started");
        } else {
            OmSession.ensureInitialized(adSession);
            AdSessionState adSessionState = adSession.state;
            if (adSessionState.mediaEvents != null) {
                throw new IllegalStateException("MediaEvents already exists for AdSession");
            }
            m = new q2.i_2(adSession, 6);
            adSessionState.mediaEvents = m;
        }
        return m;
    }

    /**
     * JAVASCRIPT maps to NATIVE_DISPLAY with a JAVASCRIPT owner. HTML is the only
     * type with owner NONE. If VideoConfig.create throws IllegalArgumentException, null is
     * returned. A null type throws NullPointerException at the switch, which is not caught.
     */
    public static VideoConfig buildAdSessionVideoConfig(CreativeType adCreativeType) {
        VideoConfig f = null;
        try {
            // NATIVE_DISPLAY is the default that NATIVE and JAVASCRIPT keep.
            MediaType adMediaType = MediaType.NATIVE_DISPLAY;
            switch (adCreativeType) {
                case NATIVE:
                case JAVASCRIPT:
                    break;
                case HTML:
                    adMediaType = MediaType.HTML_DISPLAY;
                    break;
                case VIDEO:
                    adMediaType = MediaType.VIDEO;
                    break;
                case AUDIO:
                    adMediaType = MediaType.AUDIO;
                    break;
                default:
                    throw new D0.q_2(0, 0);
            }
            ImpressionOwner d;
            // Pairs produced: NATIVE gives NATIVE_DISPLAY/NATIVE, VIDEO gives VIDEO/NATIVE, AUDIO
            // gives AUDIO/NATIVE. A new CreativeType constant needs a case in both switches or it
            // reaches a default branch.
            switch (adCreativeType) {
                case NATIVE:
                case VIDEO:
                case AUDIO:
                    d = ImpressionOwner.NATIVE;
                    break;
                case JAVASCRIPT:
                    d = ImpressionOwner.JAVASCRIPT;
                    break;
                case HTML:
                    d = ImpressionOwner.NONE;
                    break;
                default:
                    throw new D0.q_2(0, 0);
            }
            f = VideoConfig.create(adMediaType, d);
        } catch (IllegalArgumentException e) {
            Logger2.warn("buildAdSessionVideoConfig error", e);
        }
        return f;
    }

    /**
     * HTML gets a context with adContentOwner but no script or resources. Every other type gets a
     * NATIVE context with the script, the merged resources and no content owner. An
     * IllegalArgumentException in either branch is logged and yields null.
     */
    public static AdSessionContext buildContext(Q1.t_2 appData, CreativeType adCreativeType, AdContentOwner adContentOwner, String openMeasurementScript, List verificationResources, List verificationData, boolean useOmSdkWeb) {
        AdSessionContext context;
        if (adCreativeType == CreativeType.HTML) {
            try {
                OmSession.requireNotNull(appData, "Partner is null");
                context = new AdSessionContext(appData, adContentOwner, null, null, SessionContextType.HTML);
            } catch (IllegalArgumentException e) {
                Logger2.warn("buildHtmlContext error", e);
                context = null;
            }
        } else {
            try {
                // Built before the partner and script checks, so its warnings are logged even when
                // those checks then fail.
                ArrayList resources = buildVerificationResources(verificationResources, verificationData, useOmSdkWeb);
                OmSession.requireNotNull(appData, "Partner is null");
                OmSession.requireNotNull(openMeasurementScript, "OM SDK JS script content is null");
                context = new AdSessionContext(appData, null, openMeasurementScript, resources, SessionContextType.NATIVE);
            } catch (IllegalArgumentException e) {
                Logger2.warn("buildNativeContext error", e);
                context = null;
            }
        }
        return context;
    }
}
