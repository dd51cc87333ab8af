/*
 * Requests a splash ad as soon as the activity is created. It moves on to the loading activity
 * once the ad is dismissed or when no ad is available. The canJump flag is set by onResume and
 * cleared by onPause, and it ties the dismissal callback to the activity's visibility. Because of
 * it, navigation happens only while the activity is in the foreground or on its next resume. Back
 * and Home key presses are swallowed so the splash cannot be left early.
 */
package com.ma.ATV.quadbikeracingMania.stunts.freegames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;

public class SplashActivity extends Activity {

    private static final String TAG = "zzzz";
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;
    /**
     * Within this class it is true between onResume and onPause, or after a dismissal arrived
     * while paused; next() reads it to decide whether to navigate now or defer.
     */
    public boolean canJump = false;
    private int mStartedCount = 0;
    /**
     * Wall-clock time when loading began; onADPresent logs the milliseconds elapsed since then.
     */
    long start;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doInit();
    }

    protected void doInit() {

        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected void fetchSplashAd(Activity activity){
        // The ad position ID is read from a static field of UnityPlayerActivity, and 3000 ms is
        // passed to the SDK as the fetch timeout.
        builder = new SplashAdParams.Builder(UnityPlayerActivity.kaip_ID);
        builder.setFetchTimeout(3000);
        builder.setAppTitle("宝宝爱拼七巧板");
        builder.setAppDesc("教育宝宝首选游戏");
        builder.setSplashOrientation(1);
        builder.setSplashOrientation(2);


        loadAd(this,mSplashAdListener);
    }

    protected void loadAd(Activity activity, SplashAdListener listener) {
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    /**
     * Two-step gate: if the activity is resumed, navigate now, otherwise record the dismissal for
     * onResume. Example: the ad is dismissed while paused, so canJump becomes true, and the
     * following onResume sees true and calls next(), which then navigates.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }

    }

    private void toNextActivity() {
        Log.e(TAG,"你不过来nmsl");
        startActivity(new Intent(this , LoadSoActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens and it becomes true; a
        // true value here means a dismissal was deferred, and next() will navigate.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so it cannot finish the splash before the ad flow
        // completes.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();

        }
        @Override
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            Log.e(TAG,"onNoAD: 没有广告："+error.getErrorMsg()+" code="+error.getErrorCode());
            // With no ad, the flow closes any ad object and goes straight on without passing
            // through the canJump gate.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }
        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG,"onADPresent: 广告展示成功");
            Log.e("adkakdkad",""+(System.currentTimeMillis()-start));
        }
        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };
}
