package com.belrilin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.State;

import com.google.gson.Gson;
import com.sollaro.loginSignUp.model.LoginResponse;
import com.utility.PreferenceStore;

import com.requestHendler.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared test plumbing: the backend stand-in, pointing the app at it, and waiting on the app. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the backend stand-in and points the app's base URLs at it. */
    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start();
        String url = server.url();
        String site = url.substring(0, url.length() - 1);
        ApiClient.BASE_URL_RETROFIT = url;
        ApiClient.BASE_URL_FOR_HTML = url + "native";
        ApiClient.WEBSITE_URL = site;
        ApiClient.paymentBaseURL = site;
        ApiClient.setRetrofitNull();
        return server;
    }

    /** Saves the login of a backend user as the app does after signing in. */
    public static LoginResponse saveLogin(BackendServer server, State.User user) {
        LoginResponse login = new Gson().fromJson(server.loginJson(user), LoginResponse.class);
        PreferenceStore.Companion.saveObjectInAppPreference(context(), login, PreferenceStore.LOGIN_INFO);
        return login;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the app started last from the given one, or null. */
    public static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Launches the activity that the given one started last; fails when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity launchNext(Activity from) {
        Intent next = nextStarted(from);
        if (next == null || next.getComponent() == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            return launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast shown, or null. */
    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Builds, creates, starts and resumes the activity that an intent names. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The texts of every visible TextView under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
