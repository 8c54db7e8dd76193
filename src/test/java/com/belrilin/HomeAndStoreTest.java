/*
 * Robolectric tests that drive the seller app's home and store-creation screens against a local
 * backend, which is started before each test and stopped after it. The registration test walks the
 * category list, the details form and the map address picker, then follows the congratulation
 * dialog back to Home. It checks both the backend's store record and the saved preferences. Other
 * tests cover form validation and a server refusal, HTML error pages from a local gateway server,
 * an expired token after recreation, order pushes reaching Home, and an existing seller's store
 * display. Because the main looper is paused, each step that posts work needs an explicit idle or
 * a waitFor poll.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.context;
import static com.belrilin.AppTestSupport.launch;
import static com.belrilin.AppTestSupport.launchNext;
import static com.belrilin.AppTestSupport.latestToast;
import static com.belrilin.AppTestSupport.nextStarted;
import static com.belrilin.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.SeedData;
import backend.State;

import com.sollaro.createStore.CreateStoreBusinessDetailsActivity;
import com.sollaro.createStore.CreateStoreCategoryActivity;
import com.sollaro.createStore.CreateStoreMapActivity;
import com.sollaro.createStore.model.CreateStoreRequest;
import com.sollaro.loginSignUp.SelectSigninMethodActivity;
import com.sollaro.loginSignUp.model.LoginResponse;
import com.sollaro.seller.ui.home.HomeActivity;
import com.requestHendler.ApiClient;
import com.sollaro.seller.OrderDetailsWebActivity;
import com.utility.Constants;
import com.utility.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/** Seller home, store creation: category, name, address search, createStore, token, Home. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeAndStoreTest {
    /**
     * A fresh backend for each test: setUp assigns it and tearDown stops it, so users and stores
     * added in one test never reach the next.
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
     * The generic findViewById infers TextView from the return type, so an id that points at a
     * different view type fails with ClassCastException at the caller.
     */
    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Continue, a second after any earlier tap (the screen ignores taps within a second). */
    private static void tapContinue(Activity details) {
        // CLICK_TIME is set back to zero so the next tap passes the screen's one-second check,
        // even when it comes right after an earlier tap in the same test.
        Constants.Companion.setCLICK_TIME(0);
        details.findViewById(R.id.btn_continue).performClick();
    }

    /** Opens the address picker, searches, picks the first place, confirms, and hands the result back. */
    private static CreateStoreRequest pickAddress(CreateStoreBusinessDetailsActivity details, String query) {
        // Tapping the address row starts the map screen; the intent it started is captured so it
        // can be launched by hand and later matched when the result is delivered.
        details.findViewById(R.id.ll_address).performClick();
        Intent toMap = nextStarted(details);
        CreateStoreMapActivity map = launch(CreateStoreMapActivity.class, toMap);
        AutoCompleteTextView search = map.findViewById(R.id.actv_search);
        search.setText(query);
        // Idling lets the search's posted filtering run, so the suggestion popup is filled before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isPopupShowing());
        // Selecting position 0 and then performing completion picks the first suggestion, as a
        // user's tap would.
        search.setListSelection(0);
        search.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm must finish the map screen; the assertion guards this before the result intent
        // is read.
        map.findViewById(R.id.btn_confirm).performClick();
        assertTrue(map.isFinishing());
        // The map's result is handed to the details screen by hand, against the original request
        // intent, which is how the details screen gets its address.
        shadowOf(details).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        // The request is read from the same extra the details screen receives, so callers can
        // check the city and zip taken from the picked place.
        return (CreateStoreRequest) shadowOf(map).getResultIntent().getSerializableExtra("createStoreRequest");
    }

    @Test
    public void newRegistrationCreatesStoreAndLandsOnHome() {
        // The user holds only the CUSTOMER role, so after store creation the saved roles must
        // contain SELLER exactly once.
        State.User neha = server.addUser("Neha Rao", "9000000111", "neha@example.com", null, "CUSTOMER");
        AppTestSupport.saveLogin(server, neha);
        // With these two extras, Home is expected to start the category chooser at once;
        // launchNext picks it up and the cast fails if another screen opens.
        Intent start = new Intent(context(), HomeActivity.class).putExtra("isForNewRegistration", true)
                .putExtra("FLOW_FROM", HomeActivity.PAGE_LOAD.REGISTRATION);
        HomeActivity home = launch(HomeActivity.class, start);

        CreateStoreCategoryActivity chooser = (CreateStoreCategoryActivity) launchNext(home);
        RecyclerView list = chooser.findViewById(R.id.rv_category);
        // The adapter holds six categories, and waiting for more than one laid-out child makes
        // sure position 1 exists before it is clicked.
        waitFor("categories", () -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 1);
        assertEquals("Pharmacy", ((TextView) list.getChildAt(1).findViewById(R.id.text_view_name)).getText().toString());
        // Row 1 is Pharmacy, and the next screen's selectedCategoryid extra confirms that its id
        // is 2.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooser.findViewById(R.id.btn_continue).performClick();

        CreateStoreBusinessDetailsActivity details = (CreateStoreBusinessDetailsActivity) launchNext(chooser);
        assertEquals(2, details.getIntent().getIntExtra("selectedCategoryid", 0));
        ((EditText) details.findViewById(R.id.et_storeName)).setText("Neha Pharmacy");
        CreateStoreRequest picked = pickAddress(details, "park");
        assertEquals("5 Park Street, Kolkata 700016, West Bengal, India", text(details, R.id.tv_address).getText().toString());
        assertEquals("Kolkata", picked.getCity());
        assertEquals("700016", picked.getZipCode());
        tapContinue(details);
        // Success is recognised by a dialog that contains the bt_ndh_panel button, which separates
        // it from other dialogs such as the progress dialog.
        waitFor("congrats dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_ndh_panel) != null);

        // storeOf reads the backend's own record, showing that the create request carried the
        // typed name, category 2 and the zip 700016 from the picked address.
        State.Store store = server.storeOf(server.user("9000000111"));
        assertEquals("Neha Pharmacy", store.name);
        assertEquals(2, store.businessCategoryId);
        assertEquals("700016", store.zip);
        LoginResponse saved = PreferenceStore.Companion.getLoginInfo(context());
        // Counting with frequency instead of contains also catches SELLER being saved twice.
        assertEquals(1, Collections.frequency(saved.getRoles(), "SELLER"));

        Dialog congrats = ShadowDialog.getLatestDialog();
        // The dialog's button leaves details for a new Home, which must show the store and save
        // the same store id the backend assigned.
        congrats.findViewById(R.id.bt_ndh_panel).performClick();
        HomeActivity newHome = (HomeActivity) launchNext(details);
        waitFor("store on home", () -> "Neha Pharmacy".equals(text(newHome, R.id.tv_storeName).getText().toString()));
        assertEquals(String.valueOf(store.id), PreferenceStore.Companion.getUserStoreInfo(newHome).getSourceAsMap().getStoreId());
    }

    @Test
    public void storeDetailsAreCheckedAndServerRefusalIsShown() {
        // The seed seller already owns a store, so this test can reach the backend's refusal
        // without going through registration.
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE)); // already has a store
        CreateStoreBusinessDetailsActivity details = launch(CreateStoreBusinessDetailsActivity.class,
                new Intent(context(), CreateStoreBusinessDetailsActivity.class).putExtra("selectedCategoryid", 1));
        EditText name = details.findViewById(R.id.et_storeName);
        // Digits, a space and a dash contain no letter, so the first check rejects the name before
        // the address is looked at.
        name.setText("1234 -");
        tapContinue(details);
        assertEquals("Store Name must contain at least one alphabet.", latestToast());
        // A valid name moves validation on to the next check, the missing address.
        name.setText("Asha Two");
        tapContinue(details);
        assertEquals("Select Store Address.", latestToast());
        // Neither rejected tap may reach the backend: zero calls to /store shows that validation
        // runs on the device.
        assertEquals(0, server.requestCount("/store"));

        pickAddress(details, "MG Road");
        tapContinue(details);
        waitFor("refusal", () -> ShadowDialog.getLatestDialog() != null
                && AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("You already have a store"));
        // The refusal leaves the seller with exactly one store.
        assertEquals(1, server.user(SeedData.SELLER_PHONE).storeIds.size());
    }

    @Test
    public void gatewayErrorPagesShowTheGenericMessage() throws Exception {
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        // A gateway in front of the backend answers with an HTML page: first for the store, then,
        // once the store is created, for the token.
        AtomicInteger storeCalls = new AtomicInteger();
        // Port 0 lets the OS pick a free port, which is read back below to build the base URL.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> {
            // Only the second or a later call to a path ending in /store gets 200 with {}; every
            // other request gets a 502 HTML page. Attempt 1: store call 1 gets 502. Attempt 2:
            // store call 2 gets 200, then the token request gets 502.
            boolean created = ex.getRequestURI().getPath().endsWith("/store") && storeCalls.incrementAndGet() > 1;
            byte[] page = (created ? "{}" : "<html><body>502 Bad Gateway</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(created ? 200 : 502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        // The base URL is changed and setRetrofitNull is called before any screen sends a request,
        // so every call in this test goes to the gateway.
        ApiClient.BASE_URL_RETROFIT = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/";
        ApiClient.setRetrofitNull();
        try {
            CreateStoreBusinessDetailsActivity details = launch(CreateStoreBusinessDetailsActivity.class,
                    new Intent(context(), CreateStoreBusinessDetailsActivity.class).putExtra("selectedCategoryid", 1));
            ((EditText) details.findViewById(R.id.et_storeName)).setText("Asha Two");
            pickAddress(details, "MG Road");
            // Both attempts must end in the same generic message, the first after the failed store
            // call and the second after the failed token call.
            for (int attempt = 1; attempt <= 2; attempt++) {
                tapContinue(details);
                // The loop counter is copied into an effectively final local so the lambda can
                // capture it.
                int calls = attempt;
                waitFor("message", () -> storeCalls.get() == calls && ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().isShowing()
                        && AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                        .contains("Something went wrong."));
                // After each failure the progress dialog must be closed, and the message is
                // dismissed so that the next attempt's dialog can be told apart.
                assertFalse(details.getMProgressDialog().isShowing());
                ShadowDialog.getLatestDialog().dismiss();
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails; a delay of 0 stops
            // it at once.
            gateway.stop(0);
        }
    }

    @Test
    public void expiredSessionAfterRecreationLogsOutFromTheShownHome() {
        // Home first loads the store with a valid token. The saved token is then replaced with
        // "expired" and Home is recreated, and the new instance must finish and start the sign-in
        // method screen.
        LoginResponse login = AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(context(), HomeActivity.class)).setup();
        waitFor("store", () -> SeedData.SELLER_STORE_NAME.equals(text(controller.get(), R.id.tv_storeName).getText().toString()));
        login.getAuth_token().setToken("expired");
        PreferenceStore.Companion.saveObjectInAppPreference(context(), login, PreferenceStore.LOGIN_INFO);
        // recreate rebuilds the activity through the same controller, so controller.get() below
        // returns the new instance.
        controller.recreate();
        HomeActivity home = controller.get();
        waitFor("log out", home::isFinishing);
        assertEquals(SelectSigninMethodActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void orderPushOpensTheOrderAlsoWhenHomeIsOpen() {
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        // An order push that reorders to front, first used as a fresh launch, must open the order
        // page for 42 under BASE_URL_FOR_HTML.
        Intent push = new Intent(context(), HomeActivity.class).putExtra("isOrder", true).putExtra("ORDER_ID", 42)
                .putExtra("ORDER_TYPE", "PLACED").addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        HomeActivity home = launch(HomeActivity.class, push);
        Intent order = nextStarted(home);
        assertEquals(OrderDetailsWebActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(ApiClient.BASE_URL_FOR_HTML + "/seller/orders/42", order.getStringExtra("BARCODE"));

        // A Home that is already running gets the second push through newIntent instead of
        // onCreate, and order 43 must open as well.
        ActivityController<HomeActivity> open = Robolectric.buildActivity(HomeActivity.class).setup();
        open.newIntent(new Intent(push).putExtra("ORDER_ID", 43));
        assertEquals(ApiClient.BASE_URL_FOR_HTML + "/seller/orders/43", nextStarted(open.get()).getStringExtra("BARCODE"));
    }

    @Test
    public void homeOfExistingSellerShowsAndSavesStore() {
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        // Without registration extras, Home loads the seed seller's store, hides the shimmer,
        // saves store id 101 and starts no other screen.
        HomeActivity home = launch(HomeActivity.class, new Intent(context(), HomeActivity.class));
        waitFor("store", () -> SeedData.SELLER_STORE_NAME.equals(text(home, R.id.tv_storeName).getText().toString()));
        assertEquals("12 Market Road, Salt Lake", text(home, R.id.tv_storeAddress).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.shimmer).getVisibility());
        assertEquals("101", PreferenceStore.Companion.getUserStoreInfo(home).getSourceAsMap().getStoreId());
        assertNull(nextStarted(home));
    }
}
