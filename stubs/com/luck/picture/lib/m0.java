package com.luck.picture.lib;

import com.fenbenia.star.animal.R;

/**
 * Stand-in for the picture selector's R.attr in its shortened names (not served in this form).
 */
public final class m0 {
    public static final int o = R.attr.picture_folder_checked_dot;
    public static final int p = R.attr.picture_folder_textColor;
    public static final int q = R.attr.picture_folder_textSize;
}
