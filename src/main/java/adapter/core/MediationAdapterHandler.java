/*
 * Bundles unrelated callbacks and helpers in one class that holds an int tag and two untyped
 * slots, primary and secondary, which the constructors fill according to the tag or the argument
 * types. Each method casts the slots to the types it needs, so a method works only on an instance
 * built with matching contents, and a wrong pairing fails with ClassCastException. The media-event
 * listener methods share createTransferPair, which turns an event into a key pair or drops it, and
 * then post a task through the v5.D_2 reached from secondary. Other methods cover backend-factory
 * lookup from service metadata, cached key hashing, bitmap encoding, animated image decoding, and
 * ad-network initialization and error text.
 */
package adapter.core;

import D2.l_2;
import D2.p_2;

import F4.J0_2;
import F4.q0_2;
import F4.r0_2;
import F4.t0_2;
import F4.v0_2;

import H0.U_2;

import K4.m_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.util.Pair;

import c.o_2;

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.out.SDKInitStatusListener;
import com.unity3d.ironsourceads.InitListener;

import media.source.C_2;
import media.source.s_2;
import media.source.x_2;

import j2.k_2;
import j2.n_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import m2.G_2;

import t2.B_2;
import t2.q_2;
import t2.y;

import ads.b4_2;
import ads.z6_2;

public final class MediationAdapterHandler implements n_2, q_2, InitListener, SDKInitStatusListener, BiddingTokenCallback, v4.b_2, C_2, m_2 {

	/**
	 * Tag set by the constructors. toString, getException and onInitSuccess branch on it, and the
	 * int-only and Context constructors use it to choose what goes into the slots.
	 */
	public int type;


	/**
	 * First untyped slot. Its runtime type depends on the constructor used, and each method casts
	 * it to the type that method expects.
	 */
	public Object primary;

	/**
	 * Second untyped slot, filled the same way. getBackendFactory also fills it on first use when
	 * it is null.
	 */
	public Object secondary;


	/**
	 * Takes the same values as the next constructor in a different parameter order, so check which
	 * position maps to which slot.
	 */
	public MediationAdapterHandler(Object secondary, Object primary, int type) {
		this.type = type;
		this.secondary = secondary;
		this.primary = primary;
	}

	public MediationAdapterHandler(int type, Object primary, Object secondary) {
		this.type = type;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Any tag except 24 gets the private "odt_storage" preferences and a w1.h_2 helper. Tag 24
	 * keeps the context in primary and leaves secondary null, so getBackendFactory builds its map
	 * on first use.
	 */
	public MediationAdapterHandler(Context context, int i) {
		this.type = i;
		if (i != 24) {
			this.primary = context.getSharedPreferences("odt_storage", 0);
			this.secondary = new w1.h_2(8);
			return;
		}
		this.secondary = null;
		this.primary = context;
	}

	/**
	 * Tags 6 and 12 build paired objects, and tags 20 to 23 and 28 leave both slots null. Tag 26
	 * starts with an empty string and an empty list, and tag 27 holds only a map. Every other tag
	 * gets an l_2 in primary, as getHashedKey expects, and an h.c_2 pool in secondary.
	 */
	public MediationAdapterHandler(int i) {
		this.type = i;
		if (i != 6) {
			if (i == 12) {
				q2.j_2 wrapped = new q2.j_2(6);
				this.primary = wrapped;
				// The i_2 receives the same j_2 instance that is stored in primary.
				this.secondary = new q2.i_2(wrapped, 8);
				return;
			}
			switch (i) {
				case 20:
					return;
				case 21:
					return;
				case 22:
					return;
				case 23:
					return;
				default:
					switch (i) {
						case 26:
							this.primary = "";
							this.secondary = new ArrayList();
							return;
						case 27:
							this.secondary = new HashMap();
							return;
						case 28:
							return;
						default:
							this.primary = new l_2(1000L);
							z1.f_2 factory = new z1.f_2(this, 27);
							i0.d_2 pool = new i0.d_2(10);
							r2.e_2 shared = E2.d_2.a;
							this.secondary = new h.c_2(pool, factory, shared);
							return;
					}
			}
		}
		this.primary = new AtomicReference();
		this.secondary = new s.b_2();
	}

	/**
	 * Requires primary to hold a SignalCallbacks, and passes the collected token to onSuccess
	 * unchanged.
	 */
	@Override
	public final void onBiddingTokenCollected(String s) {
		((SignalCallbacks) this.primary).onSuccess(s);
	}
	/**
	 * Each listener method below follows one pattern. It resolves the event with
	 * createTransferPair and drops the event if that returns null. Otherwise it posts a task
	 * carrying this handler, the pair and the event arguments through the v5.D_2 held by the v0_2
	 * in secondary.
	 */
	@Override
	public final void a(int i, x_2 mediaPeriodId, s_2 data) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new y0.m_2(this, createTransferPair, 8, data));
		}
	}
	/**
	 * The load info, data, exception and flag are all captured in one task, so nothing is reported
	 * when the period is unknown.
	 */
	@Override
	public final void q(int i, x_2 mediaPeriodId, g5.n_2 info, s_2 data, IOException error, boolean flag) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new U1.e_2(this, createTransferPair, info, data, error, flag, 1));
		}
	}
	@Override
	public final void E(int i, x_2 mediaPeriodId, Exception exc) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new y0.m_2(this, createTransferPair, 9, exc));
		}
	}
	/**
	 * The four events without a payload use the same q0_2 class and differ only in its trailing
	 * number, 0 to 3.
	 */
	@Override
	public final void e(int i, x_2 mediaPeriodId) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new q0_2(this, createTransferPair, 3));
		}
	}
	@Override
	public final void l(int i, x_2 mediaPeriodId) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new q0_2(this, createTransferPair, 0));
		}
	}
	@Override
	public final void p(int i, x_2 mediaPeriodId) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new q0_2(this, createTransferPair, 2));
		}
	}
	@Override
	public final void y(int i, x_2 mediaPeriodId) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new q0_2(this, createTransferPair, 1));
		}
	}
	/**
	 * The int value is captured with the pair in a single o_2 task.
	 */
	@Override
	public final void B(int i, x_2 mediaPeriodId, int value) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new o_2(this, createTransferPair, value, 6));
		}
	}
	/**
	 * z, D and v share r0_2 and differ only in its trailing number: 2, 0 and 1.
	 */
	@Override
	public final void z(int i, x_2 mediaPeriodId, g5.n_2 info, s_2 data) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new r0_2(this, createTransferPair, info, data, 2));
		}
	}
	@Override
	public final void D(int i, x_2 mediaPeriodId, g5.n_2 info, s_2 data) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new r0_2(this, createTransferPair, info, data, 0));
		}
	}
	@Override
	public final void v(int i, x_2 mediaPeriodId, g5.n_2 info, s_2 data) {
		Pair createTransferPair = createTransferPair(i, mediaPeriodId);
		if (createTransferPair != null) {
			((v5.D_2) ((v0_2) this.secondary).i).c(new r0_2(this, createTransferPair, info, data, 1));
		}
	}

	/**
	 * After this, methods that dereference a slot throw NullPointerException. obtainByteArray
	 * instead falls back to allocating a new array.
	 */
	public final void clear() {
		this.primary = null;
		this.secondary = null;
	}

	@Override
	public final void c(Bitmap bitmap, n2.c_2 pool) {
		// The catch passes any Throwable, including the recorded IOException, through rethrow. It
		// reaches the caller unchanged even though this override declares no checked exception.
		try {
			D2.f_2 source = (D2.f_2) this.secondary;
			IOException exception = source.c;
			if (exception != null) {
				// The bitmap goes back to the pool before the throw so it is not lost. A null
				// bitmap is skipped.
				if (bitmap != null) {
					pool.a(bitmap);
				}
				throw exception;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	@Override
	public final Object get() {
		// Both slots must be w9.a_2 providers. A new u4.f_2 is built on every call from the values
		// they supply.
		Context context = (Context) ((w9.a_2) this.primary).get();
		return new u4.f_2(context, (u4.d_2) ((w9.a_2) this.secondary).get());
	}
	@Override
	public final void f() {
		y stream = (y) this.primary;
		// Locks the stream's own monitor while setting d to the length of b, so the change cannot
		// interleave with other code synchronized on the stream.
		synchronized (stream) {
			stream.d = stream.b.length;
		}
	}
	@Override
	public final boolean g(Object obj, File file, k_2 options) {
		G_2 resource = (G_2) obj;
		// Takes the Bitmap out of the resource's BitmapDrawable and pairs it with the pool in
		// primary as a t2.d_2. The encoder in secondary then writes it to the file, and its result
		// is returned.
		return ((n_2) this.secondary).g(new t2.d_2(((BitmapDrawable) resource.get()).getBitmap(), (n2.c_2) this.primary), file, options);
	}
	@Override
	public final int h(k_2 options) {
		return ((n_2) this.secondary).h(options);
	}

	// Maps names listed in "backend:" metadata entries of the discovery service to factory classes.
	public final CctBackendFactory getBackendFactory(String name) {
		BaseBundle baseBundle;
		// The map is built only once. A non-null secondary means later calls skip the package
		// lookup.
		if (((Map) this.secondary) == null) {
			Context context = (Context) this.primary;
			try {
				PackageManager packageManager = context.getPackageManager();
				baseBundle = null;
				if (packageManager != null) {
					// Flag 128 is PackageManager.GET_META_DATA, which is needed for
					// serviceInfo.metaData to be filled.
					ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
					if (serviceInfo != null) {
						baseBundle = serviceInfo.metaData;
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				// A missing service yields an empty map instead of an error, so every name then
				// resolves to null.
				baseBundle = null;
			}
			Map mapping = null;
			if (baseBundle == null) {
				mapping = Collections.emptyMap();
			} else {
				HashMap hashMap = new HashMap();
				for (String key : baseBundle.keySet()) {
					Object value = baseBundle.get(key);
					if ((value instanceof String) && key.startsWith("backend:")) {
						// The limit -1 keeps empty pieces, and the trim check then skips them, so
						// "a, ,b" gives a and b.
						for (String part : ((String) value).split(",", -1)) {
							String trim = part.trim();
							if (!trim.isEmpty()) {
								// "backend:" has 8 characters, so the rest of the key is the class
								// name. For example, key "backend:x.Y" with value "a, b" maps both
								// a and b to x.Y. A name listed under two keys keeps whichever key
								// the loop reaches last.
								hashMap.put(trim, key.substring(8));
							}
						}
					}
				}
				mapping = hashMap;
			}
			this.secondary = mapping;
		}
		String className = (String) ((Map) this.secondary).get(name);
		if (className == null) {
			return null;
		}
		try {
			// The class needs a no-argument constructor. Each caught reflection failure returns
			// null, but a class that does not extend CctBackendFactory makes asSubclass throw
			// ClassCastException, which is not caught.
			return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			StringBuilder sb = new StringBuilder("Class ");
			sb.append(className);
			sb.append(" is not found.");
			return null;
		} catch (IllegalAccessException e) {
			StringBuilder sb = new StringBuilder("Could not instantiate ");
			sb.append(className);
			sb.append(".");
			return null;
		} catch (InstantiationException e) {
			StringBuilder sb = new StringBuilder("Could not instantiate ");
			sb.append(className);
			sb.append(".");
			return null;
		} catch (NoSuchMethodException e) {
			"Could not instantiate ".concat(className);
			return null;
		} catch (InvocationTargetException e) {
			"Could not instantiate ".concat(className);
			return null;
		}
	}

	public static B_2 decodeAnimatedImage(ImageDecoder.Source source, int i, int i2, k_2 options) throws IOException {
		// The s2.b_2 listener receives i, i2 and options. Only an AnimatedImageDrawable is
		// accepted, so a source that decodes to a still drawable ends in IOException.
		Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new s2.b_2(i, i2, options));
		if (decodeDrawable instanceof AnimatedImageDrawable) {
			return new B_2((AnimatedImageDrawable) decodeDrawable, 2);
		}
		throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
	}

	/**
	 * Requires primary to hold a t0_2. A null period id gives a pair whose second element is null.
	 * A non-null id must match an entry of the holder's list c by field d, or null is returned and
	 * the caller drops the event.
	 */
	public final Pair createTransferPair(int i, x_2 mediaPeriodId) {
		x_2 periodId;
		if (mediaPeriodId != null) {
			t0_2 holder = (t0_2) this.primary;
			int index = 0;
			while (true) {
				if (index >= holder.c.size()) {
					periodId = null;
					break;
				}
				if (((x_2) holder.c.get(index)).d == mediaPeriodId.d) {
					Object obj = holder.b;
					// Reading the static field makes sure its class is initialized.
					int ignored = J0_2.m;
					// On a match, the id is rebuilt through b with its own a field paired with the
					// holder's b.
					periodId = mediaPeriodId.b(Pair.create(obj, mediaPeriodId.a));
					break;
				} else {
					index++;
				}
			}
			if (periodId == null) {
				return null;
			}
		} else {
			periodId = null;
		}
		// The first element is the holder's d plus i, so d 4 and i 1 give 5.
		return Pair.create(Integer.valueOf(((t0_2) this.primary).d + i), periodId);
	}

	// Returns the cached hex digest of the key, computing and caching it when missing.
	public final String getHashedKey(j2.h_2 key) {
		String hash;
		// Cache reads and writes lock the l_2, but hashing runs outside that lock. Two threads
		// that miss the same key may both hash it, and the later put stores the same string.
		synchronized ((l_2) this.primary) {
			hash = (String) ((l_2) this.primary).a(key);
		}
		if (hash == null) {
			// The container is borrowed from the pool in secondary and goes back in the finally
			// block, even when hashing throws.
			Object obj = ((i0.c_2) this.secondary).b();
			s3.a_2.p(obj, "Argument must not be null");
			i_2 container = (i_2) obj;
			try {
				key.a(container.b);
				byte[] digest = container.b.digest();
				char[] chars = p_2.b;
				// p_2.b is a single shared output buffer, so the conversion locks it. new String
				// copies the chars before the lock is released.
				synchronized (chars) {
					for (int i = 0; i < digest.length; i++) {
						byte value = digest[i];
						int offset = i * 2;
						char[] hexChars = p_2.a;
						// Each byte yields two chars, high nibble first, so byte 0x3C picks table
						// entries 3 and 12. The & 0xff mask stops a negative byte such as 0xF0
						// from sign-extending, so it still gives index 15.
						chars[offset] = hexChars[(value & 0xff) >>> 4];
						chars[offset + 1] = hexChars[value & 0xf];
					}
					hash = new String(chars);
				}
			} finally {
				((i0.c_2) this.secondary).a(container);
			}
		}
		synchronized ((l_2) this.primary) {
			((l_2) this.primary).d(key, hash);
			return hash;
		}
	}

	/**
	 * Without a pool in secondary, as after clear, a fresh array of exactly size bytes is
	 * allocated. Otherwise the n2.g_2 pool supplies an array for that size.
	 */
	public final byte[] obtainByteArray(int size) {
		Object pool = this.secondary;
		if ((n2.g_2) pool == null) {
			return new byte[size];
		}
		return (byte[]) ((n2.g_2) pool).c(byte[].class, size);
	}

	@Override
	public final void onInitFail(String reason) {

		// Wraps the reason in an AdError with code 105, and only its message goes to the
		// InitializationCompleteCallback in primary.
		AdError error = U_2.j(105, reason);
		((InitializationCompleteCallback) this.primary).onInitializationFailed(error.getMessage());
		error.toString();
	}

	@Override
	public final void onInitFailed(IronSourceError error) {
		// Forwards only the error message text to the callback in primary.
		String errorMessage = error.getErrorMessage();
		((InitializationCompleteCallback) this.primary).onInitializationFailed(errorMessage);
	}

	@Override
	public final void onInitSuccess() {
		// Tag 17 first sets the shared flag IronSourceMediationAdapter.b, so the flag is already
		// true when the success callback runs. Other tags only report success.
		switch (this.type) {
			case 17:
				IronSourceMediationAdapter.b.set(true);
				((InitializationCompleteCallback) this.primary).onInitializationSucceeded();
				return;
			default:
				((InitializationCompleteCallback) this.primary).onInitializationSucceeded();
				return;
		}
	}
	public MediationAdapterHandler(h.c_2 pool) {
		// Wraps the pool in q2.C_2 and delegates, which gives tag 1.
		this(new q2.C_2(pool));
	}
	public MediationAdapterHandler(z6_2 androidComponent) {
		this.type = 11;
		// The component is passed to K9.j_2.e under the name androidComponent before it is stored.
		// secondary comes from Ga.a_2.o0 applied to a b4_2 task bound to this instance.
		K9.j_2.e(androidComponent, "androidComponent");
		this.primary = androidComponent;
		this.secondary = Ga.a_2.o0(new b4_2(this, 2));
	}
	public MediationAdapterHandler(S7.c_2 value) {
		// Tag 13 keeps the value in secondary and leaves primary null.
		this.type = 13;
		this.secondary = value;
	}

	@Override
	public final String toString() {
		// Tags 7 to 10 print the error's name and the stored exception, which prints as null when
		// none was given. Other tags use Object.toString.
		switch (this.type) {
			case 7:
				return "Chartboost CacheError: " + ((v3.a_2) this.primary).name() + " with exception " + getException();
			case 8:
				return "Chartboost ClickError: " + ((v3.c_2) this.primary).name() + " with exception " + getException();
			case 9:
				return "Chartboost ShowError: " + ((v3.d_2) this.primary).name() + " with exception " + getException();
			case 10:
				return "Chartboost StartError: " + ((v3.e_2) this.primary).name() + " with exception " + getException();
			default:
				return super.toString();
		}
	}

	public final Exception getException() {
		// Every branch returns secondary, so the result does not depend on the tag.
		switch (this.type) {
			case 7:
				return (Exception) this.secondary;
			case 8:
				return (Exception) this.secondary;
			case 9:
				return (Exception) this.secondary;
			default:
				return (Exception) this.secondary;
		}
	}

	public MediationAdapterHandler(v3.a_2 error) {
		// Chains with a null exception, so getException returns null.
		this(error, (Exception) null);
		this.type = 7;
	}

	public MediationAdapterHandler(v3.d_2 error) {
		// Same as above for a show error, with tag 9.
		this(error, (Exception) null);
		this.type = 9;
	}

	public MediationAdapterHandler(v3.a_2 error, Exception exc) {
		// Each two-argument error constructor pairs the error with an optional exception and sets
		// the tag that toString reads: 7, 8, 9 and 10.
		this.type = 7;
		this.primary = error;
		this.secondary = exc;
	}

	public MediationAdapterHandler(v3.c_2 error, Exception exc) {
		this.type = 8;
		this.primary = error;
		this.secondary = exc;
	}

	public MediationAdapterHandler(v3.d_2 error, Exception exc) {
		this.type = 9;
		this.primary = error;
		this.secondary = exc;
	}

	public MediationAdapterHandler(v3.e_2 error, Exception exc) {
		this.type = 10;
		this.primary = error;
		this.secondary = exc;
	}
	public MediationAdapterHandler(q2.C_2 wrapped) {
		// Tag 1, with the wrapper in primary and a new W0.x_2 in secondary.
		this.type = 1;
		this.secondary = new W0.x_2(2);
		this.primary = wrapped;
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so no throws clause is required,
		// yet the original checked exception is thrown at runtime. The return type only lets
		// callers write throw rethrow(...).
		throw (T) thrown;
	}
}
