package app.codec;

public final class NullChecks {

  /**
   * Checks only the first count elements. A count above the array length throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void checkNotNullElements(int count, Object[] elements) {
    for (int index = 0; index < count; index++) {
      if (elements[index] == null) {
        throw new NullPointerException("at index " + index);
      }
    }
  }
}
