package com.xiao.nicevideoplayer;

/**
 * Stand-in for NiceVideoPlayer's player manager (not served): it knows the player that last started.
 */
public class f_2 {
    private static final f_2 instance = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return instance;
    }

    /** Releases the player that last started. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    void c(NiceVideoPlayer player) {
        if (current != player) {
            b();
        }
        current = player;
    }
}
