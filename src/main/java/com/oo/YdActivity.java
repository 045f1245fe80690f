/*
 * Unity host activity that turns string commands from native code into ad calls on the BusinessAd
 * singleton. onJniCall wraps each command in a Message for a main-looper Handler, so the ad calls
 * run on the main thread whichever thread delivers the command. handleMessage passes the string to
 * callJava, which matches it exactly and calls one show or hide method. Reward results from
 * showRewardAd reach the bGetReward and bFailReward fields through RewardListener. Resume and
 * pause are forwarded to the same singleton.
 */
package com.oo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;
import com.unity3d.player.UnityPlayerActivity;

public class YdActivity extends UnityPlayerActivity implements JniBridge {
    /**
     * Set to true only by RewardListener callbacks; nothing in this class reads or clears them.
     */
    boolean bGetReward = false, bFailReward = false;

    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The native registerUnityHook call waits one second on the main looper after
        // super.onCreate has set up the Unity player, while registerCallBack and the ad SDK init
        // run at once.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new Runnable() {
            public void run() {
                registerUnityHook();
            }
        }, 1000);
        registerCallBack(this);
        BusinessAd.getInstance().init(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event, back included, goes to the Unity player, and its return value decides
        // whether the event counts as handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onJniCall(String message) {
        Message msg = new Message();
        msg.what = HANDLER_MSG_CALLJAVA;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * Marks a queued command; messages with any other what value are only passed on to the
     * superclass.
     */
    static final int HANDLER_MSG_CALLJAVA = 1000;
    final Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_MSG_CALLJAVA) {
                callJava((String) msg.obj);
            }
            super.handleMessage(msg);
        }
    };

    private void callJava(String message) {
        // A null message would throw here. The frequent "OnTick" command is not logged, and it and
        // any other unmatched string fall through every branch with no action.
        if (!message.equals("OnTick")) {
            Log.i("ydgame", "callJava: " + message);
        }
        if (message.equals("ShowBanner")) {
            showBannerAd();
        } else if (message.equals("ShowRewarVideoAd")) {
            showRewardAd();
        } else if (message.equals("ShowInsert")) {
            showInsertAd();
        } else if (message.equals("ShowFullScreen")) {
            showFullScreenAd();
        } else if (message.equals("HideBanner")) {
            hideBannerAd();
        } else if (message.equals("ShowMistakeRewardAd")) {
            showMistakeRewardAd();
        }
    }

    public native void registerCallBack(Object callback);

    public native String registerUnityHook();

    public void showMistakeRewardAd() {
        // Unlike showRewardAd, this goes through myShow, whose listener only logs and sets no
        // reward flags.
        myShow();
    }

    public void showBannerAd() {
        BusinessAd.getInstance().showBanner();
    }

    public void hideBannerAd() {
        BusinessAd.getInstance().hideBanner();
    }

    public void showInsertAd() {
        BusinessAd.getInstance().showInsert();
    }

    public void showRewardAd() {
        // A new RewardListener for each call, so that ad's result reaches this activity's flags.
        BusinessAd.getInstance().showReward(new RewardListener(this));
    }


    public void showFullScreenAd() {
        BusinessAd.getInstance().showFullScreen();
    }

    public void onResume() {
        super.onResume();
        BusinessAd.getInstance().onResume(this);
    }

    public void onPause() {
        super.onPause();
        BusinessAd.getInstance().onPause(this);
    }


    /**
     * Static, so it holds no activity reference; its callbacks only write log lines under the
     * "gbd" tag.
     */
    public static void myShow(){
        BusinessAd.getInstance().showReward(new IRewardProxyListener() {
            @Override
            public void onAdShow() {
                Log.i("gbd", "onAdShow！");
            }

            @Override
            public void onAdShowFailed(int errorcode, String msg) {
                Log.i("gbd", "观看广告失败！");
            }

            @Override
            public void onAdClose() {
                Log.i("gbd", "onAdClose！");
            }

            @Override
            public void onAdClick() {
            }
            @Override
            public void onAdClickSkip() {
            }
            @Override
            public void onAdReward() {
                Log.i("gbd", "观看广告完成！");
            }
        });
    }
}
