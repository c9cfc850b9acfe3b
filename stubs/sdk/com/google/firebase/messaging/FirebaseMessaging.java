// Stand-in for the Firebase Cloud Messaging client, which no registry serves and whose push service can't
// be had here: it makes one token for this run of the app, keeps it, and hands it out as a Task; a test
// can make the fetch fail, as when the push service can't be reached.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  private final String token = UUID.randomUUID().toString();
  /** Set by a test: token fetches then fail with it. */
  public static Exception tokenFailure;

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public Task<String> getToken() {
    // The Task is already complete; the real fetch completes later.
    return tokenFailure != null ? Tasks.<String>forException(tokenFailure) : Tasks.forResult(token);
  }
}
