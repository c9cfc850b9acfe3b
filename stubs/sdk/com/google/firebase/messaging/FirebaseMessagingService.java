// Stand-in for the Firebase Cloud Messaging service base class (no registry serves it): the push service
// that would deliver messages and new tokens can't be had here, so they reach the service by direct calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
