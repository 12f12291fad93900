package com.luck.picture.lib.l1;

/**
 * Stand-in for the picture selector's style (not served in this form): the album folder row's
 * background (Z), checked badge background (Y), text colour (X) and text size in sp (W).
 */
public class c {
    public int Z;
    public int Y;
    public int X;
    public int W;
}
