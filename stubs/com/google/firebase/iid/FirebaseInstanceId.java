// Stand-in for Firebase instance ids (Google's token server can't be reached here): issues a
// push token made on the device, the same for the whole process.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
  private static final FirebaseInstanceId instance = new FirebaseInstanceId();
  private final String token = "device-" + UUID.randomUUID();

  public static FirebaseInstanceId getInstance() {
    return instance;
  }

  public Task<InstanceIdResult> getInstanceId() {
    return Tasks.forResult(() -> token);
  }
}
