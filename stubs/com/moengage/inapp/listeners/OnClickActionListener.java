// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.inapp.listeners;

import com.moengage.inapp.model.ClickData;

public interface OnClickActionListener {
  boolean onClick(ClickData clickData);
}
