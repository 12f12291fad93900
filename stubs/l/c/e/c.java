package l.c.e;

import okhttp3.OkHttpClient;

/**
 * Stand-in for RxHttp's HTTP sender settings (not served): keeps the client and the log settings.
 */
public class c {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    /** Sets the client that requests go through. */
    public static void a(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Sets whether requests are logged, and whether long logs are printed in parts. */
    public static void b(boolean debugLog, boolean segment) {
        debug = debugLog;
        segmentPrint = segment;
    }
}
