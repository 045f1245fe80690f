// Stand-in for the ad SDK's settings: reads assets/placements.properties once and keeps it.
package com.oo.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class PlacementIdUtil {
    private static Properties placements;

    public static synchronized Map<Object, Object> getOtherPlacements(Context context) {
        if (placements == null) {
            Properties read = new Properties();
            try (InputStream in = context.getAssets().open("placements.properties")) {
                read.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            placements = read;
        }
        return placements;
    }
}
