// Stands in for the maker's com.stark.picselect library: the screen choosing the device's media; the chosen ones are copied to private files and handed back.
package com.stark.picselect.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import app.picselect.callback.MediaSourceLoader;
import app.picselect.callback.MultiActionCallback;
import app.picselect.callback.PermissionGrantCallback;
import app.picselect.callback.SelectCountClickListener;
import app.picselect.callback.SelectResultObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import selection.SelectionHolder;
import stark.common.basic.utils.StkPermissionHelper;
import xuanyue.acter.fey.R;

public class PictureSelectActivity extends AppCompatActivity {
    /** The result's extra: an ArrayList of the chosen SelectMediaEntity, each with its private copy's path. */
    public static final String EXTRA_RESULT = "select_result";
    private static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    private final MediaAdapter mAdapter = new MediaAdapter();
    private ProgressDialog mDialog;
    // No click before the first one.
    private long mLastClickTime = -1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_select);
        SelectionHolder.selectedList.clear();
        findViewById(R.id.ivBack).setOnClickListener(new SelectCountClickListener(this, 1));
        findViewById(R.id.tvConfirm).setOnClickListener(new SelectCountClickListener(this, 0));
        RecyclerView rvMedia = findViewById(R.id.rvMedia);
        rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
        rvMedia.setAdapter(mAdapter);
        // Items are looked at, and chosen, in the preview.
        mAdapter.setOnItemClickListener((adapter, view, position) -> MaterialPreviewActivity.start(this, mAdapter.getData(), position));
        StkPermissionHelper.reqPermission(this, new PermissionGrantCallback(this), PERMISSIONS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.notifyDataSetChanged();
    }

    public void initAfterGetPermission() {
        Observable.create(new MediaSourceLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> mAdapter.setList((List<SelectMediaEntity>) list));
    }

    /** Emits the device's images and videos, newest first. */
    public static void queryMedia(PictureSelectActivity activity, ObservableEmitter emitter) {
        List<SelectMediaEntity> list = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION, MediaStore.Files.FileColumns.MEDIA_TYPE};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), columns,
                MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)",
                new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)},
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Uri base = cursor.getInt(5) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setUri(ContentUris.withAppendedId(base, cursor.getLong(0)).toString());
                entity.setPath(cursor.getString(1));
                entity.setMediaName(cursor.getString(2));
                entity.setSize(cursor.getLong(3));
                entity.setDuration(cursor.getLong(4));
                list.add(entity);
            }
        }
        emitter.onNext(list);
    }

    /** True for a click within 500 ms of the one before. */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - mLastClickTime < 500;
        mLastClickTime = now;
        return fast;
    }

    /** Copies the chosen media with a progress dialog; SelectResultObserver takes the outcome. */
    public void copySelected() {
        List<SelectMediaEntity> list = new ArrayList<>(SelectionHolder.selectedList);
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setMessage(getString(R.string.pic_select_copying));
        mDialog.setCancelable(false);
        mDialog.show();
        Observable.create(new MultiActionCallback(7, this, list)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectResultObserver(this, list));
    }

    /** Called from the copying thread: progress in percent after the item at index. */
    public void setProgress(int progress, int index) {
        runOnUiThread(() -> mDialog.setProgress(progress));
    }

    public void hideHandlerDialog() {
        mDialog.dismiss();
    }

    public void finishWithResult(List list) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, new ArrayList<>(list)));
        finish();
    }

    private static class MediaAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
        MediaAdapter() {
            super(R.layout.item_picture_select);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
            Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivThumb));
            ((CheckBox) holder.getView(R.id.cbCheck)).setChecked(item.isChecked());
        }
    }
}
