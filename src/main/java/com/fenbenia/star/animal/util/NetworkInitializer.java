/*
 * Builds one OkHttpClient with 10-second connect, read and write timeouts and a cookie jar given a
 * file named RxHttpCookie under the external cache dir, then passes it on and sets up a cache
 * folder named RxHttpCache in the same place.
 */
package com.fenbenia.star.animal.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    public static void init(Application app) {

        //管理 Cookie
        File file = new File(app.getExternalCacheDir(), "RxHttpCookie");

        // If getExternalCacheDir returns null, new File(null, name) resolves the name on its own
        // as a relative path.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new l.c.d.a(file))
                .connectTimeout(10, TimeUnit.SECONDS)//连接超时
                .readTimeout(10, TimeUnit.SECONDS)//读取超时
                .writeTimeout(10, TimeUnit.SECONDS)//写入超时
                .build();


        l.c.e.c.a(client);

        l.c.e.c.b(true, true);

        //设置缓存的目录、大小和缓存策略
        l.b.a(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000L, l.c.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);

        l.b.c("time");
    }

}
