package f.a.a;

import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the wallpaper setter library (not served).
 */
public class a {
    /**
     * Sets the image file at path as the wallpaper. authority names the app's file provider, which
     * this stand-in does not need: it hands the file to WallpaperManager itself.
     */
    public static void a(Context context, String path, String authority) {
        try (InputStream in = new FileInputStream(path)) {
            WallpaperManager.getInstance(context).setStream(in);
        } catch (IOException e) {
            Log.e("Wallpaper", "cannot set " + path, e);
        }
    }
}
