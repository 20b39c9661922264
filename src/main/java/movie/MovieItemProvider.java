package movie;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.TypedItemProvider;

import stark.common.bean.StkResBean;

import xuanyue.acter.fey.R;

/**
 * Film item of MyLikeAdapter (type 1: a cell of the horizontal list) and MyLookAdapter (type 2: a
 * cell of the history grid): the film's thumb and name.
 */
public class MovieItemProvider extends BaseItemProvider {
    private final int type;

    /** The adapter is the one this provider is added to; BRVAH hands it over on adding. */
    public MovieItemProvider(BaseProviderMultiAdapter adapter, int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // The adapter picks providers by view type, so its items must report type 1 to reach this
        // one.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Every type but 1 gets the grid cell.
        return type == 1 ? R.layout.item_like : R.layout.item_look;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be StkResBean; other items fail the cast.
        TypedItemProvider.bindRes(helper, (StkResBean) item);
    }
}
