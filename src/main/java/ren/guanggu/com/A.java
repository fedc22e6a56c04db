/*
 * Initializes the MobVista SDK once when the application process starts, before any activity runs.
 */
package ren.guanggu.com;

import android.app.Application;

import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;

public class A  extends Application  {


    @Override
    public void onCreate() {
        super.onCreate();
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        String appId = "YOUR_APP_ID";
        String appKey = "YOUR_APP_KEY";
        // The Application instance serves as the context.
        sdk.init(sdk.getMVConfigurationMap(appId, appKey),this);
    }

}
