package app.filter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/** True when the type's classifier is a type alias or a type parameter. */
public final class TypeAliasOrParameterPredicate extends Lambda implements Function1 {
    /**
     * invoke keeps no state, so this one shared instance can be reused for every call.
     */
    public static final TypeAliasOrParameterPredicate INSTANCE = new TypeAliasOrParameterPredicate();

    public TypeAliasOrParameterPredicate() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // A non-UnwrappedType argument throws ClassCastException; a null classifier yields false rather
        // than throwing.
        UnwrappedType type = (UnwrappedType) value;
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        return Boolean.valueOf(classifier != null && (classifier instanceof TypeAliasDescriptor || (classifier instanceof TypeParameterDescriptor)));
    }
}
