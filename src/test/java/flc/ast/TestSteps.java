package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Small steps the tab and screen tests share. */
final class TestSteps {
    /**
     * Pulls up through the layout's own load more, as a drag past its footer does: it must start
     * (the layout is back at rest from the last pull), and its animation runs into the app's listener.
     */
    static void pull(SmartRefreshLayout layout) {
        // autoLoadMore returns false unless the layout is at rest, so a pull made too soon after
        // the last one fails here.
        assertTrue("load more did not start", layout.autoLoadMore());
        // 2000 ms of looper clock lets the animation finish and the app's listener fire.
        idleFor(2000);
    }

    /** Lets the main looper's clock run on (delayed posts, layout frames). */
    static void idleFor(long ms) {
        // This advances simulated time only; no real time passes, so server replies need settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits ms of real time (replies from the server or ffmpeg), running the main looper. */
    static void settle(long ms) throws InterruptedException {
        // Real time passes here, with the looper idled every 20 ms so replies posted to it are
        // handled.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        // This fails if no fragment of the class is attached to the activity.
        throw new AssertionError(cls + " not shown");
    }

    /** The latest toast's text (utilcodex's toasts carry it in their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. The text is read from the toast view's
        // android.R.id.message.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static Intent nextStarted() {
        // Each call consumes the intent it returns and gives null when none is left, so a test
        // reads each start once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
