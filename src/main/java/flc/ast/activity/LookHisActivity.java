/*
 * Shows a three-column grid of previously viewed items loaded from shared preferences, and opens
 * FilmActivity for a tapped item. The history is stored under the key "LookHis" as a JSON list of
 * StkResBeanExtraData<MyStkResMovieExtra>, which getData parses with Gson.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.MyLookAdapter;
import flc.ast.databinding.ActivityLookHisBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;

import xuanyue.acter.fey.R;

public class LookHisActivity extends BaseAc<ActivityLookHisBinding> {

    private MyLookAdapter lookAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_look_his;
    }

    @Override
    public void initView() {
        mDataBinding.srLookList.setLayoutManager(new GridLayoutManager(mContext, 3));
        lookAdapter = new MyLookAdapter();
        mDataBinding.srLookList.setAdapter(lookAdapter);
        lookAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 1));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // FilmActivity takes its item from this static field, so it is set before the activity is
        // started.
        FilmActivity.resBean = lookAdapter.getItem(position);
        startActivity(FilmActivity.class);
    }

    private void getData() {
        // The grid is hidden first and shown only after a non-empty list is loaded, so a missing
        // history or an empty parsed list leaves it invisible.
        mDataBinding.srLookList.setVisibility(View.GONE);
        String hisList = SPUtil.getString(mContext, "LookHis", "");
        if (!TextUtils.isEmpty(hisList)) {
            // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
            // builds typed beans with their extra data instead of untyped maps.
            List<StkResBeanExtraData<MyStkResMovieExtra>> listData = GsonUtils.fromJson(hisList, new TypeToken<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            }.getType());
            // A null result or an empty JSON array leaves the adapter unset and the grid hidden.
            if (listData != null && listData.size() > 0) {
                lookAdapter.setList(listData);
                mDataBinding.srLookList.setVisibility(View.VISIBLE);
            }
        }
    }

}
