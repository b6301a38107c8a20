/*
 * Bundles many unrelated callbacks and helpers in one class: each instance holds an integer kind
 * and an untyped target, and each method casts target to the type it needs. The constructors set
 * up this pairing. The typed constructors store their argument with a fixed kind, the File
 * constructor opens a RandomAccessFile, and the int constructor creates an empty buffer or
 * collection for some kinds. The methods cover several jobs: streaming a response body into a
 * video cache file, saving tracking events from failed requests, ordering session root views for a
 * tree walk, combining SequenceableLoaders, reading ID3 tags, adding keys to a keyset, and
 * forwarding Pangle and Meta ad events to mediation callbacks. Calling a method whose cast does
 * not match a non-null target throws ClassCastException.
 */
package ad.media;

import app.audio.processing.AudioRenderer;
import app.audio.processing.DispatchTask;

import app.params.KeyData;
import app.params.KeyEntry;
import app.params.KeyTemplate;
import app.params.KeysetBuilder;
import app.params.KeysetMessage;
import app.params.PrefixType;

import app.json.JsonParseException;
import app.json.internal.ObjectFactory;

import guitar.core.CastHelpers;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;

import adapter.core.CallbackRegistry;
import adnet.AdError2;
import bytes.ImmutableBytes;

import com.bytedance.sdk.component.Sg.YFl.EH;
import com.bytedance.sdk.component.Sg.YFl.Sg_2;
import com.bytedance.sdk.component.Sg.YFl.rkt;
import com.bytedance.sdk.component.Sg.YFl.tN;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.material.button.MaterialButtonToggleGroup;

import crypto.EngineWrapper;
import di.Factory;
import downloader.DownloadException;
import downloader.DownloadManager;
import downloader.DownloadTask;
import downloader.DownloadTaskListener;
import ids.KeyIds;
import imagecache.Util;
import inject.Provider;
import keyset.KeyFactories;
import keyset.KeysetSnapshot;
import keyset.SecretAccess;

import media.core.EventListener;
import media.core.FramePredicate;
import media.core.MediaHolder;
import media.extractor.ExtractorSource;
import media.listeners.ListenerHolder;
import media.metadata.Id3Parser;
import media.source.SequenceableLoader;
import media.util.MediaLog;
import media.util.ParsableBytes;

import mediation.errors.AdErrors;
import mediation.meta.MetaNativeAd;
import mediation.pangle.PangleInterstitialAd;
import mediation.pangle.PangleRewardedAd;
import mediation.reward.RewardItemAdapter;

import pool.PooledEntry;
import providers.InstanceProvider;
import proto.ByteSequence;
import proto.MessageBuilder;
import security.EngineProvider;
import threading.MainThread;
import videocache.VideoCacheTask;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSessionImpl;
import ads.AdSessionRegistry;
import ads.AdUtils;
import ads.BidListener;
import ads.BidRequestBase;
import ads.ChildProcessor;
import ads.DeviceStatusMap;
import ads.EventCache;
import ads.Logger2;
import ads.NodeProcessor;
import ads.OmHelper;
import ads.OmJsonUtils;
import ads.ViewTreeWalker;
import ads.VolumeTracker;

public final class AdMediaHandler implements DownloadTaskListener, tN, BidListener, NodeProcessor, MediaViewListener, PAGInterstitialAdInteractionListener, PAGRewardedAdInteractionListener, Factory, SequenceableLoader, Provider, EngineWrapper, ObjectFactory {

    /**
     * Only onAdClicked, onAdDismissed, onAdShowed and size2 switch on this value; every other
     * method ignores it and depends on target's runtime type instead.
     */
    public int kind;
    /**
     * The delegate every method casts to its expected type; for example, kind 19 holds the 10-byte
     * ParsableBytes that readId3Metadata peeks headers into.
     */
    public Object target;

    /**
     * Kinds 14 and 15 leave target null, 19 prepares a 10-byte scratch buffer, 21 a
     * CopyOnWriteArrayList for removeListener, and 25 a HashMap. Any other kind gets an empty
     * ArrayDeque, which can serve as the queue that recycle offers entries to.
     */
    public AdMediaHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                break;
            case 15:
                target = (Object) null;
                break;
            case 19:
                target = (Object) new ParsableBytes(10);
                break;
            case 21:
                target = (Object) new CopyOnWriteArrayList();
                break;
            case 25:
                target = (Object) new HashMap();
                break;
            default:
                char[] charTable = Util.charTable;
                target = (Object) new ArrayDeque<Object>(0);
                break;
        }
    }

    /**
     * Stores target without checking that its type fits kind; each typed constructor below
     * delegates here.
     */
    public AdMediaHandler(Object target, int kind) {
        this.kind = kind;
        this.target = (Object) target;
    }

    /**
     * Kind 17: onAudioSinkError reaches the renderer's event dispatcher through this target.
     */
    public AdMediaHandler(AudioRenderer renderer) {
        this((Object) renderer, 17);
    }

    /**
     * Kind 27: e asks this provider for engine instances.
     */
    public AdMediaHandler(EngineProvider engineProvider) {
        this((Object) engineProvider, 27);
    }

    public AdMediaHandler(com.google.android.exoplayer2.drm.b_2 drmComponent) {
        this((Object) drmComponent, 18);
    }

    public AdMediaHandler(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this((Object) materialButtonToggleGroup, 22);
    }

    /**
     * Kind 4 serves seekTo and syncAndClose. A file that cannot be opened in the given mode is
     * reported as DownloadException, so callers handle a single exception type.
     */
    public AdMediaHandler(File file, String str) throws DownloadException {
        kind = 4;
        try {
            target = new RandomAccessFile(file, str);
        } catch (FileNotFoundException e) {
            throw new DownloadException(e);
        }
    }

    /**
     * The registry receives this handler itself, so it holds a reference to a handler whose
     * constructor has not yet returned.
     */
    public AdMediaHandler() {
        kind = 1;
        target = new CallbackRegistry(this);
    }

    /**
     * The null SecretAccess check runs before the key bytes are touched. The copied bytes become a
     * kind-28 target, which falls into size2's default branch and reports the key length.
     */
    public static ad.media.AdMediaHandler create(byte[] secretKeyBytes, SecretAccess access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        } else {
            return new ad.media.AdMediaHandler(ImmutableBytes.copyFrom(secretKeyBytes), 28);
        }
    }

    /**
     * Accepts strings shaped like data:image/png;base64,AAAA. The text before the first comma
     * (character 44) must end with ;base64, and everything after that comma is Base64-decoded with
     * default flags. In data:image/png;base64,AAAA the comma is at index 21, so decoding starts at
     * index 22. A null argument throws NullPointerException.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        String str2;
        if (str.startsWith("data:image")) {
            int indexOf = str.indexOf(44);
            if (indexOf != -1) {
                if (str.substring(0, indexOf).endsWith(";base64")) {
                    str2 = str.substring(indexOf + 1);
                } else {
                    throw new IllegalArgumentException("Not a base64 image data URL.");
                }
            } else {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
        } else {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(str2, 0));
    }

    /**
     * Copies the response body into the VideoCacheTask target's file, beginning at startOffset. A
     * null response, or any exception while reading, leaves the task with succeeded false and
     * totalLength -1.
     */
    @Override
    public final void YFl(Sg_2 sg_2, EH eh) {
        if (eh != null) {
            InputStream stream = null;
            rkt body = null;
            try {
                ((VideoCacheTask) this.target).succeeded = eh.AlY();
                if (!((VideoCacheTask) this.target).succeeded) {
                    ((VideoCacheTask) this.target).succeeded = false;
                    ((VideoCacheTask) this.target).totalLength = -1L;
                } else {
                    body = eh.vc();
                    if (((VideoCacheTask) this.target).succeeded && body != null) {
                        ((VideoCacheTask) this.target).totalLength = body.YFl() + ((VideoCacheTask) this.target).startOffset;
                        stream = body.tN();
                    }
                    if (stream != null) {
                        // i2 counts bytes buffered but not yet written, j2 is the file position
                        // for the next write, and j3 counts every byte read so far.
                        byte[] bArr = new byte[8192];
                        int i2 = 0;
                        long j2 = ((VideoCacheTask) this.target).startOffset;
                        long j3 = 0;
                        while (true) {
                            // Each read only fills the rest of the 8192-byte buffer. After a
                            // flush, i2 therefore equals j3 % 8192, so the buffer is full exactly
                            // when j3 reaches a multiple of 8192.
                            int read = stream.read(bArr, i2, 8192 - i2);
                            if (read == -1) {
                                break;
                            }
                            i2 += read;
                            j3 += (long) read;
                            // flush on every full buffer and once the whole body has been read
                            boolean z = j3 % 8192 == 0 || j3 == ((VideoCacheTask) this.target).totalLength - ((VideoCacheTask) this.target).startOffset;
                            long total = ((VideoCacheTask) this.target).totalLength;
                            long offset = ((VideoCacheTask) this.target).startOffset;
                            ((VideoCacheTask) this.target).listener.pDU();
                            ((VideoCacheTask) this.target).listener.GA();
                            // Example with startOffset 100 and totalLength 20100: flushes happen
                            // at j3 = 8192 (written at position 100), at 16384 (written at 8292),
                            // and at 20000 (3616 bytes written at 16484).
                            if (z) {
                                // Each seek and its write run under the task lock, so other code
                                // holding the same lock cannot move the file pointer between them.
                                synchronized (((VideoCacheTask) this.target).lock) {
                                    RandomAccessFile file = ((VideoCacheTask) this.target).randomAccessFile;
                                    int position = Long.valueOf(j2).intValue();
                                    ((VideoCacheTask) this.target).listener.pDU();
                                    try {
                                        file.seek((long) position);
                                        file.write(bArr, 0, i2);
                                    } catch (Throwable ignored) {
                                    }
                                    j2 += (long) i2;
                                    i2 = 0;
                                }
                            }
                        }
                        // Writes bytes still buffered when the stream ends before the expected
                        // total was reached, so data that came too short for a flush is not
                        // dropped.
                        if (i2 > 0) {
                            synchronized (((VideoCacheTask) this.target).lock) {
                                RandomAccessFile file = ((VideoCacheTask) this.target).randomAccessFile;
                                file.seek(j2);
                                file.write(bArr, 0, i2);
                            }
                        }
                        long offset2 = ((VideoCacheTask) this.target).startOffset;
                        long total2 = ((VideoCacheTask) this.target).totalLength;
                        long total3 = ((VideoCacheTask) this.target).totalLength;
                        long offset3 = ((VideoCacheTask) this.target).startOffset;
                        ((VideoCacheTask) this.target).listener.GA();
                    }
                }
            } catch (Throwable th) {
                ((VideoCacheTask) this.target).succeeded = false;
                ((VideoCacheTask) this.target).totalLength = -1L;
            } finally {
                // Streams are closed before the response itself. Completion is reported only if
                // the task still counts as succeeded and the cache file's length equals
                // totalLength; close errors are swallowed.
                try {
                    if (stream != null) {
                        stream.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    eh.close();
                    if (((VideoCacheTask) this.target).succeeded && ((VideoCacheTask) this.target).cacheFile.length() == ((VideoCacheTask) this.target).totalLength) {
                        VideoCacheTask.onCacheComplete((VideoCacheTask) this.target);
                    }
                } catch (Throwable ignored) {
                }
            }
            return;
        }
        ((VideoCacheTask) this.target).succeeded = false;
        ((VideoCacheTask) this.target).totalLength = -1L;
    }

    /**
     * Saves each event of a failed request in the EventCache target's preferences. The key is
     * event_name followed by event_timestamp and the value is the event's JSON text, so an event
     * named click with timestamp 42 is stored under click42. A malformed event stops the loop and
     * is only logged; events saved before it stay saved.
     */
    @Override
    public void onRequestFailed(BidRequestBase request, AdError2 error) {
        Logger2.debug("Request " + (request != null ? request.url : null) + " failed!", null);
        if (request != null) {
            JSONArray jSONArray = request.events;
            if (jSONArray != null) {
                EventCache cache = (EventCache) target;
                // getClass() throws NullPointerException here on a null target, before any event
                // is touched.
                cache.getClass();
                try {
                    Iterator<JSONObject> it = AdUtils.jsonArrayToList(jSONArray).iterator();
                    while (it.hasNext()) {
                        JSONObject next = it.next();
                        cache.preferences.edit().putString(next.getString("event_name") + next.getLong("event_timestamp"), next.toString()).apply();
                    }
                } catch (Exception e) {
                    Logger2.debug("cacheEventToTrackingRequestBodyAndSave error " + e, null);
                }
            }
        }
    }

    /**
     * Returns an all-zero rect JSON carrying a noOutputDevice flag. The status comes from
     * OmHelper.outputDeviceStatus only when the UI mode type is 4, the television mode in
     * UiModeManager; otherwise it defaults to 2.
     */
    @Override
    public final JSONObject getViewState(View view) {
        boolean z = false;
        JSONObject state = OmJsonUtils.createRect(0, 0, 0, 0);
        UiModeManager uiModeManager = AdUtils.uiModeManager;
        int currentModeType;
        int status;
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            status = OmHelper.outputDeviceStatus;
        } else {
            status = 2;
        }
        // The status is passed through CastHelpers.decrementChecked and the result indexes
        // DeviceStatusMap.ordinals; a mapped value of 1 sets the flag.
        switch (DeviceStatusMap.ordinals[CastHelpers.decrementChecked(status)]) {
            case 1:
                z = true;
                break;
            default:
                break;
        }
        try {
            state.put("noOutputDevice", z);
        } catch (JSONException ignored) {
        }
        return state;
    }

    /**
     * Walks the root view of each registered ad session with the target NodeProcessor. A session
     * counts only if its view is attached, shown, and has no ancestor with alpha 0. Roots are
     * removed as duplicates by identity and walked in ascending Z order; with no registry, nothing
     * is walked.
     */
    @Override
    public final void processChildren(View view, JSONObject object, ChildProcessor visitor, boolean z, boolean z2) {
        ArrayList arrayList = new ArrayList<View>();
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            Collection<AdSessionImpl> unmodifiableCollection = Collections.unmodifiableCollection(registry.sessions);
            // The identity map acts as a set, so a window shared by several sessions has its root
            // walked only once.
            IdentityHashMap identityHashMap = new IdentityHashMap((unmodifiableCollection.size() * 2) + 3);
            sessionLoop:
            for (AdSessionImpl adSession : unmodifiableCollection) {
                View view2 = (View) adSession.viewRef.get();
                if (view2 != null && view2.isAttachedToWindow() && view2.isShown()) {
                    View view3 = view2;
                    // skip views that are hidden by a fully transparent ancestor
                    while (view3 != null) {
                        if (view3.getAlpha() == 0.0f) {
                            continue sessionLoop;
                        }
                        ViewParent parent2 = view3.getParent();
                        if (parent2 instanceof View) {
                            view3 = (View) parent2;
                        } else {
                            view3 = null;
                        }
                    }
                    View rootView = view2.getRootView();
                    if (!(rootView == null || identityHashMap.containsKey(rootView))) {
                        identityHashMap.put(rootView, rootView);
                        float z4 = rootView.getZ();
                        int size = arrayList.size();
                        // Insertion sort: the new root moves back past roots with a greater Z and
                        // lands after roots with equal Z. For Zs [0, 2], a root with Z 1 is
                        // inserted at index 1, giving [0, 1, 2]; equal Zs keep their arrival
                        // order.
                        while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > z4) {
                            size--;
                        }
                        arrayList.add(size, rootView);
                    }
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            NodeProcessor processor = (NodeProcessor) target;
            ((ViewTreeWalker) visitor).walkView((View) it.next(), processor, object, z2);
        }
    }

    @Override
    public void onRequestSucceeded(BidRequestBase bidRequestBase, JSONObject jSONObject) {

    }

    /**
     * Returns the package name of the Context that the InstanceProvider target supplies; a null
     * name throws NullPointerException instead of being returned.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((InstanceProvider) target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds an empty EnumSet for a target type such as EnumSet<Color>. The target must be
     * parameterized, and its first type argument must be a concrete Class; a raw type, a wildcard
     * or a type variable throws JsonParseException.
     */
    @Override
    public Object construct() {
        Object target = this.target;
        if (!(target instanceof ParameterizedType)) {
            throw new JsonParseException("Invalid EnumSet type: " + ((Type) this.target).toString());
        } else if (((ParameterizedType) target).getActualTypeArguments()[0] instanceof Class) {
            return EnumSet.noneOf((Class) ((ParameterizedType) this.target).getActualTypeArguments()[0]);
        } else {
            throw new JsonParseException("Invalid EnumSet type: " + ((Type) this.target).toString());
        }
    }

    /**
     * Passes the requested name to the EngineProvider target, with null as the second argument.
     */
    @Override
    public Object e(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((EngineProvider) this.target).getInstance(str, null);
    }

    /**
     * Works in rounds until one makes no progress. Each round takes the smallest next-load
     * position, then continues every loader whose position equals it or lies at or before j.
     * Loaders at 5 and 9 with j = 6: only the loader at 5 continues, and positions are recomputed
     * for the next round. Returns true if any round made progress.
     */
    @Override
    public boolean continueLoading(long j) {
        boolean z = false;
        boolean z2;
        do {
            long nextLoadPositionUs = getNextLoadPositionUs();
            // Long.MIN_VALUE means no loader has anything left to load, so the loop ends without
            // another round.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            z2 = false;
            for (SequenceableLoader sequenceableLoader : (SequenceableLoader[]) this.target) {
                long nextLoadPositionUs2 = sequenceableLoader.getNextLoadPositionUs();
                if (nextLoadPositionUs2 == nextLoadPositionUs || (nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= j)) {
                    z2 |= sequenceableLoader.continueLoading(j);
                }
            }
            z |= z2;
        } while (z2);
        return z;
    }

    /**
     * Takes the minimum over the loaders, skipping any that report Long.MIN_VALUE. If every loader
     * reports it, or the array is empty, the result is Long.MIN_VALUE as well.
     */
    @Override
    public long getBufferedPositionUs() {
        long j = Long.MAX_VALUE;
        for (SequenceableLoader sequenceableLoader : (SequenceableLoader[]) this.target) {
            long bufferedPositionUs = sequenceableLoader.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, bufferedPositionUs);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    /**
     * Folds next-load positions the same way; continueLoading relies on the Long.MIN_VALUE result
     * to stop.
     */
    @Override
    public long getNextLoadPositionUs() {
        long j = Long.MAX_VALUE;
        for (SequenceableLoader sequenceableLoader : (SequenceableLoader[]) this.target) {
            long nextLoadPositionUs = sequenceableLoader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, nextLoadPositionUs);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    /**
     * Used with the kind-4 file target; an IOException from seek is rethrown as DownloadException.
     */
    public final void seekTo(long j) throws DownloadException {
        try {
            ((RandomAccessFile) target).seek(j);
        } catch (IOException e) {
            throw new DownloadException(e);
        }
    }

    /**
     * Returns true as soon as one loader is loading; an empty array gives false.
     */
    @Override
    public boolean isLoading() {
        for (SequenceableLoader sequenceableLoader : (SequenceableLoader[]) this.target) {
            if (sequenceableLoader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Syncs the descriptor to storage while it is still valid, then closes the file. Errors from
     * either step are swallowed, and a null target is skipped.
     */
    public final void syncAndClose() {
        RandomAccessFile randomAccessFile = (RandomAccessFile) target;
        Handler mainHandler = MainThread.handler;
        if (randomAccessFile != null) {
            try {
                randomAccessFile.getFD().sync();
                randomAccessFile.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Both arguments are validated before the session check, so a non-positive duration, or a
     * volume outside 0 to 1, throws IllegalArgumentException whatever the session state. A volume
     * of exactly 0 or 1 is accepted. The published start event carries the duration, the player
     * volume and the current device volume.
     */
    public final void start(float duration, float mediaPlayerVolume) {
        if (duration <= 0.0F) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
        if (mediaPlayerVolume < 0.0F || mediaPlayerVolume > 1.0F) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        OmHelper.checkSessionActive((AdSessionImpl) target);
        JSONObject object = new JSONObject();
        OmJsonUtils.putSafely(object, "duration", duration);
        OmJsonUtils.putSafely(object, "mediaPlayerVolume", mediaPlayerVolume);
        OmJsonUtils.putSafely(object, "deviceVolume", VolumeTracker.getInstance().currentVolume);
        ((AdSessionImpl) target).eventPublisher.publish("start", object);
    }

    /**
     * Uses the same volume range check as start, then publishes the player volume together with
     * the current device volume.
     */
    public final void volumeChange(float mediaPlayerVolume) {
        if (mediaPlayerVolume < 0.0F || mediaPlayerVolume > 1.0F) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        OmHelper.checkSessionActive((AdSessionImpl) target);
        JSONObject object = new JSONObject();
        OmJsonUtils.putSafely(object, "mediaPlayerVolume", mediaPlayerVolume);
        OmJsonUtils.putSafely(object, "deviceVolume", VolumeTracker.getInstance().currentVolume);
        ((AdSessionImpl) target).eventPublisher.publish("volumeChange", object);
    }

    /**
     * Adds the finished task's read and written byte counts to the DownloadManager totals and
     * wakes threads waiting on the task lock. A result is delivered to the manager's listener only
     * when the task status is 2.
     */
    @Override
    public final void onTaskComplete(DownloadTask task) {
        ((DownloadManager) target).bytesRead.addAndGet(task.bytesRead.get());
        ((DownloadManager) target).bytesWritten.addAndGet(task.bytesWritten.get());
        synchronized (task.lock) {
            task.lock.notifyAll();
        }
        if (task.status.get() == 2) {
            DownloadManager manager = (DownloadManager) target;
            manager.listener.onResult(manager.buildResult(), null);
        }
    }

    /**
     * Kind 12 means the target is a PangleInterstitialAd; any other kind treats it as a
     * PangleRewardedAd. Nothing is reported while the mediation callback is null.
     */
    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 12:
                MediationAdCallback callback = ((PangleInterstitialAd) target).callback;
                if (callback != null) {
                    callback.reportAdClicked();
                    break;
                }
                break;
            default:
                MediationAdCallback rewardedCallback = ((PangleRewardedAd) target).callback;
                if (rewardedCallback != null) {
                    rewardedCallback.reportAdClicked();
                    break;
                }
                break;
        }
    }

    /**
     * Uses the same kind-based target choice as onAdClicked, forwarding the dismissal as
     * onAdClosed.
     */
    @Override
    public void onAdDismissed() {
        switch (kind) {
            case 12:
                MediationAdCallback callback = ((PangleInterstitialAd) target).callback;
                if (callback != null) {
                    callback.onAdClosed();
                    break;
                }
                break;
            default:
                MediationAdCallback rewardedCallback = ((PangleRewardedAd) target).callback;
                if (rewardedCallback != null) {
                    rewardedCallback.onAdClosed();
                    break;
                }
                break;
        }
    }

    /**
     * When a callback is set, reports opened first and then an impression, each time the ad is
     * shown.
     */
    @Override
    public void onAdShowed() {
        switch (kind) {
            case 12:
                MediationAdCallback callback = ((PangleInterstitialAd) target).callback;
                if (callback != null) {
                    callback.onAdOpened();
                    ((PangleInterstitialAd) target).callback.reportAdImpression();
                    break;
                }
                break;
            default:
                MediationAdCallback rewardedCallback = ((PangleRewardedAd) target).callback;
                if (rewardedCallback != null) {
                    rewardedCallback.onAdOpened();
                    ((PangleRewardedAd) target).callback.reportAdImpression();
                    break;
                }
                break;
        }
    }

    /**
     * Forwards video completion to the MetaNativeAd target's callback when one is set; the other
     * MediaViewListener events below are ignored.
     */
    @Override
    public void onComplete(MediaView mediaView) {
        if (((MetaNativeAd) target).adCallback != null) {
            ((MetaNativeAd) target).adCallback.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        // The Pangle reward item is wrapped in a kind-1 RewardItemAdapter before it reaches the
        // rewarded ad's callback.
        RewardItemAdapter rewardItem = new RewardItemAdapter(1, this, pAGRewardItem);
        if (((PangleRewardedAd) target).callback != null) {
            ((PangleRewardedAd) target).callback.onUserEarnedReward(rewardItem);
        }
    }

    @Override
    public void onUserEarnedRewardFail(int i, String str) {
        AdErrors.create(i, "Failed to reward user: " + str).toString();
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    /**
     * Builds a snapshot from the KeysetBuilder target on every call. Because it locks the same
     * monitor as addKey, it cannot run while a key is being added.
     */
    public final synchronized KeysetSnapshot getKeysetHandle() {
        return KeysetSnapshot.of((KeysetMessage) ((KeysetBuilder) target).build());
    }

    /**
     * Scans the keys currently in the builder's message one by one; createKey uses it to avoid
     * reusing an ID.
     */
    public final synchronized boolean hasKeyId(int i) {
        for (KeyEntry entry : Collections.unmodifiableList(((KeysetMessage) ((KeysetBuilder) target).instance).getKeyList())) {
            if (entry.getKeyId() == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the position to each loader in array order.
     */
    @Override
    public void reevaluateBuffer(long j) {
        for (SequenceableLoader loader : (SequenceableLoader[]) target) {
            loader.reevaluateBuffer(j);
        }
    }

    /**
     * Logs the error first, then posts it to the renderer's dispatcher handler as a kind-1
     * DispatchTask; without a handler, the error is only logged.
     */
    public final void onAudioSinkError(Exception exc) {
        MediaLog.error("Audio sink error", exc);
        MediaHolder dispatcher = ((AudioRenderer) target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchTask(dispatcher, exc, 1));
        }
    }

    /**
     * Peeks consecutive ID3 tags from the current position without consuming them. Only the first
     * tag is decoded; later tags are skipped. The peek position is then reset and moved past every
     * tag found: two tags with bodies of 100 and 50 bytes leave it 170 bytes ahead.
     */
    public final Metadata readId3Metadata(ExtractorSource input, FramePredicate framePredicate) throws IOException {
        Metadata metadata = null;
        int peekedLength = 0;
        while (true) {
            try {
                // An EOF while peeking a header ends the scan normally, so short input returns
                // whatever was found.
                input.peekFully(((ParsableBytes) target).data, 0, 10);
            } catch (EOFException eofException) {
                break;
            }

            ((ParsableBytes) target).setPosition(0);
            // 4801587 is the "ID3" tag header
            if (((ParsableBytes) target).readUnsignedInt24() != 4801587) {
                break;
            }

            ((ParsableBytes) target).skipBytes(3);
            int frameSize = ((ParsableBytes) target).readSynchSafeInt();
            // The tag length includes the 10-byte header that has already been peeked.
            int tagLength = frameSize + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(((ParsableBytes) target).data, 0, tagData, 0, 10);
                // An EOF inside a tag body is not caught here and propagates to the caller.
                input.peekFully(tagData, 10, frameSize);
                metadata = new Id3Parser(framePredicate).decode(tagLength, tagData);
            } else {
                input.advancePeekPosition(frameSize);
            }
            peekedLength += tagLength;
        }

        input.resetPeekPosition();
        input.advancePeekPosition(peekedLength);
        return metadata;
    }

    /**
     * Clears key and value so the entry holds no references while it waits in the queue target.
     * The method is synchronized on this handler, so offers from several threads are serialized.
     */
    public final synchronized void recycle(PooledEntry entry) {
        entry.key = null;
        entry.value = null;
        ((Queue) this.target).offer(entry);
    }

    /**
     * Marks every holder of this exact listener, compared by identity, as released and removes it.
     * The copy-on-write iterator walks a snapshot, so removing during the loop is allowed and
     * duplicate registrations are all removed.
     */
    public final void removeListener(EventListener listener) {
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            if (holder.listener == listener) {
                holder.released = true;
                ((CopyOnWriteArrayList) target).remove(holder);
            }
        }
    }

    /**
     * Kind 26 reads the size of a ByteSequence target; every other kind expects an ImmutableBytes
     * target, such as the key made by create.
     */
    public final int size2() {
        switch (kind) {
            case 26:
                return ((ByteSequence) target).size();
            default:
                return ((ImmutableBytes) target).data.length;
        }
    }

    /**
     * Generates key data from the template and wraps it in an entry with a fresh ID and the
     * template's output prefix type, then appends the entry to the builder's message. The outer
     * lock spans both ID choice and insertion, so two concurrent addKey calls cannot pick the same
     * ID.
     */
    public final void addKey(KeyTemplate template) throws GeneralSecurityException {
        synchronized (this) {
            KeyEntry entry;
            synchronized (this) {
                entry = createKey(KeyFactories.newKeyData(template), template.getOutputPrefixType());
            }
            MessageBuilder builder = (KeysetBuilder) target;
            builder.ensureMutable();
            KeysetMessage.addKey((KeysetMessage) builder.instance, entry);
        }
    }

    /**
     * Draws IDs from KeyIds.nextId until one is not already in the keyset. Only after that is
     * UNKNOWN_PREFIX rejected. The built entry carries the key data, the ID and the prefix type,
     * and is marked enabled.
     */
    public final KeyEntry createKey(KeyData keyData, PrefixType prefixType) throws GeneralSecurityException {
        synchronized (this) {
            int keyId;
            synchronized (this) {
                do {
                    keyId = KeyIds.nextId();
                } while (hasKeyId(keyId));
            }

            if (prefixType == PrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            MessageBuilder builder = KeyEntry.newBuilder();
            builder.ensureMutable();
            KeyEntry.setKeyData((KeyEntry) builder.instance, keyData);
            builder.ensureMutable();
            KeyEntry.setKeyId((KeyEntry) builder.instance, keyId);
            builder.ensureMutable();
            KeyEntry.markEnabled((KeyEntry) builder.instance);
            builder.ensureMutable();
            KeyEntry.setPrefixType((KeyEntry) builder.instance, prefixType);
            return (KeyEntry) builder.build();
        }
    }

    /**
     * Failure callback: sets the same failed state, succeeded false and totalLength -1, that the
     * other YFl uses.
     */
    @Override
    public final void YFl(Sg_2 yFl, IOException iOException) {
        ((VideoCacheTask) this.target).succeeded = false;
        ((VideoCacheTask) this.target).totalLength = -1L;
    }
}
