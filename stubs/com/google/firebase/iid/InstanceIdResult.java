// Stand-in for Firebase instance ids: the answer of FirebaseInstanceId.getInstanceId().
package com.google.firebase.iid;

public interface InstanceIdResult {
  String getToken();
}
