/*
 * Animation adapter whose single animator fades each bound row's alpha from a start value, 0 by
 * default, up to 1.
 */
package com.luck.picture.lib.w0;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class a extends b {

  private final float from;

  public a(RecyclerView.Adapter adapter) {
    this(adapter, 0f);
  }

  public a(RecyclerView.Adapter adapter, float startAlpha) {
    super(adapter);
    this.from = startAlpha;
  }

  @Override
  protected Animator[] d(View view) {
    return new Animator[] {
        ObjectAnimator.ofFloat(view, "alpha", from, 1f)
    };
  }
}
