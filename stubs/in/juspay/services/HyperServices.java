// Stand-in for Juspay's HyperSDK (not served here): a billing stand-in that never charges anything
// and answers every payment as not paid unless a test sets it to paid (setPaymentOutcome).
// initiate answers "initiate_result"; process answers "process_result". Unpaid, that result is an
// error with status "backpressed" (the user left without paying). Paid, it first tells the backend
// with a GET to the process payload's first end URL, "?order_id=<orderId>&status=CHARGED", and then
// answers status "charged". Every answer is posted to the main looper.
package in.juspay.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {
  private static final String TAG = "HyperServices";
  private static volatile boolean paymentPaid = false;
  private static volatile JSONObject lastProcessRequest;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final JuspayResponseHandler responseHandler = new JuspayResponseHandler() {
  };
  private HyperPaymentsCallbackAdapter callback;
  private boolean initialised = false;

  public HyperServices(FragmentActivity activity) {
  }

  /**
   * For test code only; the app must never call it. true makes every later process() pay (and
   * confirm the order to the backend), false (the default) makes it answer not paid.
   */
  public static void setPaymentOutcome(boolean paid) {
    paymentPaid = paid;
  }

  /** For test code only: the last request process() was given (what the gateway was asked to charge), or null. */
  public static JSONObject lastProcessRequest() {
    return lastProcessRequest;
  }

  /** Nothing to download here. */
  public static void preFetch(Context context, JSONObject payload) {
  }

  public void initiate(JSONObject request, HyperPaymentsCallbackAdapter callback) {
    this.callback = callback;
    initialised = true;
    JSONObject payload = new JSONObject();
    put(payload, "action", "initiate");
    put(payload, "status", "success");
    answer(event(request, "initiate_result", false, null, payload));
  }

  public boolean isInitialised() {
    return initialised;
  }

  public void process(JSONObject request) {
    if (!initialised) {
      return;
    }
    lastProcessRequest = request;
    JSONObject in = request.optJSONObject("payload");
    if (in == null) {
      in = new JSONObject();
    }
    final String orderId = in.optString("orderId", "");
    JSONObject payload = new JSONObject();
    put(payload, "action", in.optString("action", ""));
    put(payload, "orderId", orderId);
    if (!paymentPaid) {
      put(payload, "status", "backpressed");
      answer(event(request, "process_result", true, "Payment not completed", payload));
      return;
    }
    put(payload, "status", "charged");
    final JSONObject result = event(request, "process_result", false, null, payload);
    JSONArray endUrls = in.optJSONArray("endUrls");
    final String endUrl = endUrls == null ? "" : endUrls.optString(0, "");
    new Thread(new Runnable() {
      @Override
      public void run() {
        if (!endUrl.isEmpty()) {
          confirmPaid(endUrl, orderId);
        }
        answer(result);
      }
    }, "HyperServices-process").start();
  }

  public void terminate() {
    initialised = false;
    callback = null;
  }

  /** GET <endUrl>?order_id=<orderId>&status=CHARGED; the answer's body is ignored. */
  private static void confirmPaid(String endUrl, String orderId) {
    HttpURLConnection connection = null;
    try {
      String url = endUrl + (endUrl.contains("?") ? "&" : "?") + "order_id="
          + URLEncoder.encode(orderId, "UTF-8") + "&status=CHARGED";
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestMethod("GET");
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      int code = connection.getResponseCode();
      InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
      if (body != null) {
        byte[] buffer = new byte[1024];
        while (body.read(buffer) != -1) {
        }
        body.close();
      }
    } catch (Exception e) {
      Log.w(TAG, "Could not confirm the payment to " + endUrl, e);
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  private void answer(final JSONObject event) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        HyperPaymentsCallbackAdapter target = callback;
        if (target != null) {
          target.onEvent(event, responseHandler);
        }
      }
    });
  }

  private static JSONObject event(JSONObject request, String name, boolean error,
      String errorMessage, JSONObject payload) {
    JSONObject event = new JSONObject();
    put(event, "event", name);
    put(event, "requestId", request == null ? "" : request.optString("requestId", ""));
    put(event, "service", "in.juspay.hyperapi");
    put(event, "error", error);
    put(event, "errorMessage", errorMessage == null ? "" : errorMessage);
    put(event, "payload", payload);
    return event;
  }

  private static void put(JSONObject object, String key, Object value) {
    try {
      object.put(key, value);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
