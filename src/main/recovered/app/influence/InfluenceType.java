/*
 * Two influence kinds, each carrying a lowercase name used by toString and by exact matching.
 * fromString delegates to the shared Companion parser.
 */
package app.influence;

public enum InfluenceType {
  IAM("iam"),
  NOTIFICATION("notification");

  public static final InfluenceTypeParser Companion = new InfluenceTypeParser(null);
  private final String nameValue;

  public static final InfluenceType fromString(String value) {
    return Companion.fromString(value);
  }

  public final boolean equalsName(String otherName) {
    // Case-sensitive, so equalsName("IAM") is false for IAM; a null argument gives false.
    return nameValue.equals(otherName);
  }

  @Override
  public String toString() {
    return nameValue;
  }

  private InfluenceType(String nameValue) {
    this.nameValue = nameValue;
  }
}
