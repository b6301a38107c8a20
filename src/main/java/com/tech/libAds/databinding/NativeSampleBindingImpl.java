/*
 * Binds the views of the sample native ad layout. The static table gives each view id a slot, and
 * the public constructor has mapBindings walk the root into a 15-slot array. The private
 * constructor casts each slot to its view type and hands the views, with the root NativeAdView
 * from slot 0, to NativeSampleBinding. The binding declares no variables and observes no fields,
 * so its dirty flag only records whether a rebind was requested, and executing bindings just
 * clears it.
 */
package com.tech.libAds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tech.libAds.R;

public class NativeSampleBindingImpl extends NativeSampleBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, the NativeAdView native_ad_view; the other views sit in slots 1
        // to 14 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_advertiser, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_body, 3);
        sViewsWithIds.put(R.id.ad_call_to_action, 4);
        sViewsWithIds.put(R.id.ad_choices_container, 5);
        sViewsWithIds.put(R.id.ad_headline, 6);
        sViewsWithIds.put(R.id.ad_media, 7);
        sViewsWithIds.put(R.id.ad_price, 8);
        sViewsWithIds.put(R.id.ad_sponsored_label, 9);
        sViewsWithIds.put(R.id.ad_stars, 10);
        sViewsWithIds.put(R.id.ad_store, 11);
        sViewsWithIds.put(R.id.shimmer, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.tvAd, 14);
    }

    public NativeSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 covers slots 0 to 14; an id added to the table needs this count raised, or its
        // slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NativeSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view's type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (MediaView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RatingBar) bindings[10]
            , (TextView) bindings[11]
            , (NativeAdView) bindings[0]
            , (ShimmerFrameLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there, so the
        // root can lead back to its binding.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, "everything changed" is the only state to
                // record.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all there is to do, since no view takes a value from this
            // binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
