// Stand-in for the MoEngage SDK, which no registry here serves. It sends nothing anywhere: the
// SDK's configuration, the user's attributes, the registered listeners and the push token are
// kept in memory, where the app (and tests) can read them back. MoEPushHelper lets a caller
// deliver a notification click to the app's registered PushMessageListener.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.config.PushKitConfig;

public class MoEngage {
  private static MoEngage defaultInstance;

  public final Application application;
  public final String appId;
  public final NotificationConfig notificationConfig;
  public final DataCenter dataCenter;

  private MoEngage(Builder builder) {
    application = builder.application;
    appId = builder.appId;
    notificationConfig = builder.notificationConfig;
    dataCenter = builder.dataCenter;
  }

  public static void initialiseDefaultInstance(MoEngage moEngage) {
    defaultInstance = moEngage;
  }

  public static MoEngage getDefaultInstance() {
    return defaultInstance;
  }

  public static class Builder {
    private final Application application;
    private final String appId;
    private NotificationConfig notificationConfig;
    private DataCenter dataCenter = DataCenter.DATA_CENTER_1;

    public Builder(Application application, String appId) {
      this.application = application;
      this.appId = appId;
    }

    public Builder configureNotificationMetaData(NotificationConfig config) {
      notificationConfig = config;
      return this;
    }

    public Builder configurePushKit(PushKitConfig config) {
      return this;
    }

    public Builder setDataCenter(DataCenter dataCenter) {
      this.dataCenter = dataCenter;
      return this;
    }

    public Builder configureLogs(LogConfig config) {
      return this;
    }

    public MoEngage build() {
      return new MoEngage(this);
    }
  }
}
