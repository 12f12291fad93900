package com.luck.picture.lib.a1;

/**
 * Stand-in for the picture selector's selection config (not served in this form).
 */
public class b {
    /** The row style; wins over c1. */
    public static com.luck.picture.lib.l1.c b1;
    /** The older row style, read when b1 is null. */
    public static com.luck.picture.lib.l1.b c1;
    /** The image engine that loads folder covers. */
    public static com.luck.picture.lib.c1.a f1;

    /** The choose mode. */
    public int a_4;
}
