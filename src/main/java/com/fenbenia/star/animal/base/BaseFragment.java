/*
 * Common base for the app's fragments, parallel to BaseActivity. N inflates the layout from
 * getLayoutId, binds ButterKnife to it and calls initViews before returning the view; Y calls
 * super and then runs lazyLoad only the first time, which isFirstLoad tracks. It also forwards
 * request code 1025 to turnSystemPermissionBack, and on destroy unregisters from EventBus and
 * cancels its dialogs.
 */
package com.fenbenia.star.animal.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.c;

public abstract class BaseFragment extends c {
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog progressDialog;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog alertDialog;
    /**
     * The flag belongs to each fragment instance, so a new instance runs lazyLoad again; it is
     * cleared after the first run.
     */
    private boolean isFirstLoad = true;

    @Override
    protected View N() {
        // Inflating with a null parent means the root's layout params are not resolved against a
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // initViews runs after binding, so bound views are usable inside it.
        initViews();

        return view;
    }

    @Override
    protected void Y(View view) {
        super.Y(view);
        // The first call on an instance runs lazyLoad; every later call only runs super.
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }

    }

    /**
     * 懒加载，视图第一次创建后只执行一次
     */
    protected void lazyLoad() {

    }

    protected  void initViews(){

    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1025 triggers the hook; other codes only reach the superclass.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }


    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
