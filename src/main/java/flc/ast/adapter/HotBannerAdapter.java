/*
 * Banner adapter for hot items. Each page shows its thumbnail, loaded with Glide, plus three
 * indicator views. The indicator matching the page position gets the selected drawable.
 * onCreateHolder inflates item_hot_banner and caches the image and indicator views, which
 * onBindView then resets and marks.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

import xuanyue.acter.fey.R;

public class HotBannerAdapter extends BannerAdapter<StkResBeanExtraData, HotBannerAdapter.ImageTitleHolder> {
    /**
     * Set once in the constructor and used for every Glide load.
     */
    public final Context context;

    public HotBannerAdapter(Context context, List<StkResBeanExtraData> list) {
        super(list);
        this.context = context;
    }

    @Override
    public final void onBindView(ImageTitleHolder holder, StkResBeanExtraData data, int position, int size) {
        Glide.with(context).load(data.getThumbUrl()).into(holder.image);
        // All three indicators are reset first because RecyclerView reuses holders. Without the
        // reset, a recycled page could keep an earlier page's selected mark.
        holder.bottomText1.setBackgroundResource(R.drawable.indicator_unsely);
        holder.bottomText2.setBackgroundResource(R.drawable.indicator_unsely);
        holder.bottomText3.setBackgroundResource(R.drawable.indicator_unsely);
        // Example: position 1 marks only bottomText2. Position 3 or higher matches no case, so all
        // three stay unselected.
        switch (position) {
            case 0:
                holder.bottomText1.setBackgroundResource(R.drawable.indicator_sely);
                break;
            case 1:
                holder.bottomText2.setBackgroundResource(R.drawable.indicator_sely);
                break;
            case 2:
                holder.bottomText3.setBackgroundResource(R.drawable.indicator_sely);
                break;
        }
    }

    @Override
    public final ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_hot_banner);
        ImageTitleHolder holder = new ImageTitleHolder(view);
        holder.image = view.findViewById(R.id.ivBaImg);
        holder.bottomText1 = view.findViewById(R.id.tvBot1);
        holder.bottomText2 = view.findViewById(R.id.tvBot2);
        holder.bottomText3 = view.findViewById(R.id.tvBot3);
        return holder;
    }

    /**
     * The three bottom views are the per-page indicators, in position order 0, 1 and 2.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView bottomText1;
        public TextView bottomText2;
        public TextView bottomText3;

        public ImageTitleHolder(View itemView) {
            super(itemView);
        }

    }
}
