/*
 * Binding for the integral_dialog_install_success layout. It exposes the llRootView container and
 * four bindable inputs: a timer ObservableInt, an event listener, an icon string and an app name.
 * Each input lives in a public field that its getter returns, and it stays null until the matching
 * abstract setter runs in the concrete class. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and end in inflateInternal or bind with this layout id.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;
import com.obvadex.module_integral.dialog.InstallSuccessDialog;

public abstract class IntegralDialogInstallSuccessBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRootView;

    /**
     * Observable, so the concrete class can refresh views when its value changes, not only when a
     * new object is set.
     */
    @Bindable
    public ObservableInt mTimer;

    @Bindable
    public InstallSuccessDialog.EventListener mEventListener;

    @Bindable
    public String mIcon;

    @Bindable
    public String mAppName;

    public IntegralDialogInstallSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llRootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRootView = llRootView;
    }

    /**
     * Setters are abstract because the concrete class must also mark its dirty flag and request a
     * rebind; writing mTimer directly would skip both.
     */
    public abstract void setTimer(@Nullable ObservableInt timer);

    @Nullable
    public ObservableInt getTimer() {
        return mTimer;
    }

    public abstract void setEventListener(@Nullable InstallSuccessDialog.EventListener eventListener);

    @Nullable
    public InstallSuccessDialog.EventListener getEventListener() {
        return mEventListener;
    }

    public abstract void setIcon(@Nullable String icon);

    @Nullable
    public String getIcon() {
        return mIcon;
    }

    public abstract void setAppName(@Nullable String appName);

    @Nullable
    public String getAppName() {
        return mAppName;
    }

    /**
     * Creates a detached root using the default component.
     */
    @NonNull
    public static IntegralDialogInstallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralDialogInstallSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralDialogInstallSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<IntegralDialogInstallSuccessBinding>inflateInternal(inflater, R.layout.integral_dialog_install_success, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IntegralDialogInstallSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IntegralDialogInstallSuccessBinding>inflateInternal(inflater, R.layout.integral_dialog_install_success, null, false, component);
    }

    /**
     * Attaches to an already inflated view of this layout.
     */
    public static IntegralDialogInstallSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralDialogInstallSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IntegralDialogInstallSuccessBinding)bind(component, view, R.layout.integral_dialog_install_success);
    }
}
