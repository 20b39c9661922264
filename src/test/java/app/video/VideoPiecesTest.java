/*
 * Drives four separate pieces under Robolectric: the audio player activity through playback,
 * rename and save; the cut overlay of VideoPlayFragment following its video view's layout; a
 * MoreInfoActivity row starting a web page; and the app.video helpers, which are the layout name
 * map, the main-thread handler and the grid spacing decoration. Each test builds its own activity
 * or views. The members they share are the application and two helpers, one that advances the main
 * looper and one that reads the play button's icon. Playback runs on ShadowMediaPlayer, so media
 * info is registered for a path before any player opens it.
 */
package app.video;

import static app.picselect.PicSelectTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.MoreInfoActivity;
import com.stark.more.entity.MoreItem;
import com.stark.ve.VideoPlayFragment;
import com.stark.ve.audio.AudioPlayerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.video.binding.LayoutIdMap;
import app.video.binding.MainHandlerHolder;
import app.video.ui.GridSpacingDecoration;
import flc.ast.TestServer;
import stark.common.basic.base.BaseWebviewActivity;
import xuanyue.acter.fey.R;

/** The audio player, the video cut view, more info and the app.video helpers. */
@RunWith(RobolectricTestRunner.class)
public class VideoPiecesTest {
    /**
     * Robolectric's application, used for the files directory, intents and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due, so delayed posts
     * and the shadow player's completion fire without real waiting.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the resource id the play button's drawable was created from, so icons can be
     * compared with android.R.drawable ids.
     */
    private static int icon(AudioPlayerActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.ivPlay)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Registers a 1000 ms duration with no preparation delay for the path, then starts the
     * activity with the path in the "path" extra; ShadowMediaPlayer plays a source only from the
     * info registered for it.
     */
    private AudioPlayerActivity player(String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        return Robolectric.buildActivity(AudioPlayerActivity.class, new Intent(app, AudioPlayerActivity.class).putExtra("path", path)).setup().get();
    }

    @Test
    public void audioPlayer() throws Exception {
        // The file holds three bytes, not real audio; the registered info lets the shadow player
        // play it, and the save step later copies exactly these bytes.
        File tone = new File(app.getFilesDir(), "tone.mp3");
        Files.write(tone.toPath(), "id3".getBytes());
        AudioPlayerActivity a = player(tone.getPath());
        // 10 ms in, playback has started, so the button shows the pause icon.
        idleFor(10);
        assertEquals(android.R.drawable.ic_media_pause, icon(a));
        // 1100 ms runs past the 1000 ms duration, so playback completes, the icon goes back to
        // play and the position reads 0.
        idleFor(1100);
        assertEquals(android.R.drawable.ic_media_play, icon(a));
        assertEquals(0, a.mPlayer.player.getCurrentPosition());
        // Each tap toggles between playing and paused; the third tap starts playback again so the
        // error below reaches a playing player.
        a.findViewById(R.id.ivPlay).performClick();
        assertTrue(a.mPlayer.player.isPlaying());
        assertEquals(android.R.drawable.ic_media_pause, icon(a));
        a.findViewById(R.id.ivPlay).performClick();
        assertEquals(android.R.drawable.ic_media_play, icon(a));
        a.findViewById(R.id.ivPlay).performClick();
        // An error from the player makes the activity show a toast and fall back to the play icon.
        shadowOf(a.mPlayer.player).invokeErrorListener(1, 0);
        TestServer.await(() -> "播放出错".equals(toast()));
        assertEquals(android.R.drawable.ic_media_play, icon(a));

        // The first rename dialog is cancelled and closes; the second tap opens another, picked up
        // as the latest dialog.
        a.findViewById(R.id.tvRename).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        cancelled.findViewById(R.id.tvCancel).performClick();
        assertFalse(cancelled.isShowing());
        a.findViewById(R.id.tvRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etName);
        name.setText("x");
        // The clear icon empties the field.
        rename.findViewById(R.id.ivClear).performClick();
        assertEquals("", name.getText().toString());
        name.setText("song");
        // Confirming closes the dialog and shows the new name as the title.
        rename.findViewById(R.id.tvConfirm).performClick();
        assertFalse(rename.isShowing());
        assertEquals("song", ((TextView) a.findViewById(R.id.tvName)).getText().toString());

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Whatever is written to the first inserted audio row, id 1, since Robolectric numbers
        // inserts from 1, lands in saved.
        shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), saved);
        // Saving inserts a row named from the title plus ".mp3", copies the file's bytes into it,
        // returns its uri as "ret_uri" with RESULT_OK and finishes.
        a.findViewById(R.id.tvSave).performClick();
        TestServer.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNotNull(shadowOf(a).getResultIntent().getParcelableExtra("ret_uri"));
        assertEquals("song.mp3", shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("音频已保存", toast());
        assertEquals("id3", saved.toString());

        // A fresh player, used only to show that the back button finishes the activity.
        AudioPlayerActivity b = player(tone.getPath());
        b.findViewById(R.id.ivBack).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void cutViewFollowsVideo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoPlayFragment f = new VideoPlayFragment();
        // commitNow attaches the fragment at once, so its video view and binding exist for the
        // next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // With the cut view shown, laying out the video view at 100,50 to 300,250 must set the
        // overlay's margins to 100, 50, 100, 50.
        f.setShowCutView(true);
        f.mVideoView.layout(100, 50, 300, 250);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) f.mDataBinding.cutView.getLayoutParams();
        assertEquals(Arrays.asList(100, 50, 100, 50), Arrays.asList(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin));
        // Once hidden, a new layout of the video view leaves the margins untouched, so the left
        // margin stays 100.
        f.setShowCutView(false);
        f.mVideoView.layout(0, 0, 10, 10);
        assertEquals(100, lp.leftMargin);
    }

    @Test
    public void moreInfoItemRunsItsAction() {
        // items is a static list read when the activity builds, so the entry goes in first; the
        // awaited count of 1 means this entry is the only row.
        MoreInfoActivity.items.add(new MoreItem("隐私政策", "http://example.test/privacy"));
        MoreInfoActivity a = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvMore);
        TestServer.await(() -> rv.getChildCount() == 1);
        // Tapping the row starts BaseWebviewActivity with the entry's address in "url".
        rv.getChildAt(0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://example.test/privacy", started.getStringExtra("url"));
    }

    @Test
    public void layoutMapHandlerAndGrid() throws Exception {
        // Each of the 20 entries maps "layout/" plus the resource entry name plus "_0" to a layout
        // id, and every id must inflate.
        Map<String, Integer> names = LayoutIdMap.layoutNames;
        assertEquals(20, names.size());
        for (Map.Entry<String, Integer> e : names.entrySet()) {
            assertEquals(e.getKey(), "layout/" + app.getResources().getResourceEntryName(e.getValue()) + "_0");
            assertNotNull(LayoutInflater.from(app).inflate(e.getValue(), null));
        }

        AtomicReference<Thread> ranOn = new AtomicReference<>();
        // The task is posted from a background thread and must run on the main looper's thread;
        // join makes sure the post happened before the wait.
        Thread poster = new Thread(() -> MainHandlerHolder.mainHandler.handler.post(() -> ranOn.set(Thread.currentThread())));
        poster.start();
        poster.join();
        TestServer.await(() -> ranOn.get() != null);
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());

        // A 3-column grid of 7 items laid out at 300 by 3000 px puts items 0 to 2, 3 to 5 and 6 on
        // three rows.
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new GridLayoutManager(app, 3));
        List<String> items = Arrays.asList("1", "2", "3", "4", "5", "6", "7");
        rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, items) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
            }
        });
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 300, 3000);
        // Items 0 to 5 get a 10 dp bottom offset; item 6, alone on the last row (6 / 3 = 2), gets
        // none, and no item gets a left, top or right offset.
        for (int i = 0; i < 7; i++) {
            Rect r = new Rect();
            new GridSpacingDecoration().getItemOffsets(r, rv.getChildAt(i), rv, new RecyclerView.State());
            assertEquals(new Rect(0, 0, 0, i < 6 ? SizeUtils.dp2px(10f) : 0), r);
        }
    }
}
