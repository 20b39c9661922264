// Stand-in for the maker's stark.common framework: new file paths in the app's private files dir.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.UUID;

public class FileUtil {

    /** A new unique path in filesDir + dirName (created), ending with suffix (e.g. ".mp4"). */
    public static String generateFilePath(String dirName, String suffix) {
        File dir = new File(Utils.getApp().getFilesDir() + dirName);
        dir.mkdirs();
        return new File(dir, UUID.randomUUID() + suffix).getPath();
    }
}
