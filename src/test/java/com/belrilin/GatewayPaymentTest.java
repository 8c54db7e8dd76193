/*
 * Pays for a cart through each payment screen, then checks the order the backend recorded, the
 * screen that follows and the request handed to HyperServices. Each test builds the methods screen
 * for a product id and quantity using PaymentMethodsTest helpers, taps an entry and launches the
 * activity it starts. result then waits until that payment screen starts its result screen and
 * finishes. HyperServices.setPaymentOutcome decides whether the payment ends charged. tearDown
 * resets it to false, so the unpaid outcome holds in any test that doesn't set it.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.launch;
import static com.belrilin.AppTestSupport.launchNext;
import static com.belrilin.AppTestSupport.latestToast;
import static com.belrilin.AppTestSupport.nextStarted;
import static com.belrilin.AppTestSupport.waitFor;
import static com.belrilin.PaymentMethodsTest.homePayIntent;
import static com.belrilin.PaymentMethodsTest.methodsScreen;
import static com.belrilin.PaymentMethodsTest.row;
import static com.belrilin.PaymentMethodsTest.shown;
import static com.belrilin.PaymentMethodsTest.tap;
import static com.belrilin.PaymentMethodsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import backend.SeedData;
import backend.State;

import com.sollaro.paymentModule.CardPaymentActivity;
import com.sollaro.paymentModule.NetBankingPaymentActivity;
import com.sollaro.paymentModule.OrderPlacedSuccessActivity;
import com.sollaro.paymentModule.PaymentStatusActivity;
import com.sollaro.paymentModule.UpiPaymentActivity;
import com.sollaro.paymentModule.WalletPaymentActivity2;
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity;
import com.sollaro.seller.ui.home.HomeActivity;
import com.utility.Constants;

import in.juspay.services.HyperServices;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Card, saved card, UPI, net banking and wallet payments through the gateway; success and failure screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GatewayPaymentTest {
    /**
     * Seeded product ids passed to homePayIntent together with a quantity.
     */
    private static final String SALT = "7001", RICE_5KG = "7003";
    private BackendServer server;
    private State.User seller;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        seller = server.user(SeedData.SELLER_PHONE);
        AppTestSupport.saveLogin(server, seller);
        Constants.Companion.setCLICK_TIME(0);
    }

    @After
    public void tearDown() {
        // The outcome is set through a static method and outlives the test, so it is reset here.
        HyperServices.setPaymentOutcome(false);
        server.stop();
    }

    /** Types like a person, one character at a time, so the field's masks see each keystroke. */
    private static void type(Activity a, int id, String keys) {
        // Clearing first lets a retype replace the earlier entry, as when the expiry is typed
        // again after being refused.
        EditText field = a.findViewById(id);
        field.setText("");
        for (char c : keys.toCharArray()) {
            // append triggers the field's text watchers once per character, as typing would,
            // rather than once for the whole string.
            field.append(String.valueOf(c));
        }
    }

    /** The methods screen's entry tapped, the payment screen it opens. */
    private static Activity open(PaymentMethodActivity methods, int id, Class<?> expected) {
        // The entry's click must start an activity of exactly the expected class, otherwise the
        // assertion fails.
        tap(methods.findViewById(id));
        Activity next = launchNext(methods);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** Waits until the payment screen opens its result screen; returns that screen's intent. */
    private static Intent result(Activity payment, Class<?> expected) {
        // The result is produced off the main thread, so the wait idles the looper until a started
        // intent is queued. Peeking leaves the intent in place for nextStarted to take.
        waitFor("the payment result", () -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent next = nextStarted(payment);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The payment screen must finish itself when it moves on.
        assertTrue(payment.isFinishing());
        return next;
    }

    private State.Order onlyOrder() {
        List<State.Order> orders = server.orders();
        // Exactly one order must exist, so a second payment attempt creating another order fails
        // here.
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    private void fillCard(Activity card, String number, String expiry, String cvv) {
        type(card, R.id.et_cardNumber, number);
        // The holder name is the same in every card test, and only number, expiry and CVV vary.
        type(card, R.id.et_cardHolderName, "Asha Verma");
        type(card, R.id.et_cardExpDate, expiry);
        type(card, R.id.et_cardCvv, cvv);
    }

    @Test
    public void newCardPaysWhenChargedAndSuccessLeadsHome() {
        // With a charged outcome, the card screen must lead to the success screen.
        HyperServices.setPaymentOutcome(true);
        PaymentMethodActivity methods = methodsScreen(homePayIntent(SALT, 2));
        Activity card = open(methods, R.id.cl_add_card, CardPaymentActivity.class);
        // The button shows the amount for two of SALT.
        assertEquals("Pay \u20B956.00", text(card, R.id.tv_payNow));
        fillCard(card, "4111111111111111", "1230", "123");
        tap(card.findViewById(R.id.tv_payNow));

        Intent next = result(card, OrderPlacedSuccessActivity.class);
        assertTrue(methods.isFinishing());
        State.Order order = onlyOrder();
        assertEquals("new", order.state);
        assertEquals("CHARGED", order.paymentStatus);
        // The recorded method value is the card's first six digits, 411111 for 4111111111111111.
        assertEquals("CARD/411111", order.instructions.get(0).method + "/" + order.instructions.get(0).methodValue);
        // A charged order leaves the seller's cart for that store empty.
        assertTrue(server.cart(seller.id, SeedData.SELLER_STORE_ID).lines.isEmpty());

        Activity success = launch(OrderPlacedSuccessActivity.class, next);
        success.findViewById(R.id.tv_goHome).performClick();
        Intent home = nextStarted(success);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries PAGE_REDIRECTION under FLOW_FROM.
        assertEquals(HomeActivity.PAGE_LOAD.PAGE_REDIRECTION, home.getSerializableExtra("FLOW_FROM"));
    }

    @Test
    public void successScreenLeavesTheBackStackByButtonAndByBack() {
        // The same checks run for the goHome button and for Back, each on a fresh success screen
        // launched with an empty intent.
        for (boolean back : new boolean[] {false, true}) {
            Activity success = launch(OrderPlacedSuccessActivity.class, new Intent());
            if (back) {
                success.onBackPressed();
            } else {
                success.findViewById(R.id.tv_goHome).performClick();
            }
            assertEquals(HomeActivity.class.getName(), nextStarted(success).getComponent().getClassName());
            assertTrue(success.isFinishing());
        }
    }

    @Test
    public void cardFormChecksThenUnpaidGatewayEndsOnTheFailureScreen() {
        PaymentMethodActivity methods = methodsScreen(homePayIntent(SALT, 1));
        Activity card = open(methods, R.id.cl_add_card, CardPaymentActivity.class);
        // 4111111111111112 is refused as a card number, unlike 4111111111111111 used in the other
        // tests.
        fillCard(card, "4111111111111112", "1230", "123");
        tap(card.findViewById(R.id.tv_payNow));
        assertEquals("Please enter a valid card number", latestToast());

        // A 15-digit number with a four-digit CVV passes the number check. Expiry 0120 is then
        // refused with the MM/YY message, before any order exists.
        fillCard(card, "378282246310005", "0120", "1234");
        tap(card.findViewById(R.id.tv_payNow));
        assertEquals("Invalid expiry date entered. (Expected format: MM/YY)", latestToast());
        assertTrue(server.orders().isEmpty());

        type(card, R.id.et_cardExpDate, "1230");
        tap(card.findViewById(R.id.tv_payNow));
        // No charged outcome was set, so the card screen moves to the status screen instead of the
        // success screen.
        Intent failed = result(card, PaymentStatusActivity.class);
        assertTrue(methods.isFinishing());
        State.Order order = onlyOrder();
        assertEquals("378282", order.instructions.get(0).methodValue);
        // The order is still created, but it stays payment_pending and keeps the card's first six
        // digits.
        assertEquals("payment_pending", order.state);
        Activity status = launch(PaymentStatusActivity.class, failed);
        // The go-to-cart button finishes the status screen.
        status.findViewById(R.id.bt_goToCart).performClick();
        assertTrue(status.isFinishing());
    }

    @Test
    public void aStatusCallErrorShowsItsMessageAndMovesOnToTheStatusScreen() throws Exception {
        HyperServices.setPaymentOutcome(true);
        PaymentMethodActivity methods = methodsScreen(homePayIntent(SALT, 1));
        for (int entry : new int[] {R.id.cl_add_card, R.id.cl_add_upi, R.id.ln_hdfc, R.id.rv_walletPayment}) {
            tap(entry == R.id.rv_walletPayment ? row(methods, entry, 0) : methods.findViewById(entry));
            // an order the server doesn't know: its status call answers 404
            Intent sms = nextStarted(methods).putExtra("page_type", "SMS").putExtra("order_number", "NO-SUCH-ORDER")
                    .putExtra("UPI", "success@upi");
            // Each entry opens a different screen class, so the class is read from the intent's
            // component.
            Activity payment = launch(Class.forName(sms.getComponent().getClassName()).asSubclass(Activity.class), sms);
            if (payment instanceof CardPaymentActivity) {
                fillCard(payment, "4111111111111111", "1230", "123");
                tap(payment.findViewById(R.id.tv_payNow));
            }
            result(payment, PaymentStatusActivity.class);
            // The server's error message is shown as a toast, and the status screen follows
            // anyway.
            assertEquals("Order not found", latestToast());
        }
    }

    @Test
    public void upiIdIsCheckedAndAKnownOnePaysTheRestAfterTheStoreWallet() {
        HyperServices.setPaymentOutcome(true);
        PaymentMethodActivity methods = methodsScreen(homePayIntent(RICE_5KG, 1));
        // With the store wallet ticked, the wallet pays first and the UPI screen asks only for the
        // rest: 500 from the wallet and 60 by UPI.
        tap(methods.findViewById(R.id.cb_selectedNdhWallet));
        Activity upi = open(methods, R.id.cl_add_upi, UpiPaymentActivity.class);
        assertEquals("Verify And Pay \u20B960.00", text(upi, R.id.tv_payNow));
        // Without an @ the id fails the format check at once, with a toast.
        type(upi, R.id.et_upiID, "ashaverma");
        tap(upi.findViewById(R.id.tv_payNow));
        assertEquals("Please enter valid UPI id", latestToast());

        // This id is well formed but is refused by the UPI check, which shows the error view and
        // creates no order.
        type(upi, R.id.et_upiID, "nobody@ybl");
        tap(upi.findViewById(R.id.tv_payNow));
        waitFor("the UPI check", () -> "Invalid UPI".equals(latestToast()));
        assertTrue(shown(upi, R.id.tv_error));
        assertTrue(server.orders().isEmpty());

        type(upi, R.id.et_upiID, "success@upi");
        tap(upi.findViewById(R.id.tv_payNow));
        result(upi, OrderPlacedSuccessActivity.class);
        State.Order order = onlyOrder();
        // The instructions list the UPI part of 60.0 and then the wallet's 500.0, and the wallet
        // balance drops to zero.
        assertEquals("[JUSPAY/UPI 60.0, NDHCASH/NDHCASH 500.0]", order.instructions.toString());
        assertEquals("upi", order.instructions.get(0).methodValue);
        assertEquals("CHARGED", order.paymentStatus);
        assertEquals(0.0, server.walletBalance(SeedData.SELLER_STORE_ID), 0.001);
    }

    @Test
    public void moreBanksNeedsAChoiceAndABankIconPays() {
        HyperServices.setPaymentOutcome(true);
        PaymentMethodActivity methods = methodsScreen(homePayIntent(SALT, 1));
        Activity more = open(methods, R.id.tv_moreBank, NetBankingPaymentActivity.class);
        // Paying with no bank chosen is refused, and back leaves without creating an order.
        tap(more.findViewById(R.id.tv_payNow));
        assertEquals("Please select a bank to continue.", latestToast());
        more.findViewById(R.id.im_back).performClick();
        assertTrue(more.isFinishing() && server.orders().isEmpty());

        // A bank icon on the methods screen picks that bank, so the net banking screen pays with
        // no further tap.
        Activity bank = open(methods, R.id.ln_hdfc, NetBankingPaymentActivity.class);
        result(bank, OrderPlacedSuccessActivity.class);
        State.Order order = onlyOrder();
        assertEquals("NB/NB_HDFC/new", order.instructions.get(0).method + "/" + order.instructions.get(0).methodValue
                + "/" + order.state);
    }

    @Test
    public void walletRowPaysThroughTheWalletScreen() {
        HyperServices.setPaymentOutcome(true);
        PaymentMethodActivity methods = methodsScreen(homePayIntent(SALT, 1));
        // The first wallet row opens the wallet screen, which pays without further input.
        tap(row(methods, R.id.rv_walletPayment, 0));
        Activity wallet = launchNext(methods);
        assertEquals(WalletPaymentActivity2.class, wallet.getClass());
        result(wallet, OrderPlacedSuccessActivity.class);
        State.Order order = onlyOrder();
        assertEquals("WALLET/PAYTM/new", order.instructions.get(0).method + "/" + order.instructions.get(0).methodValue
                + "/" + order.state);
    }

    @Test
    public void savedCardWithItsCvvPaysWithTheCardsOwnBrand() throws Exception {
        HyperServices.setPaymentOutcome(true);
        // A second saved card is added to the seller in the backend. It is tapped below at index
        // 1, after the seller's first card.
        State.SavedCard master = new State.SavedCard();
        master.token = "ctkn_asha_master_4444";
        master.number = "5555-XXXXXXXX-4444";
        master.isin = "555555";
        master.brand = "MASTERCARD";
        master.type = "DEBIT";
        master.issuer = "ICICI Bank";
        master.expMonth = "11";
        master.expYear = "2031";
        seller.cards.add(master);
        PaymentMethodActivity methods = methodsScreen(homePayIntent(SALT, 1));
        tap(row(methods, R.id.rv_savedCreditCard, 1));
        // Tapping a saved card asks for its CVV in a dialog.
        Dialog cvv = ShadowDialog.getLatestDialog();
        ((EditText) cvv.findViewById(R.id.et_cardCvv)).setText("321");
        cvv.findViewById(R.id.bt_updateNow).performClick();
        // Confirming the CVV creates the order as payment_pending and then starts the card screen.
        waitFor("the card screen", () -> shadowOf(methods).peekNextStartedActivity() != null);
        assertEquals("payment_pending", onlyOrder().state);

        Activity card = launchNext(methods);
        // Back asks for a cancel confirmation. Confirming still lets the charged result reach the
        // success screen.
        card.onBackPressed();
        AlertDialog cancel = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel Transaction?", shadowOf(cancel).getTitle().toString());
        cancel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        result(card, OrderPlacedSuccessActivity.class);
        // The last request handed to HyperServices carries the saved card's brand and token and
        // the CVV typed in the dialog.
        JSONObject charged = HyperServices.lastProcessRequest().getJSONObject("payload");
        assertEquals("MASTERCARD", charged.getString("paymentMethod"));
        assertEquals("ctkn_asha_master_4444/321", charged.getString("cardToken") + "/" + charged.getString("cardSecurityCode"));
        assertEquals("555555", onlyOrder().instructions.get(0).methodValue);
        assertEquals("CHARGED", onlyOrder().paymentStatus);
    }
}
