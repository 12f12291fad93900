package com.luck.picture.lib.g1;

import java.util.List;

/**
 * Stand-in for the picture selector's folder listener (not served in this form).
 */
public interface a {
    /** A folder was selected. */
    void i(int position, boolean cameraFolder, long bucketId, String name, List<String> media);
}
