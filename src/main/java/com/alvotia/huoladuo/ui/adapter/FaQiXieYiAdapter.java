package com.alvotia.huoladuo.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.YingShou;
import com.alvotia.huoladuo.presenter.base.BasePresenterImp;
import com.rey.material.widget.Spinner;

import java.util.List;
import java.util.function.Consumer;

/**
 * A row per special expense: its cost type, its income/expense label and its price, each written
 * back into its YingShou. 添加 adds a row after it, 删除 removes it while another row is left.
 */
public class FaQiXieYiAdapter extends RecyclerAdapter<YingShou> {
    public FaQiXieYiAdapter(Context context, BasePresenterImp presenter) {
        super(context, R.layout.item_teshu);
    }

    /**
     * A row was edited, added or removed.
     */
    protected void changed() {
    }

    @Override
    protected void bind(View row, YingShou bean) {
        bindSpinner(row.findViewById(R.id.spinner_type), bean.type, bean.typestr, text -> bean.typestr = text);
        bindSpinner(row.findViewById(R.id.spinner_shouzhi), bean.shouzhi, bean.shouzhistr, text -> bean.shouzhistr = text);

        EditText price = row.findViewById(R.id.et_price);
        // A recycled row drops the watcher of the item it showed before.
        price.removeTextChangedListener((TextWatcher) price.getTag());
        price.setText(bean.price);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.price = s.toString();
                changed();
            }
        };
        price.addTextChangedListener(watcher);
        price.setTag(watcher);

        row.findViewById(R.id.tv_add).setOnClickListener(v -> {
            YingShou added = new YingShou();
            added.type = bean.type;
            added.shouzhi = bean.shouzhi;
            data.add(data.indexOf(bean) + 1, added);
            notifyDataSetChanged();
            changed();
        });
        row.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (data.size() > 1) {
                data.remove(bean);
                notifyDataSetChanged();
                changed();
            }
        });
    }

    /**
     * Shows the items with the chosen one selected, or the first one, which the row then holds, as
     * it is what the row shows; a pick is written back through choose.
     */
    private void bindSpinner(Spinner spinner, List<String> items, String chosen, Consumer<String> choose) {
        // The listener of the item this row showed before must not hear the new selection.
        spinner.setOnItemSelectedListener(null);
        spinner.setAdapter(new SpinnerAdapter<>(context, R.layout.row_spn_dropdown, items));
        if (!items.contains(chosen)) {
            choose.accept(items.get(0));
        }
        spinner.setSelection(Math.max(0, items.indexOf(chosen)));
        spinner.setOnItemSelectedListener((parent, view, position, id) -> {
            choose.accept(items.get(position));
            changed();
        });
    }
}
