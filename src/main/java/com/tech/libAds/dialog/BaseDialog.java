/*
 * Inflates a data-binding layout when the dialog is created and shows its root as the content,
 * then hands control to the subclass's onViewReady hook. onCreate stores the binding before
 * calling setContentView. Both setContentView overloads apply the cancel flags from isCancelable()
 * and then call onViewReady, so subclasses can use getMBinding() there. show() then sizes the
 * window to wrap its content, makes the background transparent and centers it.
 */
package com.tech.libAds.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.UninitializedPropertyAccessException;

/**
 * A generic base [Dialog] class that uses
 * [DataBindingUtil] to inflate views.
 *
 * Supports optional ad container
 * and consistent layout behavior across dialogs.
 */
public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {

    @LayoutRes
    private final int layoutId;

    private boolean isCancelable;

    /**
     * Null until onCreate runs; read it through getMBinding, which throws
     * UninitializedPropertyAccessException while it is still unset.
     */
    private V mBinding;

    @NonNull
    public final V getMBinding() {
        if (mBinding != null) return mBinding;
        else throw new UninitializedPropertyAccessException("mBinding");
    }

    public BaseDialog(@NonNull Context context, @LayoutRes int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    private void onViewCreated() {
        onViewReady();
    }

    public abstract void onViewReady();

    /**
     * Subclasses override this to allow cancelling; the value drives both back-press and
     * outside-touch cancellation.
     */
    public boolean isCancelable() {
        return this.isCancelable;
    }

    public ViewGroup getAdsContainer() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so setContentView below becomes its only
        // parent. It must be stored before that call because onViewReady runs inside it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
        setContentView(getMBinding().getRoot());
    }

    public float getWidthPercent() {
        return 0.85F;
    }


    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);

        setCancelable(isCancelable());
        setCanceledOnTouchOutside(isCancelable());

        onViewReady();
    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time, so the content is in place before the window
        // is laid out as wrap-content.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    // The layout id is ignored; the bound root view is always used.
    @Override
    public final void setContentView(@LayoutRes int layoutResID) {
        // Calling this before onCreate throws, since the binding is not yet inflated.
        super.setContentView(getMBinding().getRoot());

        setCancelable(isCancelable());
        setCanceledOnTouchOutside(isCancelable());

        onViewReady();
    }
}
