package com.luck.picture.lib.l1;

/**
 * Stand-in for the picture selector's older style (not served in this form): the album folder row's
 * background (U), checked badge background (Q), text colour (I) and text size in sp (J).
 */
public class b {
    public int U;
    public int Q;
    public int I;
    public int J;
}
