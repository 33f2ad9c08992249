/*
 * Lets plain view-holder classes act as data bindings. The base constructor gets no component and
 * zero observed fields, and every binding hook is a no-op, so nothing is ever re-bound.
 */
package com.obvadex.base.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** A binding that only holds the views of its layout; it binds no variables. */
public abstract class PlainDataBinding extends ViewDataBinding {

    protected PlainDataBinding(View root) {
        super(null, root, 0);
    }

    /** The view of the layout with this id. */
    protected <T extends View> T find(int id) {
        // Searches the whole root on each call; a missing id gives null.
        return getRoot().findViewById(id);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
