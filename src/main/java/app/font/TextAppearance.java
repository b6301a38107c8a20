/*
 * Reads text attributes from a style resource once, in the constructor, and applies them to a
 * TextPaint. Font lookup first tries a synchronous load of the font resource. If that yields
 * nothing, a fallback typeface is applied at once and fetchFont starts an asynchronous load;
 * ResourceFontCallback stores its result and PaintFontCallback reapplies it to the paint. The
 * fields typeface and fontResolved are shared by these calls. Once fontResolved is true,
 * loadTypeface returns the cached typeface and fetchFont reports it immediately instead of loading
 * again.
 */
package app.font;

import Q1.ThemeStore;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import b0.FontLoader;
import b0.FontResultCallback;

import t4.LocaleFonts;

/**
 * Text appearance attributes read from a style, applied to a {@link TextPaint} with support for
 * font resources.
 */
public final class TextAppearance {

    public float textSize;
    public final int textStyle;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public final String fontFamily;
    public final int typefaceIndex;
    public final int fontId;
    /**
     * True once the font outcome is final: loaded, failed, or no resource to load.
     * ResourceFontCallback also writes it.
     */
    public boolean fontResolved = false;
    public Typeface typeface;

    public TextAppearance(Context context, int resId) {
        TypedArray appearance = context.obtainStyledAttributes(resId, N5.Styleable.textAppearanceAttrs);

        textSize = appearance.getDimension(0, 0.0F);

        textColor = ThemeStore.getColorStateList(context, appearance, 3);

        ThemeStore.getColorStateList(context, appearance, 4);

        ThemeStore.getColorStateList(context, appearance, 5);

        textStyle = appearance.getInt(2, 0);

        typefaceIndex = appearance.getInt(1, 1);

        // A value at index 12 takes priority over index 10. The chosen index supplies both the
        // resource id (0 if none) and the family string.
        int attr = appearance.hasValue(12) ? 12 : 10;

        fontId = appearance.getResourceId(attr, 0);
        fontFamily = appearance.getString(attr);

        appearance.getBoolean(14, false);

        shadowColor = ThemeStore.getColorStateList(context, appearance, 6);

        shadowDx = appearance.getFloat(7, 0);

        shadowDy = appearance.getFloat(8, 0);

        shadowRadius = appearance.getFloat(9, 0);

        appearance.recycle();

        // Letter spacing comes from a second attribute set. hasLetterSpacing records whether the
        // style set it at all; if not, applyFontStyle leaves the paint's spacing unchanged.
        appearance = context.obtainStyledAttributes(resId, N5.Styleable.letterSpacingAttrs);
        hasLetterSpacing = appearance.hasValue(0);
        letterSpacing = appearance.getFloat(0, 0);
        appearance.recycle();
    }

    /**
     * Fills typeface only while it is still null. It tries the family name first, then
     * typefaceIndex: 1 gives sans serif, 2 serif, 3 monospace, anything else the default.
     * textStyle is applied to the result, so index 2 with BOLD gives bold serif.
     */
    public final void resolveTypeface() {

        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }

        if (typeface == null) {
            switch (typefaceIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    /**
     * Returns the cached typeface once resolved. Otherwise it tries a synchronous load of fontId
     * with no callback and applies textStyle to any result. Exceptions are ignored,
     * resolveTypeface supplies a fallback if nothing loaded, and the font is marked resolved.
     */
    public final Typeface loadTypeface(Context context) {
        if (fontResolved) return typeface;

        if (!context.isRestricted()) {
            try {
                typeface = FontLoader.load(context, fontId, new TypedValue(), Typeface.NORMAL, null, false, false);

                if (typeface != null) {
                    typeface = android.graphics.Typeface.create(typeface, textStyle);
                }
            } catch (Exception e) {
                // Do nothing.
            }
        }

        resolveTypeface();
        fontResolved = true;

        return typeface;
    }

    public final void fetchFont(Context context, final g2.FontCallback callback) {
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }

        int fontResourceId = fontId;
        // With no font resource id there is nothing to load, so the current typeface counts as
        // final.
        if (fontResourceId == 0) {
            fontResolved = true;
        }

        if (fontResolved) {
            callback.onApplied(typeface, true);
            return;
        }

        try {
            FontResultCallback resultCallback = new ResourceFontCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context fails the result callback with -4 without calling the
                // loader.
                resultCallback.fail(-4);
            } else {
                FontLoader.load(context, fontResourceId, new TypedValue(), Typeface.NORMAL, resultCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark the font resolved, so later calls get the fallback typeface
            // instead of retrying.
            fontResolved = true;
            callback.onFailed(1);
        } catch (Exception e) {
            fontResolved = true;
            callback.onFailed(-3);
        }
    }

    /**
     * True only when fontId is non-zero, the context is unrestricted and the loader returns a
     * typeface. Each call performs a load.
     */
    public final boolean hasFontResource(Context context) {
        Typeface resFont = null;
        int resFontId = fontId;
        if (resFontId != 0) {
            if (!context.isRestricted()) {
                resFont = FontLoader.load(context, resFontId, new TypedValue(), Typeface.NORMAL, null, false, true);
            }
        }
        return resFont != null;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, g2.FontCallback callback) {
        applyFont(context, textPaint, callback);
        ColorStateList tmp;

        // The text colour follows the paint's drawable state, falling back to the list's default
        // colour, or to black when no colour was set.
        textPaint.setColor(textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : Color.BLACK);

        tmp = shadowColor;

        // Without a shadow colour the shadow layer is transparent, so radius and offsets have no
        // visible effect.
        int colorValue = Color.TRANSPARENT;
        if (tmp != null) {
            colorValue = tmp.getColorForState(textPaint.drawableState, tmp.getDefaultColor());
        }

        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, colorValue);
    }

    /**
     * If the resource loads synchronously it is applied directly. Otherwise the fallback is
     * applied now, and fetchFont may later reapply the loaded font to this paint, so the paint can
     * change after this method returns.
     */
    public final void applyFont(Context context, TextPaint textPaint, final g2.FontCallback callback) {
        if (hasFontResource(context)) {
            Typeface typeface = loadTypeface(context);
            applyFontStyle(context, textPaint, typeface);
        } else {
            resolveTypeface();
            applyFontStyle(context, textPaint, typeface);
            fetchFont(context, new PaintFontCallback(this, context, textPaint, callback));
        }
    }

    public final void applyFontStyle(Context context, TextPaint textPaint, Typeface fontTypeface) {
        // A typeface returned by adjustForLocale for the current configuration replaces the given
        // one.
        Typeface localeTypeface = LocaleFonts.adjustForLocale(context.getResources().getConfiguration(), fontTypeface);
        if (localeTypeface != null) {
            fontTypeface = localeTypeface;
        }

        textPaint.setTypeface(fontTypeface);

        int oldStyle = textStyle;

        // Styles the typeface lacks are faked on the paint.
        int fakeStyle = oldStyle & ~fontTypeface.getStyle();

        // For example, textStyle BOLD_ITALIC (3) on a bold-only typeface leaves fakeStyle 2: no
        // fake bold, but a -0.25 skew for italic.
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0f);

        textPaint.setTextSize(textSize);

        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
