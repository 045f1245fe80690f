// Stand-in for a call into code the project lacks; nothing says what it does, so it does nothing.
package com.zenbevio.pe;

import android.app.Activity;

public class t {
    public static void r(Activity activity) {
    }
}
