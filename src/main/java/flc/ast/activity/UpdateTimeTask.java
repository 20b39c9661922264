/*
 * Updates LocalActivity's elapsed-time label and seek bar from the video's current position, then
 * reposts itself on the activity's Handler after 500 ms. The loop ends only when LocalActivity
 * removes the task from that Handler.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.utils.TimeUtil;

public final class UpdateTimeTask implements Runnable {
    private final LocalActivity activity;

    public UpdateTimeTask(LocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mDataBinding.tvLocalCurrentTime.setText(TimeUtil.getMmss(activity.mDataBinding.videoView.getCurrentPosition()));
        // Hours, minutes and seconds are counted, matching the seek bar maximum set in
        // LocalActivity.
        int hour = activity.mDataBinding.videoView.getCurrentPosition() / 3600000;
        int min = Integer.parseInt(TimeUtils.millis2String(activity.mDataBinding.videoView.getCurrentPosition(), "mm"));
        int sec = Integer.parseInt(TimeUtils.millis2String(activity.mDataBinding.videoView.getCurrentPosition(), "ss"));
        // Example: a position of 65000 ms gives hour 0, min 1 and sec 5, so the progress is 65.
        activity.mDataBinding.sbLocal.setProgress(hour * 3600 + min * 60 + sec);
        // The Handler is set before LocalActivity ever posts this task, so it is present whenever
        // run executes.
        LocalActivity.getHandler(activity).postDelayed(this, 500);
    }

}
