/*
 * Checks YdActivity under Robolectric by passing command strings to onJniCall. It asserts on the
 * messages logged under the "BusinessAd" and "ydgame" tags and on the bGetReward and bFailReward
 * flags. play sends every command first and then drains the main looper, so each assertion also
 * sees work the commands posted.
 */
package com.oo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YdActivityTest {
    private static YdActivity play(YdActivity activity, String... commands) {
        for (String command : commands) {
            activity.onJniCall(command);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Gives only the message texts for one tag, in the order they were logged, so whole sequences
     * can be compared with List.of.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
    }

    @Test
    public void startsWithoutTitleAndBackGoesToThePlayer() {
        YdActivity activity = Robolectric.setupActivity(YdActivity.class);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals("init", logs("BusinessAd").get(0));

        // A full back press, down then up, must leave the activity running.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void commandsReachTheirSdkCalls() {
        play(Robolectric.setupActivity(YdActivity.class),
                "ShowBanner", "HideBanner", "ShowInsert", "ShowFullScreen", "Unknown", "OnTick");
        // Setup resumes the activity, so "onResume" comes between "init" and the first command.
        // "Unknown" reaches the "ydgame" log but makes no SDK call, and "OnTick" shows up in
        // neither list.
        assertEquals(List.of("init", "onResume", "showBanner", "hideBanner: banner hidden", "showInsert",
                "showFullScreen"), logs("BusinessAd"));
        assertEquals(List.of("callJava: ShowBanner", "callJava: HideBanner", "callJava: ShowInsert",
                "callJava: ShowFullScreen", "callJava: Unknown"), logs("ydgame"));
    }

    @Test
    public void rewardAdSetsGetRewardWhileResumedAndFailRewardAfterPause() {
        ActivityController<YdActivity> controller = Robolectric.buildActivity(YdActivity.class).setup();
        YdActivity activity = play(controller.get(), "ShowRewarVideoAd");
        assertTrue(activity.bGetReward);
        assertFalse(activity.bFailReward);

        // After pausing, the same command is expected to set bFailReward. bGetReward is not
        // checked again because it is still true from the first run.
        controller.pause();
        play(activity, "ShowRewarVideoAd");
        assertTrue(activity.bFailReward);
    }

    @Test
    public void mistakeRewardAdPlaysWithoutTouchingTheFlags() {
        YdActivity activity = play(Robolectric.setupActivity(YdActivity.class), "ShowMistakeRewardAd");
        // The reward listener must log its three messages under "gbd" in exactly this order.
        assertEquals(List.of("onAdShow！", "观看广告完成！", "onAdClose！"), logs("gbd"));
        assertFalse(activity.bGetReward || activity.bFailReward);
    }
}
