/*
 * Base dialog fragment. Subclasses give a layout and initView, and may override the flag methods,
 * which onStart reads each time the dialog starts. It offers show and dismiss variants that
 * tolerate state loss. It forwards the dialog's dismissal to one optional listener after the
 * fragment's own handling.
 */
package com.obvadex.base.fragmentdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment whose content is the binding of getLayoutId(). The one binding object is read as
 * binding, mDataBinding or getDataBinding(); initView runs once it exists. cancelable and
 * canceledOnTouchOutside are applied when the dialog starts, after onCreate.
 */
public abstract class AbstractFragmentDialog<T extends ViewDataBinding> extends DialogFragment {

    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    protected T binding;
    protected T mDataBinding;
    private DialogInterface.OnDismissListener onDismissListener;

    public AbstractFragmentDialog() {
    }

    /**
     * The system recreates fragments through the no-argument constructor, so flags passed here
     * revert to true after such a recreation.
     */
    public AbstractFragmentDialog(boolean cancelable, boolean touchCancel) {
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = touchCancel;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Override to return false for a plain inflate; binding, mDataBinding and getDataBinding()
     * then stay null.
     */
    public boolean isUseDataBinding() {
        return true;
    }

    public boolean canCancel() {
        return cancelable;
    }

    public boolean isTouchOutsideCancelable() {
        return canceledOnTouchOutside;
    }

    public boolean isFullScreen() {
        return false;
    }

    public T getDataBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (!isUseDataBinding()) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mDataBinding = binding;
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs in both inflate modes, so an initView that reads the binding must agree with
        // isUseDataBinding.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // No dialog exists when the fragment is shown as an embedded view, so the flags and size
        // are skipped.
        if (dialog == null) {
            return;
        }
        // Applied on every start, so a changed flag takes effect the next time the dialog starts.
        setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(isTouchOutsideCancelable());
        Window window = dialog.getWindow();
        if (window != null && isFullScreen()) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Shows the dialog even after the host saved its state. */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // The add is committed even after onSaveInstanceState, where show() would throw; the
        // dialog may then be missing after the host is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the fragment's own dismissal handling. It is kept only in a
        // field, so it is lost when the system recreates the fragment.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
