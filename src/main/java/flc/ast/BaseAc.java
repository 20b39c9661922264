/*
 * Activity base that wires the layout and the click routing. onCreate(Bundle) binds the layout id
 * returned by onCreate(), then calls initView and initData in that order, so both may use
 * mDataBinding. Click and item-click events reach the subclass's callbacks, which do nothing by
 * default. One progress dialog is tracked at a time.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every activity: binds the layout that onCreate() names, then runs initView and initData.
 * It is the click and item-click listener and hands both on to the callbacks.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {
    public T mDataBinding;
    public Context mContext;
    private ProgressDialog dialog;

    /**
     * Not the lifecycle method: this overload only returns the layout resource id to bind.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView runs after binding and before initData, so listeners set there are in place
        // when the data arrives.
        initView();
        initData();
    }

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        dialog = ProgressDialog.show(this, null, msg);
    }

    /**
     * Before any showDialog call the field is null, and this does nothing.
     */
    public void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }
}
