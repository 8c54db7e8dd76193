// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.inapp;

import com.moengage.inapp.listeners.InAppLifeCycleListener;
import com.moengage.inapp.listeners.OnClickActionListener;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;

import java.util.ArrayList;
import java.util.List;

/** No in-app campaign is ever shown here; the listeners are only kept. */
public final class MoEInAppHelper {
  private static final MoEInAppHelper instance = new MoEInAppHelper();
  private OnClickActionListener clickActionListener;
  private SelfHandledAvailableListener selfHandledListener;
  private final List<InAppLifeCycleListener> lifeCycleListeners = new ArrayList<>();

  private MoEInAppHelper() {
  }

  public static MoEInAppHelper getInstance() {
    return instance;
  }

  public void setClickActionListener(OnClickActionListener listener) {
    clickActionListener = listener;
  }

  public void addInAppLifeCycleListener(InAppLifeCycleListener listener) {
    lifeCycleListeners.add(listener);
  }

  public void setSelfHandledListener(SelfHandledAvailableListener listener) {
    selfHandledListener = listener;
  }
}
