package org.litepal;

import android.content.Context;

/**
 * Stand-in for LitePal (not served): the app reads its tables with SQLiteDatabase (ZooDatabase),
 * so LitePal only keeps the application context.
 */
public class LitePal {
    private static Context context;

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }
}
