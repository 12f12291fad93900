package com.luck.picture.lib.n1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the picture selector's theme reader (not served in this form).
 */
public class c {
    /** The drawable that the theme gives attr, or defaultRes when it gives none. */
    public static Drawable e(Context context, int attr, int defaultRes) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            Drawable drawable = array.getDrawable(0);
            return drawable != null ? drawable : ContextCompat.getDrawable(context, defaultRes);
        } finally {
            array.recycle();
        }
    }

    /** The colour that the theme gives attr, or 0. */
    public static int c(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    /** The size in pixels that the theme gives attr, or 0. */
    public static float f(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getDimension(0, 0);
        } finally {
            array.recycle();
        }
    }
}
