package com.luck.picture.lib.w0;

import android.view.View;

/**
 * Stand-in for the picture selector's view helper (not served in this form).
 */
public class d_2 {
    /** Puts back what a row animation changed. */
    public static void a(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
    }
}
