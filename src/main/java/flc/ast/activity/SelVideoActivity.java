/*
 * Lists the device's videos in a three-column grid and passes the tapped one's path to another
 * screen. initData requests the storage permission through SelVideoPermissionCallback. Loading
 * runs in SelVideoRxCallback, which loadVideoData starts, and getVideoAdapter lets such callbacks
 * fill the grid. The choice of screen and the hand-over of the path both go through static fields,
 * so each must be set before its screen starts.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xuanyue.acter.fey.R;

/**
 * Lists the device's videos once the storage permission is granted. The static kind, set before
 * this screen opens, says where a tapped video goes: 1 plays it in LocalActivity, 2 opens
 * FormatActivity.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Static, so it keeps its last value across openings of this screen. Any value other than 1
     * takes the FormatActivity branch.
     */
    public static int kind = 1;
    private final VideoAdapter videoAdapter = new VideoAdapter();
    /**
     * From API 33 on, reading videos needs READ_MEDIA_VIDEO; older versions read media under
     * READ_EXTERNAL_STORAGE.
     */
    private final String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO
            : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.videoListView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.videoListView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.reqPermission(this, new SelVideoPermissionCallback(this), permission);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = videoAdapter.getItem(position).getPath();
        if (kind == 1) {
            LocalActivity.videoPath = path;
            // A played file gets this fixed title rather than its own name.
            LocalActivity.videoName = "本地视频";
            startActivity(LocalActivity.class);
        } else {
            FormatActivity.videoPath = path;
            startActivity(FormatActivity.class);
        }
    }

    /**
     * Static so that a callback holding only the activity can start the load.
     */
    public static void loadVideoData(SelVideoActivity activity) {
        RxUtil.create(new SelVideoRxCallback(activity));
    }

    public static VideoAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    /**
     * A video's first frame and name.
     */
    public static class VideoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
        public VideoAdapter() {
            super(R.layout.item_sel_video);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
            holder.setText(R.id.tvSelVideoName, item.getMediaName());
            // Glide is given the video path directly and draws a still image from it.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivSelVideo));
        }
    }
}
