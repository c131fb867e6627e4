/*
 * Final class that overrides equals and hashCode and declares nothing else.
 */
package app.codec;

public final class ValueHolderE {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
