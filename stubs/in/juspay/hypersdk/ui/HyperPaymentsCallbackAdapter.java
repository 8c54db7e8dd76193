// Stand-in for Juspay's HyperSDK (not served here): a billing stand-in that never charges anything
// and answers every payment as not paid unless a test sets it to paid
// (HyperServices.setPaymentOutcome). The merchant's listener for the events HyperServices sends.
package in.juspay.hypersdk.ui;

import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter {
  /**
   * Receives every event on the main thread: {"event": "initiate_result" | "process_result",
   * "error": boolean, "errorMessage": String, "requestId": String, "payload": {...}}.
   */
  public abstract void onEvent(JSONObject event, JuspayResponseHandler handler);
}
