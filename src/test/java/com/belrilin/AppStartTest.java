/*
 * Checks where the splash screen sends each kind of start and what the crash handler does. Each
 * test runs against a backend started in setUp and stopped in tearDown. Most tests go through
 * splashNext, which launches the splash, advances the paused main looper past its delay and
 * returns the intent it started. The assertions mostly compare the component class names of
 * started intents. A next screen is launched only where a click on that screen is itself under
 * test.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.launch;
import static com.belrilin.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import backend.BackendServer;
import backend.SeedData;

import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import com.sollaro.base.CrashActivity;
import com.sollaro.loginSignUp.SelectSigninMethodActivity;
import com.sollaro.loginSignUp.ui.loginactivity.LoginActivity;
import com.sollaro.seller.ui.home.HomeActivity;
import com.sollaro.seller.ui.splashscreen.SplashscreenActivity;
import com.utility.PreferenceStore;
import com.zentaTro.FullScreenDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.security.Permission;
import java.time.Duration;

/** The launcher's routing, the sign-in chooser, the crash screen, log-out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {
    /**
     * A new server is assigned by startBackend before each test, and tests add users to it or read
     * them from it.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Launches the splash with an empty intent and idles 2100 ms of virtual time so its delay can
     * fire. The result is null if the splash started nothing, as in the offline test.
     */
    private Intent splashNext() {
        SplashscreenActivity splash = launch(SplashscreenActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return nextStarted(splash);
    }

    @Test
    public void withoutLoginTheChooserOpensLogin() {
        Intent next = splashNext();
        assertEquals(SelectSigninMethodActivity.class.getName(), next.getComponent().getClassName());

        SelectSigninMethodActivity chooser = launch(SelectSigninMethodActivity.class, next);
        // The seller-registration entry of the chooser must lead to the login screen.
        chooser.findViewById(R.id.tv_sellerRegistration).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(chooser).getComponent().getClassName());
    }

    @Test
    public void savedSellerGoesHome() {
        // The seller's login is written to preferences before the splash launches, so the splash
        // finds a logged-in seller.
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        assertEquals(HomeActivity.class.getName(), splashNext().getComponent().getClassName());
    }

    @Test
    public void savedLoginWithOtherRoleIsLoggedOut() {
        // A user with role CUSTOMER is stored as the login. The splash must route to the chooser
        // and also clear the stored login, which the null check below confirms.
        AppTestSupport.saveLogin(server, server.addUser("Cara", "9000000001", null, null, "CUSTOMER"));
        Intent next = splashNext();
        assertEquals(SelectSigninMethodActivity.class.getName(), next.getComponent().getClassName());
        assertNull(PreferenceStore.Companion.getLoginInfo(AppTestSupport.context()));
    }

    @Test
    public void offlineStartShowsNoInternetAndRetryContinues() {
        ConnectivityManager connectivity = (ConnectivityManager)
                AppTestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network info is marked disconnected, so after the delay the splash starts
        // nothing and shows the full-screen dialog instead.
        shadowOf(connectivity.getActiveNetworkInfo()).setConnectionStatus(false);
        SplashscreenActivity splash = launch(SplashscreenActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(nextStarted(splash));
        DialogFragment dialog = (DialogFragment)
                splash.getSupportFragmentManager().findFragmentByTag(FullScreenDialog.TAG);
        assertNotNull(dialog);

        // The connection is restored before retry. The retry path also runs on the looper, hence a
        // second 2100 ms idle before the chooser intent appears.
        shadowOf(connectivity.getActiveNetworkInfo()).setConnectionStatus(true);
        dialog.requireDialog().findViewById(R.id.bt_retry).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(SelectSigninMethodActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void uncaughtExceptionShowsCrashScreenWhoseHomeRestartsAtSplash() {
        // The device creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(CaocInitProvider.class, "com.belrilin.customactivityoncrashinitprovider");
        // Read after the provider setup, so it is the handler in place once the crash library has
        // initialised, not the test runner's own.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The crash handler ends the process after showing the screen; the test keeps its JVM.
        System.setSecurityManager(new SecurityManager() {
            // checkPermission allows everything, otherwise installing this manager and later
            // resetting it to null would be refused. Only checkExit throws.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The handler's exit attempt surfaces here as the SecurityException thrown by
            // checkExit.
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            // Cleared in finally so later tests run without the manager even if the handler fails
            // another way.
            System.setSecurityManager(null);
        }
        // The crash screen is started outside any activity, so it is read from the application's
        // shadow rather than an activity's.
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), shown.getComponent().getClassName());

        CrashActivity crash = launch(CrashActivity.class, shown);
        crash.findViewById(R.id.bt_home).performClick();
        Intent next = nextStarted(crash);
        assertEquals(SplashscreenActivity.class.getName(), next.getComponent().getClassName());
        // The home button both starts the splash again and finishes the crash screen.
        assertTrue(crash.isFinishing());
    }
}
