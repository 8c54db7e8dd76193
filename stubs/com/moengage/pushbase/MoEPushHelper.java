// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.pushbase;

import android.app.Activity;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

public final class MoEPushHelper {
  private static final MoEPushHelper instance = new MoEPushHelper();
  private PushMessageListener listener = new PushMessageListener();

  private MoEPushHelper() {
  }

  public static MoEPushHelper getInstance() {
    return instance;
  }

  public void registerMessageListener(PushMessageListener listener) {
    this.listener = listener;
  }

  /**
   * Delivers a notification click, with the push payload, to the registered listener, as the
   * SDK does when the user taps a notification. Returns the listener's answer.
   */
  public boolean deliverNotificationClick(Activity activity, Bundle payload) {
    return listener.onNotificationClick(activity, payload);
  }
}
