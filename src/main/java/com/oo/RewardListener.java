/*
 * Receives reward-ad callbacks for YdActivity and records the outcome by setting one of its two
 * boolean flags. Only a show failure and a granted reward do anything; the other callbacks are
 * empty.
 */
package com.oo;

import android.util.Log;

import com.oo.sdk.proxy.listener.IRewardProxyListener;

class RewardListener implements IRewardProxyListener {
    final YdActivity activity;

    RewardListener(YdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdShowFailed(int errorcode, String msg) {
        Log.i("ydgame", "观看广告失败！");
        activity.bFailReward = true;
    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClickSkip() {

    }

    @Override
    public void onAdReward() {
        Log.i("ydgame", "观看广告完成！");
        activity.bGetReward = true;
    }
}
