package app.influence;

import kotlin.text.StringsKt;

public final class InfluenceSourceParser {
  /**
   * Compares the constant name itself through StringsKt.equals, not a lowercase value; null or no match
   * gives UNATTRIBUTED.
   */
  public final com.onesignal.session.internal.influence.InfluenceType fromString(String value) {
    com.onesignal.session.internal.influence.InfluenceType result;
    if (value != null) {
      com.onesignal.session.internal.influence.InfluenceType[] arr = com.onesignal.session.internal.influence.InfluenceType.values();
      result = null;

      // Searched from the last constant to the first
      for (int i = arr.length - 1; i >= 0; --i) {
        com.onesignal.session.internal.influence.InfluenceType it = arr[i];
        if (StringsKt.equals(it.name(), value, true)) {
          result = it;
          break;
        }
      }

      if (result != null) {
        return result;
      }
    }

    result = com.onesignal.session.internal.influence.InfluenceType.UNATTRIBUTED;
    return result;
  }

  private InfluenceSourceParser() {
  }

  public InfluenceSourceParser(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this();
  }
}
