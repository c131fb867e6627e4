/*
 * Mutable holder of five public fields with no logic, read and written directly.
 */
package app.codec;

public final class ClassDescriptorHolder {

    public ModelRequestKey annotations;

    public Source upperBound;
    public Source lowerBound;

    public DescriptorRecord classDescriptor;

    public ScopeRecord scope;
}
