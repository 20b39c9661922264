/*
 * Shows one tag's resources in a three-column grid with load-more paging. newInstance stores the
 * tag's hashid, and initData builds the request URL from it, loads the current page and attaches a
 * MultiActionCallback for load-more. page and refreshTime live on this fragment. The static
 * accessors let outside callbacks read and change page and call fetchData again.
 */
package flc.ast.tab;

import loader.TagResourceLoader;

import header.RefreshHeaderView;

import footer.LoadMoreFooter;

import app.picselect.callback.MultiActionCallback;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.SortResultCallback;

import flc.ast.activity.FilmActivity;
import flc.ast.adapter.MyCaleAdapter;
import flc.ast.databinding.FragmentCaleSortBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

import xuanyue.acter.fey.R;

public class CaleSortFragment extends BaseNoModelFragment<FragmentCaleSortBinding> {
        private MyCaleAdapter caleAdapter;
        private int refreshTime = 200;
        /**
         * Page number used by getData; it starts at 1 and changes only through setPage.
         */
        private int page = 1;

        public static CaleSortFragment newInstance(String i) {
        CaleSortFragment myCaleSort = new CaleSortFragment();
        Bundle args = new Bundle();
        args.putString("CaleSort", i);
        myCaleSort.setArguments(args);
        return myCaleSort;
        }

@Override
public int onCreate() {
        return R.layout.fragment_cale_sort;
        }

@Override
public void initView() {
        mDataBinding.srCaleList.setLayoutManager(new GridLayoutManager(mContext, 3));
        caleAdapter = new MyCaleAdapter();
        mDataBinding.srCaleList.setAdapter(caleAdapter);
        caleAdapter.setOnItemClickListener(this);
        }

@Override
public void initData() {
        // With no hashid, nothing loads and the refresh header, footer and load-more listener are
        // never set. getArguments() is null for an instance not created by newInstance, which
        // would throw here.
        if (getArguments().getString("CaleSort") == null) return;
        String page_url = "http://api.example/api/tag/getTagResourceList/" + getArguments().getString("CaleSort");
        getData(page_url);
        mDataBinding.refresh1.setRefreshFooter(new LoadMoreFooter(mContext));
        mDataBinding.refresh1.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refresh1.setOnLoadMoreListener(new MultiActionCallback(10,this,page_url));

        }
/**
 * Reads page at call time: with page 1 it passes createParamMap(1, 12), and after
 * setPage(fragment, 2) a fetchData call passes createParamMap(2, 12).
 */
private void getData(String page_url) {
        TagResourceLoader.loadTagResourceList(this, page_url,StkApi.createParamMap(page, 12)
                ,false,new SortResultCallback(this, 8));
        }


@Override
public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static resBean is set before startActivity so it holds the tapped item when
        // FilmActivity starts.
        FilmActivity.resBean = caleAdapter.getItem(position);
        startActivity(FilmActivity.class);
        }

// Accessors used by the request and load-more callbacks
public static MyCaleAdapter getCaleAdapter(CaleSortFragment fragment) {
        return fragment.caleAdapter;
        }

public static int getPage(CaleSortFragment fragment) {
        return fragment.page;
        }

public static void setPage(CaleSortFragment fragment, int page) {
        fragment.page = page;
        }

public static int getRefreshTime(CaleSortFragment fragment) {
        return fragment.refreshTime;
        }

public static void fetchData(CaleSortFragment fragment, String url) {
        fragment.getData(url);
        }
        }
