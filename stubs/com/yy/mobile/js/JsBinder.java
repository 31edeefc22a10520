// Stand-in for the app's outside JavaScript library: a module of methods that web pages call.
package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface JsBinder {
    void inject();

    String invoke(String methodName, String requestStr, IApiModule.IJSCallback callback, JsApiParam jsApiParam);

    void release();

    String getModuleName();

    boolean contains(String methodName);
}
