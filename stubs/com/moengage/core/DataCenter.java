// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.core;

public enum DataCenter {
  DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4
}
