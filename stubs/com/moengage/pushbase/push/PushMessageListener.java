// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.pushbase.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** The app extends this to handle pushes; the defaults do nothing. */
public class PushMessageListener {
  public void onNotificationReceived(Context context, Bundle payload) {
  }

  /** Returns true when the app has handled the click itself. */
  public boolean onNotificationClick(Activity activity, Bundle payload) {
    return false;
  }
}
