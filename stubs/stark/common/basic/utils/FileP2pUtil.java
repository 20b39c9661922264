// Stand-in for the maker's stark.common framework: copies between private files and public media storage.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    /** The new Movies entry's Uri, or null when the copy fails. */
    public static Uri copyPrivateVideoToPublic(Context context, String path, String displayName) {
        return copyToPublic(context, path, displayName, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    /** The new Music entry's Uri, or null when the copy fails. */
    public static Uri copyPrivateAudioToPublic(Context context, String path, String displayName) {
        return copyToPublic(context, path, displayName, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC);
    }

    /** destPath, or null when the copy fails. */
    public static String copyToPrivate(Uri src, String destPath) {
        new File(destPath).getParentFile().mkdirs();
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(src);
             OutputStream out = new FileOutputStream(destPath)) {
            copy(in, out);
            return destPath;
        } catch (Exception e) {
            return null;
        }
    }

    private static Uri copyToPublic(Context context, String path, String displayName, Uri collection, String dir) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(displayName)));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            copy(in, out);
            return uri;
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
    }
}
