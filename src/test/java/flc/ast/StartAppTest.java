/*
 * Launches MainActivity against TestServer with native graphics on a fixed 360×640 dp xhdpi
 * screen. It waits for five home tabs, a banner adapter and a populated home grid, then checks tab
 * titles and tab backgrounds. It compares the banner's names with the server's reply to the same
 * tag query, renders the window to a PNG, prints every visible text, and finally steps the bottom
 * bar through three tabs.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import flc.ast.adapter.HomeBannerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import xuanyue.acter.fey.R;

/**
 * The start, also the README's start command: the launcher shows the home tab with the stand-in's five
 * category tabs and banner; saves a screenshot (system property "shot") and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherShowsHomeTabsAndBanner() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.HomeTab);
        Banner banner = activity.findViewById(R.id.myBanner);
        // All of these fill in only after server replies, so a single await covers them together.
        TestServer.await(() -> tabs.getTabCount() == 5 && banner.getAdapter() != null
                && activity.findViewById(R.id.srHomeList) != null
                && ((RecyclerView) activity.findViewById(R.id.srHomeList)).getChildCount() > 0);

        int[] titles = {R.string.tabNar1, R.string.tabNar2, R.string.tabNar3, R.string.tabNar4, R.string.tabNar5};
        for (int i = 0; i < 5; i++) {
            TextView tab = tabs.getTabAt(i).getCustomView().findViewById(R.id.tvStrWZ);
            // The tab's own text always holds the title, even where its custom view hides it.
            assertEquals(activity.getString(titles[i]), tabs.getTabAt(i).getText().toString());
            // The selected first tab shows its image instead of its title.
            assertEquals(i == 0 ? "" : activity.getString(titles[i]), tab.getText().toString());
            // Only the selected first tab gets a background drawable.
            assertEquals(i == 0, tab.getBackground() != null);
        }
        HomeBannerAdapter adapter = (HomeBannerAdapter) banner.getAdapter();
        List<String> shown = new ArrayList<>();
        // Iterates over the adapter's real count rather than its item count.
        for (int i = 0; i < adapter.getRealCount(); i++) shown.add(adapter.getData(i).getName());
        // Expected names come from fetching the same tag query, page 0 and size 3, directly from
        // the server.
        assertEquals(TestServer.names(TestServer.data("/api/tag/getTagResourceList/6pYpe4AhyLK?page=0&pageSize=3"), "name"), shown);
        RecyclerView grid = activity.findViewById(R.id.srHomeList);
        // Waits for the banner image and every visible grid thumbnail, so the screenshot does not
        // catch empty image slots.
        TestServer.await(() -> adapter.getViewHolder().image.getDrawable() != null && thumbsShown(grid));

        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, which is laid out for the configured screen.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // With no "shot" property set, the file goes to target/start-shot.png.
        File file = new File(System.getProperty("shot", "target/start-shot.png"));
        // The absolute file is used because a bare relative name has a null parent.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.length() > 0);
        System.out.println("SCREENSHOT " + file.getAbsolutePath());
        printTexts(decor);

        // The bottom bar shows one tab's fragment at a time.
        int[][] tabAndView = {{R.id.tvTabCale, R.id.tvCaleYear}, {R.id.tvTabPlay, R.id.SortTab}, {R.id.tvTabHome, R.id.HomeTab}};
        // Each pair is a bottom-bar tab and a view from its fragment. After the click, that view
        // must be shown.
        for (int[] tab : tabAndView) {
            activity.findViewById(tab[0]).performClick();
            assertTrue(activity.findViewById(tab[1]).isShown());
        }
        // Ending on Home, the calendar and player views must both be hidden.
        assertFalse(activity.findViewById(R.id.tvCaleYear).isShown() || activity.findViewById(R.id.SortTab).isShown());
    }

    /**
     * Returns true for a grid with no children, which is why the await also requires at least one
     * child.
     */
    private static boolean thumbsShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.ivItemImg)).getDrawable() == null) return false;
        }
        return true;
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so a hidden subtree is skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
