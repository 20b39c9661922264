/*
 * Builds the binding object for an inflated layout from its layout resource id. getDataBinder
 * switches on the id, looks up each view the layout's binding holds through the view helper, and
 * passes them with the component and root to that layout's Impl constructor. The three tab layouts
 * receive no views. An id outside the switch yields null, so every caller has to cope with a null
 * binding. The helper and the switch share no state, so a call depends only on its arguments.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import xuanyue.acter.fey.R;

/**
 * The app's binding mapper, as the data-binding compiler would generate it: creates the binding of
 * an inflated layout, handing each Impl the views with the ids of its sViewsWithIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each view is searched for inside root only, so layouts that reuse an id such as ivBack or
     * myBanner do not clash; a view that is not found arrives as null in the constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // The case labels are distinct layout constants, so each layout id leads to one binding
        // class.
        switch (layoutId) {
            case R.layout.activity_film:
                // The view arguments must follow the Impl constructor's parameter order: two views
                // of the same type swapped would still compile but bind the wrong widgets.
                return new ActivityFilmBindingImpl(component, root, view(root, R.id.ivFilmBack), view(root, R.id.ivFilmImg), view(root, R.id.tvFilmDes),
                        view(root, R.id.tvFilmDirector), view(root, R.id.tvFilmName1), view(root, R.id.tvFilmName2), view(root, R.id.tvFilmScript),
                        view(root, R.id.tvFilmStar));
            case R.layout.activity_format:
                return new ActivityFormatBindingImpl(component, root, view(root, R.id.ivFormatBack), view(root, R.id.ivVideoPlay), view(root, R.id.llCodeRate),
                        view(root, R.id.llFrameRate), view(root, R.id.llRename), view(root, R.id.llResolution), view(root, R.id.srFormatList),
                        view(root, R.id.tvConvFbl), view(root, R.id.tvConvMl), view(root, R.id.tvConvName), view(root, R.id.tvConvStart),
                        view(root, R.id.tvConvZl), view(root, R.id.tvOriginalFormat), view(root, R.id.videoView));
            case R.layout.activity_his_rank:
                return new ActivityHisRankBindingImpl(component, root, view(root, R.id.ivBack), view(root, R.id.srRankList), view(root, R.id.tvRandImg1),
                        view(root, R.id.tvRandImg2), view(root, R.id.tvRandImg3));
            case R.layout.activity_local:
                return new ActivityLocalBindingImpl(component, root, view(root, R.id.ivLocalBack), view(root, R.id.ivLocalShave), view(root, R.id.ivStartPlay),
                        view(root, R.id.sbPlay), view(root, R.id.tvTime1), view(root, R.id.tvTime2), view(root, R.id.tvVideoName), view(root, R.id.videoView));
            case R.layout.activity_look_his:
                return new ActivityLookHisBindingImpl(component, root, view(root, R.id.ivBack), view(root, R.id.srLookList));
            case R.layout.activity_newest:
                // activity_newest and activity_recent_hot look up the same four ids, each within
                // its own root.
                return new ActivityNewestBindingImpl(component, root, view(root, R.id.ivBack), view(root, R.id.myBanner), view(root, R.id.srLikeList),
                        view(root, R.id.srMoreList));
            case R.layout.activity_recent_hot:
                return new ActivityRecentHotBindingImpl(component, root, view(root, R.id.ivBack), view(root, R.id.myBanner), view(root, R.id.srLikeList),
                        view(root, R.id.srMoreList));
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(component, root, view(root, R.id.ivBack), view(root, R.id.etSearch), view(root, R.id.tvSearch),
                        view(root, R.id.hotSearchContainer), view(root, R.id.hotSearchList), view(root, R.id.searchResultList),
                        view(root, R.id.searchResultHeader));
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(component, root, view(root, R.id.ivBack), view(root, R.id.videoListView));
            // fragment_cale_sort and fragment_player_sort take the same pair of views: refresh1
            // first, then the list.
            case R.layout.fragment_cale_sort:
                return new FragmentCaleSortBindingImpl(component, root, view(root, R.id.refresh1), view(root, R.id.srCaleList));
            case R.layout.fragment_calendar:
                // The week strip is passed as seven groups of label, line and number, one group
                // per day from 1 to 7, followed by the four tvStrWZ views; this grouping has to
                // stay in step with the constructor's parameters.
                return new FragmentCalendarBindingImpl(component, root, view(root, R.id.container), view(root, R.id.container11),
                        view(root, R.id.llCale1), view(root, R.id.llCale2), view(root, R.id.llCale3), view(root, R.id.llCale4), view(root, R.id.llCale5),
                        view(root, R.id.llCale6), view(root, R.id.llCale7), view(root, R.id.llSort1), view(root, R.id.llSort2), view(root, R.id.llSort3),
                        view(root, R.id.llSort4), view(root, R.id.refresh1), view(root, R.id.srCaleList), view(root, R.id.tvCaleDate),
                        view(root, R.id.tvCaleYear), view(root, R.id.tvWeek1), view(root, R.id.tvCaleLine1), view(root, R.id.tvCaleNum1),
                        view(root, R.id.tvWeek2), view(root, R.id.tvCaleLine2), view(root, R.id.tvCaleNum2), view(root, R.id.tvWeek3),
                        view(root, R.id.tvCaleLine3), view(root, R.id.tvCaleNum3), view(root, R.id.tvWeek4), view(root, R.id.tvCaleLine4),
                        view(root, R.id.tvCaleNum4), view(root, R.id.tvWeek5), view(root, R.id.tvCaleLine5), view(root, R.id.tvCaleNum5),
                        view(root, R.id.tvWeek6), view(root, R.id.tvCaleLine6), view(root, R.id.tvCaleNum6), view(root, R.id.tvWeek7),
                        view(root, R.id.tvCaleLine7), view(root, R.id.tvCaleNum7), view(root, R.id.tvStrWZ1), view(root, R.id.tvStrWZ2),
                        view(root, R.id.tvStrWZ3), view(root, R.id.tvStrWZ4));
            case R.layout.fragment_home_sort:
                return new FragmentHomeSortBindingImpl(component, root, view(root, R.id.srHomeList));
            case R.layout.fragment_narrate:
                return new FragmentNarrateBindingImpl(component, root, view(root, R.id.HomeContent), view(root, R.id.HomeTab), view(root, R.id.container),
                        view(root, R.id.container11), view(root, R.id.container5), view(root, R.id.llSearch), view(root, R.id.myBanner),
                        view(root, R.id.tvHistoryRank), view(root, R.id.tvLookHistory), view(root, R.id.tvNewest), view(root, R.id.tvRecentHot));
            case R.layout.fragment_player:
                return new FragmentPlayerBindingImpl(component, root, view(root, R.id.FormatPlayback), view(root, R.id.LocalVideo),
                        view(root, R.id.SortContent), view(root, R.id.SortTab), view(root, R.id.container), view(root, R.id.container11));
            case R.layout.fragment_player_sort:
                return new FragmentPlayerSortBindingImpl(component, root, view(root, R.id.refresh1), view(root, R.id.srPlayerList));
            case R.layout.layout_tab_cale:
                // The three tab layouts pass no views, only the int 0, to their constructors.
                return new LayoutTabCaleBindingImpl(component, root, 0);
            case R.layout.layout_tab_home:
                return new LayoutTabHomeBindingImpl(component, root, 0);
            case R.layout.layout_tab_player:
                return new LayoutTabPlayerBindingImpl(component, root, 0);
            // Any layout id not listed here falls through to null rather than throwing.
            default:
                return null;
        }
    }

    /** The view with this id (findViewById also matches the root itself). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V view(View root, int id) {
        // V is inferred from the constructor parameter each call fills, so the unchecked cast is
        // checked at that call site: a view of the wrong class fails there with a
        // ClassCastException.
        return (V) root.findViewById(id);
    }
}
