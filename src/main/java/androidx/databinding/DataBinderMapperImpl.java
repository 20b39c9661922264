package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import xuanyue.acter.fey.R;

/**
 * The app's binding mapper, as the data-binding compiler would generate it: creates the binding of
 * an inflated layout, handing each Impl the views with the ids of its sViewsWithIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View r, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_film:
                return new ActivityFilmBindingImpl(c, r, v(r, R.id.ivFilmBack), v(r, R.id.ivFilmImg), v(r, R.id.tvFilmDes),
                        v(r, R.id.tvFilmDirector), v(r, R.id.tvFilmName1), v(r, R.id.tvFilmName2), v(r, R.id.tvFilmScript),
                        v(r, R.id.tvFilmStar));
            case R.layout.activity_format:
                return new ActivityFormatBindingImpl(c, r, v(r, R.id.ivFormatBack), v(r, R.id.ivVideoPlay), v(r, R.id.llCodeRate),
                        v(r, R.id.llFrameRate), v(r, R.id.llRename), v(r, R.id.llResolution), v(r, R.id.srFormatList),
                        v(r, R.id.tvConvFbl), v(r, R.id.tvConvMl), v(r, R.id.tvConvName), v(r, R.id.tvConvStart),
                        v(r, R.id.tvConvZl), v(r, R.id.tvOriginalFormat), v(r, R.id.videoView));
            case R.layout.activity_his_rank:
                return new ActivityHisRankBindingImpl(c, r, v(r, R.id.ivBack), v(r, R.id.srRankList), v(r, R.id.tvRandImg1),
                        v(r, R.id.tvRandImg2), v(r, R.id.tvRandImg3));
            case R.layout.activity_local:
                return new ActivityLocalBindingImpl(c, r, v(r, R.id.ivLocalBack), v(r, R.id.ivLocalShave), v(r, R.id.ivStartPlay),
                        v(r, R.id.sbPlay), v(r, R.id.tvTime1), v(r, R.id.tvTime2), v(r, R.id.tvVideoName), v(r, R.id.videoView));
            case R.layout.activity_look_his:
                return new ActivityLookHisBindingImpl(c, r, v(r, R.id.ivBack), v(r, R.id.srLookList));
            case R.layout.activity_newest:
                return new ActivityNewestBindingImpl(c, r, v(r, R.id.ivBack), v(r, R.id.myBanner), v(r, R.id.srLikeList),
                        v(r, R.id.srMoreList));
            case R.layout.activity_recent_hot:
                return new ActivityRecentHotBindingImpl(c, r, v(r, R.id.ivBack), v(r, R.id.myBanner), v(r, R.id.srLikeList),
                        v(r, R.id.srMoreList));
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(c, r, v(r, R.id.ivBack), v(r, R.id.etSearch), v(r, R.id.tvSearch),
                        v(r, R.id.hotSearchContainer), v(r, R.id.hotSearchList), v(r, R.id.searchResultList),
                        v(r, R.id.searchResultHeader));
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(c, r, v(r, R.id.ivBack), v(r, R.id.videoListView));
            case R.layout.fragment_cale_sort:
                return new FragmentCaleSortBindingImpl(c, r, v(r, R.id.refresh1), v(r, R.id.srCaleList));
            case R.layout.fragment_calendar:
                return new FragmentCalendarBindingImpl(c, r, v(r, R.id.container), v(r, R.id.container11),
                        v(r, R.id.llCale1), v(r, R.id.llCale2), v(r, R.id.llCale3), v(r, R.id.llCale4), v(r, R.id.llCale5),
                        v(r, R.id.llCale6), v(r, R.id.llCale7), v(r, R.id.llSort1), v(r, R.id.llSort2), v(r, R.id.llSort3),
                        v(r, R.id.llSort4), v(r, R.id.refresh1), v(r, R.id.srCaleList), v(r, R.id.tvCaleDate),
                        v(r, R.id.tvCaleYear), v(r, R.id.tvWeek1), v(r, R.id.tvCaleLine1), v(r, R.id.tvCaleNum1),
                        v(r, R.id.tvWeek2), v(r, R.id.tvCaleLine2), v(r, R.id.tvCaleNum2), v(r, R.id.tvWeek3),
                        v(r, R.id.tvCaleLine3), v(r, R.id.tvCaleNum3), v(r, R.id.tvWeek4), v(r, R.id.tvCaleLine4),
                        v(r, R.id.tvCaleNum4), v(r, R.id.tvWeek5), v(r, R.id.tvCaleLine5), v(r, R.id.tvCaleNum5),
                        v(r, R.id.tvWeek6), v(r, R.id.tvCaleLine6), v(r, R.id.tvCaleNum6), v(r, R.id.tvWeek7),
                        v(r, R.id.tvCaleLine7), v(r, R.id.tvCaleNum7), v(r, R.id.tvStrWZ1), v(r, R.id.tvStrWZ2),
                        v(r, R.id.tvStrWZ3), v(r, R.id.tvStrWZ4));
            case R.layout.fragment_home_sort:
                return new FragmentHomeSortBindingImpl(c, r, v(r, R.id.srHomeList));
            case R.layout.fragment_narrate:
                return new FragmentNarrateBindingImpl(c, r, v(r, R.id.HomeContent), v(r, R.id.HomeTab), v(r, R.id.container),
                        v(r, R.id.container11), v(r, R.id.container5), v(r, R.id.llSearch), v(r, R.id.myBanner),
                        v(r, R.id.tvHistoryRank), v(r, R.id.tvLookHistory), v(r, R.id.tvNewest), v(r, R.id.tvRecentHot));
            case R.layout.fragment_player:
                return new FragmentPlayerBindingImpl(c, r, v(r, R.id.FormatPlayback), v(r, R.id.LocalVideo),
                        v(r, R.id.SortContent), v(r, R.id.SortTab), v(r, R.id.container), v(r, R.id.container11));
            case R.layout.fragment_player_sort:
                return new FragmentPlayerSortBindingImpl(c, r, v(r, R.id.refresh1), v(r, R.id.srPlayerList));
            case R.layout.layout_tab_cale:
                return new LayoutTabCaleBindingImpl(c, r, 0);
            case R.layout.layout_tab_home:
                return new LayoutTabHomeBindingImpl(c, r, 0);
            case R.layout.layout_tab_player:
                return new LayoutTabPlayerBindingImpl(c, r, 0);
            default:
                return null;
        }
    }

    /** The view with this id (findViewById also matches the root itself). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V v(View root, int id) {
        return (V) root.findViewById(id);
    }
}
