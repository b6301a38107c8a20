/*
 * A full-screen translucent dialog with no title bar that shows one fixed loading layout. Its
 * dismiss is ignored once the window or its decor view has been detached, so a late call does
 * nothing.
 */
package com.tech.libAds.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tech.libAds.R;

public final class PrepareLoadingAdsDialog extends Dialog {

    public PrepareLoadingAdsDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void dismiss() {
        Window window = getWindow();
        // Without a window there is no decor view to check, so the call returns without
        // dismissing.
        if (window == null) return;

        // Only dismiss while the dialog is still attached to a window.
        View decorView = window.getDecorView();
        if (decorView.getParent() != null) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prepair_loading_ads);
    }
}
