/*
 * Checks LocalActivity against Robolectric's shadow media classes. The test registers a duration
 * for the path and sets the static videoPath and videoName before setup, because the activity
 * shows both as soon as it is created. It then checks the mm:ss labels, a seek bar counted in
 * whole seconds, and autoplay. Advancing the looper clock tests the 500 ms progress updates and
 * pause/resume, a directly invoked completion listener tests the rewind, and two share clicks test
 * the wrapped intent types.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.widget.ImageView;

import flc.ast.activity.LocalActivity;
import flc.ast.databinding.ActivityLocalBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import xuanyue.acter.fey.R;

/** LocalActivity plays a path; the device's player and decoder are Robolectric's. */
@RunWith(RobolectricTestRunner.class)
public class LocalActivityTest {
    private static final String PATH = "/sdcard/Movies/clip.mp4";

    @Test
    public void playsAndShares() throws Exception {
        // 65000 ms is 65 s, which is 1 min 5 s, so the label is "01:05" and the seek bar max is
        // 65.
        ShadowMediaMetadataRetriever.addMetadata(PATH, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        LocalActivity.videoPath = PATH;
        LocalActivity.videoName = "本地视频";
        // setup() drives create, start and resume, so playback has already begun when the binding
        // is read.
        ActivityController<LocalActivity> c = Robolectric.buildActivity(LocalActivity.class).setup();
        ActivityLocalBinding b = c.get().mDataBinding;
        assertEquals("本地视频", b.tvLocalVideoName.getText().toString());
        assertEquals("01:05", b.tvLocalTotalTime.getText().toString());
        assertEquals(65, b.sbLocal.getMax());
        assertEquals(PATH, shadowOf(b.videoView).getVideoPath());
        assertTrue(b.videoView.isPlaying());
        // While playing, the button shows the timeout icon; paused or completed, it shows
        // play_circle.
        assertIcon(b.ivStartPlay, R.drawable.timeout);

        // Time and seek bar follow playback every 500 ms while playing, and stop when paused.
        b.videoView.seekTo(30000);
        // A 500 ms advance lets one update tick run: 30000 ms becomes "00:30" and progress 30.
        TestSteps.idleFor(500);
        assertEquals("00:30", b.tvLocalCurrentTime.getText().toString());
        assertEquals(30, b.sbLocal.getProgress());
        b.ivStartPlay.performClick();
        assertFalse(b.videoView.isPlaying());
        assertIcon(b.ivStartPlay, R.drawable.play_circle);
        b.videoView.seekTo(40000);
        // After the pause, 1000 ms passes, worth two ticks, and the label still reads 00:30
        // although the video sits at 40000 ms, so ticks stop while paused.
        TestSteps.idleFor(1000);
        assertEquals("00:30", b.tvLocalCurrentTime.getText().toString());
        b.ivStartPlay.performClick();
        assertTrue(b.videoView.isPlaying());
        assertIcon(b.ivStartPlay, R.drawable.timeout);

        // Completion rewinds and shows the play icon.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(65000, 0));
        // The MediaPlayer gets a 65000 ms shadow duration and is moved to its end before it
        // reaches the completion listener. A position of 1 afterwards shows the listener rewound
        // it.
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(PATH);
        mp.prepare();
        mp.seekTo(65000);
        shadowOf(b.videoView).getOnCompletionListener().onCompletion(mp);
        TestSteps.idleFor(10);
        assertEquals(1, mp.getCurrentPosition());
        assertIcon(b.ivStartPlay, R.drawable.play_circle);

        // A local file is shared as a video stream, a link as text.
        b.ivLocalShave.performClick();
        // The share goes through a chooser, so the real intent is read from its EXTRA_INTENT.
        Intent share = TestSteps.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The path stays the same and only the name changes, yet the path is now shared as text,
        // so videoName decides the share mode.
        LocalActivity.videoName = "城市微光 1";
        b.ivLocalShave.performClick();
        share = TestSteps.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(PATH, share.getStringExtra(Intent.EXTRA_TEXT));

        // Leaving the screen pauses.
        c.pause().stop();
        assertFalse(b.videoView.isPlaying());
        assertIcon(b.ivStartPlay, R.drawable.play_circle);
    }

    @Test
    public void seekBarCountsHours() {
        // 3725000 ms is 1 h 2 min 5 s. A max of 3725 shows the bar counts total seconds and does
        // not wrap at the hour.
        ShadowMediaMetadataRetriever.addMetadata(PATH, MediaMetadataRetriever.METADATA_KEY_DURATION, "3725000");
        LocalActivity.videoPath = PATH;
        ActivityLocalBinding b = Robolectric.buildActivity(LocalActivity.class).setup().get().mDataBinding;
        assertEquals(3725, b.sbLocal.getMax());
        // 3700000 ms gives progress 3700 after one 500 ms tick.
        b.videoView.seekTo(3700000);
        TestSteps.idleFor(500);
        assertEquals(3700, b.sbLocal.getProgress());
    }

    /**
     * Compares the resource id the shadow drawable was created from, not the drawable's pixels.
     */
    private static void assertIcon(ImageView view, int resId) {
        assertEquals(resId, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
