/*
 * Shows a ranked list of tagged resources requested once in initData, and opens FilmActivity
 * either for a tapped row or for one of three top picks, by storing the chosen bean in
 * FilmActivity.resBean before starting it. The fetched data reaches the adapter and listRes
 * outside this class, through the SearchResultCallback built with this activity, and
 * getRankAdapter exposes the adapter for that purpose.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import loader.TagResourceLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyRankAdapter;
import flc.ast.databinding.ActivityHisRankBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.bean.StkResBeanExtraData;

import xuanyue.acter.fey.R;

public class HisRankActivity extends BaseAc<ActivityHisRankBinding> {

    private MyRankAdapter rankAdapter;
    /**
     * Stays null until results arrive; while it is null, the three top-pick taps do nothing.
     */
    List<StkResBeanExtraData<MyStkResMovieExtra>> listRes = null;

    @Override
    public int onCreate() {
        return R.layout.activity_his_rank;
    }

    @Override
    public void initView() {
        mDataBinding.rvRankList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rankAdapter = new MyRankAdapter();
        mDataBinding.rvRankList.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvRandImg1.setOnClickListener(this);
        mDataBinding.tvRandImg2.setOnClickListener(this);
        mDataBinding.tvRandImg3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Requests the first 10 entries of the tagged list; SearchResultCallback type 2 fills the
        // adapter and listRes.
        String apiUrl = "http://res.example/api/tag/getTagResourceList/EAjpXXkqHy2";
        TagResourceLoader.loadTagResourceList(this, apiUrl, StkApi.createParamMap(0, 10), true, new SearchResultCallback(this, 2));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRandImg1:
                if (listRes != null) {
                    // Indexes 1 and 2 open a film only when the returned list reaches them.
                    FilmActivity.resBean = listRes.get(0);
                    startActivity(FilmActivity.class);
                }
                break;
            case R.id.tvRandImg2:
                if (listRes != null && listRes.size() > 1) {
                    FilmActivity.resBean = listRes.get(1);
                    startActivity(FilmActivity.class);
                }
                break;
            case R.id.tvRandImg3:
                if (listRes != null && listRes.size() > 2) {
                    FilmActivity.resBean = listRes.get(2);
                    startActivity(FilmActivity.class);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's data, which can differ from listRes.
        FilmActivity.resBean = rankAdapter.getItem(position);
        startActivity(FilmActivity.class);
    }

    /**
     * Static accessor for code that holds only an activity reference.
     */
    public static MyRankAdapter getRankAdapter(HisRankActivity activity) {
        return activity.rankAdapter;
    }

}
