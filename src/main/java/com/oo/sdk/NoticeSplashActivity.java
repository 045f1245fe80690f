/*
 * Launch screen that shows a privacy-agreement dialog unless the configured channel contains
 * "m233", then initialises the ad SDK and shows an age-rating notice. Both SDK init callbacks,
 * success or failure, move to the UI thread and call initSplash. initSplash picks the rating image
 * from the "age" placement value and, after a 2.5-second animation, opens SplashActivity and
 * finishes. startMainActivity is a separate entry that launches the activity named in the
 * "game_main" manifest meta-data, at most once per instance.
 */
package com.oo.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.oo.sdk.commonlibrary.DialogAgreement;
import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.utils.IdentifierGetter;
import com.oo.sdk.utils.LogUtils;
import com.oo.sdk.utils.PlacementIdUtil;
import com.zenbevio.pe.t;

public class NoticeSplashActivity extends Activity {

    /**
     * Set after the first successful launch in startMainActivity so that repeated calls are
     * ignored.
     */
    boolean hasEnterGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        t.r(this);
        super.onCreate(savedInstanceState);
        // If this activity is not the root of its task, it closes straight away and skips SDK init
        // and the splash flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // The cast assumes a "channel" entry exists; if it is missing, contains is called on null
        // and throws. Channels containing "m233" skip the dialog. Disagreeing leaves the activity
        // open with nothing further started.
        if(((String)PlacementIdUtil.getOtherPlacements(this).get("channel")).contains("m233")){
            initSDK();
        }else{
            //隐私协议选择
            DialogAgreement.show(this, new DialogAgreement.AgreementListener() {
                @Override
                public void agree() {
                    initSDK();
                }

                @Override
                public void disagree() {
                }
            });

        }

    }

    //初始化sdk
    private void initSDK() {
        // Both outcomes lead to initSplash, so a failed SDK init still reaches the game.
        // runOnUiThread is needed because the callback may come on another thread and
        // setContentView must run on the UI thread.
        BusinessAd.getInstance().applicationInit(getApplication(), new IInitSDKListener() {
            @Override
            public void onInitSuccess() {
                LogUtils.d("=============" + Thread.currentThread().getName());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSplash();
                    }
                });
            }

            @Override
            public void onInitFailed(int errorcode, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSplash();
                    }
                });
            }
        });
    }

    private void initSplash() {
        setContentView(IdentifierGetter.getLayoutIndentifier(this, "activity_notice"));
        LinearLayout layout = findViewById(IdentifierGetter.getIDIndentifier(this, "activity_splash"));
        View yearView = findViewById(IdentifierGetter.getIDIndentifier(this, "id_year_view"));
        // parseInt throws NumberFormatException if "age" is missing or not a number. Every switch
        // branch yields the same value as age, so an "age" of 12 looks up drawable year_12 and any
        // other number n looks up year_n.
        int age = Integer.parseInt((String) PlacementIdUtil.getOtherPlacements(this).get("age"));
        int drawableAge;
        switch (age) {
            case 12:
                drawableAge = 12;
                break;
            case 16:
                drawableAge = 16;
                break;
            case 8:
                drawableAge = 8;
                break;
            default:
                drawableAge = age;
                break;
        }
        yearView.setBackgroundResource(IdentifierGetter.getDrawableIdentifier(this, "year_" + drawableAge));
        // Alpha going from 1 to 1 changes nothing visible; the animation only serves as a 2500 ms
        // timer whose end starts SplashActivity and finishes this activity.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 1);
        alphaAnimation.setDuration(2500);
        layout.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 启动第二页面
                Intent intent = new Intent(NoticeSplashActivity.this, SplashActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void startMainActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //防止在多次跳转
                    if (hasEnterGame) {
                        return;
                    }
                    // getApplicationInfo throws NameNotFoundException rather than returning null.
                    // A null metaData throws NullPointerException, and a missing game_main becomes
                    // the text "null", so startActivity throws. Every such throw is caught and
                    // only printed.
                    ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        return;
                    }
                    String targetActivity = String.valueOf(appInfo.metaData.getString("game_main"));
                    ComponentName cn = new ComponentName(getPackageName(), targetActivity);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(cn);
                    startActivity(intent);
                    finish();
                    // The flag is set only after startActivity and finish succeed; if either
                    // throws, a later call tries again.
                    hasEnterGame = true;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
