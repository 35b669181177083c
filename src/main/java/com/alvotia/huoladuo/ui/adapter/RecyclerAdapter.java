/*
 * Rows are created from one layout and handed with their item to the subclass's bind, after an
 * optional tap listener is set.
 */
package com.alvotia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item of data in a row of the given layout; a tap on a row goes to the click listener,
 * where there is one.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable: callers edit it directly and must then call a notify method, as bindData
     * and the fee rows do.
     */
    public List<T> data = new ArrayList<>();
    protected final Context context;
    private final int layout;
    private OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T bean);
    }

    protected RecyclerAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is enough; attachToRoot false
        // leaves adding the row to the RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T bean = data.get(position);
        if (listener != null) {
            // The position is read at tap time, so it reflects rows inserted or removed since
            // binding, while bean is the item bound here.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), bean));
        }
        bind(holder.itemView, bean);
    }

    protected abstract void bind(View row, T bean);
}
