/*
 * Abstract base for RecyclerView adapters that also receive item clicks through
 * onItemClick(position, view); it adds no state of its own.
 */
package com.fenbenia.star.animal.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbenia.star.animal.util.ItemClickListener;

/**
 * 列表适配器的基类
 */
public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements ItemClickListener {
    public BaseRecyclerAdapter() {
    }

}
