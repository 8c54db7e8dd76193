// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.core.config;

public class NotificationConfig {
  public final int smallIcon;
  public final int largeIcon;

  public NotificationConfig(int smallIcon, int largeIcon) {
    this.smallIcon = smallIcon;
    this.largeIcon = largeIcon;
  }
}
