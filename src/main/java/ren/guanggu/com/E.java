/*
 * Shows a splash screen that counts from 0 to 100 percent beside a line of random characters, then
 * opens the MobVista ad wall and finishes. Both loops repost delayed tasks on one Handler. The
 * wall is preloaded on every resume, and Chartboost receives each lifecycle callback and the back
 * press.
 */
package ren.guanggu.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;

import java.util.HashMap;
import java.util.Map;

public class E extends AppCompatActivity {

  TextView noiseView;
  Handler handler;
    int progress = 0;
    TextView percentView;
    private String unitId="YOUR_UNIT_ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e);

        noiseView = findViewById(R.id.c);
        percentView = findViewById(R.id.t);
        handler = new Handler();

        refreshNoise();

        count();
    }
    Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            count();
        }
    };
    /**
     * Shows the current value, then increments it; the first call shows 0 and each later one runs
     * 50 ms after, so 100 % appears on the 101st call, about 5 seconds in.
     */
    private void count(){   //百分比改变
        percentView.setText(String.valueOf(progress++) + " %");
        if(progress==101){
            // The short delay lets the final 100 % draw before the wall opens and this activity
            // finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openWall();
                    finish();
                }
            }, 10);
        }else {
            handler.postDelayed(tickTask,50);
        }

    }


    /**
     * Builds 120 characters, each a dot with probability 0.65 or else a character with code 65
     * through 104, then reschedules itself every second until onDestroy clears the handler.
     */
    private void refreshNoise(){   //乱码改变
        String noise = "";
        for(int i=0; i<120; i++){
            if(Math.random()<=0.65) {
                noise += ".";
            }else {
                try {
                    noise += (char) (65+Math.random()*40);
                }catch (Exception e){
                    noise += "-";
                }
            }
        }
        noiseView.setText(noise);    //乱码
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshNoise();
            }
        }, 1000);
    }

    /**
     * 初始化广告墙
     */
    public void preloadWall() {
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        Map<String, Object> preloadMap = new HashMap<String, Object>();
        preloadMap.put("layout_type", 3);//3代表广告墙
        preloadMap.put("unit_id", unitId);//广告墙id
        sdk.preload(preloadMap);
    }

    /**
     * 打开广告墙
     */
    public void openWall() {
        try {
            // Loads the ad wall activity by class name, so a missing class is caught and logged
            // rather than crashing.
            Intent intent = new Intent(this, Class.forName("com.mobvista.msdk.shell.MVActivity"));   //广告墙
            intent.putExtra("unit_id", unitId);//广告墙id
            startActivity(intent);
        } catch (Exception e) {
            Log.e("MVActivity", "", e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key-down event so the default handling in the superclass never runs.
        return true;
    }



    @Override
    public void onStart() {
        super.onStart();

        Chartboost.onStart(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        Chartboost.onResume(this);
        preloadWall();
    }


    @Override
    public void onPause() {
        super.onPause();

        Chartboost.onPause(this);
    }


    @Override
    public void onStop() {
        super.onStop();

        Chartboost.onStop(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both reposting loops so neither the count nor the noise task touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);

        Chartboost.onDestroy(this);
    }


    @Override
    public void onBackPressed() {
        // Chartboost handled the back press
        if (Chartboost.onBackPressed())
            return;
        else
            super.onBackPressed();
    }
}
