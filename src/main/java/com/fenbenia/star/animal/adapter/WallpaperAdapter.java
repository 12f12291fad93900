/*
 * Shows each String in the list as an image, handing the string unchanged to Glide as the load
 * source and loading it into the iv view of item_wallpaper.
 */
package com.fenbenia.star.animal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbenia.star.animal.R;

public class WallpaperAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts with no items until a list is supplied through the base class.
     */
    public WallpaperAdapter() {
        super(R.layout.item_wallpaper);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(o()).load(item).into((ImageView) helper.getView(R.id.iv));
    }


}
