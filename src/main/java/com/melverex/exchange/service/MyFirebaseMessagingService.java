/*
 * Receives Firebase Cloud Messaging callbacks. New push tokens are forwarded to Kochava and
 * Intercom, and pushes that come from Intercom are passed to the Intercom SDK. Token forwarding
 * lives in a static method, so it can also be called outside the service callback.
 */
package com.melverex.exchange.service;

import android.text.TextUtils;

import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.kochava.base.Tracker;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


  /**
   * Static so that the static updateToken and the instance callbacks share one client.
   */
  private static final IntercomPushClient intercomPushClient = new IntercomPushClient();

  public MyFirebaseMessagingService() {
  }

  /**
   * 获取到当前应用实例的新token时回调。
   * @param token
   */
  @Override
  public void onNewToken(String token) {
    updateToken(token);
  }

  public static void updateToken(String token) {
    LogUtil.d("", "Refreshed token:" + token);
    // 记录token到Intercom和Kochava
    Tracker.addPushToken(token);
    // Kochava receives the token even when it is empty; Intercom only gets a non-empty one.
    if (!TextUtils.isEmpty(token)) {
      intercomPushClient.sendTokenToIntercom(App.getInstance(), token);
    }
  }

  /**
   * 接收到消息时回调，Intercom的推送交由Intercom处理。
   * @param remoteMessage
   */
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    Map<String, String> data = remoteMessage.getData();
    String kochavaPushData = data.get("kochava");
    LogUtil.d("Kochava push" + data.get("silent"));
    // Pushes that Intercom does not recognise get no further handling in this method beyond the
    // logging above.
    if (intercomPushClient.isIntercomPush(data)) {
      intercomPushClient.handlePush(getApplication(), data);
    }
  }
}
