// Stand-in for the app's outside JavaScript library: what the page hands to a call.
package com.yy.mobile.js;

import android.content.Context;

import java.lang.ref.WeakReference;

public class JsApiParam {
    private final WeakReference<Context> mContextHolder;

    public JsApiParam(Context context) {
        mContextHolder = new WeakReference<Context>(context);
    }

    public WeakReference<Context> getContextHolder() {
        return mContextHolder;
    }
}
