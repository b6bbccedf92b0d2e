/*
 * Drives the app from its launch intent through each screen it starts. Every screen is built with
 * the intent that started it, and the loop follows the newest activity until no new screen appears
 * for a while. The last screen's window is then rendered into a PNG. Plain HTTP traffic is routed
 * to a local SdkServer through the JVM proxy properties.
 */
package com.priratia.videocallrandomcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import sdkserver.SdkServer;

/**
 * Starts the app as a user would: the manifest's launcher activity, with the SDK server
 * replacement answering, follows the screens it opens, and saves the last one to
 * target/screen.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = SdkServer.start(0, SdkServer.DATA);
        // With http.proxyHost and http.proxyPort set, HTTP requests that use the JDK's default
        // proxy selection go to the local server instead of the network.
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // The loop continues while an intent is pending or fewer than 40 quiet rounds have passed.
        // Each round sleeps 50 ms and drains the main looper, so about 40 × 50 = 2000 ms must pass
        // with no new screen before the loop stops.
        for (int quiet = 0; intent != null || quiet < 40; ) {
            if (intent != null) {
                System.out.println("Screen: " + intent.getComponent().getClassName());
                // The component name becomes an activity class through Class.forName and
                // asSubclass, and setup drives create, start and resume.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // A new screen restarts the 40-round quiet count.
                quiet = 0;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
            quiet++;
        }
        server.stop(0);
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; native graphics mode lets draw produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target folder must
        // already exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
