/*
 * Robolectric tests walk the request-payment flow against a per-test backend. Home opens the
 * calculator, the calculator's total is passed to the request screen as a "price" string extra,
 * and that screen asks the server for a payment link and shows it in a dialog. The dialog's URL,
 * QR image, copy, share and WhatsApp actions are checked against the link record the server
 * stored, and the pay page is fetched over HTTP. Other tests cover the calculator's clear key and
 * minimum amount, and a refused request followed by a retry that succeeds.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.latestToast;
import static com.belrilin.AppTestSupport.nextStarted;
import static com.belrilin.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;
import backend.SeedData;
import backend.State;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sollaro.seller.ui.home.HomeActivity;
import com.sollaro.seller.ui.requestPayment.CalculatorRequestPayment;
import com.sollaro.seller.ui.requestPayment.RequestPaymentActivity;
import com.utility.Constants;
import com.utility.PreferenceStore;
import com.zentaTro.CustomDialogPaymentLinkSucess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The calculator, the payment link and its QR dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RequestPaymentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
        // The calculator ignores a proceed within a second of the last one, process-wide.
        Constants.Companion.setCLICK_TIME(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home fetches and saves the store; its request-payment button opens the calculator. */
    private CalculatorRequestPayment openCalculator() {
        HomeActivity home = AppTestSupport.launch(HomeActivity.class, new Intent());
        // Home fetches the store asynchronously; the button is pressed only once the store is in
        // preferences, and the last test relies on this step when it launches the request screen
        // directly.
        waitFor("the store saved", () -> PreferenceStore.Companion.getUserStoreInfo(home) != null);
        home.findViewById(R.id.bt_requestPayment).performClick();
        return (CalculatorRequestPayment) AppTestSupport.launchNext(home);
    }

    private static void keys(Activity calculator, int... ids) {
        for (int id : ids) {
            // Each key press is handled synchronously, so the displays read right after the
            // presses are already updated.
            calculator.findViewById(id).performClick();
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static CustomDialogPaymentLinkSucess waitForLinkDialog() {
        // The link is created by an asynchronous server call, so the test waits for a showing
        // dialog of the link class.
        waitFor("the payment link dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialogPaymentLinkSucess
                && ShadowDialog.getLatestDialog().isShowing());
        return (CustomDialogPaymentLinkSucess) ShadowDialog.getLatestDialog();
    }

    private static String decodeQr(ImageView view) throws Exception {
        // Assumes the image holds a BitmapDrawable; its pixels are copied row by row into width ×
        // height ARGB ints.
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // zxing turns the pixels into luminance, binarises them and decodes them; if no code is
        // found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void summedAmountBecomesALinkOnTheServerShownAsQrToCopyShareAndSend() throws Exception {
        CalculatorRequestPayment calculator = openCalculator();
        // The second plus and the second dot are ignored, so the eight keys give two terms: 12 and
        // 5.5.
        keys(calculator, R.id.cv_one, R.id.cv_two, R.id.cv_plus, R.id.cv_plus, R.id.cv_five, R.id.cv_dot, R.id.cv_dot,
                R.id.cv_five);
        assertEquals("₹12 + ₹5.5", text(calculator, R.id.tv_sumDisplay));
        // 12 + 5.5 = 17.5, shown without trailing zeros; the two terms count as 2 items.
        assertEquals("₹17.5", text(calculator, R.id.tv_totalAmt));
        assertEquals("2 Items", text(calculator, R.id.tv_totalItems));
        calculator.findViewById(R.id.cv_proceed).performClick();
        Intent next = nextStarted(calculator);
        assertEquals("17.5", next.getStringExtra("price"));

        RequestPaymentActivity request = (RequestPaymentActivity) AppTestSupport.launch(RequestPaymentActivity.class, next);
        assertEquals("₹17.5", text(request, R.id.tv_price));
        request.findViewById(R.id.cl_sentPaymentLink).performClick();
        Dialog dialog = waitForLinkDialog();

        // Exactly one record, so one tap created one link for the seller's store.
        assertEquals(1, server.paymentLinks().size());
        State.PaymentLink made = server.paymentLinks().get(0);
        assertEquals(17.5, made.amount, 0.001);
        assertEquals(SeedData.SELLER_STORE_ID, made.storeId);
        // The expected URL is the store's external URL plus "/pay-now/" plus the link's uuid; both
        // the text and the decoded QR must equal it.
        String link = server.store(SeedData.SELLER_STORE_ID).externalUrl + "/pay-now/" + made.uuid;
        assertEquals(link, ((TextView) dialog.findViewById(R.id.tv_url)).getText().toString());
        assertEquals(link, decodeQr(dialog.findViewById(R.id.iv_qr)));
        // The backend serves the link's page with the amount in two decimals, so 17.5 appears as
        // ₹17.50.
        try (InputStream page = new URL(link).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Amount: ₹17.50"));
        }

        dialog.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) request.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Payment Link Copied", latestToast());

        dialog.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser whose wrapped intent carries the link as its text.
        Intent share = nextStarted(request).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

        EditText phone = dialog.findViewById(R.id.et_selectPrice);
        phone.setText("912345678");
        dialog.findViewById(R.id.tv_shareP).performClick();
        // A nine-digit number is refused with a toast and starts nothing.
        assertEquals("Enter a Valid Phone Number", latestToast());
        assertNull(nextStarted(request));
        phone.setText("9123456781");
        dialog.findViewById(R.id.tv_shareP).performClick();
        // A ten-digit number opens WhatsApp's web API with 91 prepended, so 9123456781 becomes
        // 919123456781, and with the link as the message.
        Uri whatsApp = nextStarted(request).getData();
        assertEquals("api.whatsapp.com", whatsApp.getHost());
        assertEquals("919123456781", whatsApp.getQueryParameter("phone"));
        assertEquals(link, whatsApp.getQueryParameter("text"));

        dialog.findViewById(R.id.iv_delete).performClick();
        assertFalse(dialog.isShowing());
        // Delete closes the dialog and also finishes the request screen.
        assertTrue(request.isFinishing());
    }

    @Test
    public void clearRemovesTheLastTermAndATotalUnderOneRupeeIsRefused() {
        CalculatorRequestPayment calculator = openCalculator();
        keys(calculator, R.id.cv_three, R.id.cv_plus, R.id.cv_four, R.id.cd_clear);
        // Clear drops only the last term, 4, and keeps the operator, so the total falls back to 3.
        assertEquals("₹3 +", text(calculator, R.id.tv_sumDisplay));
        assertEquals("₹3", text(calculator, R.id.tv_totalAmt));
        // A second clear drops the trailing operator.
        keys(calculator, R.id.cd_clear);
        assertEquals("₹3", text(calculator, R.id.tv_sumDisplay));
        // A long press clears everything, back to a total of 0.
        calculator.findViewById(R.id.cd_clear).performLongClick();
        assertEquals("₹0", text(calculator, R.id.tv_totalAmt));

        keys(calculator, R.id.cv_dot, R.id.cv_five);
        assertEquals("₹0.5", text(calculator, R.id.tv_totalAmt));
        // 0.5 is under the one-rupee minimum, so proceed only shows a toast.
        calculator.findViewById(R.id.cv_proceed).performClick();
        assertEquals("Payment must be at least ₹1.", latestToast());
        assertNull(nextStarted(calculator));
    }

    @Test
    public void serverErrorShowsItsMessageAndTheRetryShowsTheNewLink() {
        // Called only so that home saves the store; the request screen is then launched with a
        // price of 250.
        openCalculator();
        RequestPaymentActivity request = AppTestSupport.launch(RequestPaymentActivity.class,
                new Intent().putExtra("price", "250"));
        State.Store store = server.store(SeedData.SELLER_STORE_ID);
        int owner = store.ownerId;
        // Giving the store to another user makes the server refuse the link with its own message.
        store.ownerId = server.user(SeedData.MERCHANT_PHONE).id;
        request.findViewById(R.id.cl_sentPaymentLink).performClick();
        waitFor("the error", () -> "This store does not belong to you".equals(latestToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        // After the failure the button has its text back and is enabled again, so a retry is
        // possible; no link was stored.
        assertEquals("Send Payment Link", text(request, R.id.tv_sendPayment));
        assertTrue(request.findViewById(R.id.cl_sentPaymentLink).isEnabled());
        assertTrue(server.paymentLinks().isEmpty());

        store.ownerId = owner;
        request.findViewById(R.id.cl_sentPaymentLink).performClick();
        Dialog dialog = waitForLinkDialog();
        assertEquals(1, server.paymentLinks().size());
        assertEquals(250, server.paymentLinks().get(0).amount, 0.001);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_url)).getText().toString()
                .endsWith("/pay-now/" + server.paymentLinks().get(0).uuid));
        // Still one toast overall, so the success path must not replay the earlier error.
        assertEquals("the old error is not shown again", 1, ShadowToast.shownToastCount());
    }
}
