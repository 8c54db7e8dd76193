/*
 * Robolectric tests feed synthetic camera frames to the app's barcode scanners and follow the
 * results through a per-test backend. The show helper draws the requested code with zxing at the
 * camera's preview size, packs it as an NV21 frame and hands it to the shadow camera's preview
 * callback, so the app's own detection runs on it. Scanned products appear in bottom-sheet
 * dialogs, which the tests find by their text. Picking rows and passing the scanner's result back
 * to home builds a server cart and the Pay intent. Other tests cover lookups that find nothing or
 * fail, which pause and resume the camera; QR mode returning the raw value after a background
 * round trip; and order QR codes opening the order page with the saved token.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.context;
import static com.belrilin.AppTestSupport.latestToast;
import static com.belrilin.AppTestSupport.nextStarted;
import static com.belrilin.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.SeedData;
import backend.State;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.requestHendler.ApiClient;
import com.sollaro.paymentModule.ui.paymentMethod.PaymentMethodActivity;
import com.sollaro.scanner.LiveBarcodeScanningActivity;
import com.sollaro.seller.OrderDetailsWebActivity;
import com.sollaro.seller.ui.home.HomeActivity;
import com.utility.OrderScanningActivity;
import com.utility.mlScanner.camera.CameraSourcePreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** Products scanned into a cart and on to payment; order QR to the order page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScanTest {
    private BackendServer server;
    /**
     * The seeded seller; the cart is later looked up by this user's id.
     */
    private State.User asha;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        asha = server.user(SeedData.SELLER_PHONE);
        AppTestSupport.saveLogin(server, asha);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Holds a barcode in front of the live camera: one NV21 preview frame with the code drawn by zxing. */
    private static void show(Activity scanner, String text, BarcodeFormat format) {
        CameraSourcePreview preview = scanner.findViewById(R.id.camera_preview);
        Camera camera = preview.getCameraSource().getCamera();
        // The frame must match the preview size the camera reports, because the callback receives
        // raw bytes with no size attached.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code;
        try {
            // The writer scales the code to fill the whole frame; text the format cannot encode
            // throws, and the exception becomes a test failure.
            code = new MultiFormatWriter().encode(text, format, size.width, size.height);
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
        // NV21 is a full-size luminance plane followed by interleaved chroma at quarter
        // resolution, so a 640×480 preview needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, which keeps the image grey; the luminance plane is overwritten
        // next.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become luminance 0 and light ones 255, giving the detector full
                // contrast.
                nv21[y * size.width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Delivers the frame as if the camera had produced it; detection and the sheet that
        // follows run asynchronously, hence the waitFor calls after each show.
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    private static boolean cameraLive(Activity scanner) {
        CameraSourcePreview preview = scanner.findViewById(R.id.camera_preview);
        // The tests treat a released camera as the scanner pausing while a sheet is shown.
        return preview.getCameraSource() != null && preview.getCameraSource().getCamera() != null;
    }

    private static Dialog sheetShowing(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is showing and contains the text, so the same call
        // serves as a waitFor condition and as the lookup.
        return d != null && d.isShowing() && AppTestSupport.visibleTexts(d.getWindow().getDecorView()).contains(text) ? d : null;
    }

    private static void clickRowText(Dialog sheet, String productName, int id) {
        RecyclerView list = sheet.findViewById(R.id.recyclerProductList_bottomSheet);
        // Idling first lets the sheet's list lay out its rows; only attached children are
        // searched, so the product must be among the rows on screen.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (productName.equals(((TextView) row.findViewById(R.id.textView_item_name)).getText().toString())) {
                row.findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + productName);
    }

    private HomeActivity homeWithStore() {
        HomeActivity home = AppTestSupport.launch(HomeActivity.class, new Intent(context(), HomeActivity.class));
        // The store name appears only after home's store request has been answered.
        waitFor("store", () -> SeedData.SELLER_STORE_NAME.equals(
                ((TextView) home.findViewById(R.id.tv_storeName)).getText().toString()));
        return home;
    }

    @Test
    public void scannedProductsBecomeCartAndPayOpensPayment() {
        // Granted before the scanner launches, so the scanner can open the camera at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = homeWithStore();
        home.findViewById(R.id.bt_scan).performClick();
        Intent toScanner = nextStarted(home);
        assertEquals(LiveBarcodeScanningActivity.class.getName(), toScanner.getComponent().getClassName());
        LiveBarcodeScanningActivity scanner = AppTestSupport.launch(LiveBarcodeScanningActivity.class, toScanner);

        show(scanner, SeedData.EAN_SALT, BarcodeFormat.EAN_13);
        waitFor("salt sheet", () -> sheetShowing("Classic Iodised Salt 1kg") != null);
        Dialog sheet = sheetShowing("Classic Iodised Salt 1kg");
        assertTrue(AppTestSupport.visibleTexts(sheet.getWindow().getDecorView()).contains("₹28"));
        clickRowText(sheet, "Classic Iodised Salt 1kg", R.id.tv_add);
        // Adding the first product reveals the view-all button.
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.bt_view_all).getVisibility());
        sheet.findViewById(R.id.btnContinueScanning).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue scanning closes the sheet and reopens the camera for the next code.
        assertTrue(cameraLive(scanner));

        // A product with two variants: both come checked, the seller unticks the 5 kg pack.
        show(scanner, SeedData.EAN_RICE_5KG, BarcodeFormat.EAN_13);
        waitFor("rice sheet", () -> sheetShowing("Sunrise Basmati Rice") != null);
        sheet = sheetShowing("Sunrise Basmati Rice");
        clickRowText(sheet, "Sunrise Basmati Rice", R.id.tv_add);
        RecyclerView list = sheet.findViewById(R.id.recyclerProductList_bottomSheet);
        RecyclerView variants = list.getChildAt(0).findViewById(R.id.rv_variant);
        shadowOf(Looper.getMainLooper()).idle();
        // Both variants are listed; the second is the 5 kg pack at ₹560, which comes checked.
        assertEquals(2, variants.getChildCount());
        assertEquals("₹560", ((TextView) variants.getChildAt(1).findViewById(R.id.tv_itemPrice)).getText().toString());
        CheckBox fiveKg = variants.getChildAt(1).findViewById(R.id.cb_item);
        assertTrue(fiveKg.isChecked());
        fiveKg.performClick();
        scanner.findViewById(R.id.bt_view_all).performClick();
        // View all finishes the scanner with the selected products as its result.
        assertTrue(scanner.isFinishing());

        // The result is handed to home as the answer to the intent that started the scanner, and
        // home then builds the server cart from it.
        shadowOf(home).receiveResult(toScanner, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        waitFor("cart", () -> home.findViewById(R.id.ll_cart).getVisibility() == View.VISIBLE);
        State.Cart cart = server.cart(asha.id, SeedData.SELLER_STORE_ID);
        assertEquals(2, cart.lines.size());
        // Two lines totalling 148.00: the salt at 28 and the remaining rice variant at 120.
        assertEquals(148.0, cart.subtotal(), 0.001);
        assertEquals("2 items", ((TextView) home.findViewById(R.id.tv_cartCount)).getText().toString());
        assertEquals("₹148.00", ((TextView) home.findViewById(R.id.tv_cartTotal)).getText().toString());

        home.findViewById(R.id.bt_pay).performClick();
        Intent pay = nextStarted(home);
        assertEquals(PaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(cart.id, pay.getStringExtra(PaymentMethodActivity.CART_ID));
        assertEquals(SeedData.SELLER_STORE_ID, pay.getIntExtra(PaymentMethodActivity.STORE_ID, 0));
        // Pay passes the amount as a two-decimal string, alongside the cart id, the store id and
        // the methods the cart allows.
        assertEquals("148.00", pay.getStringExtra(PaymentMethodActivity.PAY_ABLE_AMOUNT));
        assertEquals(Arrays.asList("COD", "PREPAID", "WALLET"),
                pay.getStringArrayListExtra(PaymentMethodActivity.ALLOWED_PAYMENT_METHODS));
    }

    @Test
    public void unknownBarcodeShowsNoProductAndScanningGoesOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LiveBarcodeScanningActivity scanner = AppTestSupport.launch(LiveBarcodeScanningActivity.class,
                new Intent(context(), LiveBarcodeScanningActivity.class));
        show(scanner, SeedData.EAN_UNKNOWN, BarcodeFormat.EAN_13);
        waitFor("no product sheet", () -> sheetShowing("No product found") != null);
        // The camera is released while the no-product sheet is showing.
        assertFalse(cameraLive(scanner));
        sheetShowing("No product found").findViewById(R.id.iv_cross).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing with the cross restarts scanning, which the next recognised code proves.
        show(scanner, SeedData.EAN_COLA_2L, BarcodeFormat.EAN_13);
        waitFor("cola sheet", () -> sheetShowing("Fizz Cola") != null);
    }

    @Test
    public void failedStoreIdRequestIsShownAndScanningGoesOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LiveBarcodeScanningActivity scanner = AppTestSupport.launch(LiveBarcodeScanningActivity.class,
                new Intent(context(), LiveBarcodeScanningActivity.class));
        // An error status other than 401: the backend has no such path.
        ApiClient.BASE_URL_RETROFIT = server.url() + "missing/";
        // Clearing the cached client makes the next request build a new one on the changed base
        // URL.
        ApiClient.setRetrofitNull();
        show(scanner, SeedData.EAN_SALT, BarcodeFormat.EAN_13);
        // A failed lookup shows the same no-product sheet as an unknown code.
        waitFor("no product sheet", () -> sheetShowing("No product found") != null);
        sheetShowing("No product found").findViewById(R.id.iv_cross).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cameraLive(scanner));

        // The request fails while the device is offline: the network message, then scanning again.
        server.stop();
        ConnectivityManager connectivity = (ConnectivityManager) scanner.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the shadow connection as down, so the app's network check reports offline as well
        // as the request failing.
        shadowOf(connectivity.getActiveNetworkInfo()).setConnectionStatus(false);
        show(scanner, SeedData.EAN_SALT, BarcodeFormat.EAN_13);
        waitFor("network message", () -> sheetShowing(scanner.getString(R.string.network_unavailable)) != null);
        assertFalse(cameraLive(scanner));
        // The network sheet's right button resumes scanning, after the camera was released while
        // the sheet showed.
        sheetShowing(scanner.getString(R.string.network_unavailable)).findViewById(R.id.bt_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cameraLive(scanner));
    }

    @Test
    public void qrModeReturnsRawValueAlsoAfterComingBackFromBackground() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scan_qr extra puts the scanner in QR mode; a controller is used so the lifecycle can
        // be driven by hand.
        ActivityController<LiveBarcodeScanningActivity> controller = Robolectric.buildActivity(
                LiveBarcodeScanningActivity.class,
                new Intent(context(), LiveBarcodeScanningActivity.class).putExtra("scan_qr", true)).setup();
        // A full background round trip, after which the camera must have been reopened on resume.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        LiveBarcodeScanningActivity scanner = controller.get();
        assertTrue(cameraLive(scanner));
        show(scanner, "upi://pay?pa=asha.verma@okicici", BarcodeFormat.QR_CODE);
        waitFor("result", scanner::isFinishing);
        // In QR mode the scanner finishes with RESULT_OK and puts the decoded text, unchanged, in
        // the BARCODE extra.
        assertEquals("upi://pay?pa=asha.verma@okicici", shadowOf(scanner).getResultIntent().getStringExtra("BARCODE"));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
    }

    @Test
    public void orderQrOpensOrderPageWithTokenAndOtherQrIsRefused() {
        HomeActivity home = homeWithStore();
        home.findViewById(R.id.bt_orderQr).performClick();
        // Without the camera permission, the order-QR button first requests it.
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests by itself, so the test calls the handler
        // with the same request code and a granted result; only then does home start the order
        // scanner.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent toScanner = nextStarted(home);
        assertEquals(OrderScanningActivity.class.getName(), toScanner.getComponent().getClassName());
        // The seller looks at another app first and comes back to the scanner.
        ActivityController<OrderScanningActivity> scannerLife = Robolectric.buildActivity(OrderScanningActivity.class, toScanner).setup();
        scannerLife.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        OrderScanningActivity scanner = scannerLife.get();

        show(scanner, "https://example.com/menu", BarcodeFormat.QR_CODE);
        waitFor("refusal", () -> "Invalid Order QR Code".equals(latestToast()));
        // Idling three seconds runs delayed work, after which the camera must be live again
        // following the refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(cameraLive(scanner));

        // Built on the app's HTML base URL, unlike the refused menu link.
        String orderUrl = ApiClient.BASE_URL_FOR_HTML + "/seller/orders/42";
        show(scanner, orderUrl, BarcodeFormat.QR_CODE);
        waitFor("order page", scanner::isFinishing);
        Intent toOrder = nextStarted(scanner);
        assertEquals(OrderDetailsWebActivity.class.getName(), toOrder.getComponent().getClassName());
        OrderDetailsWebActivity page = AppTestSupport.launch(OrderDetailsWebActivity.class, toOrder);
        WebView web = page.findViewById(R.id.webview_html_container);
        String token = com.utility.PreferenceStore.Companion.getLoginInfo(context()).getAuth_token().getToken();
        // The order page loads the scanned URL with the saved login token appended as a token
        // query parameter.
        assertEquals(orderUrl + "?token=" + token, shadowOf(web).getLastLoadedUrl());
    }
}
