package com.fenbenia.star.animal;

/**
 * The view ids that the fragments look up with findViewById.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int btn_animal_world = R.id.btn_animal_world;
    public static final int btn_baike = R.id.btn_baike;
    public static final int btn_video = R.id.btn_video;
    public static final int list = R.id.list;
    public static final int recycler_mine = R.id.recycler_mine;

    private ViewIds() {
    }
}
