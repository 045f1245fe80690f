package com.zenbevio.cu;

import android.content.Context;
import android.os.Handler;

public class AppExit {
    /**
     * Queues an ExitRunnable on the main looper, so the app ends once the main thread reaches it.
     */
    public static void exit(Context context)
    {
        new Handler(context.getMainLooper()).post(new ExitRunnable());
    }
}
