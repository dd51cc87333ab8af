/*
 * Hosts the Unity player as the game screen and wires in account login, analytics and ads.
 * onCreate builds the player, starts login with an account callback, shows a bottom banner and
 * initialises analytics, and the lifecycle, input and memory callbacks are forwarded to the
 * player. ShowBaiAD and ShowVideoAD hop onto the UI thread to refresh the banner and load an
 * interstitial, or to load a reward video. Each full-screen ad is shown from its own ready
 * callback, and a finished reward video is reported back to Unity through UnitySendMessage. The
 * static act field holds the latest created instance and serves as the context for the callbacks.
 */
package com.ma.ATV.quadbikeracingMania.stunts.freegames;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityPlayerActivity extends Activity
{

    protected UnityPlayer mUnityPlayer;
    /**
     * Assigned in onCreate; listeners and helpers use it for runOnUiThread, Toast and ad
     * construction, so it is null until the first onCreate.
     */
    public static UnityPlayerActivity act;
    private String mUid = "";


    private static String  TAG = "oh";

    /**
     * Read by SplashActivity when it builds the splash request, which is why this ID is static
     * while the others are instance fields.
     */
    public static String kaip_ID = "YOUR_SPLASH_POSITION_ID";


    public String Banner_ID = "YOUR_BANNER_POSITION_ID";////查看是否申请广告位，状态是否为开启
    public String Video_ID = "YOUR_VIDEO_POSITION_ID";
    public String Inter_ID = "YOUR_INTERSTITIAL_POSITION_ID";

    private UnifiedVivoInterstitialAd vivoInterstitialAd;// 全屏广告
    private VivoVideoAd mVivoVideoAd;////全屏视频

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;//视频广告

    /**
     * These fields are overwritten each time displayBottomAd runs, after the previous banner is
     * removed and destroyed. Only the latest banner stays referenced.
     */
    private RelativeLayout view;

    private VivoBannerAd mBottomVivoBannerAd;

    private RelativeLayout mRlBannerBottom;

    private VivoInterstitialAd mVivoInterstitialAd;////全屏插屏

    private AdParams videoAdParams;

    private boolean isCanPlayVideo = false;
    private static String UmKey = "YOUR_UMENG_APP_KEY";

    /**
     * On login the uid is stored, a toast is shown and the real-name lookup starts; logout and
     * cancel do nothing.
     */
    private  VivoAccountCallback  mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String userName, String uid, String authToken) {

            mUid = uid;
            Toast.makeText(UnityPlayerActivity.act,"登录成功",Toast.LENGTH_SHORT).show();
            fillRealName();
        }

        @Override
        public void onVivoAccountLogout(int i) {

        }

        @Override
        public void onVivoAccountLoginCancel() {


        }
    };

    //实名认证
    private void fillRealName() {
        // Both result callbacks are empty, so the lookup's outcome changes no state here.
        VivoUnionSDK.getRealNameInfo(this, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {

            }

            @Override
            public void onGetRealNameInfoFailed() {

            }
        });

    }

    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // A window feature has to be requested before content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Giving the player view focus lets key events reach it.
        mUnityPlayer.requestFocus();
        act = this;

        //登录
        VivoUnionSDK.login(act);
        // Login results arrive through mAccountCallback, which stores the uid and starts the
        // real-name lookup.
        VivoUnionSDK.registerAccountCallback(this, mAccountCallback);

        // onCreate already runs on the UI thread, so runOnUiThread runs the banner setup
        // immediately instead of queueing it.
        act.runOnUiThread(new Runnable() {
            public void run() {


                UnityPlayerActivity.this.displayBottomAd();
            }
        });

        //友盟初始化
        UMConfigure.init(this, UmKey,"huawei", UMConfigure.DEVICE_TYPE_PHONE, null);
        // The manual page mode pairs with the MobclickAgent.onResume and onPause calls in this
        // activity's lifecycle methods.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);

    }


    /**
     * Posts to the UI thread because both steps touch views and the ad SDK; each call replaces the
     * banner and requests a new interstitial.
     */
    public void ShowBaiAD()
    {

        Log.e(TAG, "ShowPause: " + "");
        act.runOnUiThread(new Runnable() {
            public void run() {

                UnityPlayerActivity.this.displayBottomAd();
                UnityPlayerActivity.this.showInterstitial();

            }
        });
    }

    /**
     * Only starts a load; the ad is shown from adListener.onAdReady once it is ready.
     */
    public void ShowVideoAD()
    {
        act.runOnUiThread(new Runnable() {
            public void run() {

                UnityPlayerActivity.this.videoLoad();
            }
        });
    }



    /**
     * The interstitial is shown as soon as loading completes, so a single showInterstitial call
     * leads to a visible ad; failures are only logged.
     */
    private IAdListener mIAdListener = new IAdListener() {

        @Override
        public void onAdFailed(VivoAdError reason) {

            VOpenLog.i(TAG, "reason: " + reason);
            Log.e(TAG,"onAdFailed: interstitial:"+reason.getErrorMsg()+" code="+reason.getErrorCode());


        }
        @Override
        public void onAdReady() {
            VOpenLog.i(TAG, "onAdReady");
            if (mVivoInterstitialAd != null) {
                mVivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdClick() {
            VOpenLog.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            VOpenLog.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClosed() {
            VOpenLog.i(TAG, "onAdClosed");
        }


    };

    /**
     * onAdReady shows the ad at once through act, so videoLoad both loads and displays the reward
     * video.
     */
    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.e(TAG, "onAdReady");
            vivoRewardVideoAd.showAd(UnityPlayerActivity.act);

        }

        @Override
        public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed:" + vivoAdError.toString());

        }
        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose");

        }
    };
    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
            Log.e(TAG, "onVideoError:" + vivoAdError.toString());

        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion");
            // UnitySendMessage is called on the UI thread and targets the GameObject named Canvas,
            // method Video_CallBack, with argument "1", telling the game the video played to the
            // end.
            act.runOnUiThread(new Runnable() {
                public void run() {
                    UnityPlayer.UnitySendMessage("Canvas","Video_CallBack", "1");
                }
            });


        }
    };


    @Override protected void onNewIntent(Intent intent)
    {
        // Keeps getIntent() returning the latest intent when the running activity receives a new
        // one.
        setIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        // The banner and the Unity player are shut down before the activity itself is destroyed.
        if (mBottomVivoBannerAd != null) mBottomVivoBannerAd.destroy();
        mUnityPlayer.quit();
        super.onDestroy();
    }


    @Override protected void onPause()
    {
        super.onPause();
        // Each lifecycle step calls the framework first and then forwards to the Unity player; the
        // analytics pause and resume calls report this page's time.
        mUnityPlayer.pause();

        MobclickAgent.onPause(this);
    }


    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();

        MobclickAgent.onResume(this);
    }


    @Override protected void onStart()
    {
        super.onStart();
        mUnityPlayer.start();

    }


    @Override protected void onStop()
    {
        super.onStop();
        mUnityPlayer.stop();

    }


    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }


    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the running-critical level sends the player a low-memory signal; other trim levels
        // reach the superclass alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }


    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);

    }


    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);

    }


    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE key events go to Unity here; single presses and releases reach it
        // through onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }


    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Returns whatever Unity reports, bypassing the framework's default key-up handling.
        return mUnityPlayer.injectEvent(event);
    }


    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // A first press of Back opens the exit dialog, and every event still reaches Unity.
        // The activity finishes only when the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        VivoUnionSDK.exit(this,new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }
            @Override
            public void onExitConfirm() {
                finish();
            }
        });
        return mUnityPlayer.injectEvent(event);

    }


    /**
     * Touch and generic motion events go straight to the player, whose return value says whether
     * they were consumed.
     */
    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }


    /*API12*/ public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }


    /**
     * Rebuilds the bottom banner from scratch. It destroys and detaches any previous banner,
     * inflates a new container and creates the banner with a 15-second refresh. It then inserts
     * the ad view if one is available and adds the container to the content at the bottom. Calling
     * it twice leaves one banner on screen.
     */
    private void displayBottomAd() {
        Log.e(TAG, "displayBottomAd: " );
        // view is non-null only after an earlier call, which also set mBottomVivoBannerAd, so both
        // are torn down together here.
        if (view != null) {
            mBottomVivoBannerAd.destroy();
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = (RelativeLayout) LayoutInflater.from(act).inflate(R.layout.activity_banner_bottom, null);
        mRlBannerBottom = view.findViewById(R.id.rl_banner_bottom);
        Log.e(TAG, "displayBottomAd: 11");
        mBottomVivoBannerAd = new VivoBannerAd(act, getBuilder().build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG,"onAdReady: banner");
            }

            @Override
            public void onAdShow() {
                Log.e(TAG,"onAdShow: banner");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG,"onAdFailed: banner code="+vivoAdError.getErrorCode()+" msg:"+vivoAdError.getErrorMsg());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        Log.e(TAG, "displayBottomAd: 22" );
        View adView = mBottomVivoBannerAd.getAdView();
        // When getAdView returns null the container is still added below, but it stays empty.
        if (adView != null) {
            mRlBannerBottom.addView(adView);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        //显示在底部
        lp.gravity = Gravity.BOTTOM;
        // addContentView overlays the container on the Unity view rather than replacing it.
        act.addContentView(view, lp);
    }

    private BannerAdParams.Builder getBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder(Banner_ID);
        builder.setRefreshIntervalSeconds(15);
        return builder;
    }

    /**
     * Each call builds a new interstitial request with back-URL info and starts loading;
     * mIAdListener.onAdReady shows the ad once it is ready.
     */
    public void showInterstitial() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Inter_ID);
        String backUrl="vivobrowser://browser.vivo.com";
        String btnName="testabcdteststststststtsst";
        BackUrlInfo backUrlInfo=new BackUrlInfo(backUrl,btnName);
        builder.setBackUrlInfo(backUrlInfo);
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();
    }



    public void videoLoad()
    {

        AdParams.Builder builder = new AdParams.Builder(Video_ID);
        vivoRewardVideoAd=new UnifiedVivoRewardVideoAd(this,builder.build(),adListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();

    }
    //展示全屏视频广告
    public void videoShow()
    {
        // A non-null ad only means videoLoad ran before, not that loading finished; when it is
        // null a load starts, and adListener shows the ad when ready.
        if(vivoRewardVideoAd != null)
        {
            vivoRewardVideoAd.showAd(this);
            Log.e(TAG,"有视频 展示");
        }
        else
        {
            Log.e(TAG,"无视频 加载");
            videoLoad();
        }
    }

}
