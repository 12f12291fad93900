/*
 * Binds each VideoEntity to item_video, putting its title into the title text view and loading its
 * image through Glide into the iv ImageView.
 */
package com.fenbenia.star.animal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbenia.star.animal.R;
import com.fenbenia.star.animal.entity.VideoEntity;

public class VideoAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {
    /**
     * No data list is passed here, so the adapter starts with no items until data is supplied
     * through the base class.
     */
    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        helper.setText(R.id.title, item.getTitle());
        // The cast expects iv in item_video to be an ImageView.
        Glide.with(o())
                .load(item.getImage()).into((ImageView) helper.getView(R.id.iv));
    }


}
