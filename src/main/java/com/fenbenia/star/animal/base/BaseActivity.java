/*
 * Common base for the app's activities, where onCreate runs a fixed setup sequence and subclasses
 * fill in the hooks. The order is a k_2 call chosen by isImmersiveMode, storing this as context
 * and activity, the push-left transition, preInit, setContentView with getLayoutId, ButterKnife
 * binding and finally initData, so bound views are ready inside initData but not inside preInit.
 * It also keeps one loading tip dialog, plays back animations on finish, reacts to request code
 * 1025, and on destroy unregisters from EventBus and cancels its dialogs.
 */
package com.fenbenia.star.animal.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.fenbenia.star.animal.R;

import g.c.a.o.k_2;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.b {

    protected Context context;
    protected Activity activity;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog progressDialog;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog alertDialog;

    /**
     * Only hides the dialog; the reference is kept so that onDestroy can still cancel it.
     */
    protected void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void showDialog(String text) {
        progressDialog = null;
        // Each call builds a new loading-icon tip dialog with the given text and shows it at once;
        // dismissDialog hides it again.
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this);
        builder.setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        progressDialog = builder.create();
        progressDialog.show();
    }


    /**
     * The default reaction to returning from request 1025 only logs; subclasses override it.
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Setting the back animations after super.finish() replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Other request codes only reach the superclass.
            case 1025://系统权限设置
                turnSystemPermissionBack();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersiveMode()) {
            k_2.m(this);
        } else {
            k_2.l(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // preInit runs before setContentView and binding, so it cannot use the layout's views yet.
        preInit();
        setContentView(getLayoutId());

        // Binding after setContentView lets ButterKnife find the views of getLayoutId's layout
        // before initData runs.
        ButterKnife.bind(this);
        initData();
    }


    /**
     * Subclasses return false to take the k_2.l branch in onCreate instead.
     */
    protected boolean isImmersiveMode() {
        return true;
    }


    protected void preInit() {

    }

    protected abstract void initData();

    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        // Unregistering only when registered lets subclasses that never registered with EventBus
        // pass through without error.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // Both dialogs are cancelled and their references cleared once the activity is destroyed.
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }

        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
