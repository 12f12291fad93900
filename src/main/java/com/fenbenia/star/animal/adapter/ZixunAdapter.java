/*
 * Binds each ZixunEntity to item_zixun: its title and desString go into two text views and its
 * image goes through Glide into iv. The entity list is passed in at construction, and the entity's
 * content field is not shown here.
 */
package com.fenbenia.star.animal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbenia.star.animal.R;
import com.fenbenia.star.animal.entity.ZixunEntity;

import java.util.List;

public class ZixunAdapter extends BaseQuickAdapter<ZixunEntity, BaseViewHolder> {
    public ZixunAdapter(List<ZixunEntity> data) {
        super(R.layout.item_zixun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunEntity item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.tvDes, item.getDesString());
        Glide.with(o())
                .load(item.getImage()).into((ImageView) helper.getView(R.id.iv));
    }


}
