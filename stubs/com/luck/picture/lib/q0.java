package com.luck.picture.lib;

import com.fenbenia.star.animal.R;

/**
 * Stand-in for the picture selector's R.layout in its shortened names (not served in this form).
 */
public final class q0 {
    public static final int c = R.layout.picture_album_folder_item;
}
