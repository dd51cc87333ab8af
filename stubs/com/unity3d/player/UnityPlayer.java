// Stand-in for the Unity engine's player view: a plain coloured game area that logs each call it gets.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

/**
 * Each method here only logs its call; Unity's player runs the engine and delivers
 * UnitySendMessage to a scene object.
 */
public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Activity activity) {
        super(activity);
        setBackgroundColor(0xFF2E7D32);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String object, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + object + " " + method + " " + message);
    }

    public void quit() { Log.i(TAG, "quit"); }
    public void pause() { Log.i(TAG, "pause"); }
    public void resume() { Log.i(TAG, "resume"); }
    public void start() { Log.i(TAG, "start"); }
    public void stop() { Log.i(TAG, "stop"); }
    public void lowMemory() { Log.i(TAG, "lowMemory"); }
    public void configurationChanged(Configuration config) { Log.i(TAG, "configurationChanged " + config); }
    public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }

    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }
}
