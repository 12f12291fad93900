package com.luck.picture.lib.c1;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the picture selector's image engine (not served in this form).
 */
public interface a {
    /** Loads the folder cover at path into imageView. */
    void e(Context context, String path, ImageView imageView);
}
