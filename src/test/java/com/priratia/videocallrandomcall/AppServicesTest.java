/*
 * Exercises app-wide services against real collaborators. A local Socket.IO server receives the
 * device registration event, and its payload fields are checked one by one. The video cache proxy
 * is checked for reuse, and the generated data-binding mapper is probed with matching, mismatched
 * and untagged views. The native status callback's log level and message are read back through
 * Robolectric's log shadow. All tests share the application instance held in the app field.
 */
package com.priratia.videocallrandomcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.danikula.videocache.HttpProxyCacheServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityMakecallNewBindingImpl;
import unnamed.LiveActivityCallBindingImpl;
import unnamed.ServerConfig;
import unnamed.SocketManager;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    /**
     * Robolectric builds the application class named in the manifest, so this cast depends on that
     * class being AppController.
     */
    AppController app = (AppController) RuntimeEnvironment.getApplication();

    @Test
    public void registerDeviceSendsTheDeviceToTheLiveServer() throws Exception {
        int port;
        // Binding to port 0 lets the OS choose a free port; the socket is closed right away so the
        // Socket.IO server can bind the same port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("localhost");
        config.setPort(port);
        SocketIOServer server = new SocketIOServer(config);
        BlockingQueue<Map<?, ?>> received = new LinkedBlockingQueue<>();
        // Each payload that arrives for SocketManager.EVENT is queued, so the test thread can wait
        // for it with a timeout instead of sleeping.
        server.addEventListener(SocketManager.EVENT, Map.class, (client, data, ack) -> received.add(data));
        server.start();
        try {
            // The URL is pointed at the local server and the cached socket is cleared before
            // services start, so the socket fetched below is meant to reach this server.
            ServerConfig.socketUrl = "http://localhost:" + port;
            AppController.sharedSocket = null;
            // A known android_id lets the DeviceId field in the payload be matched exactly.
            Settings.Secure.putString(app.getContentResolver(), "android_id", "device-7");
            app.initServices(app);
            app.registerDevice(AppController.getSharedSocket());
            // registerState is checked straight after the call, before any event is confirmed to
            // have reached the server.
            assertEquals(1, app.registerState);

            // poll returns null after 20 seconds with nothing received, which the next assertion
            // reports as a readable failure.
            Map<?, ?> event = received.poll(20, TimeUnit.SECONDS);
            assertNotNull("no event reached the server", event);
            // The payload is an envelope: en carries the event name and data carries the device
            // fields.
            assertEquals("Mini_App_register", event.get("en"));
            Map<?, ?> data = (Map<?, ?>) event.get("data");
            assertEquals("device-7", data.get("DeviceId"));
            assertEquals(app.getString(R.string.name), data.get("app_name"));
            assertEquals("com.priratia.videocallrandomcall", data.get("package"));
            assertEquals("1.0", data.get("version"));
            assertEquals("Android", data.get("d_type"));
            assertEquals("google1", data.get("kurento"));
        } finally {
            // Closing the socket and stopping the server in finally means a failed assertion
            // leaves no open connection or bound port behind.
            SocketManager.getInstance().close();
            server.stop();
        }
    }

    @Test
    public void theVideoCacheProxyIsBuiltOnceInItsFolder() {
        HttpProxyCacheServer proxy = AppController.getProxy(app);
        // A second call returning the identical object shows that getProxy builds the proxy once
        // and then reuses it.
        assertSame(proxy, AppController.getProxy(app));
        assertEquals("video-cache", proxy.cacheRoot.getName());
    }

    @Test
    public void dataBinderMapperFindsEachBindingByLayoutAndTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(app);
        View makecall = inflater.inflate(R.layout.activity_makecall_new, null);
        View live = inflater.inflate(R.layout.live_activity_call, null);
        // Views inflated from the real layouts are accepted, while the bare View checked below
        // throws, so the mapper relies on something the inflated root carries.
        assertTrue(mapper.getDataBinder(null, makecall, R.layout.activity_makecall_new) instanceof ActivityMakecallNewBindingImpl);
        assertTrue(mapper.getDataBinder(null, live, R.layout.live_activity_call) instanceof LiveActivityCallBindingImpl);
        // An unrelated layout id yields null, and so does the array overload for a single inflated
        // view or for an empty array.
        assertNull(mapper.getDataBinder(null, makecall, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[]{makecall}, R.layout.activity_makecall_new));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_makecall_new));
        // Passing a view with the id of a different known layout is rejected with
        // IllegalArgumentException rather than returning a wrong binding.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, makecall, R.layout.live_activity_call));
        View untagged = new View(app);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.activity_makecall_new));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{untagged}, R.layout.live_activity_call));
        List<?> dependencies = mapper.collectDependencies();
        // The first dependency is the base-adapters mapper.
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    @Test
    public void nativeStatusIsLoggedAtErrorOrInfoLevel() throws Exception {
        // updateStatus is private, so it is reached by reflection.
        Method updateStatus = JniHandler.class.getDeclaredMethod("updateStatus", String.class);
        updateStatus.setAccessible(true);
        updateStatus.invoke(new JniHandler(), "Decoder ERROR 3");
        updateStatus.invoke(new JniHandler(), "ready");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JniHandler");
        // A message containing ERROR is logged at error level with a "Native Err: " prefix, while
        // the plain "ready" goes out at info level with "Native Msg: ".
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Native Err: Decoder ERROR 3", logs.get(0).msg);
        assertEquals(Log.INFO, logs.get(1).type);
        assertEquals("Native Msg: ready", logs.get(1).msg);
    }
}
