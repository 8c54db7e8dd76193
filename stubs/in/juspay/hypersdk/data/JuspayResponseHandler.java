// Stand-in for Juspay's HyperSDK (not served here): a billing stand-in that never charges anything
// and answers every payment as not paid unless a test sets it to paid
// (HyperServices.setPaymentOutcome). This is the handler handed to onEvent; the app never calls it.
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
}
