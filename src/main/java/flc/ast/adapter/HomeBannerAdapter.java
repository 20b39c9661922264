/*
 * Banner adapter that shows StkResBean items as an image with a title. onCreateHolder inflates
 * item_home_banner and caches its image and text views. onBindView loads the thumbnail URL with
 * Glide and sets the name.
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

import stark.common.bean.StkResBean;

import xuanyue.acter.fey.R;

public class HomeBannerAdapter extends BannerAdapter<StkResBean, HomeBannerAdapter.ImageTitleHolder> {

    /**
     * Not set by the constructor. It must be assigned before the first bind, because onBindView
     * passes it to Glide.with.
     */
    public Context context;

    public HomeBannerAdapter(List<StkResBean> list) {
        super(list);
    }

    @Override
    public final void onBindView(ImageTitleHolder holder, StkResBean data, int position, int size) {
        Glide.with(context).load(data.getThumbUrl()).into(holder.image);
        holder.title.setText(data.getName());
    }

    @Override
    public final ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_home_banner);
        ImageTitleHolder holder = new ImageTitleHolder(view);
        holder.image = view.findViewById(R.id.ivHomeImg);
        holder.title = view.findViewById(R.id.tvHomeName);
        return holder;
    }

    /**
     * The holder's view fields are filled by onCreateHolder, not by this constructor.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ImageTitleHolder(View itemView) {
            super(itemView);
        }
    }
}
