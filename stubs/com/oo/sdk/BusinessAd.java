// Stand-in for the ad SDK: shows no ads, logs each call under the tag "BusinessAd", and plays a
// reward ad straight through to its listener while it holds an activity.
package com.oo.sdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

public class BusinessAd {
    static final String TAG = "BusinessAd";
    private static final BusinessAd instance = new BusinessAd();
    private Activity activity;

    public static BusinessAd getInstance() {
        return instance;
    }

    public void applicationInit(Application application, IInitSDKListener listener) {
        Log.d(TAG, "applicationInit");
        listener.onInitSuccess();
    }

    public void init(Activity activity) {
        Log.d(TAG, "init");
        this.activity = activity;
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
        this.activity = activity;
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
        this.activity = null;
    }

    public void showBanner() {
        Log.d(TAG, "showBanner");
    }

    public void showInsert() {
        Log.d(TAG, "showInsert");
    }

    public void showFullScreen() {
        Log.d(TAG, "showFullScreen");
    }

    public void hideBanner() {
        Log.d(TAG, "hideBanner: banner hidden");
    }

    public void showReward(IRewardProxyListener listener) {
        if (activity == null) {
            Log.d(TAG, "showReward: no activity to show over");
            listener.onAdShowFailed(-1, "no activity");
            return;
        }
        Log.d(TAG, "showReward");
        listener.onAdShow();
        listener.onAdReward();
        listener.onAdClose();
    }
}
