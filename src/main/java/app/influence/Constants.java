package app.influence;

public final class Constants {

  private Constants() {
  }

  /**
   * The marker argument is ignored; this only calls the private constructor.
   */
  public Constants(gd.e_2 marker) {
    this();
  }
}
