/*
 * Launches the app from its launcher entry against a freshly started backend, follows the
 * activities it starts, and reports where it settles. The splash gets 2.5 s of paused-looper time,
 * then each started intent is launched in turn with 0.5 s each, for up to five hops, until an
 * activity starts nothing. The final screen's visible texts are printed and its decor view is
 * drawn into a PNG. The backend is stopped in finally whatever fails.
 */
package com.belrilin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.sollaro.seller.ui.splashscreen.SplashscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the app from its launcher with the backend stand-in
 * running, lets the splash delay pass, then prints the screen it lands on with its visible texts
 * and saves that screen as target/app-start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = AppTestSupport.startBackend();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(AppTestSupport.context(), SplashscreenActivity.class);
            Activity current = AppTestSupport.launch(SplashscreenActivity.class, launcher);
            // With the main looper paused, delayed posts such as the splash timer run only when
            // virtual time is advanced, so this idle is what lets the splash move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            Intent next = AppTestSupport.nextStarted(current);
            // The cap of five bounds a redirect loop, and an intent with no component ends the
            // walk because there is no class to launch.
            for (int hops = 0; hops < 5 && next != null && next.getComponent() != null; hops++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = AppTestSupport.launch(type, next);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = AppTestSupport.nextStarted(current);
            }
            View root = current.getWindow().getDecorView();
            System.out.println("Activity: " + current.getClass().getName());
            System.out.println("Texts: " + AppTestSupport.visibleTexts(root));
            // Width and height come from the layout done during setup, and createBitmap throws if
            // either is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, so a target directory must
            // already exist there.
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: target/app-start.png");
        } finally {
            server.stop();
        }
    }
}
