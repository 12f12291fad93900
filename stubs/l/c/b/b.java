package l.c.b;

/**
 * Stand-in for RxHttp's cache modes (not served).
 */
public enum b {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
