/*
 * Walks the app's startup chain the way a user would under Robolectric, then sends the game
 * activity the comma-separated commands from the "commands" system property. Each activity that
 * gets started is built and set up in turn, and any agreement dialog it shows is accepted. The
 * last activity in the chain must be YdActivity. After the commands run, the test prints its two
 * reward flags.
 */
package com.oo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as a user does and hands the game's commands (-Dcommands=A,B) to the game activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Activity app = null;
        // The chain begins at the package's launcher intent. If there is none, app stays null and
        // the cast below yields null.
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Each pass builds the activity for the current intent, then takes the next intent the
        // application recorded. The loop ends when no started activity is left, so app holds the
        // last one built.
        for (; next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            app = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("started " + app.getClass().getName());
            // getLatestDialog can still return a dialog from an earlier pass. The isShowing check
            // stops an already dismissed agreement from being clicked again.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog agreement && agreement.isShowing()) {
                agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            // Moving the clock 2.5 s on lets delayed hand-offs to the next activity run before
            // their intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        }
        YdActivity game = (YdActivity) app;
        // With the property unset, "".split(",") gives one empty string, so onJniCall still gets a
        // single "" command.
        for (String command : System.getProperty("commands", "").split(",")) {
            game.onJniCall(command);
        }
        // Runs whatever the commands posted to the main looper, so the printed flags reflect it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("bGetReward=" + game.bGetReward + " bFailReward=" + game.bFailReward);
    }
}
