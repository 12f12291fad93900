/*
 * Callback for a tapped list item, given its adapter position and clicked view.
 */
package com.fenbenia.star.animal.util;

import android.view.View;

/**
 * item点击的接口
 */
public interface ItemClickListener {

    void onItemClick(int position, View view);
}
