/*
 * Receives a Boolean outcome of the media copy, such as the one MultiActionCallback.subscribe
 * emits, and closes the progress dialog either way. True returns the entities to the caller
 * through finishWithResult; false keeps the screen open and shows a toast.
 */
package app.picselect.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class SelectResultObserver implements Observer
{
    public final PictureSelectActivity activity;
    public final List entities;
    
    public SelectResultObserver(final PictureSelectActivity activity, final List entities) {
        this.activity = activity;
        this.entities = entities;
    }
    
    @Override
    public final void onComplete() {
    }
    
    @Override
    public final void onError(final Throwable t) {
    }
    
    @Override
    public final void onNext(final Object o) {
        // The value is unboxed, so anything but a non-null Boolean throws here.
        if ((Boolean) o) {
            this.activity.hideHandlerDialog();
            this.activity.finishWithResult(this.entities);
            return;
        }
        this.activity.hideHandlerDialog();
        ToastUtils.showShort("\u7d20\u6750\u9009\u62e9\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
    }
    
    @Override
    public final void onSubscribe(final Disposable disposable) {
    }
}
