/*
 * Previews the video at the static videoPath, lets the user choose an output format, a width and
 * height scale, a share of the original bitrate and a frame entry, and starts a compression run
 * through EpEditor. initView wires every click and builds each dialog once, and initData then
 * reads the file name, starts playback and fills the four option lists. Each list keeps one
 * selected index (formatPos, fblPos, codePos, framePos) that onItemClickCallback moves, and
 * tvConvStart turns fblPos and codePos into the target size and bitrate. The static accessors at
 * the end expose dialog views and flags, and accept the measured width, height and bitrate, for
 * code that holds only an activity reference.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import editor.EditorListener;
import editor.VideoEditor;

import flc.ast.BaseAc;
import flc.ast.adapter.FormatAdapter;
import flc.ast.adapter.ParameterAdapter;
import flc.ast.bean.MyFormatBean;
import flc.ast.bean.MyParameterBean;
import flc.ast.databinding.ActivityFormatBinding;

import java.util.ArrayList;
import java.util.List;

import provider.EditorProvider;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.container.StkRecycleView;

import xuanyue.acter.fey.R;

public class FormatActivity extends BaseAc<ActivityFormatBinding> {

    /**
     * Public and static, so whatever value is current when initData runs is used; while it is
     * empty, setVideo and setPlayer return early and tvConvStart does nothing. initVideo sets it
     * back to empty.
     */
    public static String videoPath = "";
    private Dialog myRenameDialog;
    private Dialog myFblDialog;
    private Dialog myMlDialog;
    private Dialog myZlDialog;
    private Dialog myConvDialog;
    private FormatAdapter formatAdapter;
    private ParameterAdapter paramAdapter;
    private ParameterAdapter codeAdapter;
    private ParameterAdapter frameAdapter;
    /**
     * videoWidth, videoHeight and mOriVideoBitrate are written only through the static setters
     * below; until those run they stay 0, and startConv then computes 0 for size and bitrate.
     */
    private int videoWidth;
    private int videoHeight;
    private int mOriVideoBitrate;
    /**
     * Set to true by startConv and never cleared in this class; it is read only through the
     * isConvComp accessor.
     */
    private boolean isConvComp = false;
    private EditText dialogRename;
    private TextView dialogConvTitle;
    private TextView dialogConvNum;
    private TextView dialogFormat;
    private TextView dialogConvText;
    private TextView dialogConvCancel;
    private SeekBar sbDialogConv;
    /**
     * Guards against a second run: startConv clears it, and only setCom sets it back to true.
     */
    private boolean isCom = true;
    private String newName;
    /**
     * Starts as "mp4" while formatPos 0 points at the MP4 entry that setAdapterData creates
     * enabled; onItemClickCallback keeps the two in step afterwards.
     */
    private String selFormat = "mp4";
    /**
     * These indexes must match the entries setAdapterData creates as selected (fblPos 0 is the 1.0
     * scale, codePos 3 is the 1.0 bitrate share), because onItemClickCallback clears the flag at
     * the stored index before setting the new one.
     */
    private int fblPos = 0;
    private int formatPos = 0;
    private int codePos = 3;
    private int framePos = 0;
    private boolean notCancelled = true;

    @Override
    public int onCreate() {
        return R.layout.activity_format;
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.play_circle);
        mDataBinding.videoView.pause();
    }

    @Override
    public void initView() {
        mDataBinding.ivFormatBack.setOnClickListener(this);
        mDataBinding.llRename.setOnClickListener(this);
        mDataBinding.llResolution.setOnClickListener(this);
        mDataBinding.llCodeRate.setOnClickListener(this);
        mDataBinding.llFrameRate.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvConvStart.setOnClickListener(this);
        mDataBinding.rvFormatList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        formatAdapter = new FormatAdapter();
        mDataBinding.rvFormatList.setAdapter(formatAdapter);
        formatAdapter.setOnItemClickListener(this);
        renameDialog();
        fblDialog();
        mlDialog();
        zlDialog();
        convDialog();
    }

    /**
     * Builds the rename dialog once, anchored to the bottom; its two buttons route back to
     * onClickCallback by view id, and dialogFormat shows the chosen suffix next to the name field.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Dialog width is 85 percent of the screen, for example 918 px on a 1080 px wide display;
        // y lifts it 280 px above the bottom edge.
        attributes.width = (int) (displayMetrics.widthPixels * 0.85);
        attributes.y = 280;
        window.setAttributes(attributes);

        TextView tvDialogRenameCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRenameRight = inflate.findViewById(R.id.tvDialogRenameRight);
        dialogRename = inflate.findViewById(R.id.etDialogRename);
        dialogFormat = inflate.findViewById(R.id.tvDialogFormat);
        tvDialogRenameCancel.setOnClickListener(this);
        tvDialogRenameRight.setOnClickListener(this);
    }

    /**
     * Same frame as the rename dialog; the values in this list are the scale factors startConv
     * applies to both video sides.
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_fbl, null);
        myFblDialog.setContentView(inflate);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.85);
        attributes.y = 280;
        window.setAttributes(attributes);

        StkRecycleView srFBLList = inflate.findViewById(R.id.srFBLList);
        //查看转码后视频的分辨率
        srFBLList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        paramAdapter = new ParameterAdapter();
        srFBLList.setAdapter(paramAdapter);
        paramAdapter.setOnItemClickListener(this);

        TextView tvDialogFblCancel = inflate.findViewById(R.id.tvDialogFblCancel);
        TextView tvDialogFblRight = inflate.findViewById(R.id.tvDialogFblRight);
        tvDialogFblCancel.setOnClickListener(this);
        tvDialogFblRight.setOnClickListener(this);
    }

    /**
     * Same frame; the values in this list are fractions that startConv multiplies by
     * mOriVideoBitrate.
     */
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_ml, null);
        myMlDialog.setContentView(inflate);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.85);
        attributes.y = 280;
        window.setAttributes(attributes);

        StkRecycleView srMLList = inflate.findViewById(R.id.srMLList);
        //码率比值
        srMLList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        codeAdapter = new ParameterAdapter();
        srMLList.setAdapter(codeAdapter);
        codeAdapter.setOnItemClickListener(this);

        TextView tvDialogMlCancel = inflate.findViewById(R.id.tvDialogMlCancel);
        TextView tvDialogMlRight = inflate.findViewById(R.id.tvDialogMlRight);
        tvDialogMlCancel.setOnClickListener(this);
        tvDialogMlRight.setOnClickListener(this);
    }

    /**
     * Same frame; picking an entry here moves framePos and, on confirm, updates the row label.
     */
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_zl, null);
        myZlDialog.setContentView(inflate);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.85);
        attributes.y = 280;
        window.setAttributes(attributes);

        StkRecycleView srZLList = inflate.findViewById(R.id.srZLList);
        //帧率
        srZLList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        frameAdapter = new ParameterAdapter();
        srZLList.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener(this);

        TextView tvDialogZlCancel = inflate.findViewById(R.id.tvDialogZlCancel);
        TextView tvDialogZlRight = inflate.findViewById(R.id.tvDialogZlRight);
        tvDialogZlCancel.setOnClickListener(this);
        tvDialogZlRight.setOnClickListener(this);
    }

    /**
     * setCancelable(false) keeps the back key and outside taps from closing the progress dialog,
     * so it closes only through tvDialogConvCancel or a dismiss from code.
     */
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(inflate);
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.90);
        window.setAttributes(attributes);

        dialogConvTitle = inflate.findViewById(R.id.tvDialogConvTitle);
        dialogConvText = inflate.findViewById(R.id.tvDialogConvText);
        dialogConvNum = inflate.findViewById(R.id.tvDialogConvNum);
        sbDialogConv = inflate.findViewById(R.id.sbDialogConv);
        dialogConvCancel = inflate.findViewById(R.id.tvDialogConvCancel);
        dialogConvCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // setVideo sets the name and labels first, setPlayer starts playback, and setAdapterData
        // fills the lists that later clicks index into.
        setVideo();
        setPlayer();
        setAdapterData();
    }

    //设置播放器
    private void setPlayer() {
        if (TextUtils.isEmpty(videoPath)) return;
        //播放准备
        mDataBinding.videoView.setOnPreparedListener(new VideoSizeListener(this));
        //设置播放地址
        mDataBinding.videoView.setVideoPath(videoPath);
        //设置默认预览图
        mDataBinding.videoView.seekTo(1);
        //播放完成监听
        mDataBinding.videoView.setOnCompletionListener(new PlayCompletionListener(this, 0));
        // Playback starts right away, so the button shows the same drawable the ivVideoPlay toggle
        // uses while playing.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.timeout);
        mDataBinding.videoView.start();
    }

    private void setVideo() {
        if (TextUtils.isEmpty(videoPath)) return;
        //设置视频名字
        newName = FileUtils.getFileNameNoExtension(videoPath);
        //更新原始视频文件格式
        mDataBinding.tvFileFormat.setText(String.format(getString(R.string.OriFormat), FileUtils.getFileExtension(videoPath)));
        //设置预设值
        mDataBinding.tvRename.setText(newName);
        mDataBinding.tvResolution.setText(R.string.please_input_fbl);
        mDataBinding.tvCodeRate.setText(R.string.please_input_ml);
        mDataBinding.tvFrameRate.setText(R.string.please_input_zl);

        // Passes a BitrateCallback holding this activity to RxUtil.create; mOriVideoBitrate
        // changes only through setOriVideoBitrate, so it stays 0 until that setter is called.
        RxUtil.create(new BitrateCallback(this));
    }

    //重置视频设置
    private void initVideo() {
        // Clearing the static path disables tvConvStart and carries over to the next time this
        // activity is opened.
        videoPath = "";
        selFormat = "mp4";
        mDataBinding.tvRename.setText(R.string.please_input_name);
        mDataBinding.tvResolution.setText(R.string.please_input_fbl);
        mDataBinding.tvCodeRate.setText(R.string.please_input_ml);
        mDataBinding.tvFrameRate.setText(R.string.please_input_zl);
    }

    private void setAdapterData() {
        //文件类型
        List<MyFormatBean> formatBeanList = new ArrayList<>();
        // Only the first entry is created enabled, matching formatPos 0 and the initial selFormat.
        formatBeanList.add(new MyFormatBean(VideoFormat.MP4, getString(R.string.Format1), true));
        formatBeanList.add(new MyFormatBean(VideoFormat.THREE_GP, getString(R.string.Format2), false));
        formatBeanList.add(new MyFormatBean(VideoFormat.MKV, getString(R.string.Format3), false));
        formatBeanList.add(new MyFormatBean(VideoFormat.MOV, getString(R.string.Format4), false));
        formatBeanList.add(new MyFormatBean(VideoFormat.AVI, getString(R.string.Format5), false));
        formatAdapter.setList(formatBeanList);
        //分辨率缩放比例
        List<MyParameterBean> parameterBeanList = new ArrayList<>();
        // Scale factors for both sides; for example 0.6 applied to a 1920x1080 source gives
        // 1152x648 in startConv.
        parameterBeanList.add(new MyParameterBean(getString(R.string.Param1), 1.0f, true));
        parameterBeanList.add(new MyParameterBean(getString(R.string.Param2), 0.8f, false));
        parameterBeanList.add(new MyParameterBean(getString(R.string.Param3), 0.6f, false));
        parameterBeanList.add(new MyParameterBean(getString(R.string.Param4), 0.5f, false));
        parameterBeanList.add(new MyParameterBean(getString(R.string.Param5), 0.4f, false));
        paramAdapter.setList(parameterBeanList);
        //码率百分比
        List<MyParameterBean> codeBeanList = new ArrayList<>();
        // Bitrate shares in rising order, so the 1.0 entry that starts selected sits at index 3,
        // which is why codePos starts at 3.
        codeBeanList.add(new MyParameterBean(getString(R.string.Code1), 0.4f, false));
        codeBeanList.add(new MyParameterBean(getString(R.string.Code2), 0.6f, false));
        codeBeanList.add(new MyParameterBean(getString(R.string.Code3), 0.8f, false));
        codeBeanList.add(new MyParameterBean(getString(R.string.Code4), 1.0f, true));
        codeAdapter.setList(codeBeanList);
        //帧率（无需设置）
        List<MyParameterBean> frameBeanList = new ArrayList<>();
        // Every frame entry carries value 0; only the display names differ.
        frameBeanList.add(new MyParameterBean(getString(R.string.Frame1), 0, true));
        frameBeanList.add(new MyParameterBean(getString(R.string.Frame2), 0, false));
        frameBeanList.add(new MyParameterBean(getString(R.string.Frame3), 0, false));
        frameBeanList.add(new MyParameterBean(getString(R.string.Frame4), 0, false));
        frameBeanList.add(new MyParameterBean(getString(R.string.Frame5), 0, false));
        frameAdapter.setList(frameBeanList);
    }

    @Override
    public void onClickCallback(View v) {
        // One handler for the activity's own views and for the dialog buttons, dispatched by view
        // id.
        switch (v.getId()) {
            case R.id.ivFormatBack:
                finish();
                break;
            case R.id.llRename:
                // Clears the field on each open and shows the suffix of the current format, so
                // only the base name is typed.
                dialogRename.setText("");
                dialogFormat.setText(formatAdapter.getItem(formatPos).getMyFormat().getSuffix());
                myRenameDialog.show();
                break;
            case R.id.llResolution:
                myFblDialog.show();
                break;
            case R.id.llCodeRate:
                myMlDialog.show();
                break;
            case R.id.llFrameRate:
                myZlDialog.show();
                break;
            case R.id.ivVideoPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.play_circle);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.timeout);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.tvConvStart:
                if (!TextUtils.isEmpty(videoPath) && isCom) {
                    // Reset to true before every run; only the cancel button clears it, so the
                    // conversion callbacks can tell a user cancel from a normal finish through
                    // notCancelled.
                    notCancelled = true;
                    // Example: fblPos 2 gives scale 0.6 and codePos 1 gives 0.6, so an original
                    // bitrate of 2,000,000 becomes 1,200,000; the int cast drops any fraction.
                    startConv(paramAdapter.getItem(fblPos).getValue(),
                            (int) (mOriVideoBitrate * codeAdapter.getItem(codePos).getValue()));
                }
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameRight:
                // An empty entry keeps the dialog open; TextUtils.isEmpty checks length only, so a
                // name made of spaces is accepted.
                if (TextUtils.isEmpty(dialogRename.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_name1);
                    return;
                }
                newName = dialogRename.getText().toString();
                mDataBinding.tvRename.setText(newName);
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogFblCancel:
                myFblDialog.dismiss();
                break;
            case R.id.tvDialogFblRight:
                // fblPos already moved on the item tap; confirming only copies that entry's name
                // into the row label, and cancelling does not restore the earlier index. The ml
                // and zl confirm cases below work the same way.
                myFblDialog.dismiss();
                mDataBinding.tvResolution.setText(paramAdapter.getItem(fblPos).getNameParam());
                break;
            case R.id.tvDialogMlCancel:
                myMlDialog.dismiss();
                break;
            case R.id.tvDialogMlRight:
                myMlDialog.dismiss();
                mDataBinding.tvCodeRate.setText(codeAdapter.getItem(codePos).getNameParam());
                break;
            case R.id.tvDialogZlCancel:
                myZlDialog.dismiss();
                break;
            case R.id.tvDialogZlRight:
                myZlDialog.dismiss();
                mDataBinding.tvFrameRate.setText(frameAdapter.getItem(framePos).getNameParam());
                break;
            case R.id.tvDialogConvCancel:
                // Marks the run as user-cancelled before dismissing, so the callbacks can read it
                // through notCancelled.
                notCancelled = false;
                myConvDialog.dismiss();
                // isCom stays false here; a new run becomes possible again only after setCom is
                // called.
                showDialog(getString(R.string.CancelConversion));
                break;
        }
    }

    //开始转换
    private void startConv(float num, int videoBitrate) {
        isCom = false;
        isConvComp = true;
        dialogConvTitle.setText(R.string.conv_title1);
        dialogConvText.setText(R.string.conv_text1);
        sbDialogConv.setProgress(0);
        dialogConvNum.setText(R.string.CovNum);
        myConvDialog.show();
        int newWidth = (int) (videoWidth * num);
        int newHeight = (int) (videoHeight * num);
        VideoEditor videoEditor = EditorProvider.videoEditor;
        ConvertCallback callback = new ConvertCallback(this);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.videoCompress(videoPath, outPath, newWidth, newHeight, videoBitrate,
                new EditorListener(0, videoEditor, callback, outPath));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == formatAdapter) {
            formatAdapter.getItem(formatPos).setEnabled(false);
            formatAdapter.notifyItemChanged(formatPos);
            formatPos = position;
            selFormat = formatAdapter.getItem(position).getMyFormat().getSuffix();
            formatAdapter.getItem(position).setEnabled(true);
            formatAdapter.notifyItemChanged(position);
        } else if (adapter == paramAdapter) {
            paramAdapter.getItem(fblPos).setChecked(false);
            paramAdapter.notifyItemChanged(fblPos);
            fblPos = position;
            paramAdapter.getItem(position).setChecked(true);
            paramAdapter.notifyItemChanged(position);
        } else if (adapter == codeAdapter) {
            codeAdapter.getItem(codePos).setChecked(false);
            codeAdapter.notifyItemChanged(codePos);
            codePos = position;
            codeAdapter.getItem(position).setChecked(true);
            codeAdapter.notifyItemChanged(position);
        } else if (adapter == frameAdapter) {
            frameAdapter.getItem(framePos).setChecked(false);
            frameAdapter.notifyItemChanged(framePos);
            framePos = position;
            frameAdapter.getItem(position).setChecked(true);
            frameAdapter.notifyItemChanged(position);
        }
    }

    /**
     * These static getters give code holding an activity reference access to the progress dialog's
     * views and to the flags and name read during a run.
     */
    public static TextView getDialogConvTitle(FormatActivity activity) {
        return activity.dialogConvTitle;
    }

    public static SeekBar getSbDialogConv(FormatActivity activity) {
        return activity.sbDialogConv;
    }

    public static TextView getDialogConvText(FormatActivity activity) {
        return activity.dialogConvText;
    }

    public static TextView getDialogConvNum(FormatActivity activity) {
        return activity.dialogConvNum;
    }

    public static TextView getDialogConvCancel(FormatActivity activity) {
        return activity.dialogConvCancel;
    }

    public static boolean isConvComp(FormatActivity activity) {
        return activity.isConvComp;
    }

    public static String getNewName(FormatActivity activity) {
        return activity.newName;
    }

    public static String getSelFormat(FormatActivity activity) {
        return activity.selFormat;
    }

    /**
     * Write back the measured source size and bitrate that startConv and tvConvStart read.
     */
    public static void setVideoWidth(FormatActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    public static void setVideoHeight(FormatActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    public static void setOriVideoBitrate(FormatActivity activity, int videoBitrate) {
        activity.mOriVideoBitrate = videoBitrate;
    }

    /**
     * The only place isCom becomes true again, allowing another tvConvStart run.
     */
    public static void setCom(FormatActivity activity) {
        activity.isCom = true;
    }

    public static Dialog getMyConvDialog(FormatActivity activity) {
        return activity.myConvDialog;
    }

    /**
     * False only after tvDialogConvCancel was tapped during the current run, since tvConvStart
     * resets it to true.
     */
    public static boolean isNotCancelled(FormatActivity activity) {
        return activity.notCancelled;
    }

    /**
     * Static wrapper so code outside the class can reset the path, format and row labels.
     */
    public static void initVideo(FormatActivity activity) {
        activity.initVideo();
    }

}
