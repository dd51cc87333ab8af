/*
 * Shows a holding layout for five seconds, then opens the Unity player activity and finishes
 * itself, so the back stack no longer holds this screen.
 */
package com.ma.ATV.quadbikeracingMania.stunts.freegames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class LoadSoActivity extends Activity
{


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_so);


        // The runnable is posted to a Handler on the main thread, so the launch and finish run
        // there once 5000 ms have passed.
        new Handler().postDelayed(new Runnable(){
            public void run() {

                Log.e("zzzz","能不能跳转");
                Intent intent = new Intent(LoadSoActivity.this,UnityPlayerActivity.class);
                startActivity(intent);
                finish();

            }
        }, 5000);
    }
}
