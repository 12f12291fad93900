/*
 * Shows a list of image strings in a RecyclerView, one ImageView per item, each loaded through
 * Glide. Callers fill the list with setData, which replaces its contents and redraws the whole
 * list, and getItemCount follows the list size. Clicks arrive through onItemClick(position, view)
 * and are passed on, with the position only, to the OnImageClickListener given to the constructor.
 */
package com.fenbenia.star.animal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenbenia.star.animal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表的适配器
 */
public class ImageAdapter extends BaseRecyclerAdapter<ImageAdapter.ImageViewHolder> {
    private Context context;
    private OnImageClickListener listener;
    //图片的数据集合
    public List<String> images;

    /**
     * The list starts empty, and this class never replaces it, so setData always fills the same
     * list object that the public images field points to.
     */
    public ImageAdapter(Context context, OnImageClickListener listener) {
        this.context = context;
        this.listener = listener;
        images = new ArrayList<>();
    }

    @Override
    public void onItemClick(int position, View view) {
        // A null listener is allowed, and clicks are then dropped.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {

        // 加载网络图
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(images.get(position))
                .placeholder(R.mipmap.img_default)
                .apply(options)
                .into(holder.image);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载的item的布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * 接受数据源的集合
     */
    public void setData(List<String> resList) {
        // images is created in the constructor, so the null check only matters if the public field
        // was reassigned; a null resList makes addAll throw.
        if (images != null && images.size() > 0) {
            images.clear();
        }
        // Clearing first makes this a replace, not an append: setData(["a","b"]) followed by
        // setData(["c"]) leaves one item.
        images.addAll(resList);
        // 更新适配器
        notifyDataSetChanged();
    }

    // 自定义一个接口类，用于当RecyclerView的item被点击时，会回调方法public void onItemClick();实现点击事件
    public interface OnImageClickListener {
        public void onItemClick(int position);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img);
        }
    }
}
