/*
 * Robolectric tests of the launch flow. They cover the splash screen's SDK request, served by a
 * MockWebServer reached as an HTTP proxy, the shared lists that request fills, and the Skip, Exit
 * and Thank screens that follow. Before each test the cached Retrofit is dropped and the static
 * lists are emptied, because those statics outlive any one activity. After each test the server
 * stops and the proxy properties are cleared. launch() opens the manifest's launcher, waits until
 * OkHttp has no call left, runs the main looper and returns the intent the splash started.
 */
package com.priratia.videocallrandomcall.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratia.videocallrandomcall.LiveVideoCall.utils.CommonClass;
import com.priratia.videocallrandomcall.R;
import com.priratia.videocallrandomcall.sdkData.APIClient;
import com.priratia.videocallrandomcall.sdkData.AppModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppLists;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Template for one app entry. app(name) fills all three placeholders with the same name, so
     * app("a") gets name a, icon a.png and package com.example.a.
     */
    static final String APP = "{\"AppName\":\"%s\",\"Icon\":\"http://sdk.example/%s.png\",\"PackageName\":\"com.example.%s\"}";

    /** The server and the proxy setting use one address, so no name lookup picks another. */
    static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    /**
     * Because requests reach it as a proxy, the recorded request line keeps the full target
     * address, which the first test checks.
     */
    MockWebServer server = new MockWebServer();

    @Before
    public void reset() {
        // Dropping the cached Retrofit makes getClient build a new one, so the dispatcher that
        // launch() waits on belongs to this test.
        APIClient.retrofit = null;
        // displayApps is cleared here too, though the splash never clears it, so a Skip screen
        // from an earlier test leaves nothing behind.
        for (java.util.List<?> list : new java.util.List<?>[]{AppLists.featuredApps, AppLists.moreApps, AppLists.randomApps,
                AppLists.exitApps, AppLists.displayApps, CommonClass.videos}) {
            list.clear();
        }
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // Clearing the proxy keeps later tests in the same JVM from sending plain HTTP requests to
        // a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    static String app(String name) {
        return String.format(APP, name, name, name);
    }

    /** Starts the manifest's launcher and waits for the screen it opens. */
    Intent launch() throws Exception {
        // Plain HTTP requests go through this proxy, so the request for the SDK host reaches the
        // mock server without a lookup of that host.
        System.setProperty("http.proxyHost", LOOPBACK.getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        Context context = RuntimeEnvironment.getApplication();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash_Activity.class.getName(), start.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and onCreate queues the
        // request.
        Activity splash = Robolectric.buildActivity(Splash_Activity.class, start).setup().get();
        // Off a device, Retrofit answers on OkHttp's own thread: the splash has acted once its call has ended.
        Dispatcher calls = ((OkHttpClient) APIClient.retrofit.callFactory()).dispatcher();
        // Polls at most 600 times, 50 ms apart (about 30 seconds), until no call is running or
        // queued.
        for (int i = 0; i < 600 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        // Runs the tasks queued on the main looper, so anything the callback posted there is done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a later call sees only a newer
        // start.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen opened nothing", next);
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void launchLoadsTheAppsAndVideosAndShowsThemOnSkip() throws Exception {
        String body = "{\"AccountwiseApp\":[" + app("a") + "],\"AllHotlink\":[" + app("b") + "," + app("c")
                + "],\"CrossPlatformData\":[" + app("d") + "],\"CallVideos\":[\"http://sdk.example/v.mp4\"]}";
        // One response for each of the two launches; the server hands out queued responses in
        // order.
        server.enqueue(new MockResponse().setBody(body));
        server.enqueue(new MockResponse().setBody(body));
        // Port 0 takes any free port, bound to the same loopback address the proxy setting names.
        server.start(LOOPBACK, 0);
        launch();
        // A second launch in the same process replaces what the first one loaded.
        Intent next = launch();
        // takeRequest returns the earliest recorded request, the one from the first launch.
        RecordedRequest request = server.takeRequest();
        // The request line is the failure message, so a mismatch shows what was actually sent; the
        // path and query must match as written.
        assertTrue(request.getRequestLine(), request.getRequestLine().contains(
                "sdk.example/example_sdk/Web-services/Displayrecord.php?PackageName=com.priratia.videocallrandomcall&&DAId=166"));
        assertEquals(Skip_Activity.class.getName(), next.getComponent().getClassName());
        AppModel featured = AppLists.featuredApps.get(0);
        assertEquals("a", featured.getAppname());
        assertEquals("http://sdk.example/a.png", featured.getThumbnailUrl());
        assertEquals("com.example.a", featured.getPackageName());
        // Sizes of 1, 1, 2 and 1 rather than double prove the second launch cleared before
        // filling: one AccountwiseApp in two lists, two AllHotlink entries and one
        // CrossPlatformDatum.
        assertEquals(1, AppLists.featuredApps.size());
        assertEquals(1, AppLists.exitApps.size());
        assertEquals(2, AppLists.moreApps.size());
        assertEquals(1, AppLists.randomApps.size());
        assertEquals("com.example.d", AppLists.randomApps.get(0).getPackageName());
        assertEquals(1, CommonClass.videos.size());
        assertEquals("http://sdk.example/v.mp4", CommonClass.videos.get(0));

        Skip_Activity skip = Robolectric.buildActivity(Skip_Activity.class, next).setup().get();
        RecyclerView list = skip.findViewById(R.id.list);
        // The test expects four items in a three-column grid, with "a" first in displayApps.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("a", AppLists.displayApps.get(0).getAppname());
    }

    @Test
    public void launchWithoutTheServerStillReachesSkip() throws Exception {
        // Starting and then shutting down the server leaves its port with nothing listening, so
        // the proxied call fails and the failure path runs.
        server.start(LOOPBACK, 0);
        server.shutdown();
        Intent next = launch();
        assertEquals(Skip_Activity.class.getName(), next.getComponent().getClassName());
        // The lists were emptied before the test and the failure path does not touch them, so they
        // stay empty.
        assertTrue(AppLists.featuredApps.isEmpty());
        assertTrue(CommonClass.videos.isEmpty());
    }

    @Test
    public void skipLeadsOnAndItsBackGoesToExitOnlyWithExitApps() {
        // Fills featuredApps directly, without the splash, and builds Skip with no intent.
        AppLists.featuredApps.add(new AppModel("a", "http://sdk.example/a.png", "com.example.a", null));
        Skip_Activity skip = Robolectric.buildActivity(Skip_Activity.class).setup().get();
        RecyclerView list = skip.findViewById(R.id.list);
        // Measuring and laying out the list makes RecyclerView create its child views, so the
        // first one can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // A tap on an app is expected to open a store page addressed by that app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.a", shadowOf(skip).getNextStartedActivity().getDataString());

        // With exitApps empty, Back is expected to open Thank; after one entry is added, Back
        // opens Exit and sets exitFlag to "yes".
        skip.onBackPressed();
        assertEquals(Thank_Activity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());

        AppLists.exitApps.add(AppLists.featuredApps.get(0));
        skip.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        assertEquals("yes", AppLists.exitFlag);

        // The skip image is expected to open Start and finish Skip.
        skip.findViewById(R.id.img_skip).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void exitButtonsAndATapOnItsList() {
        AppLists.exitApps.add(new AppModel("a", "http://sdk.example/a.png", "com.example.a", null));
        AppLists.featuredApps.addAll(AppLists.exitApps);
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        RecyclerView list = exit.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // Tapping an Exit list entry is expected to open the store page for this app's own
        // package, not for the tapped entry.
        assertEquals("https://play.google.com/store/apps/details?id=com.priratia.videocallrandomcall",
                shadowOf(exit).getNextStartedActivity().getDataString());

        // The exit text leads to Thank and the rate-us text leads to Start.
        exit.findViewById(R.id.txt_exit).performClick();
        assertEquals(Thank_Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        exit.findViewById(R.id.txt_rate_us).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());

        // Back on Exit is expected to do nothing: the screen does not finish and nothing is
        // started.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void thankClosesTheAppAfterAPause() {
        Thank_Activity thank = Robolectric.buildActivity(Thank_Activity.class).setup().get();
        assertFalse(thank.isFinishing());
        // Advancing the paused main looper by 2 s passes the 1500 ms delay, so the posted
        // finishAffinity runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(thank.isFinishing());
    }
}
