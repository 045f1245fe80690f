// Stand-in for the ad SDK's init listener.
package com.oo.sdk.proxy.listener;

public interface IInitSDKListener {
    void onInitSuccess();

    void onInitFailed(int errorcode, String msg);
}
