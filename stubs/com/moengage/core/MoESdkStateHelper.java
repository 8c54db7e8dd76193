// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.core;

import android.content.Context;

public final class MoESdkStateHelper {
  private static boolean androidIdTracking;

  private MoESdkStateHelper() {
  }

  public static void enableAndroidIdTracking(Context context) {
    androidIdTracking = true;
  }

  public static boolean isAndroidIdTrackingEnabled() {
    return androidIdTracking;
  }
}
