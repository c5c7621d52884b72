/*
 * Has no members; the marker constructor only forwards to the private one.
 */
package app.influence;

public final class Constants {

  private Constants() {
  }

  public Constants(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this();
  }
}
