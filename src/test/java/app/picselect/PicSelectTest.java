/*
 * Drives the picture select and preview activities under Robolectric: a test media provider feeds
 * the grid once permissions are granted, the confirm button is checked with no selection, a
 * failing copy and a working one, and the preview pager is checked for its counter, check box,
 * video playback and selection limit. The selection lives in the static SelectionHolder list,
 * which the tests clear or fill themselves, and main-looper time is moved on by hand so posted
 * work runs.
 */
package app.picselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import app.picselect.callback.MultiActionCallback;
import flc.ast.TestServer;
import selection.SelectionHolder;
import xuanyue.acter.fey.R;

/** Picture select and preview (com.stark.picselect hosts), MultiActionCallback type 2. */
@RunWith(RobolectricTestRunner.class)
public class PicSelectTest {
    /**
     * Acts as the media provider and answers every query with the one static cursor, whatever the
     * uri, selection or order.
     */
    public static class Media extends ContentProvider {
        static MatrixCursor rows;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idleFor(long ms) {
        // Runs the main-looper tasks due within the given time, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The latest toast's text (utilcodex shows it in a view of its own). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // When the toast has a view of its own, its text sits in the android message TextView;
        // otherwise the shadow's plain text is used.
        return t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static SelectMediaEntity entity(String name, String uri, long duration) {
        SelectMediaEntity e = new SelectMediaEntity();
        e.setMediaName(name);
        // The path is /sdcard/ plus the name; the preview's video view later plays from it.
        e.setPath("/sdcard/" + name);
        e.setUri(uri);
        e.setDuration(duration);
        return e;
    }

    @Test
    public void permissionThenMediaLoaded() {
        // Two rows: an image with id 5 and a video with id 6 lasting 3000.
        Media.rows = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size", "duration", "media_type"});
        Media.rows.addRow(new Object[]{5, "/sdcard/a.jpg", "a.jpg", 10, 0, 1});
        Media.rows.addRow(new Object[]{6, "/sdcard/b.mp4", "b.mp4", 20, 3000, 3});
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore queries to this
        // provider.
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        PictureSelectActivity a = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // The activity asks for permissions during setup; entry 1 of its request is the video read
        // permission.
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, request.requestedPermissions[1]);
        RecyclerView rv = a.findViewById(R.id.rvMedia);
        // Before the grant the grid stays empty.
        assertEquals(0, rv.getAdapter().getItemCount());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Both results are 0, PERMISSION_GRANTED, so loading goes ahead.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        // Loading does not finish inside the click, so the test waits until both rows appear.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 2);
        rv.getChildAt(1).performClick();
        // Clicking the second cell started the preview; its intent builds the preview activity
        // here.
        MaterialPreviewActivity p = Robolectric.buildActivity(MaterialPreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SelectMediaEntity video = (SelectMediaEntity) p.currentDataList.get(1);
        // The video's uri is the video table uri plus its id 6.
        assertEquals("content://media/external/video/media/6", video.getUri());
        assertEquals(3000, video.getDuration());
    }

    @Test
    public void confirmAndBack() throws Exception {
        PictureSelectActivity a = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        a.findViewById(R.id.tvConfirm).performClick();
        // The first confirm expects the toast for an empty selection.
        TestServer.await(() -> "请至少选择1个素材".equals(toast()));

        // A copy that fails: the user is asked to retry.
        SelectionHolder.selectedList.add(entity("gone.mp4", "file:///no/such/file.mp4", 0));
        idleFor(600);
        a.findViewById(R.id.tvConfirm).performClick();
        TestServer.await(() -> "素材选择失败，请重试！".equals(toast()));
        // A failed copy leaves the screen open for another try.
        assertFalse(a.isFinishing());

        // A copy that works: the chosen media reach the caller with their private copies.
        File src = new File(app.getCacheDir(), "clip.mp4");
        Files.write(src.toPath(), "frames".getBytes());
        SelectionHolder.selectedList.clear();
        SelectionHolder.selectedList.add(entity("clip.mp4", Uri.fromFile(src).toString(), 0));
        idleFor(600);
        a.findViewById(R.id.tvConfirm).performClick();
        TestServer.await(a::isFinishing);
        // A successful copy finishes with RESULT_OK and the chosen list as a serializable extra.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<SelectMediaEntity> result = (List<SelectMediaEntity>) shadowOf(a).getResultIntent().getSerializableExtra(PictureSelectActivity.EXTRA_RESULT);
        // getAndroidQPath points at the private copy, whose bytes must equal the source file's.
        assertEquals("frames", new String(Files.readAllBytes(new File(result.get(0).getAndroidQPath()).toPath())));

        PictureSelectActivity b = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        b.findViewById(R.id.ivBack).performClick();
        // Back finishes the screen without any selection.
        assertTrue(b.isFinishing());
    }

    @Test
    public void previewPagesAndLimitsChoice() {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Ten entries; only m1 has a nonzero duration, 1000.
        for (int i = 0; i < 10; i++) list.add(entity("m" + i + ".mp4", "file:///m" + i, i == 1 ? 1000 : 0));
        // start launches the preview from a select activity at index 0; the started intent then
        // builds it.
        MaterialPreviewActivity.start(Robolectric.buildActivity(PictureSelectActivity.class).setup().get(), list, 0);
        MaterialPreviewActivity a = Robolectric.buildActivity(MaterialPreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Cleared after setup so that choices left by other tests do not count.
        SelectionHolder.selectedList.clear();
        View check = a.findViewById(R.id.llCheck);
        check.performClick();
        assertTrue(a.checkbox.isChecked());
        // Checking the first page adds its entity to the shared list.
        assertEquals(1, SelectionHolder.selectedList.size());

        // A jump to page 1 without animation; idling lets the page-change callback and its posted
        // play run.
        a.pager.setCurrentItem(1, false);
        idleFor(100);
        // The counter is one-based: index 1 shows 2 of 10.
        assertEquals("2/10", a.tvPosition.getText().toString());
        assertTrue("the counter is drawn", a.tvPosition.getWidth() > 0);
        // The box shows whether the current page's entity is in the selection, and m1 is not.
        assertFalse(a.checkbox.isChecked());
        // The pager's first child is a RecyclerView, so the holder at position 1 holds m1's video
        // view.
        VideoView video = ((RecyclerView) a.pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vvPreview);
        assertEquals("/sdcard/m1.mp4", shadowOf(video).getVideoPath());
        // Selecting the page started its video from the entity's path.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // A swipe-like (smooth) page change stops the playing video.
        a.pager.setCurrentItem(0);
        idleFor(1000);
        assertEquals("1/10", a.tvPosition.getText().toString());
        // Back on m0, which is selected, the box is checked again.
        assertTrue(a.checkbox.isChecked());
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
        check.performClick();
        assertFalse(a.checkbox.isChecked());
        assertTrue(SelectionHolder.selectedList.isEmpty());

        // Nine entries in the list make the next check refused: a toast shows, the box stays clear
        // and the list stays at nine.
        for (int i = 0; i < 9; i++) SelectionHolder.selectedList.add(new SelectMediaEntity());
        check.performClick();
        TestServer.await(() -> "已达到最大选择数量".equals(toast()));
        assertFalse(a.checkbox.isChecked());
        assertEquals(9, SelectionHolder.selectedList.size());
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void romInfoText() {
        // The type 2 callback's text puts its second argument as the name and its first as the
        // version.
        assertEquals("RomInfo{name=Pixel, version=14}", new MultiActionCallback(2, "14", "Pixel").toString());
    }
}
