/*
 * Posts a CloseGiftComponentEvent on the default EventBus, then answers the page with result 0. It
 * has no path that answers -1.
 */
package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.greenrobot.eventbus.EventBus;

public class CloseGiftComponentJsBridge {

    public void closeGiftComponent(IApiModule.IJSCallback callback) {
        EventBus.getDefault().post(new CloseGiftComponentEvent());
        callback.invokeCallback("{\"result\":0}");
    }
}
