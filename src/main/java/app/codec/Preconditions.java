package app.codec;

/** Argument checks. */
public final class Preconditions {
  /**
   * Zero passes. For example, -2 named "count" fails with "count cannot be negative but was: -2".
   */
  public static void checkNonNegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
  }
}
