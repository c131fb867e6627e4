/*
 * Mutable holder with public key, two sources, value and Boolean flag fields.
 */
package app.codec;

public final class SampleBuilder {

  public SampleKey key;
  public Source first;
  public Source second;
  public SampleValue value;

  public Boolean flag;
}
