package flc.ast.activity;

import android.content.Context;

import callback.TagResultListener;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHisRankBinding;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBeanExtraData;

/**
 * Shared by SearchActivity and HisRankActivity. The type decides which class the activity is cast
 * to, so a mismatch throws ClassCastException.
 */
public final class SearchResultCallback implements TagResultListener {
    public final int type;
    public final BaseAc activity;

    public SearchResultCallback(BaseAc baseAc, int i) {
        this.type = i;
        this.activity = baseAc;
    }

    @Override // callback.TagResultListener
    public final void onResult(boolean z, String str, Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                if (!z || list == null || list.size() <= 0) {
                    return;
                }
                // Only the names are kept, and RandomUtil is asked for 8 of them at random.
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StkResBean) it.next()).getName());
                }
                if (arrayList.size() > 0) {
                    SearchActivity.getNameAdapter((SearchActivity) this.activity).setList(RandomUtil.randomGetItems(arrayList, 8, new String[0]));
                    return;
                }
                return;
            case 1:
                StkResSetBeanExtraData<MyStkResMovieExtra> stkResSetBeanExtraData = (StkResSetBeanExtraData) obj;
                if (!z || stkResSetBeanExtraData == null) {
                    return;
                }
                // A null or empty articleList leaves the current view unchanged.
                List<StkResBeanExtraData<MyStkResMovieExtra>> list2 = stkResSetBeanExtraData.articleList;
                if (list2 == null || list2.size() == 0) {
                    return;
                }
                SearchActivity searchActivity = (SearchActivity) this.activity;
                // Results replace the hot-search view and show the result header. This is the
                // reverse of what SearchTextWatcher does on an empty query.
                SearchActivity.getSearchAdapter(searchActivity).setList(stkResSetBeanExtraData.articleList);
                ((ActivitySearchBinding) searchActivity.mDataBinding).hotSearchContainer.setVisibility(8);
                ((ActivitySearchBinding) searchActivity.mDataBinding).searchResultList.setVisibility(0);
                ((ActivitySearchBinding) searchActivity.mDataBinding).searchResultHeader.setVisibility(0);
                return;
            default:
                List list3 = (List) obj;
                if (!z || list3 == null || list3.size() == 0) {
                    return;
                }
                HisRankActivity hisRankActivity = (HisRankActivity) this.activity;
                // The full list is stored on the activity before any view is filled.
                hisRankActivity.listRes = list3;
                ArrayList arrayList2 = new ArrayList();
                // Entries 0, 1 and 2, as far as there are, go to the first, second and third rank
                // images.
                Glide.with((Context) hisRankActivity.mContext).load(((StkResBeanExtraData) list3.get(0)).getThumbUrl()).into(((ActivityHisRankBinding) hisRankActivity.mDataBinding).tvRandImg1);
                if (list3.size() > 1) {
                    Glide.with((Context) hisRankActivity.mContext).load(((StkResBeanExtraData) list3.get(1)).getThumbUrl()).into(((ActivityHisRankBinding) hisRankActivity.mDataBinding).tvRandImg2);
                }
                if (list3.size() > 2) {
                    Glide.with((Context) hisRankActivity.mContext).load(((StkResBeanExtraData) list3.get(2)).getThumbUrl()).into(((ActivityHisRankBinding) hisRankActivity.mDataBinding).tvRandImg3);
                }
                // Entries 3 to 9, up to seven, go to the rank list.
                for (int i = 3; i < Math.min(10, list3.size()); i++) {
                    arrayList2.add((StkResBeanExtraData) list3.get(i));
                }
                if (arrayList2.size() > 0) {
                    HisRankActivity.getRankAdapter(hisRankActivity).setList(arrayList2);
                    return;
                }
                return;
        }
    }
}
