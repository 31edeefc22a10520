// Stand-in for the app's outside JavaScript library: a bridge released with its page.
package com.yy.mobile.js;

public interface JsLifecycleProvider {
    void release();
}
