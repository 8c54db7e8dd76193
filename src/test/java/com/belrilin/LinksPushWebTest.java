/*
 * Robolectric tests for entry points outside the normal launch: browsable links, order push clicks
 * delivered through the push library, and the JavaScript bridges of the order-details WebView. A
 * fresh backend runs for each test, and the login saved through AppTestSupport decides whether a
 * link or push reaches Home or the sign-in path. Order pages are checked for the token added to
 * the URL, for refusing other hosts and for following links. They are also checked for blob
 * downloads saved with a short-lived notification, and for the page's back call. Because the main
 * looper is paused, dialogs and posted work need explicit idling.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.launch;
import static com.belrilin.AppTestSupport.launchNext;
import static com.belrilin.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import backend.BackendServer;
import backend.SeedData;

import com.moengage.pushbase.MoEPushHelper;
import com.requestHendler.ApiClient;
import com.sollaro.base.BrowsableActivity;
import com.sollaro.loginSignUp.SelectSigninMethodActivity;
import com.sollaro.seller.OrderDetailsWebActivity;
import com.sollaro.seller.ui.home.HomeActivity;
import com.sollaro.seller.ui.splashscreen.SplashscreenActivity;
import com.solroDex.CustomJavaScriptInterface;
import com.solroDex.JavaScriptInterface;
import com.utility.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Deep links, push, the web pages' bridges. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LinksPushWebTest {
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
     * Wraps a URL in an ACTION_VIEW intent, the form in which a browsable link arrives.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static AlertDialog latestAlert() {
        // Idling first lets any posted work that shows an alert run before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void storeLinkAsksToLogInWhenLoggedOutAndOpensHomeWhenLoggedIn() {
        // Without a saved login the link shows an alert, and its positive button must start an
        // ACTION_VIEW intent.
        BrowsableActivity loggedOut = launch(BrowsableActivity.class, link("https://my.shop.example/store/101"));
        AlertDialog dialog = latestAlert();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("You are not logged in."));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, nextStarted(loggedOut).getAction());

        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        // Once logged in, the same link goes through the splash screen, whose timed step has to
        // run before Home is started.
        BrowsableActivity loggedIn = launch(BrowsableActivity.class, link("https://my.shop.example/store/101"));
        Activity splash = launchNext(loggedIn);
        assertEquals(SplashscreenActivity.class, splash.getClass());
        // The paused clock is moved 2.1 seconds forward so the splash screen's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void settingLinkIsRefusedInReleaseBuild() {
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        String backend = ApiClient.BASE_URL_RETROFIT;
        BrowsableActivity activity = launch(BrowsableActivity.class,
                link("https://my.shop.example/setting?url-type=STAGE&ndh-clear=true"));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals("Wrong data or url path or http:/ missing", AppTestSupport.latestToast());
        assertEquals(backend, ApiClient.BASE_URL_RETROFIT);
        assertNotNull(PreferenceStore.Companion.getLoginInfo(AppTestSupport.context()));
        assertTrue(activity.isFinishing());
    }

    private static Activity clickPush(String user) {
        // The payload carries id, type, state and user; user names the account the push is meant
        // for and is compared with the logged-in role.
        Bundle payload = new Bundle();
        payload.putString("id", "42");
        payload.putString("type", "ORDER");
        payload.putString("state", "new");
        payload.putString("user", user);
        // A plain activity acts as the tapped notification's context; the click must be reported
        // as handled, and whatever it starts is launched next.
        Activity tapped = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(MoEPushHelper.getInstance().deliverNotificationClick(tapped, payload));
        return launchNext(tapped);
    }

    @Test
    public void orderPushForSellerOpensTheOrderOnHome() {
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        // For a seller push, the splash forwards to Home with isOrder, the string id "42" as int
        // 42, and the state "new" as ORDER_TYPE, and Home then opens order 42.
        Activity splash = clickPush("seller");
        Intent home = nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("isOrder", false));
        assertEquals(42, home.getIntExtra("ORDER_ID", 0));
        assertEquals("new", home.getStringExtra("ORDER_TYPE"));

        HomeActivity homeActivity = launch(HomeActivity.class, home);
        Intent order = nextStarted(homeActivity);
        assertEquals(OrderDetailsWebActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(ApiClient.BASE_URL_FOR_HTML + "/seller/orders/42", order.getStringExtra("BARCODE"));
    }

    @Test
    public void pushForAnotherUserLogsOut() {
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        // A push meant for a customer while a seller is logged in must clear the saved login and
        // start the sign-in method screen.
        Activity splash = clickPush("customer");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectSigninMethodActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertNull(PreferenceStore.Companion.getLoginInfo(AppTestSupport.context()));
    }

    /**
     * Each order-page test starts logged in, so the page URL can carry the saved token.
     */
    private OrderDetailsWebActivity orderPage() {
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        return launch(OrderDetailsWebActivity.class, new Intent()
                .putExtra("BARCODE", ApiClient.BASE_URL_FOR_HTML + "/seller/orders/1"));
    }

    @Test
    public void blobDownloadThroughAndroidBridgeSavesFileWithNotification() throws Exception {
        OrderDetailsWebActivity activity = orderPage();
        WebView webView = activity.findViewById(R.id.webview_html_container);
        // The bridge registered as "Android" returns script that reads the blob URL and calls back
        // into getBase64FromBlobData.
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android");
        assertTrue(bridge.getBase64StringFromBlobUrl("blob:https://x/1").contains("Android.getBase64FromBlobData"));

        // Feeding a base64 data URL straight to the callback must write exactly one file with the
        // expected text and post notification id 1.
        bridge.getBase64FromBlobData("data:text/plain;base64,aGVsbG8=");
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, files.length);
        assertEquals("hello", new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(1));
        // After six seconds of paused-clock time, notification 1 must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void orderPageShowsOnlyOwnPagesAndFollowsLinks() {
        OrderDetailsWebActivity activity = orderPage();
        WebView webView = activity.findViewById(R.id.webview_html_container);
        String next = ApiClient.BASE_URL_FOR_HTML + "/seller/orders/2";
        // Older WebViews ask through the URL-string form of the callback.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, next);
        assertEquals(next, shadowOf(webView).getLastLoadedUrl());

        String token = PreferenceStore.Companion.getLoginInfo(activity).getAuth_token().getToken();
        // When the order URL already has a query, the token is joined with &, as in
        // /seller/orders/1?lang=en&token= followed by the token.
        OrderDetailsWebActivity withQuery = launch(OrderDetailsWebActivity.class, new Intent()
                .putExtra("BARCODE", ApiClient.BASE_URL_FOR_HTML + "/seller/orders/1?lang=en"));
        WebView queryView = withQuery.findViewById(R.id.webview_html_container);
        assertTrue(shadowOf(queryView).getLastLoadedUrl().endsWith("/seller/orders/1?lang=en&token=" + token));

        // A URL on another host must load nothing, finish the activity and show the invalid QR
        // toast.
        OrderDetailsWebActivity foreign = launch(OrderDetailsWebActivity.class, new Intent()
                .putExtra("BARCODE", "https://example.com/seller/orders/1"));
        assertTrue(foreign.isFinishing());
        assertNull(shadowOf((WebView) foreign.findViewById(R.id.webview_html_container)).getLastLoadedUrl());
        assertEquals("Invalid Order QR Code", AppTestSupport.latestToast());
    }

    @Test
    public void pageBackOnNamedBridgeClosesOrderPage() {
        OrderDetailsWebActivity activity = orderPage();
        WebView webView = activity.findViewById(R.id.webview_html_container);
        // With no query in the URL, the token follows a ?.
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/seller/orders/1?token="
                + PreferenceStore.Companion.getLoginInfo(activity).getAuth_token().getToken()));
        ((CustomJavaScriptInterface) shadowOf(webView).getJavascriptInterface("TestAndroid")).onBackFromWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
