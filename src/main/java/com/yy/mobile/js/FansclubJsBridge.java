/*
 * Opens the fans-club page for a uid read from the page's JSON request. It answers 0 once the
 * activity is started, and -1 when the context or request is null or the uid cannot be read.
 */
package com.yy.mobile.js;

import android.content.Context;
import android.content.Intent;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONException;
import org.json.JSONObject;

public class FansclubJsBridge {
    /** Starts the app's fans-club page of the anchor given by EXTRA_UID. */
    public static final String ACTION_OPEN_FANSCLUB = "com.yy.mobile.action.OPEN_FANSCLUB";
    public static final String EXTRA_UID = "uid";

    public void openFansclub(String requestStr, Context context, IApiModule.IJSCallback callback) {
        if (context == null || requestStr == null) {
            callback.invokeCallback("{\"result\":-1}");
            return;
        }
        long uid;
        try {
            // getLong throws JSONException on malformed JSON or a missing uid key. A request of
            // "{}" therefore answers -1 instead of starting the page.
            uid = new JSONObject(requestStr).getLong("uid");
        } catch (JSONException e) {
            callback.invokeCallback("{\"result\":-1}");
            return;
        }
        context.startActivity(new Intent(ACTION_OPEN_FANSCLUB).putExtra(EXTRA_UID, uid));
        callback.invokeCallback("{\"result\":0}");
    }
}
