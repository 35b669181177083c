package com.alvotia.huoladuo.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvotia.huoladuo.presenter.base.BasePresenterImp;
import com.alvotia.huoladuo.ui.adapter.RecyclerAdapter;

import java.util.List;

/**
 * A list screen that shows its rows page by page; a tap on a row calls onItemClick.
 */
public abstract class RecyclerViewActivity<P extends BasePresenterImp, A extends RecyclerAdapter<T>, T> extends ToolBarActivity<P> {
    RecyclerView recyclerView;
    /**
     * Shown when the first page is empty, where the layout has it.
     */
    TextView tvNull;
    protected A adapter;
    protected int page = 1;
    protected int count = 10;

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(provideLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    public abstract String getType();

    public abstract void onItemClick(View view, int position, T bean);

    /**
     * Page 1 replaces the rows, a later page adds its rows to them.
     */
    protected void bindData(List<T> list) {
        if (page == 1) {
            adapter.data.clear();
        }
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        if (tvNull != null) {
            tvNull.setVisibility(adapter.data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
