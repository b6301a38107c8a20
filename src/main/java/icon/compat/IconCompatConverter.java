/*
 * Converts between androidx IconCompat and the platform Icon. toIcon branches on the IconCompat's
 * a value and builds an Icon from the payload in b, plus the e, f and j values where a branch
 * needs them, then copies over the tint list and tint mode. createFromIcon goes the other way,
 * reading the platform icon's type, resource and URI through getType, getResId, getResPackage2 and
 * getUri. Each of those four calls Api28Impl on API 28 and above and reflects on the matching
 * public getter below that, returning a fallback when reflection fails. Icons it cannot map are
 * wrapped under type -1 and handed back unchanged by toIcon.
 */
package icon.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public abstract class IconCompatConverter {

    public static Drawable loadDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    /**
     * Converts an IconCompat to Icon.
     */
    public static Icon toIcon(IconCompat iconCompat, Context context) {
        // Matched against the platform Icon.TYPE_* constants. The value -1 is what
        // createFromIcon's default branch gives when it wraps a platform Icon in b.
        int type = iconCompat.a;
        Icon icon;
        switch (type) {
            case Icon.TYPE_BITMAP: {
                icon = Icon.createWithBitmap((Bitmap) iconCompat.b);
                break;
            }
            case Icon.TYPE_RESOURCE: {
                String resPackage;
                if (type == -1) {
                    resPackage = getResPackage2(iconCompat.b);
                } else {
                    if (type != Icon.TYPE_RESOURCE) {
                        throw new IllegalStateException("called getResPackage() on " + iconCompat);
                    }
                    // Prefer the stored package, else the part before ':' in the resource name.
                    String packageName = iconCompat.j;
                    // For example, with j null or empty and b set to "pkg:drawable/icon",
                    // splitting on ':' gives "pkg".
                    resPackage = packageName != null && !TextUtils.isEmpty(packageName)
                            ? iconCompat.j
                            : ((String) iconCompat.b).split(":", -1)[0];
                }
                // e goes in as createWithResource's resource id.
                icon = Icon.createWithResource(resPackage, iconCompat.e);
                break;
            }
            case Icon.TYPE_DATA: {
                // e and f are passed as the offset into and the length of the byte array in b.
                icon = Icon.createWithData((byte[]) iconCompat.b, iconCompat.e, iconCompat.f);
                break;
            }
            case Icon.TYPE_URI: {
                icon = Icon.createWithContentUri((String) iconCompat.b);
                break;
            }
            case Icon.TYPE_ADAPTIVE_BITMAP: {
                // Icon.createWithAdaptiveBitmap exists from API 26; earlier releases pass b
                // through IconCompat.a and wrap the result as a plain bitmap icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    icon = Api26Impl.b((Bitmap) iconCompat.b);
                } else {
                    icon = Icon.createWithBitmap(IconCompat.a((Bitmap) iconCompat.b, false));
                }
                break;
            }
            case Icon.TYPE_URI_ADAPTIVE_BITMAP: {
                // From API 30 the URI from d() goes to Api30Impl. Older releases open and decode
                // the bitmap here, which needs a Context; without one the branch ends in the
                // IllegalArgumentException below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    icon = Api30Impl.a(iconCompat.d());
                    break;
                } else if (context != null) {
                    Uri uri = iconCompat.d();
                    InputStream is = null;
                    String scheme = uri.getScheme();

                    // Content and file URIs are opened through the ContentResolver. Any other
                    // scheme, null included, treats b as a file path; for example, a scheme of
                    // "http" takes the FileInputStream branch.
                    if (!(ContentResolver.SCHEME_CONTENT.equals(scheme)
                            || ContentResolver.SCHEME_FILE.equals(scheme))) {
                        try {
                            is = new FileInputStream(new File((String) iconCompat.b));
                        } catch (FileNotFoundException e) {
                            // The stream stays null and is reported below.
                        }
                    } else {
                        try {
                            is = context.getContentResolver().openInputStream(uri);
                        } catch (Exception e) {
                            // The stream stays null and is reported below.
                        }
                    }

                    // The decoded bitmap follows the same API 26 split as the adaptive bitmap
                    // case. finally closes the stream even when decoding throws, and a failed
                    // close is ignored.
                    if (is != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                icon = Api26Impl
                                        .b(BitmapFactory.decodeStream(is));
                            } else {
                                icon = Icon
                                        .createWithBitmap(IconCompat.a(BitmapFactory.decodeStream(is), false));
                            }
                        } finally {
                            try {
                                is.close();
                            } catch (IOException e) {
                                // Nothing further to release.
                            }
                        }
                        break;
                    } else {
                        // If either opening path fails, the stream stays null and control lands
                        // here.
                        throw new IllegalStateException(
                                "Cannot load adaptive icon from uri: " + iconCompat.d());
                    }
                }
                // Attempting to resolve icon URI without having a Context can result in
                // inability to resolve the URI.
                throw new IllegalArgumentException(
                        "Context is required to resolve the file uri of the icon: " + iconCompat.d());
            }
            case -1: {
                // Wraps a platform Icon as is; no tint is applied.
                return (Icon) iconCompat.b;
            }
            default: {
                throw new IllegalArgumentException("Unknown type");
            }
        }
        // Every branch that built an Icon reaches this point. A null tint list, or a mode equal to
        // IconCompat.k, leaves the Icon's own setting in place.
        ColorStateList tintList = iconCompat.g;
        if (tintList != null) {
            icon.setTintList(tintList);
        }
        PorterDuff.Mode tintMode = iconCompat.h;
        if (tintMode != IconCompat.k) {
            icon.setTintMode(tintMode);
        }
        return icon;
    }

    /**
     * Reads a IconCompat from a Icon.
     */
    public static IconCompat createFromIcon(Icon icon) {
        // A null icon fails here with NullPointerException before any type lookup.
        Objects.requireNonNull(icon);

        // Below API 28 a failed reflective call yields -1, which sends the icon to the default
        // branch.
        int type = getType(icon);
        switch (type) {
            case Icon.TYPE_RESOURCE: {
                // Below API 28 the package and id may come back as null and 0 when their getters
                // cannot be reached.
                return IconCompat.b(getResPackage2(icon), getResId(icon));
            }
            case Icon.TYPE_URI: {
                Uri uri = getUri(icon);
                // Only the URI's string form is kept in b; the adaptive branch below does the same
                // under its own type.
                IconCompat iconCompat = new IconCompat(Icon.TYPE_URI);
                iconCompat.b = uri.toString();
                return iconCompat;
            }
            case Icon.TYPE_URI_ADAPTIVE_BITMAP: {
                Uri uri = getUri(icon);
                IconCompat iconCompat = new IconCompat(Icon.TYPE_URI_ADAPTIVE_BITMAP);
                iconCompat.b = uri.toString();
                return iconCompat;
            }
            default: {
                // Bitmap, data and adaptive bitmap icons, and any type that could not be read, are
                // kept whole rather than copied field by field.
                IconCompat iconCompat = new IconCompat(-1);
                iconCompat.b = icon;
                return iconCompat;
            }
        }
    }

    /**
     * Each caught reflection failure gives -1, which createFromIcon routes to its wrapping branch.
     */
    public static int getType(Object instance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.c(instance);
        } else {
            try {
                final Method method = instance.getClass().getMethod("getType");
                return (int) method.invoke(instance);
            } catch (IllegalAccessException e) {
                return -1;
            } catch (InvocationTargetException e) {
                return -1;
            } catch (NoSuchMethodException e) {
                return -1;
            }
        }
    }

    /**
     * Unlike getType, a failure here gives 0.
     */
    public static int getResId(Object instance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.a(instance);
        } else {
            // On failure, falls through to the default below.
            try {
                final Method method = instance.getClass().getMethod("getResId");
                return (int) method.invoke(instance);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            } catch (NoSuchMethodException e) {
            }
        }
        return 0;
    }

    /**
     * Reflects on getResPackage below API 28 and gives null when that call fails.
     */
    public static String getResPackage2(Object instance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.b(instance);
        } else {
            // On failure, falls through to the default below.
            try {
                final Method method = instance.getClass().getMethod("getResPackage");
                return (String) method.invoke(instance);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            } catch (NoSuchMethodException e) {
            }
        }
        return null;
    }

    @Nullable
    public static Uri getUri(@NonNull Object instance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.d(instance);
        } else {
            // On failure, falls through to the default below.
            try {
                final Method method = instance.getClass().getMethod("getUri");
                return (Uri) method.invoke(instance);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            } catch (NoSuchMethodException e) {
            }
        }
        return null;
    }
}
