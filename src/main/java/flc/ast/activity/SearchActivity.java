/*
 * Runs the film search screen: a grid of names fetched once in initData, and a result list that
 * search fills. Both requests pass their replies to a SearchResultCallback. Its second argument
 * tells them apart: 0 for the name request and 1 for a search. The callback reaches the adapters
 * through the static accessors below. The search button, the keyboard's search action and a tapped
 * name all end in search(), which reads its query from the box. Tapping a result hands the film to
 * FilmActivity through a static field before that screen starts.
 */
package flc.ast.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.MyNameAdapter;
import flc.ast.adapter.MySearchAdapter;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.Map;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.bean.StkResSetBeanExtraData;

import xuanyue.acter.fey.R;

/**
 * Hot names to tap, a search box, and the server's results for a typed or tapped name.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    private MyNameAdapter nameAdapter;
    private MySearchAdapter searchAdapter;

    // Accessors used by SearchResultCallback
    public static MyNameAdapter getNameAdapter(SearchActivity activity) {
        // Returns null until initView has built the adapter. This and getSearchAdapter are static
        // so that a callback holding only the activity can reach the private fields.
        return activity.nameAdapter;
    }

    public static MySearchAdapter getSearchAdapter(SearchActivity activity) {
        return activity.searchAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.hotSearchList.setLayoutManager(new GridLayoutManager(mContext, 2));
        nameAdapter = new MyNameAdapter();
        mDataBinding.hotSearchList.setAdapter(nameAdapter);
        // This activity listens to both adapters, so onItemClickCallback has to tell them apart by
        // reference.
        nameAdapter.setOnItemClickListener(this);

        mDataBinding.searchResultList.setLayoutManager(new LinearLayoutManager(mContext));
        searchAdapter = new MySearchAdapter();
        mDataBinding.searchResultList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Only the search action is consumed. Returning false for any other action leaves it to
        // the default handling.
        mDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
    }

    @Override
    public void initData() {
        // Type 0 puts eight of these names, picked at random, into the hot list.
        StkResApi.getTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/EAjpXXkqHy2",
                StkResApi.createParamMap(0, 20), new SearchResultCallback(this, 0));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) finish();
        else if (v.getId() == R.id.tvSearch) search();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == nameAdapter) {
            // The tapped name is copied into the box first because search() takes its query from
            // the box, not from the item.
            mDataBinding.etSearch.setText(nameAdapter.getItem(position));
            search();
        } else {
            // This is set before startActivity because the next screen reads the film from this
            // static field.
            FilmActivity.resBean = searchAdapter.getItem(position);
            startActivity(FilmActivity.class);
        }
    }

    /** Asks the server for films whose name holds the typed text; an empty box asks nothing. */
    private void search() {
        // Trimming makes a box holding only spaces count as empty, so no request is sent for it.
        String keyword = mDataBinding.etSearch.getText().toString().trim();
        if (keyword.isEmpty()) return;
        Map<String, Object> params = StkApi.createParamMap(0, 20);
        params.put("keyword", keyword);
        // The TypeToken tells gson to parse the reply as a StkResSetBeanExtraData whose items
        // carry MyStkResMovieExtra.
        StkApi.request(this, "http://biteapi.starkos.cn/api/resource/search", params,
                new TypeToken<StkResSetBeanExtraData<MyStkResMovieExtra>>() {
                }.getType(), new SearchResultCallback(this, 1));
    }
}
