package com.luck.picture.lib;

import com.fenbenia.star.animal.R;

/**
 * Stand-in for the picture selector's R.id in its shortened names (not served in this form).
 */
public final class p0 {
    public static final int k = R.id.first_image;
    public static final int Z = R.id.tv_folder_name;
    public static final int h0 = R.id.tv_sign;
}
