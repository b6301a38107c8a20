/*
 * Forwards ad playback events to an Open Measurement session and manages that session's lifecycle.
 * startAndLoadSession must run first: it activates the manager, closes any previous session,
 * builds an AdSessionImpl with its OmAdEvents and media handler, then starts it and sends the
 * loaded event. Each playback method reads the shared session field, gets a media handler from it
 * and publishes a named media event after verifyActive, logging its own exceptions. With no
 * session they only log a debug line. onMediaStarted resets the quartile flags that
 * onVideoProgress consults, and releaseViewTracking tears down the view tracker separately.
 */
package ads;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ad.media.AdMediaHandler;
import ad.media.OmAdEvents;
import app.dispatch.WakeLockCache;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import omsdk.ActivationState;

import org.json.JSONObject;

public final class OmidTracker {

    /**
     * Supplies activation, the measurement script, SDK settings and the enabled flag used when a
     * session is built.
     */
    public final OpenMeasurementManager openMeasurementManager;
    public final AdSessionBuilder sessionBuilder;
    /**
     * Current session, or null until startAndLoadSession succeeds or after its creation step
     * fails. While it is null, every signal method reduces to a debug log.
     */
    public OmTrackingSession session;
    /**
     * Set to null by releaseViewTracking once its job, listener and references have been dropped.
     */
    public ViewTracker viewTracker;

    /**
     * Both arguments are checked for null here, so the final fields are non-null for the tracker's
     * lifetime.
     */
    public OmidTracker(OpenMeasurementManager openMeasurementManager2, AdSessionBuilder adSessionBuilder) {
        Intrinsics.checkNotNullParameter(openMeasurementManager2, "openMeasurementManager");
        Intrinsics.checkNotNullParameter(adSessionBuilder, "openMeasurementSessionBuilder");
        this.openMeasurementManager = openMeasurementManager2;
        this.sessionBuilder = adSessionBuilder;
    }

    /**
     * Passes the new volume to the handler's notifyVolumeChange. A null handler skips the call
     * without logging.
     */
    public final void onVolumeChanged(float volume) {
        Unit unit;
        // Copied to a local so the null check and every later use see the same session, even if
        // the field is reassigned meanwhile.
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            try {
                AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaVolumeChange volume: " + volume);
                if (handler != null) {
                    handler.notifyVolumeChange(volume);
                }
            } catch (Exception e) {
                // Failures are logged rather than rethrown, so a measurement error does not reach
                // the player callback.
                Logger2.error("Error", e);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when there was no session, the one case that produces this debug
        // message.
        if (unit == null) {
            Logger2.debug("onImpressionNotifyVolumeChanged missing om tracker", null);
        }
    }

    /**
     * Begins a playback by clearing the three quartile flags, then passes duration and volume to
     * the handler's notifyStart.
     */
    public final void onMediaStarted(float duration, float volume) {
        Unit unit;
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            // The flags are cleared before the notify, so a replay can send every quartile again
            // even if notifyStart throws.
            omTrackingSession.firstQuartileSent = false;
            omTrackingSession.midpointSent = false;
            omTrackingSession.thirdQuartileSent = false;
            try {
                AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaStart duration: " + duration + " and volume " + volume);
                if (handler != null) {
                    handler.notifyStart(duration, volume);
                }
            } catch (Exception e) {
                Logger2.error("Error", e);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger2.debug("onImpressionNotifyVideoStarted missing om tracker", null);
        }
    }

    public final void onStateChanged(PlayerState playerState) {
        Unit unit;
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            try {
                // The description string is built inside the try, so a null playerState raises an
                // exception that is logged, not thrown to the caller.
                AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaStateChange state: " + playerState.name());
                if (handler != null) {
                    OmSession.verifyActive((AdSessionImpl) handler.target);
                    JSONObject jSONObject = new JSONObject();
                    // This object is the playerStateChange payload. The other media events in this
                    // class publish with a null payload.
                    DeviceUtils.putSafely(jSONObject, "state", playerState);
                    ((AdSessionImpl) handler.target).state.publishMediaEvent("playerStateChange", jSONObject);
                }
            } catch (Exception e) {
                Logger2.error("Error", e);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger2.debug("onImpressionNotifyStateChanged missing om tracker", null);
        }
    }

    /**
     * Publishes firstQuartile, midpoint or thirdQuartile for the matching VideoQuartile and
     * ignores every other value.
     */
    public final void onVideoProgress(VideoQuartile videoQuartile) {
        Unit unit;
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            // Each quartile is signalled at most once per playback
            switch (videoQuartile) {
                case FIRST_QUARTILE:
                    try {
                        // Example: two FIRST_QUARTILE calls in one playback publish once. The flag
                        // is set only after the publish returns, so an exception leaves it false
                        // and the next call retries.
                        if (!omTrackingSession.firstQuartileSent) {
                            Logger2.debug("Signal media first quartile", null);
                            AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaFirstQuartile");
                            if (handler != null) {
                                OmSession.verifyActive((AdSessionImpl) handler.target);
                                ((AdSessionImpl) handler.target).state.publishMediaEvent("firstQuartile", null);
                            }
                            // The flag is also set when the handler is null, so a missing handler
                            // still counts the quartile as sent for this playback.
                            omTrackingSession.firstQuartileSent = true;
                        }
                    } catch (Exception e) {
                        Logger2.error("Error", e);
                    }
                    break;
                case MIDPOINT:
                    try {
                        if (!omTrackingSession.midpointSent) {
                            Logger2.debug("Signal media midpoint", null);
                            AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaMidpoint");
                            if (handler != null) {
                                OmSession.verifyActive((AdSessionImpl) handler.target);
                                ((AdSessionImpl) handler.target).state.publishMediaEvent("midpoint", null);
                            }
                            // Same rule as the first quartile: the flag is set only when nothing
                            // above threw.
                            omTrackingSession.midpointSent = true;
                        }
                    } catch (Exception e) {
                        Logger2.error("Error", e);
                    }
                    break;
                case THIRD_QUARTILE:
                    try {
                        if (!omTrackingSession.thirdQuartileSent) {
                            Logger2.debug("Signal media third quartile", null);
                            AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaThirdQuartile");
                            if (handler != null) {
                                OmSession.verifyActive((AdSessionImpl) handler.target);
                                ((AdSessionImpl) handler.target).state.publishMediaEvent("thirdQuartile", null);
                            }
                            // Same rule again, which resets only when onMediaStarted runs.
                            omTrackingSession.thirdQuartileSent = true;
                        }
                    } catch (Exception e) {
                        Logger2.error("Error", e);
                    }
                    break;
                default:
                    break;
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger2.debug("onImpressionNotifyVideoProgress missing om tracker", null);
        }
    }

    public final void onBufferingChanged(boolean isBuffering) {
        Unit unit;
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            // true publishes bufferStart and false publishes bufferFinish. No flag tracks which
            // one was sent last, so repeated calls publish repeatedly.
            if (isBuffering) {
                try {
                    AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaBufferStart");
                    if (handler != null) {
                        OmSession.verifyActive((AdSessionImpl) handler.target);
                        ((AdSessionImpl) handler.target).state.publishMediaEvent("bufferStart", null);
                    }
                } catch (Exception e) {
                    Logger2.error("Error", e);
                }
            } else {
                try {
                    AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaBufferFinish");
                    if (handler != null) {
                        OmSession.verifyActive((AdSessionImpl) handler.target);
                        ((AdSessionImpl) handler.target).state.publishMediaEvent("bufferFinish", null);
                    }
                } catch (Exception e) {
                    Logger2.error("Error", e);
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger2.debug("onImpressionNotifyVideoBuffer missing om tracker", null);
        }
    }

    /**
     * Publishes the complete event and records completeSent on the session.
     */
    public final void onComplete() {
        Unit unit;
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            try {
                AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaComplete");
                if (handler != null) {
                    OmSession.verifyActive((AdSessionImpl) handler.target);
                    ((AdSessionImpl) handler.target).state.publishMediaEvent("complete", null);
                }
                // Reached only if nothing above threw, so a failed publish leaves completeSent
                // false. It is set even when the handler is null.
                omTrackingSession.completeSent = true;
            } catch (Exception e) {
                Logger2.error("Error", e);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger2.debug("onImpressionNotifyVideoComplete missing om tracker", null);
        }
    }

    /**
     * Publishes resume, the counterpart of onPause. Neither reads or changes any session flag.
     */
    public final void onResume() {
        Unit unit;
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            try {
                AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaResume");
                if (handler != null) {
                    OmSession.verifyActive((AdSessionImpl) handler.target);
                    ((AdSessionImpl) handler.target).state.publishMediaEvent("resume", null);
                }
            } catch (Exception e) {
                Logger2.error("Error", e);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger2.debug("onImpressionNotifyVideoResumed missing om tracker", null);
        }
    }

    /**
     * Replaces the current session with a new one for this creative, then signals start and load
     * on it. creativeType selects the configuration and media handler. adContentOwner goes into
     * the context and is registered as owner. num decides how the loaded event is sent, and list
     * is passed to createContext with the settings' vendor list.
     */
    public final void startAndLoadSession(CreativeType creativeType, AdContentOwner adContentOwner, Integer num, List list) {
        VideoConfig videoConfig;
        VideoConfig videoConfig2;
        List list2;
        OpenMeasurementManager openMeasurementManager2 = this.openMeasurementManager;
        // Runs before the session is built, and the build step throws IllegalStateException when
        // ActivationState.active is false.
        openMeasurementManager2.ensureActivated();
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            // The old session is closed and the field cleared first, so if creation fails the
            // tracker has no session rather than the previous one.
            omTrackingSession.close();
        }
        this.session = null;
        Q1.t_2 partner = OpenMeasurementManager.createPartner();
        String script = openMeasurementManager2.getScript();
        AtomicReference<SdkSettings> atomicReference = openMeasurementManager2.settings;
        // Settings may be null or lack a videoConfig, in which case verification defaults to
        // false.
        SdkSettings sdkSettings = (SdkSettings) atomicReference.get();
        boolean verificationEnabled = false;
        if (!(sdkSettings == null || (videoConfig2 = sdkSettings.videoConfig) == null)) {
            verificationEnabled = videoConfig2.verificationEnabled;
        }
        // A missing settings object, videoConfig or vendor list all fall back to the empty list.
        SdkSettings sdkSettings2 = (SdkSettings) atomicReference.get();
        if (sdkSettings2 == null || (videoConfig = sdkSettings2.videoConfig) == null || (list2 = videoConfig.verificationVendors) == null) {
            list2 = EmptyList.INSTANCE;
        }
        // This check sits outside the try, so a null creativeType throws to the caller after the
        // old session has already been closed.
        Intrinsics.checkNotNullParameter(creativeType, "mtype");
        OMSessionHolder holder;
        // Any exception in this block, including the two IllegalStateExceptions below, leaves
        // holder null and so no new session.
        try {
            SessionConfiguration configuration = AdSessionBuilder.createConfiguration(creativeType);
            SessionContext sessionContext = AdSessionBuilder.createContext(partner, creativeType, adContentOwner, script, list, list2, verificationEnabled);
            if (!ActivationState.active) {
                throw new IllegalStateException("Method called before OM SDK activation");
            }
            OmSession.requireNotNull(configuration, "AdSessionConfiguration is null");
            OmSession.requireNotNull(sessionContext, "AdSessionContext is null");
            AdSessionImpl adSessionImpl = new AdSessionImpl(configuration, sessionContext);
            adSessionImpl.registerOwner(adContentOwner);
            // Only one OmAdEvents may be attached per session, and this throws if one is already
            // set.
            if (adSessionImpl.state.adEvents != null) {
                throw new IllegalStateException("AdEvents already exists for AdSession");
            }
            OmSession.verifyAdEventsAllowed(adSessionImpl);
            OmAdEvents omAdEvents = new OmAdEvents(adSessionImpl, 8);
            adSessionImpl.state.adEvents = omAdEvents;
            AdMediaHandler mediaHandler = AdSessionBuilder.createMediaHandler(creativeType, adSessionImpl);
            holder = new OMSessionHolder();
            holder.omSession = adSessionImpl;
            holder.omAdEvents = omAdEvents;
            holder.mediaHandler = mediaHandler;
        } catch (Exception e) {
            Logger2.error("OMSDK create session exception", e);
            holder = null;
        }
        if (holder != null) {
            // Session creation succeeded, and the session records the manager's current enabled
            // flag.
            this.session = new OmTrackingSession(holder, openMeasurementManager2.isEnabled());
        }
        Unit unit;
        OmTrackingSession omTrackingSession2 = this.session;
        if (omTrackingSession2 != null) {
            unit = Unit.INSTANCE;
            // If the session is disabled, start and load are both skipped, each with its own error
            // log.
            if (!omTrackingSession2.enabled) {
                Logger2.error("OMSDK start session OM is disabled by the cb config!", null);
            } else {
                // Start and load each have their own try, so load is still attempted after start
                // throws.
                try {
                    OMSessionHolder oMSessionHolder = omTrackingSession2.sessionHolder;
                    OmSession omSession = oMSessionHolder.omSession;
                    Unit started;
                    if (omSession != null) {
                        omSession.start();
                        Logger2.debug("Omid session started successfully! Version: 1.5.0-Chartboost", null);
                        started = unit;
                    } else {
                        started = null;
                    }
                    if (started == null) {
                        Logger2.debug("Omid start session is null!", null);
                    }
                } catch (Exception e) {
                    Logger2.error("Error", e);
                }
            }
            if (!omTrackingSession2.enabled) {
                Logger2.error("OMSDK signal load OM is disabled by the cb config!", null);
            } else {
                try {
                    OmAdEvents omAdEvents = omTrackingSession2.sessionHolder.omAdEvents;
                    Unit loaded;
                    if (omAdEvents != null) {
                        // Example: num 15 calls loaded with WakeLockCache(true, 15.0f). A num of
                        // null, 0 or -3 takes the else branch, which publishes the loaded event
                        // through the script bridge with null and the session id.
                        boolean hasValue = num != null && num.intValue() > 0;
                        if (hasValue) {
                            WakeLockCache wakeLockCache = hasValue ? new WakeLockCache(true, Float.valueOf(num != null ? (float) num.intValue() : 0.0f)) : new WakeLockCache(false, null);
                            omAdEvents.loaded(wakeLockCache);
                        } else {
                            OmSession.verifyActive((AdSessionImpl) omAdEvents.target);
                            OmSession.verifyLoadAllowed((AdSessionImpl) omAdEvents.target);
                            AdSessionImpl adSessionImpl2 = (AdSessionImpl) omAdEvents.target;
                            // loadedSent limits this path to one send per session. A second
                            // attempt throws, and the catch below logs it.
                            if (!adSessionImpl2.loadedSent) {
                                AdSessionState adSessionState2 = adSessionImpl2.state;
                                OmidScriptBridge omidScriptBridge2 = OmidScriptBridge.INSTANCE;
                                WebView webView = adSessionState2.getWebView();
                                omidScriptBridge2.callMethod(webView, "publishLoadedEvent", new Object[]{null, adSessionState2.sessionId});
                                adSessionImpl2.loadedSent = true;
                            } else {
                                throw new IllegalStateException("Loaded event can only be sent once");
                            }
                        }
                        Logger2.debug("Signal om ad event loaded!", null);
                        loaded = unit;
                    } else {
                        loaded = null;
                    }
                    if (loaded == null) {
                        Logger2.debug("Omid load event is null!", null);
                    }
                } catch (Exception e) {
                    Logger2.error("Error", e);
                }
            }
        } else {
            unit = null;
        }
        // Reached only when creation left no session.
        if (unit == null) {
            Logger2.debug("startAndLoadSession missing tracker", null);
        }
    }

    /**
     * Publishes pause, with the same session checks and error handling as onResume.
     */
    public final void onPause() {
        Unit unit;
        OmTrackingSession omTrackingSession = this.session;
        if (omTrackingSession != null) {
            try {
                AdMediaHandler handler = omTrackingSession.mediaHandler("signalMediaPause");
                if (handler != null) {
                    OmSession.verifyActive((AdSessionImpl) handler.target);
                    ((AdSessionImpl) handler.target).state.publishMediaEvent("pause", null);
                }
            } catch (Exception e) {
                Logger2.error("Error", e);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger2.debug("onImpressionNotifyVideoPaused missing om tracker", null);
        }
    }

    /**
     * Undoes view tracking by clearing the tracker's job, detaching its pre-draw listener,
     * dropping the observer and view, then forgetting the tracker. With no tracker it only sets
     * the field to null again.
     */
    public final void releaseViewTracking() {
        ViewTracker viewTracker2 = this.viewTracker;
        if (viewTracker2 != null) {
            U9.q0_2 job = viewTracker2.job;
            if (job != null) {
                job.a(null);
            }
            viewTracker2.job = null;
            ViewTreeObserver viewTreeObserver = (ViewTreeObserver) viewTracker2.observerRef.get();
            // ViewTreeObserver throws IllegalStateException when used after it is no longer alive,
            // so removal is skipped for a dead or already cleared observer.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(viewTracker2.preDrawListener);
            }
            // Both references are dropped even when the listener could not be removed.
            viewTracker2.observerRef.clear();
            viewTracker2.trackedView = null;
        }
        this.viewTracker = null;
    }
}
