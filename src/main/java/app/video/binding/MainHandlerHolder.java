/*
 * Creates one shared MainHandler at class initialization whose handler is bound to the main
 * looper, so messages posted through it are handled on the main thread.
 */
package app.video.binding;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import handler.MainHandler;

public abstract class MainHandlerHolder {
    public static final MainHandler mainHandler;

    static {
        Utils.getApp().getApplicationContext();
        MainHandler holder = new MainHandler();
        holder.handler = new Handler(Looper.getMainLooper());
        mainHandler = holder;
    }
}
