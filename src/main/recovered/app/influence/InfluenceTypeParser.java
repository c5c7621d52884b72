/*
 * Turns a string into an InfluenceType by exact, case-sensitive comparison with each constant's
 * lowercase name.
 */
package app.influence;

public final class InfluenceTypeParser {
  public final InfluenceType fromString(String value) {
    InfluenceType result;
    if (value != null) {
      InfluenceType[] arr = InfluenceType.values();
      result = null;

      // Searched from the last constant to the first
      for (int i = arr.length - 1; i >= 0; --i) {
        InfluenceType it = arr[i];
        if (it.equalsName(value)) {
          result = it;
          break;
        }
      }

      if (result != null) {
        return result;
      }
    }

    // Null or unmatched input, such as "IAM" or "email", gives NOTIFICATION, so the result is
    // never null.
    result = InfluenceType.NOTIFICATION;
    return result;
  }

  private InfluenceTypeParser() {
  }

  public InfluenceTypeParser(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this();
  }
}
