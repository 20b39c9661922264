/*
 * Handles search and ranking query results, one instance per type, for SearchActivity or
 * HisRankActivity. The activity field is cast to whichever activity the branch needs, so the type
 * must match the activity passed in. Type 0 turns a resource list into names and shows what
 * RandomUtil.randomGetItems returns for a count of 8. Type 1 shows the search results and swaps
 * the hot-search area for the result list and its header. Any other type loads the first three
 * entries as thumbnails and puts the next seven into the rank list.
 */
package flc.ast.activity;

import android.view.View;

import callback.TagResultListener;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBeanExtraData;

public final class SearchResultCallback implements TagResultListener {
    /**
     * Chooses the branch and, with it, the activity subclass to cast to. A mismatched pair throws
     * ClassCastException at the cast.
     */
    public final int type;
    public final BaseAc activity;

    public SearchResultCallback(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (this.type) {
            case 0:
                List list = (List) data;
                if (!success || list == null || list.size() <= 0) {
                    return;
                }
                // Names keep the order of the result list, and duplicate names are kept.
                ArrayList names = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    names.add(((StkResBean) it.next()).getName());
                }
                // Because the list had at least one item, names is never empty at this point.
                if (names.size() > 0) {
                    SearchActivity.getNameAdapter((SearchActivity) this.activity).setList(RandomUtil.randomGetItems(names, 8, new String[0]));
                    return;
                }
                return;
            case 1:
                // The result arrives as a set wrapper, and only its articleList reaches the
                // adapter.
                StkResSetBeanExtraData<MyStkResMovieExtra> resultSet = (StkResSetBeanExtraData) data;
                if (!success || resultSet == null) {
                    return;
                }
                List<StkResBeanExtraData<MyStkResMovieExtra>> articles = resultSet.articleList;
                if (articles == null || articles.size() == 0) {
                    return;
                }
                SearchActivity searchActivity = (SearchActivity) this.activity;
                SearchActivity.getSearchAdapter(searchActivity).setList(articles);
                // Showing results hides the hot-search container. SearchTextWatcher reverses these
                // three visibilities when the query becomes blank.
                searchActivity.mDataBinding.hotSearchContainer.setVisibility(View.GONE);
                searchActivity.mDataBinding.searchResultList.setVisibility(View.VISIBLE);
                searchActivity.mDataBinding.searchResultHeader.setVisibility(View.VISIBLE);
                return;
            default:
                List films = (List) data;
                if (!success || films == null || films.size() == 0) {
                    return;
                }
                HisRankActivity hisRankActivity = (HisRankActivity) this.activity;
                // The full list is kept on the activity before it is split into the three images
                // and the rank list.
                hisRankActivity.listRes = films;
                ArrayList rankList = new ArrayList();
                // Entries 0, 1 and 2, as far as there are, go to the first, second and third rank
                // images.
                Glide.with(hisRankActivity.mContext).load(((StkResBeanExtraData) films.get(0)).getThumbUrl()).into(hisRankActivity.mDataBinding.tvRandImg1);
                if (films.size() > 1) {
                    Glide.with(hisRankActivity.mContext).load(((StkResBeanExtraData) films.get(1)).getThumbUrl()).into(hisRankActivity.mDataBinding.tvRandImg2);
                }
                if (films.size() > 2) {
                    Glide.with(hisRankActivity.mContext).load(((StkResBeanExtraData) films.get(2)).getThumbUrl()).into(hisRankActivity.mDataBinding.tvRandImg3);
                }
                // Entries 3 to 9, up to seven, go to the rank list.
                for (int i = 3; i < Math.min(10, films.size()); i++) {
                    rankList.add(films.get(i));
                }
                if (rankList.size() > 0) {
                    HisRankActivity.getRankAdapter(hisRankActivity).setList(rankList);
                    return;
                }
                return;
        }
    }
}
