/*
 * Holds a data list, inflates the same layout for every row whatever the view type, and hands
 * binding to the subclass's convert with the item at that position. A null list is replaced by an
 * empty one, and setList swaps the whole list and redraws every row.
 */
package com.obvadex.library_recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one row layout; each row is handed to convert with its item and position.
 * The holder class is VH, made with a constructor taking the row view.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    private final int layoutResId;
    private List<T> data;

    public BaseRecyclerViewAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(VH holder, T item, int position);

    public void setList(List<T> list) {
        // The list is kept as given, so changes made to it later show only after a notify call.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent when the first row is made, so it is null before any row exists.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        // Every holder is a DataBindBaseViewHolder cast to VH, so VH has to be that class or a
        // type it extends.
        return (VH) new DataBindBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
