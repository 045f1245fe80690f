// Stand-in for the ad SDK's resource look-ups: finds resources by name in the app's package.
package com.oo.sdk.utils;

import android.content.Context;

public class IdentifierGetter {
    public static int getLayoutIndentifier(Context context, String name) {
        return get(context, name, "layout");
    }

    public static int getIDIndentifier(Context context, String name) {
        return get(context, name, "id");
    }

    public static int getDrawableIdentifier(Context context, String name) {
        return get(context, name, "drawable");
    }

    private static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
