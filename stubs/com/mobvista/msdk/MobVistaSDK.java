// Stand-in for the MobVista ad SDK, which is not rebuilt here: it logs what reaches it and serves no ads.
package com.mobvista.msdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobVistaSDK {

    public Map<String, String> getMVConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> map, Context context) {
        Log.i("MobVistaSDK", "init " + map);
    }

    public void preload(Map<String, Object> map) {
        Log.i("MobVistaSDK", "preload " + map);
    }
}
