// Stand-in for an obfuscated utilcodex name in the maker's build: FileUtils calls.
package com.blankj.utilcode.util;

import java.io.File;

public class i_2 {
    public static boolean a(File srcDir, File destDir) {
        return FileUtils.copy(srcDir, destDir);
    }

    public static boolean b(File srcFile, File destFile) {
        return FileUtils.copy(srcFile, destFile);
    }

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String i(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String k(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }
}
