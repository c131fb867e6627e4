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

  /** Throws IllegalStateException with message when expression is false. */
  public static void checkState(String message, boolean expression) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }
}
