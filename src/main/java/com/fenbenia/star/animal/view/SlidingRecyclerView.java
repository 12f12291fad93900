/*
 * Sets itself up in the constructor with a horizontal LinearLayoutManager and a PagerSnapHelper,
 * which settles each fling on a single item. Only the constructor that takes an AttributeSet
 * exists, so it is built from layout inflation or with attributes.
 */
package com.fenbenia.star.animal.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that pages one item at a time, as a gallery of full-screen images.
 */
public class SlidingRecyclerView extends RecyclerView {
    public SlidingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
