// Stand-in for the MobVista ad wall screen: it shows no ads and logs the wall's unit id.
package com.mobvista.msdk.shell;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class MVActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("MVActivity", getIntent().getStringExtra("unit_id"));
    }
}
