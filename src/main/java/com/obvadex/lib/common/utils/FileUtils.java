/*
 * A shared instance with one helper that prepares a file's folder before the file is written.
 */
package com.obvadex.lib.common.utils;

import java.io.File;

/**
 * File helpers of the library.
 */
public class FileUtils {

    private static final FileUtils INSTANCE = new FileUtils();

    public static FileUtils getInstance() {
        return INSTANCE;
    }

    /** Makes the folders a file at this path needs. */
    public void checkLocalFilePath(String path) {
        File parent = new File(path).getParentFile();
        // A bare name such as "a.txt" has no parent, so nothing is made; folders that already
        // exist are left as they are.
        if (parent != null) {
            parent.mkdirs();
        }
    }
}
