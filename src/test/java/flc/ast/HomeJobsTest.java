/*
 * Covers the home tab and the screens it leads to, each test starting TestServer and then driving
 * the app's real activities, fragments and callbacks against it. Expected values are not written
 * into the test: helpers fetch the same paths the app requests through TestServer.data and parse
 * them with Gson, so each check compares the screen with what the server returns for a tag, a
 * search keyword or a child-tag list. Each item tap is checked by taking the next started intent
 * and reading the static FilmActivity.resBean it was handed. Viewing history is read back from the
 * "LookHis" preference string, which grows as FilmActivity is started with films.
 */
package flc.ast;

import static flc.ast.TestServer.await;
import static flc.ast.TestServer.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.picselect.callback.MultiActionCallback;

import flc.ast.activity.FilmActivity;
import flc.ast.activity.HisRankActivity;
import flc.ast.activity.LookHisActivity;
import flc.ast.activity.NewestActivity;
import flc.ast.activity.RecentHotActivity;
import flc.ast.activity.RecentHotResultCallback;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.SearchResultCallback;
import flc.ast.activity.TagResultCallback;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.tab.HomeSortFragment;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

import ui.TabPagerAdapter;

import xuanyue.acter.fey.R;

/** The home tab's jobs, run through the app's classes against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    /**
     * Each test gets a running server, because its activities request data as soon as they are set
     * up.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void bannerTapOpensWebViewWithUrlAndTitle() {
        Banner banner = start(MainActivity.class).findViewById(R.id.myBanner);
        // The banner's view holder only exists once data has arrived and a page is bound, so the
        // wait covers both before the tap.
        await(() -> banner.getAdapter() != null && banner.getAdapter().getViewHolder() != null);
        RecyclerView.ViewHolder holder = banner.getAdapter().getViewHolder();
        holder.itemView.performClick();
        // The web page receives the tapped banner's shown name as "title" and, as "url", the url
        // of the film bearing that name among the first 3 of the tag.
        Intent web = next(BaseWebviewActivity.class);
        String title = ((TextView) holder.itemView.findViewById(R.id.tvHomeName)).getText().toString();
        assertEquals(title, web.getStringExtra("title"));
        List<StkResBeanExtraData<MyStkResMovieExtra>> served = films("6pYpe4AhyLK", 3);
        assertEquals(served.get(names(served).indexOf(title)).getUrl(), web.getStringExtra("url"));
    }

    @Test
    public void categoryTabShowsItsGridAndItemOpensFilm() {
        MainActivity activity = start(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.HomeTab);
        // The tabs appear once the child tags load; five are expected.
        await(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(2).select();
        TextView selected = tabs.getTabAt(2).getCustomView().findViewById(R.id.tvStrWZ);
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tvStrWZ);
        // The selected tab's view has no text and carries a background; the unselected first tab
        // keeps its text and has no background.
        assertEquals("", selected.getText().toString());
        assertTrue(selected.getBackground() != null && first.getBackground() == null);
        assertEquals(activity.getString(R.string.tabNar1), first.getText().toString());

        ViewPager pager = activity.findViewById(R.id.HomeContent);
        HomeSortFragment page = (HomeSortFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(2);
        await(() -> page.getView() != null && page.mDataBinding.srHomeList.getChildCount() > 0);
        // The third tab's page shows the third child hashid of the parent's list, and its grid
        // must hold that tag's first 12 films in order.
        String tag = TestServer.names(data("/api/tag/getChildTagList/M8jJBudTwrj?page=0&pageSize=10"), "hashid").get(2);
        List<String> expected = names(films(tag, 12));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(expected, names(adapter(page.mDataBinding.srHomeList).getData()));
        // Tapping the second item starts FilmActivity with that film.
        tap(page.mDataBinding.srHomeList, 1);
        next(FilmActivity.class);
        assertEquals(expected.get(1), FilmActivity.resBean.getName());
    }

    @Test
    public void filmShowsDetailsClosesAndRecordsHistory() {
        List<StkResBeanExtraData<MyStkResMovieExtra>> films = films("Qx3fT7aLm2P", 2);
        FilmActivity.resBean = films.get(0);
        FilmActivity film = start(FilmActivity.class);
        MyStkResMovieExtra extra = films.get(0).getExtraData();
        assertEquals(films.get(0).getName(), film.mDataBinding.tvFilmName1.getText().toString());
        assertEquals(films.get(0).getName(), film.mDataBinding.tvFilmName2.getText().toString());
        assertTrue(film.mDataBinding.tvFilmDirector.getText().toString().contains(extra.getDirector()));
        assertTrue(film.mDataBinding.tvFilmScript.getText().toString().contains(extra.getWriter()));
        assertTrue(film.mDataBinding.tvFilmStar.getText().toString().contains(extra.getStars()));
        assertEquals(extra.getDescription(), film.mDataBinding.tvFilmDes.getText().toString());
        // The image loads asynchronously, so it is awaited after the text fields, which are filled
        // from resBean at start.
        await(() -> film.mDataBinding.ivFilmImg.getDrawable() != null);
        film.mDataBinding.ivFilmBack.performClick();
        assertTrue(film.isFinishing());

        // Opening film 1 and then film 0 leaves film 0 first and film 1 second, with film 0 listed
        // once although this test opened it twice.
        open(films.get(1));
        open(films.get(0));
        // Newest first, each film once.
        assertEquals(List.of(films.get(0).getName(), films.get(1).getName()), names(history()));
        // Stored entries keep their extra data, such as the director.
        assertEquals(extra.getDirector(), history().get(0).getExtraData().getDirector());
    }

    @Test
    public void lookHisHiddenWhenEmptyThenListsOpenedFilms() {
        LookHisActivity empty = start(LookHisActivity.class);
        // With no film opened yet, the history list is hidden.
        assertEquals(View.GONE, empty.mDataBinding.srLookList.getVisibility());
        List<StkResBeanExtraData<MyStkResMovieExtra>> films = films("Vb8nK2sWq5R", 2);
        open(films.get(0));
        open(films.get(1));
        LookHisActivity his = start(LookHisActivity.class);
        assertEquals(View.VISIBLE, his.mDataBinding.srLookList.getVisibility());
        // The film opened last comes first, so tapping position 1 opens the one opened earlier.
        assertEquals(List.of(films.get(1).getName(), films.get(0).getName()), names(adapter(his.mDataBinding.srLookList).getData()));
        tap(his.mDataBinding.srLookList, 1);
        next(FilmActivity.class);
        assertEquals(films.get(0).getName(), FilmActivity.resBean.getName());
    }

    @Test
    public void hisRankShowsTopThreeAndNextSeven() {
        HisRankActivity rank = start(HisRankActivity.class);
        // Waits for seven list entries, the three top images and bound rows, all loaded from the
        // tag's first 10 films.
        await(() -> HisRankActivity.getRankAdapter(rank).getData().size() == 7
                && rank.mDataBinding.tvRandImg1.getDrawable() != null && rank.mDataBinding.tvRandImg2.getDrawable() != null
                && rank.mDataBinding.tvRandImg3.getDrawable() != null && rank.mDataBinding.rvRankList.getChildCount() > 0);
        List<String> expected = names(films("EAjpXXkqHy2", 10));
        // Films 0 to 2 fill the images and films 3 to 9 the list, so the row at position 0 shows
        // rank 4.
        assertEquals(expected.subList(3, 10), names(HisRankActivity.getRankAdapter(rank).getData()));
        TextView place = rank.mDataBinding.rvRankList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRankNum);
        assertEquals("4", place.getText().toString());
        // The second image opens film 1 and list row 0 opens film 3.
        rank.mDataBinding.tvRandImg2.performClick();
        next(FilmActivity.class);
        assertEquals(expected.get(1), FilmActivity.resBean.getName());
        tap(rank.mDataBinding.rvRankList, 0);
        next(FilmActivity.class);
        assertEquals(expected.get(3), FilmActivity.resBean.getName());
    }

    @Test
    public void shortResultsFillWhatTheyReach() {
        // Five ranked films give two rank entries; with two, the third image opens nothing.
        HisRankActivity rank = start(HisRankActivity.class);
        // The callback is fed by hand: five films leave films 3 and 4 for the list, and two films
        // leave the third image without a film, so tapping it starts nothing.
        SearchResultCallback ranked = new SearchResultCallback(rank, 2);
        List<StkResBeanExtraData<MyStkResMovieExtra>> five = films("EAjpXXkqHy2", 5);
        ranked.onResult(true, "", five);
        assertEquals(names(five).subList(3, 5), names(HisRankActivity.getRankAdapter(rank).getData()));
        ranked.onResult(true, "", films("EAjpXXkqHy2", 2));
        rank.mDataBinding.tvRandImg3.performClick();
        assertNull(TestSteps.nextStarted());

        // A single child tag feeds the banner alone.
        List<StkTagResBean> one = new Gson().fromJson(data("/api/tag/getChildTagList/5Gm1JzsFXwU?page=0&pageSize=1"),
                new TypeToken<List<StkTagResBean>>() {}.getType());
        TagResultCallback newest = new TagResultCallback(start(NewestActivity.class), 0);
        // The same one-tag list goes through the newest and recent-hot callbacks, and a
        // MultiActionCallback built over it reports a target.
        newest.onResult(true, "", one);
        new RecentHotResultCallback(start(RecentHotActivity.class), 0).onResult(true, "", one);
        assertTrue(new MultiActionCallback(5, newest, one).hasTarget());
    }

    @Test
    public void newestAndRecentHotShowBannerAndLists() {
        // Both screens have a banner and two lists, so one helper checks each with its own parent
        // tag.
        checkBannerAndLists(NewestActivity.class, "5Gm1JzsFXwU");
        checkBannerAndLists(RecentHotActivity.class, "r72q9DpQLaA");
    }

    private void checkBannerAndLists(Class<? extends BaseAc<?>> cls, String parent) {
        BaseAc<?> activity = start(cls);
        Banner banner = activity.findViewById(R.id.myBanner);
        RecyclerView like = activity.findViewById(R.id.srLikeList);
        RecyclerView more = activity.findViewById(R.id.srMoreList);
        // Waits for the banner holder, 10 like entries, 8 more entries and bound rows in both
        // lists, since tap needs rows that are already bound.
        await(() -> banner.getAdapter() != null && banner.getAdapter().getViewHolder() != null
                && adapter(like).getData().size() == 10 && adapter(more).getData().size() == 8
                && like.getChildCount() > 0 && more.getChildCount() > 0);
        List<String> tags = TestServer.names(data("/api/tag/getChildTagList/" + parent + "?page=0&pageSize=5"), "hashid");
        List<String> bannerNames = new ArrayList<>();
        BannerAdapter<?, ?> bannerAdapter = banner.getAdapter();
        // getRealCount gives the banner's own data size, so the names are the banner's real items
        // without loop copies: the first child tag's first 3 films.
        for (int i = 0; i < bannerAdapter.getRealCount(); i++) bannerNames.add(((StkResBean) bannerAdapter.getData(i)).getName());
        assertEquals(names(films(tags.get(0), 3)), bannerNames);
        // Both lists draw from the second child tag, the like list from its first 10 films and the
        // more list from its first 8.
        assertEquals(names(films(tags.get(1), 10)), names(adapter(like).getData()));
        assertEquals(names(films(tags.get(1), 8)), names(adapter(more).getData()));

        // A banner tap opens one of the banner's films, and the list taps hand over the tapped
        // object itself.
        bannerAdapter.getViewHolder().itemView.performClick();
        next(FilmActivity.class);
        assertTrue(bannerNames.contains(FilmActivity.resBean.getName()));
        tap(like, 0);
        next(FilmActivity.class);
        assertEquals(adapter(like).getData().get(0), FilmActivity.resBean);
        tap(more, 0);
        next(FilmActivity.class);
        assertEquals(adapter(more).getData().get(0), FilmActivity.resBean);
        // The back button finishes the activity.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchHotNamesTypedAndTappedSearchesAndClearing() {
        SearchActivity search = start(SearchActivity.class);
        ActivitySearchBinding b = search.mDataBinding;
        // Eight hot names load, each one among the first 20 films of the tag.
        await(() -> SearchActivity.getNameAdapter(search).getData().size() == 8 && b.hotSearchList.getChildCount() > 0);
        List<String> hot = new ArrayList<>(SearchActivity.getNameAdapter(search).getData());
        assertTrue(names(films("EAjpXXkqHy2", 20)).containsAll(hot));

        // An empty query asks nothing: the hot names stay.
        b.etSearch.setText("  ");
        // A query of blanks must send no search; after a 300 ms wait the result list is still
        // hidden.
        b.tvSearch.performClick();
        long until = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > until);
        assertEquals(View.GONE, b.searchResultList.getVisibility());

        b.etSearch.setText("经典");
        // A real keyword shows the names the server's search returns, shows the result header and
        // hides the hot names.
        b.tvSearch.performClick();
        await(() -> b.searchResultList.getVisibility() == View.VISIBLE && b.searchResultList.getChildCount() > 0);
        assertEquals(found("经典"), names(SearchActivity.getSearchAdapter(search).getData()));
        assertEquals(View.VISIBLE, b.searchResultHeader.getVisibility());
        assertEquals(View.GONE, b.hotSearchContainer.getVisibility());
        tap(b.searchResultList, 0);
        next(FilmActivity.class);
        assertEquals(found("经典").get(0), FilmActivity.resBean.getName());

        // Clearing the box brings the hot names back.
        b.etSearch.setText("");
        assertEquals(View.VISIBLE, b.hotSearchContainer.getVisibility());
        assertEquals(View.GONE, b.searchResultList.getVisibility());

        // Tapping a hot name copies it into the box and searches for it.
        tap(b.hotSearchList, 0);
        assertEquals(hot.get(0), b.etSearch.getText().toString());
        await(() -> names(SearchActivity.getSearchAdapter(search).getData()).equals(found(hot.get(0))));

        b.etSearch.setText(hot.get(1));
        // The keyboard's search action searches the typed text as well.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> names(SearchActivity.getSearchAdapter(search).getData()).equals(found(hot.get(1))));
    }

    /**
     * Creates, starts and resumes the activity and returns it.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call checks the next
     * launch exactly once and fails on another class.
     */
    private static Intent next(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Starting FilmActivity with the film is what records it in the history.
     */
    private static void open(StkResBeanExtraData<MyStkResMovieExtra> film) {
        FilmActivity.resBean = film;
        start(FilmActivity.class);
    }

    /**
     * findViewHolderForAdapterPosition finds only bound rows, which is why callers wait for
     * children before tapping.
     */
    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * Casts each item to StkResBean, so it serves any list of films, however typed.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) names.add(((StkResBean) item).getName());
        return names;
    }

    /**
     * Requests page 0 of the tag at the given size from TestServer and parses the films with their
     * extra data, the same data the app receives for that request.
     */
    private static List<StkResBeanExtraData<MyStkResMovieExtra>> films(String tag, int size) {
        return new Gson().fromJson(data("/api/tag/getTagResourceList/" + tag + "?page=0&pageSize=" + size),
                new TypeToken<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {}.getType());
    }

    /**
     * The search reply is an object whose "articleList" holds the results; their names are
     * returned in order.
     */
    private static List<String> found(String keyword) {
        return TestServer.names(data("/api/resource/search?page=0&pageSize=20&keyword=" + keyword).getAsJsonObject().get("articleList"), "name");
    }

    /**
     * Parses the history saved under "LookHis", with "" as the default when nothing is stored.
     */
    private static List<StkResBeanExtraData<MyStkResMovieExtra>> history() {
        return new Gson().fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "LookHis", ""),
                new TypeToken<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {}.getType());
    }
}
