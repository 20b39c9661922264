/*
 * Turns the rows of one MediaStore query into SelectMediaEntity objects in the query's order, one
 * per row.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore, newest first: type 2 videos, any other type images.
 */
public final class MediaLoader {
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        // Any type other than 2, including 0 or a negative, reads the images table.
        Uri base = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The getters below read by position in this array, so reordering it shifts every field: 0
        // id, 1 file path, 2 name, 3 size, 4 duration.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};
        List<SelectMediaEntity> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(base, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor gives an empty list rather than an exception.
        if (cursor == null) return list;
        while (cursor.moveToNext()) {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setUri(Uri.withAppendedPath(base, cursor.getString(0)).toString());
            entity.setPath(cursor.getString(1));
            entity.setMediaName(cursor.getString(2));
            entity.setSize(cursor.getLong(3));
            entity.setDuration(cursor.getLong(4));
            list.add(entity);
        }
        cursor.close();
        return list;
    }
}
