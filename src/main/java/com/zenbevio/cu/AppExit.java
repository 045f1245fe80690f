package com.zenbevio.cu;

import android.content.Context;

public class AppExit {
    /**
     * Has an empty body, so calling it does not exit or close anything.
     */
    public static void exit(Context context)
    {
    }
}
