/*
 * Drives each bridge by method name through the binder's invoke, and collects every callback
 * answer, in order, in answers. Started activities are checked through Robolectric's shadow of the
 * activity. Each test gets a fresh activity and an injected binder, so answers and started intents
 * stay separate. The interval tests idle the main looper to fire the delayed answer or to show it
 * was removed.
 */
package com.yy.mobile;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.js.CloseGiftComponentEvent;
import com.yy.mobile.js.FansclubJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.RechargeJsBridge;
import com.yy.mobile.js.UnionScenePacketJsBridge;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UiBinderTest {
    private static final String OK = "{\"result\":0}";
    private static final String FAIL = "{\"result\":-1}";

    private final List<String> answers = new ArrayList<String>();
    private Activity activity;
    private ui$$Binder binder;
    private int closeEvents;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        binder = new ui$$Binder();
        binder.inject();
    }

    /**
     * A null activity becomes a null JsApiParam, and the tests expect the bridges that need a
     * context to answer FAIL then.
     */
    private String call(String method, String request, Activity context) {
        return binder.invoke(method, request, answers::add, context == null ? null : new JsApiParam(context));
    }

    private static void idlePastInterval() {
        ShadowLooper.idleMainLooper(UnionScenePacketJsBridge.INTERVAL_TIME_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Expected answer after the n-th show; for example, shown(2) is {"result":0,"showCount":2}.
     */
    private static String shown(int count) {
        return "{\"result\":0,\"showCount\":" + count + "}";
    }

    @Subscribe
    public void onEvent(CloseGiftComponentEvent event) {
        closeEvents++;
    }

    @Test
    public void containsOnlyInjectedNamesAndUnknownNameIsAnError() {
        // Before inject, contains is false even for a bridge method.
        assertFalse(new ui$$Binder().contains("recharge"));
        assertTrue(binder.contains("recordWindowShowLimit"));
        assertFalse(binder.contains("unknown"));
        // An unknown name returns an error string instead of throwing, and a null name returns
        // null.
        assertEquals("error:not match the method", call("unknown", null, activity));
        assertNull(call(null, null, activity));
    }

    @Test
    public void cancelIntervalTimeStopsARunningIntervalOnly() {
        call("recordWindowShowLimit", null, activity);
        call("cancelIntervalTime", null, activity);
        call("cancelIntervalTime", null, activity);
        idlePastInterval();
        // The first cancel finds the interval running and answers OK. The second finds none and
        // answers FAIL. Idling adds nothing, because the delayed answer was removed.
        assertEquals(Arrays.asList(shown(1), OK, FAIL), answers);
    }

    @Test
    public void recordWindowShowLimitRestartsTheIntervalAndReleaseDropsIt() {
        assertNull(call("recordWindowShowLimit", null, activity));
        // With no context the show still counts, giving showCount 2.
        call("recordWindowShowLimit", null, null);
        // release removes the pending interval, so the first idle adds no intervalEnd. The count
        // survives, so the next show is 3.
        binder.release();
        idlePastInterval();
        call("recordWindowShowLimit", null, activity);
        idlePastInterval();
        assertEquals(Arrays.asList(shown(1), shown(2), shown(3), "{\"result\":0,\"intervalEnd\":true}"), answers);
    }

    @Test
    public void closeGiftComponentPostsTheEvent() {
        EventBus.getDefault().register(this);
        call("closeGiftComponent", null, activity);
        EventBus.getDefault().unregister(this);
        // Unregistering right after the call still counts the event, because EventBus delivers on
        // the posting thread by default.
        assertEquals(1, closeEvents);
        assertEquals(Arrays.asList(OK), answers);
    }

    @Test
    public void rechargeStartsThePageOnlyWithAContext() {
        call("recharge", null, activity);
        call("recharge", null, null);
        assertEquals(RechargeJsBridge.ACTION_RECHARGE, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(Arrays.asList(OK, FAIL), answers);
    }

    @Test
    public void openFansclubStartsThePageWithTheUidOnlyForAReadableRequest() {
        call("openFansclub", "{\"uid\":1001}", activity);
        call("openFansclub", "{\"uid\":1001}", null);
        // "{}" parses but has no uid, so getLong throws and the bridge answers FAIL.
        call("openFansclub", "{}", activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FansclubJsBridge.ACTION_OPEN_FANSCLUB, intent.getAction());
        assertEquals(1001L, intent.getLongExtra(FansclubJsBridge.EXTRA_UID, 0));
        // A null here shows that neither failed call started a page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList(OK, FAIL, FAIL), answers);
    }
}
