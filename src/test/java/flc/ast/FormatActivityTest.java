/*
 * Runs FormatActivity's conversion for real: the ffmpeg binary makes a one-second clip, the
 * activity opens it through the static FormatActivity.videoPath, and the test renames it, picks
 * resolution, bitrate, frame rate and output format, then starts the job. It checks the progress
 * dialog, the row inserted into public video storage and the bytes written there, and probes the
 * produced file's frame size with ffprobe. The same conversion dialog is then reused for a
 * cancelled run and for a run on a file that is not a video, so the stages must stay in this
 * order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FormatActivity;
import flc.ast.adapter.FormatAdapter;
import flc.ast.databinding.ActivityFormatBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import xuanyue.acter.fey.R;

/** Format conversion, for real through EpEditor on Debian's ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class FormatActivityTest {
    /**
     * Shared by every stage of the test, which works on one activity and its binding throughout.
     */
    private FormatActivity a;
    private ActivityFormatBinding b;

    @Test
    public void convertsAndSaves() throws Exception {
        File dir = Files.createTempDirectory("fmt").toFile();
        String src = new File(dir, "clip.mp4").getPath();
        // A testsrc clip of 64 by 48 at 10 fps lasting 1 s; exit code 0 means the file was
        // written.
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10",
                "-t", "1", src).redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
        // The shadow retriever returns this bitrate for the clip's path, since Robolectric's
        // retriever reads no metadata from files.
        ShadowMediaMetadataRetriever.addMetadata(src, MediaMetadataRetriever.METADATA_KEY_BITRATE, "200000");
        // The path is static and read when the activity is created, so it is set before the build.
        FormatActivity.videoPath = src;
        a = Robolectric.buildActivity(FormatActivity.class).setup().get();
        b = a.mDataBinding;
        // The format label shows the extension, and the rename field shows the file name without
        // it.
        assertEquals(a.getString(R.string.OriFormat, "mp4"), b.tvFileFormat.getText().toString());
        assertEquals("clip", b.tvRename.getText().toString());
        // The shadow player is given 64 by 48 as its video size and passed to the prepared
        // listener, so the activity sees the clip's real dimensions, which the resolution choice
        // later scales.
        MediaPlayer mp = new MediaPlayer();
        ReflectionHelpers.setField(shadowOf(mp), "videoWidth", 64);
        ReflectionHelpers.setField(shadowOf(mp), "videoHeight", 48);
        shadowOf(b.videoView).getOnPreparedListener().onPrepared(mp);

        // Rename: an empty name is refused and the dialog stays.
        b.llRename.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // Confirming with the field empty shows please_input_name1 and leaves the dialog open.
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        TestSteps.idleFor(100);
        assertEquals(a.getString(R.string.please_input_name1), TestSteps.toast());
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.etDialogRename)).setText("movie");
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        assertFalse(rename.isShowing());
        assertEquals("movie", b.tvRename.getText().toString());
        // An empty name refused and then cancelled keeps "movie", which the saved file below bears.
        b.llRename.performClick();
        // The same rename dialog opens again, as the reused reference shows; refused and
        // cancelled, it leaves the name as it was.
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        rename.findViewById(R.id.tvDialogRenameCancel).performClick();

        // Choices update their labels; AVI is the format.
        choose(b.llResolution, R.id.srFBLList, 3, R.id.tvDialogFblRight);
        assertEquals("50%", b.tvResolution.getText().toString());
        choose(b.llCodeRate, R.id.srMLList, 0, R.id.tvDialogMlRight);
        assertEquals("40%", b.tvCodeRate.getText().toString());
        choose(b.llFrameRate, R.id.srZLList, 2, R.id.tvDialogZlRight);
        assertEquals("24fps", b.tvFrameRate.getText().toString());
        FormatAdapter formats = (FormatAdapter) b.rvFormatList.getAdapter();
        // The second chip's right edge must fall within the list's width.
        assertTrue("the format chips sit side by side", b.rvFormatList.getChildAt(1).getRight() <= b.rvFormatList.getWidth());
        // Tapping position 4 enables that format and leaves position 0 disabled.
        formats.getOnItemClickListener().onItemClick(formats, b.rvFormatList, 4);
        assertTrue(formats.getItem(4).enabled && !formats.getItem(0).enabled);

        // Start: progress, then saved to public storage as movie.avi; a second tap starts nothing.
        ContentResolver cr = a.getContentResolver();
        ByteArrayOutputStream saved = new ByteArrayOutputStream(); // Robolectric's store numbers inserts from 1
        // Bytes written into the first inserted video row are captured in saved.
        shadowOf(cr).registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), saved);
        TestSteps.settle(300);
        // The second tap comes while the dialog is showing and must not start another job; later
        // checks find one insert and one output file.
        b.tvConvStart.performClick();
        Dialog conv = ShadowDialog.getLatestDialog();
        b.tvConvStart.performClick();
        assertTrue(conv.isShowing());
        TextView title = conv.findViewById(R.id.tvDialogConvTitle);
        assertEquals(a.getString(R.string.conv_title1), title.getText().toString());
        // The title changes from conv_title1 to conv_title2 when the job is done, by then the text
        // reads conv_text2 and the progress bar is above zero.
        TestServer.await(() -> title.getText().toString().equals(a.getString(R.string.conv_title2)));
        assertEquals(a.getString(R.string.conv_text2), ((TextView) conv.findViewById(R.id.tvDialogConvText)).getText().toString());
        assertTrue(((SeekBar) conv.findViewById(R.id.sbDialogConv)).getProgress() > 0);
        // The row is named from the renamed title with the avi extension, and more than 1000 bytes
        // means real video reached the store.
        assertEquals("movie.avi", shadowOf(cr).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertTrue(saved.size() > 1000);
        File[] work = new File(a.getFilesDir(), "work").listFiles();
        assertEquals(1, work.length);
        // ffprobe prints the first video stream's size as width,height; 32,24 is 50% of 64 by 48.
        Process probe = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", work[0].getPath()).start();
        assertEquals("32,24", new String(probe.getInputStream().readAllBytes()).trim());

        // A second later the dialog closes, the temp copy is gone and the screen resets.
        TestSteps.idleFor(1000);
        // A second later the dialog has closed, myTemp is empty, the name field is back to its
        // hint and videoPath is cleared to "", which is why the path is set again below.
        assertFalse(conv.isShowing());
        assertEquals(0, new File(a.getFilesDir(), "myTemp").listFiles().length);
        assertEquals(a.getString(R.string.please_input_name), b.tvRename.getText().toString());
        assertEquals("", FormatActivity.videoPath);

        // Cancel: the job ends without saving.
        FormatActivity.videoPath = src;
        b.tvConvStart.performClick();
        conv.findViewById(R.id.tvDialogConvCancel).performClick();
        assertFalse(conv.isShowing());
        // Cancelling closes the conversion dialog and shows another, which closes once the job has
        // ended; the insert count staying at 1 shows nothing was saved.
        Dialog cancelling = ShadowDialog.getLatestDialog();
        TestServer.await(() -> !cancelling.isShowing());
        assertEquals(1, shadowOf(cr).getInsertStatements().size());

        // A failure shows conv_def.
        File bad = new File(dir, "bad.mp4");
        // Text instead of video makes the conversion fail, so the conv_def toast appears and the
        // conversion dialog is closed.
        Files.writeString(bad.toPath(), "not a video");
        FormatActivity.videoPath = bad.getPath();
        b.tvConvStart.performClick();
        TestServer.await(() -> a.getString(R.string.conv_def).equals(TestSteps.toast()));
        assertFalse(conv.isShowing());
    }

    /**
     * Opens a choice dialog from its row, selects the position through the adapter's click
     * listener as a tap would, confirms, and requires the dialog to close.
     */
    private void choose(View row, int listId, int position, int confirmId) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.findViewById(listId)).getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, row, position);
        dialog.findViewById(confirmId).performClick();
        assertFalse(dialog.isShowing());
    }
}
