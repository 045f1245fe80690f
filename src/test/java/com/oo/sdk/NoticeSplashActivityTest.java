/*
 * Checks the agreement flow of NoticeSplashActivity. Agreeing starts the SDK, shows the age image
 * and, after a delay, opens SplashActivity. Disagreeing leaves the content view empty. The
 * "m233_store" channel skips the dialog. launch answers the dialog with the given button and
 * drains the looper, so every check runs after the listener has finished.
 */
package com.oo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.oo.YdActivity;
import com.oo.sdk.utils.PlacementIdUtil;
import com.valdefen.shoot.zombie.Hospital.mmy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NoticeSplashActivityTest {
    private static NoticeSplashActivity launch(int answer) {
        NoticeSplashActivity activity = Robolectric.setupActivity(NoticeSplashActivity.class);
        // Assumes the dialog shown during setup is the newest one and is an AlertDialog. Otherwise
        // the cast throws.
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int yearImage(NoticeSplashActivity activity) {
        // Reads the resource id the year view's background was inflated from, which lets the test
        // compare it with R.drawable values.
        return shadowOf(activity.findViewById(R.id.id_year_view).getBackground()).getCreatedFromResId();
    }

    @Test
    public void agreeInitsSdkShowsYear12ThenOpensSplash() {
        NoticeSplashActivity activity = launch(AlertDialog.BUTTON_POSITIVE);
        assertEquals("applicationInit", ShadowLog.getLogsForTag("BusinessAd").get(0).msg);
        assertEquals(R.drawable.year_12, yearImage(activity));

        // The hand-off to SplashActivity is delayed, so the clock is moved on 2.5 s before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeSetsNoLayoutAndM233SkipsTheDialog() {
        NoticeSplashActivity refused = launch(AlertDialog.BUTTON_NEGATIVE);
        // Disagreeing must not initialise the SDK, so nothing is logged under "BusinessAd".
        assertTrue(ShadowLog.getLogsForTag("BusinessAd").isEmpty());
        assertEquals(0, ((ViewGroup) refused.findViewById(android.R.id.content)).getChildCount());

        // put returns the previous values, which are kept so the finally block can restore them.
        // That matters because later launches read this same map again.
        Map<Object, Object> settings = PlacementIdUtil.getOtherPlacements(refused);
        Object channel = settings.put("channel", "m233_store"), age = settings.put("age", "16");
        try {
            // Clears the dialog from the first launch, so the null check below only looks at the
            // second launch.
            ShadowDialog.reset();
            NoticeSplashActivity activity = Robolectric.setupActivity(NoticeSplashActivity.class);
            assertNull(ShadowDialog.getLatestDialog());
            // With "age" set to "16", the year image must switch to year_16.
            assertEquals(R.drawable.year_16, yearImage(activity));
        } finally {
            settings.put("channel", channel);
            settings.put("age", age);
        }
    }

    @Test
    public void startMainActivityOpensTheGameOnce() {
        NoticeSplashActivity activity = Robolectric.setupActivity(NoticeSplashActivity.class);
        // Called twice, but only one start may be recorded. The second getNextStartedActivity must
        // therefore return null.
        activity.startMainActivity();
        activity.startMainActivity();
        assertEquals(YdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
