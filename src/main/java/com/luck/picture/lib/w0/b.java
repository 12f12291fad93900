/*
 * Adapter wrapper that forwards the item count, ids, view types, holder creation, binding and
 * lifecycle callbacks to an inner adapter. It then plays the animators that a subclass returns
 * from d() on newly reached rows. lastPosition starts at -1 and records the last adapter position
 * animated. With isFirstOnly true, rows at or below it go to d_2.a instead.
 */
package com.luck.picture.lib.w0;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class b extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
  private int lastPosition;
  /**
   * In milliseconds, applied to every animator that d() returns; the interpolator is linear.
   */
  private int duration = 250;
  private Interpolator interpolator = new LinearInterpolator();
  private boolean isFirstOnly = true;

  public b(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
    this.lastPosition = -1;
    this.adapter = adapter;
  }

  @Override
  public int getItemCount() {
    return adapter.getItemCount();
  }

  @Override
  public long getItemId(int position) {
    return adapter.getItemId(position);
  }

  @Override
  public int getItemViewType(int position) {
    return adapter.getItemViewType(position);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    adapter.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    adapter.onBindViewHolder(holder, position);

    // getAdapterPosition can return -1 (NO_POSITION) while an update is pending. With isFirstOnly
    // true, -1 is never above lastPosition, so such a bind takes the else branch.
    int adapterPosition = holder.getAdapterPosition();

    // When isFirstOnly is true, only positions past the highest one animated so far get animated.
    // For example, after 0..5, rebinding 3 takes the else branch. When it is false, every bind
    // animates.
    if (!isFirstOnly || adapterPosition > lastPosition) {
      for (Animator anim : d(holder.itemView)) {
        anim.setDuration(duration).start();
        anim.setInterpolator(interpolator);
      }
      lastPosition = adapterPosition;
    } else {
      d_2.a(holder.itemView);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return adapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    adapter.onDetachedFromRecyclerView(recyclerView);
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    adapter.onViewAttachedToWindow(holder);
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    adapter.onViewDetachedFromWindow(holder);
  }

  /**
   * Here the inner adapter is notified before the base class, the reverse of the order used in the
   * other forwarded callbacks.
   */
  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    adapter.onViewRecycled(holder);
    super.onViewRecycled(holder);
  }

  @Override
  public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
    // The observer is registered on both adapters, so notify calls made directly on the inner
    // adapter also reach the RecyclerView.
    super.registerAdapterDataObserver(observer);
    adapter.registerAdapterDataObserver(observer);
  }

  @Override
  public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
    super.unregisterAdapterDataObserver(observer);
    adapter.unregisterAdapterDataObserver(observer);
  }

  /**
   * Called once per animated bind with the row's itemView; every animator it returns gets the
   * shared duration and interpolator.
   */
  protected abstract Animator[] d(View view);
}
