package app.influence;

import java.util.List;

/**
 * Callbacks through which in-app message and notification events are reported and influences are read.
 */
public interface InfluenceCallbacks {
  /**
   * Each event names its in-app message or notification by id; a dismissal carries none.
   */
  void onInAppMessageDisplayed(String messageId);
  void onInAppMessageDismissed();
  void onNotificationReceived(String notificationId);
  void onDirectInfluenceFromNotification(String notificationId);
  void onDirectInfluenceFromIAM(String messageId);
  List<com.onesignal.session.internal.influence.Influence> getInfluences();
}
