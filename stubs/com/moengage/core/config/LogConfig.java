// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.core.config;

public class LogConfig {
  public final int level;
  public final boolean isEnabledForReleaseBuild;

  public LogConfig(int level, boolean isEnabledForReleaseBuild) {
    this.level = level;
    this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
  }
}
