package app.codec;

public final class NullChecks {

  /**
   * Checks only the first reference elements. A count above the array length throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void checkNotNullElements(int reference, Object[] elements) {
    for (int index = 0; index < reference; index++) {
      if (elements[index] == null) {
        throw new NullPointerException("at index " + index);
      }
    }
  }
}
