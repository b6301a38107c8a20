/*
 * One class acts as several unrelated callbacks, and each callback treats target as a different
 * type. openChannel expects a ParcelFileDescriptor, construct a no-arg Constructor, onAdLoaded an
 * AdLoadTask and onUserEarnedReward a RewardedAdHandler. Each method casts target, so the object
 * passed in must match the method that will be called, or a ClassCastException follows. kind
 * chooses the entry type onAdLoaded stores, and the IdlePool constructors fix it at 6.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.util.concurrent.TimeUnit;

import access.AccessHelper;
import adcache.AdCache;
import adload.AdLoadListener;
import adload.AdRequest;
import cached.CachedAd;
import channels.ChannelSource;
import loaded.LoadedAd;
import pooling.IdlePool;
import reflection.ReflectionHelper;
import rewarded.RewardedAdEntry;
import rewarded.RewardedAdHandler;
import runtime.NullChecks;
import scheduling.TaskScheduler;
import tasks.AdLoadTask;

public class ReflectiveConstructor implements ObjectConstructor, AdLoadListener, OnUserEarnedRewardListener, ChannelSource {
    public final Object target;
    public int kind;

    public ReflectiveConstructor(IdlePool args) {
        this.target = args;
        this.kind = 6;
    }

    public ReflectiveConstructor() {
        // Uses minutes as the pool's time unit.
        this(TimeUnit.MINUTES);
    }

    public ReflectiveConstructor(final TimeUnit timeUnit) {
        // The null check goes through a static helper because this(...) must be the first
        // statement. That way the check runs while the argument is built, before IdlePool is
        // created.
        this(new IdlePool(TaskScheduler.shared, checkedTimeUnit(timeUnit)));
    }

    public ReflectiveConstructor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private static TimeUnit checkedTimeUnit(TimeUnit timeUnit) {
        NullChecks.checkNotNullParameter(timeUnit, "timeUnit");
        return timeUnit;
    }

    @Override
    public final FileChannel openChannel() throws IOException {
        // getStatSize returns -1 when the descriptor is not a regular file. The descriptor is
        // closed before throwing so it is not left open.
        if (((ParcelFileDescriptor) this.target).getStatSize() == -1L) {
            ((ParcelFileDescriptor) this.target).close();
            throw new IllegalArgumentException("Not a file: " + ((ParcelFileDescriptor) this.target));
        }
        // Closing the returned channel closes the AutoCloseInputStream, which in turn closes the
        // descriptor.
        return new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) this.target).getChannel();
    }

    @Override
    public final Object construct() {
        try {
            return ((Constructor) this.target).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.target) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // The cause is unwrapped so that the exception thrown inside the constructor is
            // reported, not the reflection wrapper around it.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.target) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            AccessHelper accessHelper = ReflectionHelper.accessHelper;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    @Override
    public final void onAdLoaded() {
        // Puts the task's ad into its cache under the request key. Kind 1 casts the ad to
        // LoadedAd, kind 2 to RewardedAdEntry and any other kind to CachedAd, so a mismatched ad
        // throws before the put happens.
        switch (this.kind) {
            case 1: {
                AdLoadTask task = (AdLoadTask) this.target;
                ((AdCache) task.cache).ads.put(((AdRequest) task.request).key, (LoadedAd) task.ad);
                return;
            }
            case 2: {
                AdLoadTask task = (AdLoadTask) this.target;
                ((AdCache) task.cache).ads.put(((AdRequest) task.request).key, (RewardedAdEntry) task.ad);
                return;
            }
            default: {
                AdLoadTask task = (AdLoadTask) this.target;
                ((AdCache) task.cache).ads.put(((AdRequest) task.request).key, (CachedAd) task.ad);
                return;
            }
        }
    }

    /**
     * The RewardItem is ignored; only the handler's listener is notified.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdHandler) this.target).listener.onUserEarnedReward();
    }
}
