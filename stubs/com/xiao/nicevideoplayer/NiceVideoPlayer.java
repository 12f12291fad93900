package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for NiceVideoPlayer's player view (not served; a video renderer is not rebuilt): it holds
 * the controller and plays the source's sound and frames through android.media.MediaPlayer, without
 * a surface of its own or a full-screen mode.
 */
public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private Map<String, String> headers;
    private MediaPlayer mediaPlayer;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The type is ignored and MediaPlayer always plays; NiceVideoPlayer chooses IjkMediaPlayer or
     * MediaPlayer by it.
     */
    public void setPlayerType(int playerType) {
    }

    /** Sets the source and the request headers (may be null). */
    public void l(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        addView(controller);
    }

    public void start() {
        f_2.a().c(this);
        // Each call makes a new MediaPlayer, whereas NiceVideoPlayer starts only from its idle
        // state.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("NiceVideoPlayer", "cannot play " + url, e);
        }
    }

    /** Whether the player is full screen: this stand-in never is. */
    public boolean b() {
        return false;
    }

    /** Leaves full screen; false, as this stand-in never enters it. */
    public boolean c() {
        return false;
    }

    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
