// Stands in for the maker's com.stark.picselect library: the preview's pages (an image, or a video played when its page is shown).
package com.stark.picselect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import xuanyue.acter.fey.R;

public class PreviewMaterialAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    private VideoView mPlaying;

    public PreviewMaterialAdapter() {
        super(R.layout.item_material_preview);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivPreview));
        holder.setGone(R.id.vvPreview, true);
    }

    /** Plays the page's video (an item with a duration) in its page. */
    public void play(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        SelectMediaEntity item = getItem(position);
        if (holder == null || item.getDuration() <= 0) {
            return;
        }
        mPlaying = ((BaseViewHolder) holder).getView(R.id.vvPreview);
        mPlaying.setVisibility(View.VISIBLE);
        mPlaying.setVideoPath(item.getPath());
        mPlaying.start();
    }

    public void stopPlayback() {
        if (mPlaying != null) {
            mPlaying.stopPlayback();
            mPlaying.setVisibility(View.GONE);
            mPlaying = null;
        }
    }
}
