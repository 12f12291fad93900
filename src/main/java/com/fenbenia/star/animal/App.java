/*
 * Application subclass that keeps a static reference to itself, installs MultiDex from
 * attachBaseContext, and in onCreate runs four setup calls that end with LitePal's database
 * initialization.
 */
package com.fenbenia.star.animal;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.qmuiteam.qmui.arch.g_2;
import com.fenbenia.star.animal.util.FileUtils;
import com.fenbenia.star.animal.util.NetworkInitializer;

import g.b.a.j_2;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set only in onCreate, so getInstance returns null if it is called before the Application has
     * been created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    public String getPicturesDirectory() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" +getText(R.string.app_name);
        FileUtils.createDir(path);
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        j_2.g(true);
        g_2.d(this);
        NetworkInitializer.init(this);
        LitePal.initialize(this);
    }
}
