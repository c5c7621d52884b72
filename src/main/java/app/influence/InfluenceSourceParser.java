package app.influence;

import uf.k_2;

public final class InfluenceSourceParser {
  /**
   * Compares the constant name itself through k_2.o0, not a lowercase value; null or no match
   * gives UNATTRIBUTED.
   */
  public final InfluenceSource fromString(String value) {
    InfluenceSource result;
    if (value != null) {
      InfluenceSource[] arr = InfluenceSource.values();
      result = null;

      // Searched from the last constant to the first
      for (int i = arr.length - 1; i >= 0; --i) {
        InfluenceSource it = arr[i];
        if (k_2.o0(it.name(), value)) {
          result = it;
          break;
        }
      }

      if (result != null) {
        return result;
      }
    }

    result = InfluenceSource.UNATTRIBUTED;
    return result;
  }

  private InfluenceSourceParser() {
  }

  public InfluenceSourceParser(gd.e_2 marker) {
    this();
  }
}
