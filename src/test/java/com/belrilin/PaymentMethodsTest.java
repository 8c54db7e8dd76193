/*
 * Robolectric tests drive the payment-methods screen against an in-process backend that is started
 * fresh for each test and stopped afterwards. Each test builds a real cart first: home's view
 * model requests it, Pay is pressed, and the screen is launched with the intent home started. The
 * test then taps methods or order buttons through the static helpers and checks both the views and
 * the server's orders, cart and wallet balance. Because the looper is paused, every step that
 * posts work has to idle the main looper or wait for a condition before it asserts.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.launch;
import static com.belrilin.AppTestSupport.latestToast;
import static com.belrilin.AppTestSupport.nextStarted;
import static com.belrilin.AppTestSupport.visibleTexts;
import static com.belrilin.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.SeedData;
import backend.State;

import com.sollaro.loginSignUp.SelectSigninMethodActivity;
import com.sollaro.loginSignUp.model.LoginResponse;
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity;
import com.sollaro.seller.model.ProductsItem;
import com.sollaro.seller.model.RebootRequest;
import com.sollaro.seller.ui.home.HomeActivity;
import com.sollaro.seller.ui.home.HomeFragmentViewModel;
import com.utility.Constants;
import com.utility.PreferenceStore;
import com.zentaTro.EnterCVVDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The payment methods screen, COD and whole-amount store-wallet orders. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaymentMethodsTest {
    /**
     * Catalogue item ids from the seed data. The assertions below show that one salt costs ₹28 and
     * that the 5 kg rice costs more than the seeded ₹500 wallet balance.
     */
    private static final String SALT = "7001", RICE_5KG = "7003";
    /**
     * A new backend per test, so orders, carts and wallet balances never carry over from one test
     * to the next.
     */
    private BackendServer server;
    private State.User seller;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        seller = server.user(SeedData.SELLER_PHONE);
        // The login is saved before any activity launches, so home and the methods screen send
        // this seller's token from their first request.
        AppTestSupport.saveLogin(server, seller);
        // The click time is process-wide state, so clearing it keeps a tap recorded by an earlier
        // test from swallowing this test's first click.
        Constants.Companion.setCLICK_TIME(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home gets a cart of the catalogue item through its own view model, then its Pay opens the methods screen. */
    static Intent homePayIntent(String itemId, int quantity) {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        // The request names the seller's store, asks for the item count and subtotal, and carries
        // a single product line with the given quantity and item id. The call is asynchronous, so
        // nothing is on screen yet when it returns.
        new ViewModelProvider(home).get(HomeFragmentViewModel.class).rebootAndGetCart(new RebootRequest(
                SeedData.SELLER_STORE_ID, null, true, Collections.singletonList("item_count_subtotal"),
                Collections.singletonList(new ProductsItem(null, null, quantity, itemId, null, null, "MANUAL", null, null,
                        "INCREMENT", null))));
        // Pay is pressed only once the cart bar is visible, which means the cart response has
        // reached home.
        waitFor("the cart", () -> home.findViewById(R.id.ll_cart).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.bt_pay).performClick();
        // The caller gets the intent rather than a launched screen, so a test can replace extras
        // before launching it.
        return nextStarted(home);
    }

    static PaymentMethodActivity methodsScreen(Intent pay) {
        PaymentMethodActivity screen = launch(PaymentMethodActivity.class, pay);
        // The screen loads three things separately, so all three must have arrived: the shimmer is
        // gone, the balance line is filled in and the recent-payments block is shown.
        waitFor("methods, balance and recent", () -> screen.findViewById(R.id.ll_simmer).getVisibility() == View.GONE
                && text(screen, R.id.tv_balance).contains("Balance")
                && screen.findViewById(R.id.ln_recentPayment).getVisibility() == View.VISIBLE);
        return screen;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps like a person who waits past the app's one-second double-tap guard. */
    static void tap(View v) {
        // Cleared before every tap because two taps in one test, such as checking and unchecking
        // the wallet box, fall well inside the guard's window.
        Constants.Companion.setCLICK_TIME(0);
        v.performClick();
        // With the paused looper, the click's posted work only runs here, so views read right
        // after a tap already reflect it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // callers may only ask for rows the list is showing.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private State.Order onlyOrder() {
        List<State.Order> orders = server.orders();
        // Exactly one order must exist, so a second submission would fail the test here.
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    private void assertBackHome(Activity screen) {
        waitFor("home", () -> screen.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void showsBalanceMethodsAndRecentAndCodPlacesTheOrder() {
        PaymentMethodActivity screen = methodsScreen(homePayIntent(SALT, 2));
        // 56.00 is two salts at ₹28 each.
        assertEquals("TOTAL BILL \u20B956.00", text(screen, R.id.tv_header));
        assertEquals("\u20B9500.00 Balance", text(screen, R.id.tv_balance));
        for (int id : new int[] {R.id.tv_card, R.id.tv_upi, R.id.tv_netBanking, R.id.tv_juspay_wallet, R.id.con_ndhWallet}) {
            assertTrue(shown(screen, id));
        }
        List<String> recent = visibleTexts(screen.findViewById(R.id.rv_recentPayment));
        assertTrue(recent.toString(), recent.contains(SeedData.SELLER_VPA) && recent.contains("4111-XXXXXXXX-1111"));
        assertTrue(visibleTexts(screen.findViewById(R.id.rv_savedCreditCard)).contains("HDFC BANK CREDIT CARD"));
        assertTrue(visibleTexts(screen.findViewById(R.id.rv_walletPayment)).contains("Paytm"));

        tap(screen.findViewById(R.id.ll_cod));
        assertTrue(shown(screen, R.id.btn_order_cod));
        tap(screen.findViewById(R.id.btn_order_cod));
        assertBackHome(screen);
        State.Order order = onlyOrder();
        assertEquals("new", order.state);
        assertEquals("COD", order.paymentStatus);
        assertEquals(56.0, order.total, 0.001);
        assertTrue(server.cart(seller.id, SeedData.SELLER_STORE_ID).lines.isEmpty());
    }

    @Test
    public void storeWalletPaysTheWholeBillAndIsDebited() {
        PaymentMethodActivity screen = methodsScreen(homePayIntent(SALT, 1));
        // With enough balance (500 against 28), checking the box shows the wallet order button and
        // covers the cash and prepaid sections with their overlays.
        tap(screen.findViewById(R.id.cb_selectedNdhWallet));
        assertTrue(shown(screen, R.id.btn_order_wallet));
        assertTrue(shown(screen, R.id.view_cod_alpha));
        assertTrue(shown(screen, R.id.view_prepaid_alpha));

        // spent elsewhere after the screen opened: the server refuses and its message is shown
        server.setWalletBalance(SeedData.SELLER_STORE_ID, 10);
        // The screen still shows 500, so the app submits; only the server's check at order time
        // finds the shortfall.
        tap(screen.findViewById(R.id.btn_order_wallet));
        waitFor("the refusal", () -> "Insufficient wallet balance: \u20B910.00 available".equals(latestToast()));
        assertTrue(!screen.isFinishing() && server.orders().isEmpty());

        server.setWalletBalance(SeedData.SELLER_STORE_ID, 500);
        tap(screen.findViewById(R.id.btn_order_wallet));
        assertBackHome(screen);
        State.Order order = onlyOrder();
        assertEquals("new", order.state);
        assertEquals("PAID", order.paymentStatus);
        // 500 − 28 = 472: the whole bill came out of the wallet.
        assertEquals(472.0, server.walletBalance(SeedData.SELLER_STORE_ID), 0.001);
    }

    @Test
    public void shortBalanceDisablesCodOnlyWhileTheBoxIsChecked() {
        PaymentMethodActivity screen = methodsScreen(homePayIntent(RICE_5KG, 1));
        CheckBox box = screen.findViewById(R.id.cb_selectedNdhWallet);
        tap(box);
        assertTrue(box.isChecked());
        // With a short balance the box still covers cash, but no wallet order button appears and
        // the prepaid methods stay uncovered.
        assertTrue(shown(screen, R.id.view_cod_alpha));
        assertTrue(!shown(screen, R.id.btn_order_wallet) && !shown(screen, R.id.view_prepaid_alpha));
        tap(box);
        // Unchecking removes the cash overlay, so cash is blocked only while the box is checked.
        assertTrue(!shown(screen, R.id.view_cod_alpha));
    }

    @Test
    public void withoutCodAllowedCashIsRefusedEvenAfterTheWalletBox() {
        Intent pay = homePayIntent(SALT, 1);
        // a bag that allows only prepaid (the server's carts all allow cash)
        pay.putStringArrayListExtra(PaymentMethodActivity.ALLOWED_PAYMENT_METHODS, new ArrayList<>(Arrays.asList("PREPAID")));
        // The extra replaces the list home put in the intent, so the screen sees only PREPAID as
        // allowed.
        PaymentMethodActivity screen = methodsScreen(pay);
        assertEquals("Sorry! We are not accepting cash at this moment.", text(screen, R.id.tv_cod_description));
        assertTrue(shown(screen, R.id.view_cod_alpha));
        // Checking and then unchecking the box clears the cash overlay in the previous test; here
        // cash is disallowed, so the overlay must survive the toggle.
        tap(screen.findViewById(R.id.cb_selectedNdhWallet));
        tap(screen.findViewById(R.id.cb_selectedNdhWallet));
        assertTrue(shown(screen, R.id.view_cod_alpha));
    }

    @Test
    public void withoutPrepaidAllowedTheWalletBoxKeepsPrepaidAndWalletUnavailable() {
        Intent pay = homePayIntent(SALT, 1);
        pay.putStringArrayListExtra(PaymentMethodActivity.ALLOWED_PAYMENT_METHODS, new ArrayList<>(Arrays.asList("COD")));
        PaymentMethodActivity screen = methodsScreen(pay);
        // a screen reader's click reaches the box under its overlay
        tap(screen.findViewById(R.id.cb_selectedNdhWallet));
        tap(screen.findViewById(R.id.cb_selectedNdhWallet));
        // Both overlays remain after the toggle, so the box cannot unlock a method the intent
        // leaves out.
        assertTrue(shown(screen, R.id.view_prepaid_alpha) && shown(screen, R.id.view_wallet_alpha));
    }

    @Test
    public void afterRotationAnExpiredSessionSignsOutFromTheNewScreen() {
        // A controller is used instead of launch so that the same screen can later be recreated,
        // as happens on rotation.
        ActivityController<PaymentMethodActivity> controller =
                Robolectric.buildActivity(PaymentMethodActivity.class, homePayIntent(SALT, 1)).setup();
        waitFor("the methods", () -> controller.get().findViewById(R.id.ll_simmer).getVisibility() == View.GONE);
        LoginResponse login = PreferenceStore.Companion.getLoginInfo(AppTestSupport.context());
        login.getAuth_token().setToken("expired");
        // The saved login is read, its token is replaced and it is written back, so every request
        // from now on sends the changed token.
        PreferenceStore.Companion.saveObjectInAppPreference(AppTestSupport.context(), login, PreferenceStore.LOGIN_INFO);
        PaymentMethodActivity rotated = controller.recreate().get();
        // The refusal must act on the recreated instance: that screen starts the sign-in chooser
        // and finishes itself.
        waitFor("the sign-in chooser", () -> shadowOf(rotated).peekNextStartedActivity() != null);
        assertEquals(SelectSigninMethodActivity.class.getName(), nextStarted(rotated).getComponent().getClassName());
        assertTrue(rotated.isFinishing());
    }

    @Test
    public void recentAndSavedCardRowsAskForTheCvv() {
        PaymentMethodActivity screen = methodsScreen(homePayIntent(SALT, 1));
        // Recent row 1 is the saved card; tapping it opens a CVV dialog that shows the masked
        // number instead of paying.
        tap(row(screen, R.id.rv_recentPayment, 1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EnterCVVDialog && dialog.isShowing());
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("4111-XXXXXXXX-1111"));
        dialog.findViewById(R.id.bt_updateNow).performClick();
        assertEquals("Please enter your CVV.", latestToast());
        dialog.findViewById(R.id.bt_later).performClick();

        // Tapping the saved credit card checks its radio button and opens the same dialog.
        tap(row(screen, R.id.rv_savedCreditCard, 0));
        CompoundButton radio = row(screen, R.id.rv_savedCreditCard, 0).findViewById(R.id.iv_navigate);
        assertTrue(radio.isChecked());
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EnterCVVDialog && dialog.isShowing());
        dialog.findViewById(R.id.bt_later).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing with Later must undo the selection; the row is looked up again after idling, so
        // the check reads the view the list shows now.
        assertTrue(!((CompoundButton) row(screen, R.id.rv_savedCreditCard, 0).findViewById(R.id.iv_navigate)).isChecked());
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void offlineEveryOrderButtonShowsTheNetworkMessage() {
        PaymentMethodActivity screen = methodsScreen(homePayIntent(SALT, 1));
        ConnectivityManager connectivity = (ConnectivityManager)
                AppTestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the shadow connection is marked down while the backend keeps running, so the
        // message must come from the app's own check before any request.
        shadowOf(connectivity.getActiveNetworkInfo()).setConnectionStatus(false);
        String message = screen.getString(R.string.network_unavailable);
        // performClick runs a listener even on a hidden button, so all three order buttons are
        // tried without choosing a method.
        for (int id : new int[] {R.id.btn_order_cod, R.id.btn_order_cod_duplicate, R.id.btn_order_wallet}) {
            screen.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing() && visibleTexts(dialog.getWindow().getDecorView()).contains(message));
            // Dismissed so that the next check cannot pass on a dialog left open by the previous
            // button.
            dialog.dismiss();
        }
        assertTrue(server.orders().isEmpty());
    }
}
