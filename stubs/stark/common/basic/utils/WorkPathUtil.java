// Stand-in for the maker's stark.common framework: paths in the app's private work and copy dirs.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {

    /** A new path in the work dir with the extension of srcPath. */
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.generateFilePath("/work", "." + FileUtils.getFileExtension(srcPath));
    }

    /** The copy dir's path for name; unique puts a time stamp before the name. */
    public static String generateFilePathByNameInCopyDir(String name, boolean unique) {
        File dir = new File(Utils.getApp().getFilesDir(), "copy");
        dir.mkdirs();
        return new File(dir, (unique ? System.currentTimeMillis() + "_" : "") + name).getPath();
    }
}
