// Stand-in for the Baidu Location SDK's LocationClient (not served; the phone's location): start() reports the fix set in stubs/baidu-location.properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class LocationClient {
    private static final String SETTINGS = "baidu-location.properties";
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = () -> {
        BDLocation location = read();
        for (BDLocationListener l : listeners) {
            l.onReceiveLocation(location);
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is ignored here, unlike the SDK, where it sets mode, coordinates and scan
     * interval; start() gives one fix, never repeats.
     */
    public void setLocOption(LocationClientOption option) {
    }

    // One fix, delivered on the main looper.
    public void start() {
        handler.post(deliver);
    }

    public void stop() {
        handler.removeCallbacks(deliver);
    }

    private static BDLocation read() {
        Properties p = new Properties();
        InputStream in = LocationClient.class.getClassLoader().getResourceAsStream(SETTINGS);
        try (InputStreamReader r = new InputStreamReader(in != null ? in : new FileInputStream("stubs/" + SETTINGS), "UTF-8")) {
            p.load(r);
        } catch (IOException e) {
            throw new IllegalStateException("location settings " + SETTINGS + " not readable", e);
        }
        return new BDLocation(Integer.parseInt(p.getProperty("locType")), Double.parseDouble(p.getProperty("latitude")),
                Double.parseDouble(p.getProperty("longitude")), p.getProperty("address"), p.getProperty("city"));
    }
}
