/*
 * Binding for the integral_dialog_task_down_tx layout. It exposes a background image, a click
 * button and a main container as fields, plus two bindable inputs: a TaskDownTxDialog event
 * listener and a boxed Double score. Getters return the public fields, which stay null until the
 * abstract setters in the concrete class run. Inflate and bind overloads without a component use
 * DataBindingUtil's default one and end in inflateInternal or bind with this layout id.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;
import com.obvadex.module_integral.dialog.TaskDownTxDialog;

public abstract class IntegralDialogTaskDownTxBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bgView;

    @NonNull
    public final TextView clickBtn;

    @NonNull
    public final RelativeLayout mainView;

    @Bindable
    public TaskDownTxDialog.EventListener mEventListener;

    /**
     * Boxed Double, so null means no score has been set yet, unlike a primitive default of 0.0.
     */
    @Bindable
    public Double mScore;

    /**
     * The three views must come from the mapped root; _localFieldCount is how many observables the
     * concrete class watches.
     */
    public IntegralDialogTaskDownTxBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView bgView, TextView clickBtn,
        RelativeLayout mainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.clickBtn = clickBtn;
        this.mainView = mainView;
    }

    public abstract void setEventListener(@Nullable TaskDownTxDialog.EventListener eventListener);

    @Nullable
    public TaskDownTxDialog.EventListener getEventListener() {
        return mEventListener;
    }

    /**
     * Abstract so the concrete class can mark the score dirty and request a rebind as well as
     * store it.
     */
    public abstract void setScore(@Nullable Double score);

    @Nullable
    public Double getScore() {
        return mScore;
    }

    @NonNull
    public static IntegralDialogTaskDownTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to parent; false uses parent only for layout params.
     */
    @NonNull
    public static IntegralDialogTaskDownTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralDialogTaskDownTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<IntegralDialogTaskDownTxBinding>inflateInternal(inflater, R.layout.integral_dialog_task_down_tx, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IntegralDialogTaskDownTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IntegralDialogTaskDownTxBinding>inflateInternal(inflater, R.layout.integral_dialog_task_down_tx, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static IntegralDialogTaskDownTxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralDialogTaskDownTxBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IntegralDialogTaskDownTxBinding)bind(component, view, R.layout.integral_dialog_task_down_tx);
    }
}
