package com.luck.picture.lib.a1;

/**
 * Stand-in for the picture selector's mime types (not served in this form).
 */
public class a {
    /** The choose mode for audio. */
    public static int o() {
        return 3;
    }
}
