/*
 * Shows one tag's resources in a two-column grid, loaded once with no paging or refresh listeners.
 * newInstance stores the hashid under "HomeSort", and initData turns it into the request URL. The
 * result goes to a SortResultCallback built with this fragment and 9. Tapping an item passes it to
 * FilmActivity through a static field set before the activity starts.
 */
package flc.ast.tab;

import loader.TagResourceLoader;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.SortResultCallback;

import flc.ast.activity.FilmActivity;
import flc.ast.adapter.MyHomeAdapter;
import flc.ast.databinding.FragmentHomeSortBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

import xuanyue.acter.fey.R;

public class HomeSortFragment extends BaseNoModelFragment<FragmentHomeSortBinding> {
    private MyHomeAdapter homeAdapter;

    public static HomeSortFragment newInstance(String i) {
        HomeSortFragment myHomeSort = new HomeSortFragment();
        Bundle args = new Bundle();
        args.putString("HomeSort", i);
        myHomeSort.setArguments(args);
        return myHomeSort;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home_sort;
    }

    @Override
    public void initView() {
        mDataBinding.srHomeList.setLayoutManager(new GridLayoutManager(mContext, 2));
        homeAdapter = new MyHomeAdapter();
        mDataBinding.srHomeList.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Returns without any request if no hashid was stored; getArguments() itself is null
        // unless newInstance set it.
        if (getArguments().getString("HomeSort") == null) return;
        String page_url = "http://api.example/api/tag/getTagResourceList/" + getArguments().getString("HomeSort");
        getData(page_url);
    }
    private void getData(String page_url) {
        // Sends fixed arguments 0 and 12 with the flag true, whereas CaleSortFragment passes its
        // current page and false.
        TagResourceLoader.loadTagResourceList(this, page_url,StkApi.createParamMap(0, 12)
                ,true,new SortResultCallback(this, 9));
    }
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FilmActivity.resBean = homeAdapter.getItem(position);
        startActivity(FilmActivity.class);
    }

    // Accessor used by the request callback
    public static MyHomeAdapter getHomeAdapter(HomeSortFragment fragment) {
        return fragment.homeAdapter;
    }
}
