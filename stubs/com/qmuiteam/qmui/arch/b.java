package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI arch's activity base (com.qmuiteam:arch is not served): an AppCompatActivity
 * whose back press goes through doOnBackPressed, which subclasses may override.
 */
public class b extends AppCompatActivity {
    /**
     * setContentView is AppCompat's own here, whereas QMUIActivity wraps the content in a
     * swipe-back layout.
     */
    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
