/*
 * Splash screen that posts a one-second delayed start of MainActivity on a main-looper Handler,
 * then finishes with no transition animation. If its intent shows it was only brought to the front
 * of an existing task, it finishes at once without scheduling anything. The Handler field connects
 * scheduleNavigation to onDestroy.
 */
package com.fenbenia.star.animal.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenbenia.star.animal.R;
import com.fenbenia.star.animal.base.BaseActivity;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    @SuppressLint("NonConstantResourceId")
    FrameLayout mSplashContainer;

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes come before super.onCreate because requestWindowFeature throws once
        // content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both the enter and the exit animation makes the close instant.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // Leaving the splash early cancels the pending open of the main screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void navigateToMain() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void scheduleNavigation () {
        handler = new Handler(getMainLooper());
        handler.postDelayed(()-> navigateToMain(), 1000L);
    }

    @Override
    protected void initData() {
        // A launch intent flagged BROUGHT_TO_FRONT means the task already had activities, so
        // navigation is skipped and the splash simply closes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        scheduleNavigation();
    }

}
