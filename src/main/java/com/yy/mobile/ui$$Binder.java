/*
 * Exposes a fixed set of method names to JavaScript under the module name "ui" and routes each
 * call to a bridge object. inject must run before invoke: it creates the name list and the object
 * cache, and invoke reads objects without a null check. invoke creates each bridge on first use
 * and caches it by class name for later calls. It passes the callback and, for some methods, the
 * request string and a context taken from the parameter holder. release lets cached bridges that
 * implement the lifecycle interface free their resources.
 */
package com.yy.mobile;

import android.content.Context;

import com.yy.mobile.js.CloseGiftComponentJsBridge;
import com.yy.mobile.js.FansclubJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.js.RechargeJsBridge;
import com.yy.mobile.js.UnionScenePacketJsBridge;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ui$$Binder implements JsBinder {

    private List<String> methods;
    private Map<String, Object> objects;

    @Override
    public void inject() {

        // On a repeat inject the same map and list are reused and cleared. Bridges cached earlier
        // are then dropped without release being called on them.
        if (objects == null) {
            objects = new ConcurrentHashMap<String, Object>();
        }
        objects.clear();

        if (methods == null) {
            methods = new CopyOnWriteArrayList<String>();
        }
        methods.clear();

        // These names are all that contains checks, and each must match a branch in invoke.
        // Otherwise a name is either advertised but answered with the error string, or handled but
        // reported absent.
        methods.add("recordWindowShowLimit");
        methods.add("cancelIntervalTime");
        methods.add("closeGiftComponent");
        methods.add("recharge");
        methods.add("openFansclub");
    }

    @Override
    public String invoke(String methodName, String requestStr, IApiModule.IJSCallback callback, JsApiParam jsApiParam) {
        // A null name returns null, not the mismatch error string.
        if (methodName == null) {
            return null;
        }
        // Stays null for every matched method, because results go back through the callback. Only
        // an unknown name gives a non-null return.
        String result = null;
        Context contextObject;
        if ("recordWindowShowLimit".equals(methodName)) {
            // Both UnionScenePacketJsBridge methods share this one cache key, so
            // recordWindowShowLimit and cancelIntervalTime act on the same bridge instance.
            if (objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            // The context is resolved in every branch, but only recharge and openFansclub pass it
            // on.
            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                contextObject = jsApiParam.getContextHolder().get();
            } else {
                contextObject = null;
            }
            ((UnionScenePacketJsBridge) objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onRecordWindowShowLimit(callback);
        } else if ("cancelIntervalTime".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                contextObject = jsApiParam.getContextHolder().get();
            } else {
                contextObject = null;
            }
            ((UnionScenePacketJsBridge) objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onCancelIntervalTime(callback);
        } else if ("closeGiftComponent".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge") == null) {
                objects.put("com.yy.mobile.js.CloseGiftComponentJsBridge", new CloseGiftComponentJsBridge());
            }
            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                contextObject = jsApiParam.getContextHolder().get();
            } else {
                contextObject = null;
            }
            ((CloseGiftComponentJsBridge) objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge")).closeGiftComponent(callback);
        } else if ("recharge".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.RechargeJsBridge") == null) {
                objects.put("com.yy.mobile.js.RechargeJsBridge", new RechargeJsBridge());
            }
            // If jsApiParam or its context holder is null, RechargeJsBridge receives a null
            // context.
            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                contextObject = jsApiParam.getContextHolder().get();
            } else {
                contextObject = null;
            }
            ((RechargeJsBridge) objects.get("com.yy.mobile.js.RechargeJsBridge")).recharge(contextObject, callback);
        } else if ("openFansclub".equals(methodName)) {
            // openFansclub is the only method that forwards the raw requestStr.
            if (objects.get("com.yy.mobile.js.FansclubJsBridge") == null) {
                objects.put("com.yy.mobile.js.FansclubJsBridge", new FansclubJsBridge());
            }
            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                contextObject = jsApiParam.getContextHolder().get();
            } else {
                contextObject = null;
            }
            ((FansclubJsBridge) objects.get("com.yy.mobile.js.FansclubJsBridge")).openFansclub(requestStr, contextObject, callback);
        } else {
            // For example, invoke("foo", ...) lands here and returns this string, while
            // contains("foo") is false.
            result = "error:not match the method";
        }
        return result;
    }

    @Override
    public void release() {
        // The cache is not cleared here, so a later invoke reuses an already released bridge
        // unless inject runs again first.
        if (objects != null && objects.values() != null) {
            for (Object object : objects.values()) {
                if (object != null && object instanceof JsLifecycleProvider) {
                    ((JsLifecycleProvider) object).release();
                }
            }
        }
    }

    @Override
    public String getModuleName() {
        return "ui";
    }

    @Override
    public boolean contains(String methodName) {
        // Returns false before the first inject, because methods is still null then.
        return methods != null ? methods.contains(methodName) : false;
    }
}
