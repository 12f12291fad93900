package com.luck.picture.lib;

import com.fenbenia.star.animal.R;

/**
 * Stand-in for the picture selector's R.drawable in its shortened names (not served in this form).
 */
public final class o0 {
    public static final int b = R.drawable.picture_audio_placeholder;
    public static final int r = R.drawable.picture_orange_oval;
}
