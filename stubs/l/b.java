package l;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for RxHttp's settings (not served): keeps the cache folder, size and mode, and the
 * parameters that cache keys leave out.
 */
public class b {
    private static File cacheDir;
    private static long cacheSize;
    private static l.c.b.b cacheMode;
    private static final Set<String> excludedParams = new HashSet<>();

    /** Sets the cache folder, its size in bytes and the cache mode. */
    public static void a(File dir, long maxSize, l.c.b.b mode) {
        cacheDir = dir;
        cacheSize = maxSize;
        cacheMode = mode;
    }

    /** Leaves these parameters out of cache keys. */
    public static void c(String... params) {
        excludedParams.addAll(Arrays.asList(params));
    }
}
