/*
 * ButterKnife binding for ImgDetailActivity: the constructor finds rvImage and hooks three buttons
 * to onViewClick, and unbind clears the view field and the target.
 */
package com.fenbenia.star.animal.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbenia.star.animal.R;
import com.fenbenia.star.animal.view.SlidingRecyclerView;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  private ImgDetailActivity target;

  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
    this.target = target;
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, so all three buttons must exist
    // in activity_img.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDownload, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    target.rvImage = null;
    target = null;
  }
}
