/*
 * Runs the login and sign-up screens under Robolectric with a paused main looper against a fresh
 * BackendServer per test. It checks which screen each step starts, the toasts and dialogs shown,
 * the login saved in PreferenceStore, and the server's users, SMS and request counts. Each test
 * opens LoginActivity, acts on its views and follows the started intent through the OTP or account
 * screens to HomeActivity. The server answers on its own threads, so steps that need a reply wait
 * on a condition with waitFor. setUp starts the server before any screen opens, and tearDown stops
 * it.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.context;
import static com.belrilin.AppTestSupport.latestToast;
import static com.belrilin.AppTestSupport.launch;
import static com.belrilin.AppTestSupport.nextStarted;
import static com.belrilin.AppTestSupport.visibleTexts;
import static com.belrilin.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import backend.SeedData;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.sollaro.loginSignUp.model.LoginResponse;
import com.sollaro.loginSignUp.ui.createAccountActivity.CreateAccountActivity;
import com.sollaro.loginSignUp.ui.createSocialAccount.CreateSocialAccountActivity;
import com.sollaro.loginSignUp.ui.loginactivity.LoginActivity;
import com.sollaro.loginSignUp.ui.validateOtpActivity.ValidateOtpActivity;
import com.sollaro.seller.ui.home.HomeActivity;
import com.utility.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;

/** OTP login and sign-up, password login, Google sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {
    /**
     * Set only for the length of a test and cleared in tearDown, so the system property does not
     * carry over to other tests in the same JVM.
     */
    private static final String EXPORT_CHECK = "robolectric.validateReceiverExportFlags";
    private BackendServer server;
    /**
     * Controller of the OTP screen that otpScreen builds, kept so a test can move that screen
     * through pause, stop, restart and resume.
     */
    private ActivityController<ValidateOtpActivity> otpLife;

    @Before
    public void setUp() {
        // A new server per test starts from the seed data with no requests counted, which the
        // check for exactly two /auth/otp requests in the resend test relies on.
        server = AppTestSupport.startBackend();
        // Android 14 refuses a receiver for a non-system broadcast registered without an export flag.
        System.setProperty(EXPORT_CHECK, "true");
    }

    @After
    public void tearDown() {
        System.clearProperty(EXPORT_CHECK);
        server.stop();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the screen starts another one, and hands its intent over. */
    private static Intent started(Activity screen) {
        // peekNextStartedActivity leaves the intent in place, so the wait only watches for it and
        // nextStarted then takes it.
        waitFor(screen.getClass().getSimpleName() + " moving on", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return nextStarted(screen);
    }

    private static void drainStarted(Activity screen) {
        while (nextStarted(screen) != null) {
            // forget the activities started so far
        }
    }

    private static void assertHome(Intent next, boolean newRegistration) {
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A missing isForNewRegistration extra reads as false, so a home screen started without it
        // passes only when false is expected.
        assertEquals(newRegistration, next.getBooleanExtra("isForNewRegistration", false));
    }

    private static LoginResponse savedLogin() {
        return PreferenceStore.Companion.getLoginInfo(context());
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog is up, so a contains check inside waitFor keeps
        // waiting instead of failing on null.
        return dialog != null && dialog.isShowing() ? String.join(" ", visibleTexts(dialog.getWindow().getDecorView())) : "";
    }

    /** The login screen; the phone-number hint picker it opens at start is left unanswered. */
    private static LoginActivity openLogin() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The hint picker's intent is taken here so that the next intent a test reads is one its
        // own clicks caused.
        drainStarted(login);
        return login;
    }

    /** Login in OTP mode with a typed number, up to the OTP screen with the OTP sent. */
    private ValidateOtpActivity otpScreen(String phone) {
        LoginActivity login = openLogin();
        type(login, R.id.et_mobile, phone);
        login.findViewById(R.id.bt_signIn).performClick();
        // Uses buildActivity rather than launch, so the controller stays available in otpLife for
        // lifecycle steps.
        otpLife = Robolectric.buildActivity(ValidateOtpActivity.class, nextStarted(login)).setup();
        ValidateOtpActivity otp = otpLife.get();
        waitFor("the OTP SMS", () -> server.lastOtp(phone) != null && text(otp, R.id.tv_countDownTimer).equals("0:30"));
        return otp;
    }

    private LoginActivity passwordLogin(String user, String password) {
        LoginActivity login = openLogin();
        // Password mode is switched on before typing; in that mode et_mobile takes either a phone
        // number or an email.
        login.findViewById(R.id.tv_loginWithPassword).performClick();
        type(login, R.id.et_mobile, user);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.bt_signIn).performClick();
        return login;
    }

    @Test
    public void newNumberTypesOtpCreatesAccountAndLandsHome() {
        String phone = "9000000011";
        ValidateOtpActivity otp = otpScreen(phone);
        assertEquals("sent to +91" + phone, text(otp, R.id.tv_sentToText));
        // No continue click follows: entering the OTP alone is what moves the screen on.
        type(otp, R.id.et_otp, server.lastOtp(phone));
        Intent next = started(otp);
        // verifyOtp finds no user with this number, so it answers with a new-registration response
        // holding a temporary token, and the app goes to account creation.
        assertEquals(CreateAccountActivity.class.getName(), next.getComponent().getClassName());

        CreateAccountActivity account = launch(CreateAccountActivity.class, next);
        account.findViewById(R.id.bt_register).performClick();
        assertEquals("Please enter your name", latestToast());
        type(account, R.id.et_name, "Neha Rao");
        account.findViewById(R.id.bt_register).performClick();
        assertHome(started(account), true);
        assertEquals("Neha Rao", server.user(phone).name);
        assertEquals(phone, savedLogin().getPhone());
        assertTrue(account.isFinishing());
    }

    @Test
    public void knownSellerOtpIsReadFromTheSmsAndLandsHome() {
        ValidateOtpActivity otp = otpScreen(SeedData.SELLER_PHONE);
        otpLife.pause().stop().restart().resume();
        // The broadcast carries a SUCCESS status and the full text of the last SMS the server
        // queued for the seller; the assert below checks that the OTP was read from it.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, server.lastSms(SeedData.SELLER_PHONE));
        // Delivered to the one receiver registered for it, as the system does (sendBroadcast under
        // Robolectric needs Guava's failureaccess, which the pom leaves out); after a trip to the
        // background there is still only one.
        List<BroadcastReceiver> receivers = shadowOf((Application) context()).getReceiversForIntent(sms);
        assertEquals(1, receivers.size());
        receivers.get(0).onReceive(context(), sms);
        assertEquals(server.lastOtp(SeedData.SELLER_PHONE), text(otp, R.id.et_otp));
        // For a known number, verifyOtp returns the account's login with isNewRegistration false.
        assertHome(started(otp), false);
        assertTrue(savedLogin().getRoles().contains("SELLER"));
    }

    @Test
    public void resendAppearsAfterTheTimerAndAWrongOtpShowsTheServerMessage() {
        ValidateOtpActivity otp = otpScreen(SeedData.SELLER_PHONE);
        View resend = otp.findViewById(R.id.tv_resendOTP);
        assertEquals(View.GONE, resend.getVisibility());
        // With the looper paused, the countdown advances only as the looper clock does; moving the
        // clock 30 seconds runs the timer to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("0:00", text(otp, R.id.tv_countDownTimer));
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        // requestCount counts from this test's server start, so two means the first OTP plus the
        // resend; the resend link must also be hidden again.
        waitFor("a second OTP", () -> server.requestCount("/auth/otp") == 2 && resend.getVisibility() == View.GONE);

        otp.findViewById(R.id.tv_continue).performClick();
        assertEquals("Enter OTP", latestToast());
        // One more than the real OTP, wrapped and padded to four digits to keep the server's
        // format: 0042 gives 0043, and 9999 gives 0000.
        String wrong = String.format("%04d", (Integer.parseInt(server.lastOtp(SeedData.SELLER_PHONE)) + 1) % 10000);
        type(otp, R.id.et_otp, wrong);
        // verifyOtp answers 400 with Invalid OTP in message and responseMsg, and the screen shows
        // that text as a toast.
        waitFor("the refusal", () -> "Invalid OTP".equals(latestToast()));
        assertNull(nextStarted(otp));
        assertNull(savedLogin());
    }

    @Test
    public void passwordLoginWithPhoneAndWithEmailLandsHome() {
        LoginActivity byPhone = passwordLogin(SeedData.SELLER_PHONE, SeedData.SELLER_PASSWORD);
        EditText user = byPhone.findViewById(R.id.et_mobile), password = byPhone.findViewById(R.id.et_password);
        assertEquals(InputType.TYPE_CLASS_TEXT, user.getInputType() & InputType.TYPE_MASK_CLASS);
        byPhone.findViewById(R.id.ic_passwordToggle).performClick();
        // After the toggle the password shows as plain text, with no password transformation and a
        // text input class.
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType() & InputType.TYPE_MASK_CLASS);
        assertHome(started(byPhone), false);
        assertEquals(SeedData.SELLER_PHONE, savedLogin().getPhone());

        // The saved login is replaced with null, so the email check below reads what the second
        // login saved.
        PreferenceStore.Companion.saveObjectInAppPreference(context(), null, PreferenceStore.LOGIN_INFO);
        LoginActivity byEmail = passwordLogin(SeedData.SELLER_EMAIL, SeedData.SELLER_PASSWORD);
        assertHome(started(byEmail), false);
        assertEquals(SeedData.SELLER_EMAIL, savedLogin().getEmail());
    }

    @Test
    public void emptyNumberWrongPasswordAndMerchantAreRefused() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.bt_signIn).performClick();
        assertEquals("Please enter email or phone number.", latestToast());

        LoginActivity wrong = passwordLogin(SeedData.SELLER_PHONE, "nope");
        // The server's Invalid credentials text appears somewhere in the login window, so the
        // whole view tree is searched instead of the toast.
        waitFor("the server's message", () -> visibleTexts(wrong.getWindow().getDecorView()).contains("Invalid credentials"));

        LoginActivity merchant = passwordLogin(SeedData.MERCHANT_EMAIL, SeedData.MERCHANT_PASSWORD);
        // loginWithPassword checks no role and accepts these credentials, so this dialog is the
        // app's own refusal of a merchant.
        waitFor("the refusal", () -> dialogText().contains("Merchant cannot login."));
        assertNull(nextStarted(merchant));
        assertNull(savedLogin());
    }

    private LoginActivity googleSignIn(String socialId, String name, String email) {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_google).performClick();
        // The result below is delivered against this intent, so it is taken with its request code
        // before the rest are drained.
        ShadowActivity.IntentForResult picker = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(502, picker.requestCode);
        drainStarted(login);
        // The account picker answers as Play services does: the chosen account in the result intent.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1098765" + socialId.length(), socialId, email, name,
                null, null, null, Long.MAX_VALUE / 2000, "obf", new HashSet<>());
        Intent result = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", new Status(CommonStatusCodes.SUCCESS));
        shadowOf(login).receiveResult(picker.intent, Activity.RESULT_OK, result);
        return login;
    }

    @Test
    public void googleSignInOfKnownSellerLandsHome() {
        // Home opens only if socialLogin matched the token the app sent against the seller's
        // socialId; any other token gets a new-registration reply.
        assertHome(started(googleSignIn(SeedData.SELLER_SOCIAL_ID, SeedData.SELLER_NAME, SeedData.SELLER_EMAIL)), false);
        assertEquals(SeedData.SELLER_PHONE, savedLogin().getPhone());
    }

    @Test
    public void googleSignInOfNewUserAddsNumberVerifiesOneOtpAndRegisters() {
        String socialId = "google-neha-777", phone = "9000000022";
        Intent next = started(googleSignIn(socialId, "Neha Gupta", "neha@example.com"));
        // An unknown token gets a new-registration reply with an empty phone, which sends the app
        // to the social sign-up form.
        assertEquals(CreateSocialAccountActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<CreateSocialAccountActivity> formLife = Robolectric.buildActivity(CreateSocialAccountActivity.class, next).setup();
        CreateSocialAccountActivity form = formLife.get();
        assertEquals("Neha Gupta", text(form, R.id.et_name));
        assertFalse(form.findViewById(R.id.et_email).isEnabled());
        form.findViewById(R.id.bt_register).performClick();
        assertEquals("Please enter your mobile No.", latestToast());
        type(form, R.id.et_mobile, "12345");
        form.findViewById(R.id.bt_register).performClick();
        // A five-digit number comes back refused by the server, and the message shows in a dialog
        // that is dismissed before the retry.
        waitFor("the server's message", () -> dialogText().contains("Please enter a valid phone number"));
        ShadowDialog.getLatestDialog().dismiss();
        type(form, R.id.et_mobile, phone);
        form.findViewById(R.id.bt_register).performClick();
        ValidateOtpActivity otp = launch(ValidateOtpActivity.class, started(form));
        // Turning the phone recreates the form: the OTP already sent doesn't open the OTP screen again.
        formLife.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(formLife.get()));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one SMS went to this number, so the recreation did not request a second OTP.
        assertEquals(1, server.outbox().stream().filter(sms -> sms.phone.equals(phone)).count());
        // idle runs only tasks already due and does not move the clock, so the OTP screen's timer
        // still reads 0:30.
        assertEquals("0:30", text(otp, R.id.tv_countDownTimer));

        type(otp, R.id.et_otp, server.lastOtp(phone));
        // register takes the temporary token and the social fields, creates the user and answers
        // with a login, so the app opens home as a new registration.
        assertHome(started(otp), true);
        assertEquals(socialId, server.user(phone).socialId);
        assertEquals("GOOGLE", server.user(phone).socialType);
        assertEquals("neha@example.com", server.user(phone).email);
        assertNotNull(savedLogin().getAuth_token().getToken());
    }
}
