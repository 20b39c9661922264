/*
 * Feeds SelVideoActivity, in kind 1, a fake media store. A ContentProvider registered under
 * MediaStore.AUTHORITY answers every query with the rows the test put in a static cursor. The test
 * grants video read permission first, then checks that a row is listed and that tapping it starts
 * LocalActivity, and that an empty store hides the list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import flc.ast.activity.LocalActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.ActivitySelVideoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Local videos (SelVideoActivity kind 1) from the device's media store. */
@RunWith(RobolectricTestRunner.class)
public class SelVideoActivityTest {
    /** The device's media store: the video rows a test puts in. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance, so open() can only reach it
         * through the class.
         */
        static MatrixCursor rows;

        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and sort order are all ignored, so every query gets the same
         * cursor.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private ActivitySelVideoBinding open(Object[]... videos) {
        // The columns are the ones the media store uses: id, file path, display name, size and
        // duration.
        MediaStoreProvider.rows = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size", "duration"});
        for (Object[] v : videos) MediaStoreProvider.rows.addRow(v);
        // Registering under the media store authority routes the activity's resolver queries here.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // kind must be set before the build, since the activity is created inside setup().
        SelVideoActivity.kind = 1;
        return Robolectric.buildActivity(SelVideoActivity.class).setup().get().mDataBinding;
    }

    @Test
    public void listsAndPlays() {
        // Row values: id 7, file path, display name, size 2048 and duration 3000.
        ActivitySelVideoBinding b = open(new Object[]{7, "/sdcard/DCIM/trip.mp4", "trip.mp4", 2048, 3000});
        SelVideoActivity.VideoAdapter list = (SelVideoActivity.VideoAdapter) b.videoListView.getAdapter();
        // The list is filled asynchronously, so the looper is polled until the row arrives.
        TestServer.await(() -> list.getData().size() == 1);
        assertEquals(View.VISIBLE, b.videoListView.getVisibility());
        assertEquals("trip.mp4", list.getItem(0).getMediaName());

        list.getOnItemClickListener().onItemClick(list, b.videoListView, 0);
        assertEquals(LocalActivity.class.getName(), TestSteps.nextStarted().getComponent().getClassName());
        // The path comes from the _data column. The name is a fixed string, not the row's display
        // name.
        assertEquals("/sdcard/DCIM/trip.mp4", LocalActivity.videoPath);
        assertEquals("本地视频", LocalActivity.videoName);
    }

    @Test
    public void noVideosHidesTheList() {
        // With no rows, the cursor is empty and the list must end up GONE.
        ActivitySelVideoBinding b = open();
        TestServer.await(() -> b.videoListView.getVisibility() == View.GONE);
    }
}
