/*
 * URLSpan whose link text keeps the base span's styling but drops the underline.
 */
package com.pririria.guitarinstrumenst.ext;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * URL span bỏ gạch chân.
 */
public final class NoUnderlineUrlSpan extends URLSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        super.updateDrawState(textPaint);
        // This must follow super, which turns the underline on.
        textPaint.setUnderlineText(false);
    }

    protected NoUnderlineUrlSpan() {
        super((String) null);
    }
}
