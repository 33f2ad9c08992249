/*
 * Maps layouts to bindings through a table that subclasses fill in their constructors.
 * getDataBinder looks the layout id up and calls its function. getLayoutId turns a root's tag back
 * into an id by rebuilding each registered layout's tag.
 */
package com.obvadex.base.binding;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.base.base.BaseApplication;

import java.util.function.BiFunction;

/**
 * A module's mapper: each layout id with the function that makes its binding from the inflated root;
 * a root tagged "layout/<name>_0" is found by its layout's name.
 */
public class PlainBinderMapper extends DataBinderMapper {
    private final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> binders = new SparseArray<>();

    protected void add(int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        binders.put(layoutId, binder);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = binders.get(layoutId);
        // An unregistered layout gives null rather than throwing.
        return binder == null ? null : binder.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout whose root carries the tag "layout/<name>_0", for DataBindingUtil.bind(root). */
    @Override
    public int getLayoutId(String tag) {
        // Needs BaseApplication to have run onCreate, since getInstance() returns null until then.
        Resources res = BaseApplication.getInstance().getResources();
        // A linear scan: for dialog_bind_wx the rebuilt tag is "layout/dialog_bind_wx_0", and the
        // first entry that matches wins; no match gives 0.
        for (int i = 0; i < binders.size(); i++) {
            if (("layout/" + res.getResourceEntryName(binders.keyAt(i)) + "_0").equals(tag)) {
                return binders.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
