package com.yy.mobile.js;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Counts the shows of the scene-packet window and times the interval before it may show again.
 */
public class UnionScenePacketJsBridge implements JsLifecycleProvider {
    public static final long INTERVAL_TIME_MS = 60 * 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mShowCount;
    private Runnable mIntervalEnd;

    public void onRecordWindowShowLimit(final IApiModule.IJSCallback callback) {
        // Nothing resets the count, not even release(), so it keeps rising for the life of the
        // bridge.
        mShowCount++;
        callback.invokeCallback("{\"result\":0,\"showCount\":" + mShowCount + "}");
        // Drops any pending interval, so every show restarts the 60 000 ms wait and only the
        // latest callback gets intervalEnd.
        release();
        mIntervalEnd = new Runnable() {
            @Override
            public void run() {
                // Cleared before answering, so a later cancel answers -1.
                mIntervalEnd = null;
                callback.invokeCallback("{\"result\":0,\"intervalEnd\":true}");
            }
        };
        mHandler.postDelayed(mIntervalEnd, INTERVAL_TIME_MS);
    }

    public void onCancelIntervalTime(IApiModule.IJSCallback callback) {
        // Read before release(), which nulls the field.
        boolean running = mIntervalEnd != null;
        release();
        callback.invokeCallback(running ? "{\"result\":0}" : "{\"result\":-1}");
    }

    /** Removes a running interval, so that no answer outlives the page. */
    @Override
    public void release() {
        mHandler.removeCallbacks(mIntervalEnd);
        mIntervalEnd = null;
    }
}
