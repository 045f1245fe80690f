/*
 * Checks that AppExit.exit does not end the process at once but posts an ExitRunnable to the main
 * looper's queue.
 */
package com.zenbevio.cu;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppExitTest {
    @Test
    public void exitIsQueuedOnTheMainLooper() {
        AppExit.exit(RuntimeEnvironment.getApplication());
        // Left queued: run, it would end the test JVM.
        Message head = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        assertTrue(head.getCallback() instanceof ExitRunnable);
    }
}
