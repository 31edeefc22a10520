/*
 * Runs the injected binder end to end under Robolectric. It first prints each core the factory
 * registers, then feeds every call from the "calls" system property, or from the sample list,
 * through invoke on a real activity. After each call it prints the callback answer, the return
 * value and any started activity. At the end it idles the main looper so the scene-packet interval
 * can fire before release.
 */
package com.yy.mobile;

import android.app.Activity;
import android.content.Intent;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.apt.darts.revenuebussiness$$$DartsFactory$$$proxy;
import com.yy.mobile.js.CloseGiftComponentEvent;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.UnionScenePacketJsBridge;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the module, playing the part of the app's core registry and web container (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Calls are split on ';', and the first space splits a method name from its request, so
     * "openFansclub {\"uid\":1001}" passes {"uid":1001}.
     */
    private static final String SAMPLE_CALLS =
            "cancelIntervalTime;recordWindowShowLimit;closeGiftComponent;recharge;openFansclub {\"uid\":1001}";

    @Subscribe
    public void onEvent(CloseGiftComponentEvent event) {
        System.out.println("  gift component got CloseGiftComponentEvent");
    }

    @Test
    public void run() {
        for (Map.Entry<Class, Darts> entry : new revenuebussiness$$$DartsFactory$$$proxy().getDartsMap().entrySet()) {
            System.out.println(entry.getKey().getName() + " -> " + entry.getValue().getImplInstance());
        }
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        JsApiParam jsApiParam = new JsApiParam(page);
        IApiModule.IJSCallback callback = result -> System.out.println("  callback: " + result);
        // Registering before any call lets closeGiftComponent's event reach onEvent.
        EventBus.getDefault().register(this);
        ui$$Binder binder = new ui$$Binder();
        binder.inject();
        for (String call : System.getProperty("calls", SAMPLE_CALLS).split(";")) {
            // A limit of 2 keeps any spaces inside the request intact. A call with no space yields
            // one part and a null request.
            String[] parts = call.trim().split(" ", 2);
            System.out.println(parts[0] + ": contains=" + binder.contains(parts[0]));
            String result = binder.invoke(parts[0], parts.length > 1 ? parts[1] : null, callback, jsApiParam);
            System.out.println("  invoke returned " + result);
            // Drains the queue of started activities, so each intent is printed under the call
            // that started it.
            for (Intent intent; (intent = shadowOf(page).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + intent.getAction() + " extras " + intent.getExtras());
            }
        }
        System.out.println("idling the main looper past the scene-packet interval");
        // Advancing by INTERVAL_TIME_MS runs the delayed intervalEnd answer left by
        // recordWindowShowLimit, so it prints before release.
        ShadowLooper.idleMainLooper(UnionScenePacketJsBridge.INTERVAL_TIME_MS, TimeUnit.MILLISECONDS);
        binder.release();
        EventBus.getDefault().unregister(this);
    }
}
