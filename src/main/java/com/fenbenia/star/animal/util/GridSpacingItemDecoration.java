/*
 * Sets per-item offsets for a grid RecyclerView with spanCount columns, splitting the horizontal
 * spacing between neighbours and adding a top gap for every row after the first.
 */
package com.fenbenia.star.animal.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int topSpacing;
    private int spacing;

    /**
     * @param spanCount  列数
     * @param topSpacing 第一行之下的item距上面的距离
     * @param spacing    item 间距
     */
    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //得到view的下标值，即当前第几个item
        int position = parent.getChildAdapterPosition(view);
        //通过下标值对列数取余
        int column = position % spanCount;
        // The shares make each gap between columns equal spacing and leave the outer edges bare;
        // with spanCount 3 and spacing 30, column 0 gets 0 left and 20 right, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // Positions below spanCount form the first row and get no top offset; the column formula
        // treats each item as one column wide.
        if (position >= spanCount) {
//            第一行之下的布局距上面的间距
            outRect.top = topSpacing;
        }
    }
}
