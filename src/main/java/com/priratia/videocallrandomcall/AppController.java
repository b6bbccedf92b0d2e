/*
 * Application subclass that holds process-wide state: a static self-reference set in onCreate, a
 * lazily created socket, the device registration state and a lazily built video cache proxy.
 * Socket traffic goes through SocketManager: initServices sets it up and connects, registerDevice
 * emits a registration message through it, and onTerminate closes it. getInstance returns null
 * until onCreate has run.
 */
package com.priratia.videocallrandomcall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.net.URISyntaxException;

import org.json.JSONObject;

import unnamed.AppInfo;
import unnamed.ServerConfig;
import unnamed.SocketManager;
import com.danikula.videocache.HttpProxyCacheServer;
import io.socket.client.IO;
import io.socket.client.Socket;

public class AppController extends Application {
    public static AppController instance;
    public static Socket sharedSocket;

    public int launchCount;
    public boolean registered = false;
    public AppInfo appInfo;
    public int registerState = 0;
    public Activity currentActivity;
    /**
     * Creates the socket once from ServerConfig.socketUrl and reuses it. If the URL fails to
     * parse, null is returned and the next call tries again. Unlike getInstance, this method is
     * not synchronized.
     */
    public static Socket getSharedSocket() {
        if (sharedSocket == null) {
            try {
                sharedSocket = IO.socket(ServerConfig.socketUrl);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        }
        return sharedSocket;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public void initServices(Context context) {
        // Called in this order: init, then the context, then connect.
        SocketManager.getInstance().init();
        SocketManager.getInstance().setContext(context);
        SocketManager.getInstance().connect();
    }

    public void registerDevice(Socket socket) {
        try {
            // Set before the payload is built, so it stays 1 even if building or emitting fails;
            // any failure is only printed.
            getInstance().registerState = 1;
            JSONObject deviceData = new JSONObject();
            // Reads the Android ID. appInfo must already be set by onCreate, otherwise the version
            // lookup below throws and the catch swallows it.
            String deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
            deviceData.put("DeviceId", deviceId);
            deviceData.put("app_name", getString(R.string.name));
            deviceData.put("package", "com.priratia.videocallrandomcall");
            deviceData.put("version", appInfo.getVersion());
            deviceData.put("d_type", "Android");
            deviceData.put("kurento", "google1");

            // The device fields are nested under "data" beside the "en" event name, and this outer
            // object is what gets emitted.
            JSONObject regDeviceData = new JSONObject();
            regDeviceData.put("en", "Mini_App_register");
            regDeviceData.put("data", deviceData);

            SocketManager.getInstance().emit(regDeviceData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast assumes the application context is an AppController. The proxy is built once and
     * reused, but without a lock two threads can each build one.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        AppController application = (AppController) context.getApplicationContext();
        HttpProxyCacheServer proxy = application.videoCache;
        if (proxy == null) {
            proxy = application.buildCacheProxy();
            application.videoCache = proxy;
        }
        return proxy;
    }

    public final HttpProxyCacheServer buildCacheProxy() {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(this);
        // getExternalCacheDir returns null when external storage is unavailable; the internal
        // cache dir is used then.
        File cacheDir = getExternalCacheDir();
        // Cache files go in a "video-cache" subfolder of whichever cache directory was chosen.
        builder.cacheDirectory(new File(cacheDir != null ? cacheDir : getCacheDir(), "video-cache"));
        return builder.build();
    }

    /**
     * Null until getProxy first builds it; only getProxy reads or writes it.
     */
    public HttpProxyCacheServer videoCache;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appInfo = new AppInfo(this);
    }

    @Override
    public void onTerminate() {
        SocketManager.getInstance().close();
        super.onTerminate();
    }
}
