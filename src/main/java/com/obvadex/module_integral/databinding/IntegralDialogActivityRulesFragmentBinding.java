/*
 * Binding for the integral_dialog_activity_rules_fragment layout that exposes its message and
 * submit TextViews as fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in bind with it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, whose
 * constructor only stores the two views after the superclass sets up the root.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;

public abstract class IntegralDialogActivityRulesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete class will
     * register; both views must already be looked up from the root.
     */
    public IntegralDialogActivityRulesFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvMessage, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.tvSubmit = tvSubmit;
    }

    /**
     * No parent is given, so the root is created detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static IntegralDialogActivityRulesFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to parent; with false, parent only supplies
     * layout params and the caller adds the view.
     */
    @NonNull
    public static IntegralDialogActivityRulesFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralDialogActivityRulesFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<IntegralDialogActivityRulesFragmentBinding>inflateInternal(inflater, R.layout.integral_dialog_activity_rules_fragment, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IntegralDialogActivityRulesFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IntegralDialogActivityRulesFragmentBinding>inflateInternal(inflater, R.layout.integral_dialog_activity_rules_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static IntegralDialogActivityRulesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralDialogActivityRulesFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IntegralDialogActivityRulesFragmentBinding)bind(component, view, R.layout.integral_dialog_activity_rules_fragment);
    }
}
