// Stands in for the maker's com.stark.picselect library: pages through media, the checkbox choosing the page shown.
package com.stark.picselect.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.stark.picselect.adapter.PreviewMaterialAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import app.picselect.callback.MaterialPreviewClickListener;
import app.picselect.callback.PreviewPageChangeListener;
import xuanyue.acter.fey.R;

public class MaterialPreviewActivity extends AppCompatActivity {
    private static List<SelectMediaEntity> sDataList;
    public PreviewMaterialAdapter previewMaterialAdapter;
    public int currentPosition;
    public TextView tvPosition;
    public CheckBox checkbox;
    public List currentDataList;
    public FrameLayout materialPreviewContainer;
    public ViewPager2 pager;

    /** Shows list's items, starting at position; their checked state is the selection's. */
    public static void start(Context context, List<SelectMediaEntity> list, int position) {
        sDataList = list;
        context.startActivity(new Intent(context, MaterialPreviewActivity.class).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_preview);
        currentDataList = sDataList;
        tvPosition = findViewById(R.id.tvPosition);
        checkbox = findViewById(R.id.checkbox);
        materialPreviewContainer = findViewById(R.id.materialPreviewContainer);
        pager = findViewById(R.id.vpPreview);
        previewMaterialAdapter = new PreviewMaterialAdapter();
        previewMaterialAdapter.setList(sDataList);
        pager.setAdapter(previewMaterialAdapter);
        pager.registerOnPageChangeCallback(new PreviewPageChangeListener(this, currentDataList));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        findViewById(R.id.ivBack).setOnClickListener(new MaterialPreviewClickListener(this, 0));
        // The checkbox itself is not clickable, so a refused choice leaves it as it was.
        findViewById(R.id.llCheck).setOnClickListener(new MaterialPreviewClickListener(this, 1));
    }

    @Override
    protected void onPause() {
        super.onPause();
        previewMaterialAdapter.stopPlayback();
    }

    public void checkIsSelected(int position) {
        checkbox.setChecked(((SelectMediaEntity) currentDataList.get(position)).isChecked());
    }
}
