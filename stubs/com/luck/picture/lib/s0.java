package com.luck.picture.lib;

import com.fenbenia.star.animal.R;

/**
 * Stand-in for the picture selector's R.string in its shortened names (not served in this form).
 */
public final class s0 {
    public static final int a = R.string.picture_all_audio;
    public static final int f = R.string.picture_camera_roll;
    public static final int g = R.string.picture_camera_roll_num;
}
