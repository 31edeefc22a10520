/*
 * Starts the recharge page through an implicit intent and answers 0. With no context it answers -1
 * and starts nothing.
 */
package com.yy.mobile.js;

import android.content.Context;
import android.content.Intent;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class RechargeJsBridge {
    /** Starts the app's recharge page. */
    public static final String ACTION_RECHARGE = "com.yy.mobile.action.RECHARGE";

    public void recharge(Context context, IApiModule.IJSCallback callback) {
        if (context == null) {
            callback.invokeCallback("{\"result\":-1}");
            return;
        }
        context.startActivity(new Intent(ACTION_RECHARGE));
        callback.invokeCallback("{\"result\":0}");
    }
}
