// Stand-in for the ad SDK's reward-ad listener.
package com.oo.sdk.proxy.listener;

public interface IRewardProxyListener {
    void onAdShow();

    void onAdShowFailed(int errorcode, String msg);

    void onAdClose();

    void onAdClick();

    void onAdClickSkip();

    void onAdReward();
}
