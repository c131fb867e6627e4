package app.filter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/** True when the type's classifier is a type parameter whose containing declaration is a type alias. */
public final class TypeAliasParameterPredicate extends Lambda implements Function1 {
    public static final TypeAliasParameterPredicate INSTANCE = new TypeAliasParameterPredicate();

    public TypeAliasParameterPredicate() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object value) {
        boolean result;
        // The cast is unchecked, so any argument that is not an UnwrappedType throws ClassCastException.
        UnwrappedType type = (UnwrappedType) value;
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier != null) {
            if ((classifier instanceof TypeParameterDescriptor) && (((TypeParameterDescriptor) classifier).getContainingDeclaration() instanceof TypeAliasDescriptor)) {
                result = true;
                return Boolean.valueOf(result);
            }
        }
        // Reached for a null classifier, a classifier that is not a type parameter, or a type parameter whose containing declaration is
        // not a type alias.
        result = false;
        return Boolean.valueOf(result);
    }
}
