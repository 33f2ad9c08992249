/*
 * Wraps a row view and, when the view carries a tag, binds it with DataBindingUtil so convert can
 * reach the row's binding.
 */
package com.obvadex.library_recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder carrying the row's binding; null when the row layout is no binding layout.
 */
public class DataBindBaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public DataBindBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Views inflated from a data-binding layout carry a tag; an untagged view gets null here
        // instead of a bind attempt.
        binding = itemView.getTag() == null ? null : DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
