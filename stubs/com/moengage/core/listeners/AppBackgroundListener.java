// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.core.listeners;

import android.content.Context;

import com.moengage.core.model.AppBackgroundData;

public interface AppBackgroundListener {
  void onAppBackground(Context context, AppBackgroundData data);
}
