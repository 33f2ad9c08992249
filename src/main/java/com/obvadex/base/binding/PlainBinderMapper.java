package com.obvadex.base.binding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.base.base.BaseApplication;

import java.util.function.BiFunction;

/** A module's mapper: each layout id with the function that makes its binding from the inflated root. */
public class PlainBinderMapper extends DataBinderMapper {
    private final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> binders = new SparseArray<>();

    protected void add(int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        binders.put(layoutId, binder);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = binders.get(layoutId);
        return binder == null ? null : binder.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout whose root carries the tag "layout/<name>_0", for DataBindingUtil.bind(root). */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < binders.size(); i++) {
            int id = binders.keyAt(i);
            if (tag.equals("layout/" + BaseApplication.getInstance().getResources().getResourceEntryName(id) + "_0")) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
