// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.core.listeners;

import com.moengage.core.model.LogoutData;

public interface OnLogoutCompleteListener {
  void logoutComplete(LogoutData data);
}
