/*
 * Video screen that reads a title and a path from its intent and shows the title in a QMUI top
 * bar. It hands the path and a TxVideoPlayerController to a NiceVideoPlayer, which starts playing
 * as soon as initData runs. Back presses go to the player first, and onDestroy calls into the
 * player library before the base teardown.
 */
package com.fenbenia.star.animal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;
import com.fenbenia.star.animal.R;
import com.fenbenia.star.animal.base.BaseActivity;

public class SimplePlayer extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    private void onBackClicked(View view) {
        finish();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String path = getIntent().getStringExtra("path");
        topBar.setTitle(title);
        // The added left back button finishes the activity directly, so it bypasses
        // doOnBackPressed and the player's handling of the back action.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        videoPlayer.setPlayerType(222);
        videoPlayer.l(path, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title); // 设置视频标题
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    /**
     * The extra keys "title" and "path" must match the ones initPlayer reads.
     */
    public static void start(Context context, String name, String path) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("title", name);
        starter.putExtra("path", path);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // Let the player consume the back action first
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
        } else {
            super.doOnBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }
}
