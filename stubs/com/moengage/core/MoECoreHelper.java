// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.core;

import android.content.Context;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.listeners.AppBackgroundListener;
import com.moengage.core.listeners.OnLogoutCompleteListener;
import com.moengage.core.model.LogoutData;

import java.util.ArrayList;
import java.util.List;

public final class MoECoreHelper {
  private static final List<AppBackgroundListener> backgroundListeners = new ArrayList<>();
  private static final List<OnLogoutCompleteListener> logoutListeners = new ArrayList<>();

  private MoECoreHelper() {
  }

  public static void addAppBackgroundListener(AppBackgroundListener listener) {
    backgroundListeners.add(listener);
  }

  public static void addLogoutCompleteListener(OnLogoutCompleteListener listener) {
    logoutListeners.add(listener);
  }

  /** Forgets the user's attributes and tells the logout listeners. */
  public static void logoutUser(Context context) {
    MoEAnalyticsHelper.INSTANCE.clear();
    for (OnLogoutCompleteListener listener : logoutListeners) {
      listener.logoutComplete(new LogoutData());
    }
  }
}
