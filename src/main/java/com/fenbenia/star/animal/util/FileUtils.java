/*
 * mkdirs returns false when the folder already exists, so isDirectory makes that case count as
 * success too.
 */
package com.fenbenia.star.animal.util;

import java.io.File;

public class FileUtils {
    /**
     * Makes the folder with its missing parents; true when it exists afterwards.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.mkdirs() || dir.isDirectory();
    }
}
