package provider;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFormatBean;
import flc.ast.bean.MyParameterBean;

import stark.common.bean.StkResBean;

import xuanyue.acter.fey.R;

/**
 * Item provider of the app's nine list adapters; the type picks the item layout and binding:
 * 1 FormatAdapter, 2 MyCaleAdapter, 3 MyHomeAdapter, 4 MyMoreAdapter, 5 MyNameAdapter,
 * 6 MyPlayerAdapter, 7 MyRankAdapter, 8 MySearchAdapter, 9 ParameterAdapter.
 */
public class TypedItemProvider extends BaseItemProvider {
    /**
     * Indexed by type; slot 0 keeps types 1 to 9 at their own index. A type above 9 throws in
     * getLayoutId.
     */
    private static final int[] LAYOUTS = {0, R.layout.item_format, R.layout.item_cale, R.layout.item_home,
            R.layout.item_more, R.layout.item_name, R.layout.item_player, R.layout.item_rank, R.layout.item_search,
            R.layout.item_parameter};
    private final int type;

    public TypedItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // The adapter must give its items view type 1 for this provider to bind them.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return LAYOUTS[type];
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (type) {
            case 1:
                // setText returns the same holder, so mark recolours the name just written.
                mark(helper.setText(R.id.tvItemName, ((MyFormatBean) item).name), ((MyFormatBean) item).enabled);
                break;
            case 9:
                mark(helper.setText(R.id.tvItemName, ((MyParameterBean) item).getNameParam()), ((MyParameterBean) item).checked);
                break;
            // Name items are plain strings.
            case 5:
                helper.setText(R.id.tvItemName, (String) item);
                break;
            case 7:
                // The rank list holds places 4 to 10; the first three are the top images.
                helper.setText(R.id.tvRankNum, String.valueOf(getAdapter().getItemPosition(item) + 4));
                bindRes(helper, (StkResBean) item);
                break;
            // Types 2, 3, 4, 6 and 8: items must be StkResBean.
            default:
                bindRes(helper, (StkResBean) item);
        }
    }

    /** A resource item: its thumb into ivItemImg and its name into tvItemName. */
    public static void bindRes(BaseViewHolder helper, StkResBean bean) {
        Glide.with(helper.itemView).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivItemImg));
        helper.setText(R.id.tvItemName, bean.getName());
    }

    /** Highlights the chosen format or parameter. */
    private static void mark(BaseViewHolder helper, boolean on) {
        TextView name = helper.getView(R.id.tvItemName);
        // Opaque ARGB colours: white on the accent fill when chosen, grey on the dark fill
        // otherwise.
        name.setTextColor(on ? 0xFFFFFFFF : 0xFF999999);
        name.setBackgroundColor(on ? 0xFFFF4F6A : 0xFF2A2A34);
    }
}
