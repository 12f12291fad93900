/*
 * Shows each Integer in its list as an image resource in the iv_item view of item_mine.
 */
package com.fenbenia.star.animal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbenia.star.animal.R;

import java.util.List;

public class MineIconAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public MineIconAdapter(List<Integer> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item is used directly as a drawable resource ID.
        helper.setImageResource(R.id.iv_item, item);
    }


}
