/*
 * Holds resolver components, a type parameter resolver and a qualifier holder, and builds a
 * TypeResolver bound to itself; getters read the package fragment provider and error sink from the
 * components.
 */
package app.codec;

import app.checks.Checks;
import app.errors.ErrorSink;
import app.fragments.FragmentProvider;
import app.lazy.LazyHolder;
import app.resolve.ResolverComponents;
import app.resolve.TypeParamResolver;
import app.types.TypeResolver;

public final class TypeContext {

    public Object lazyJavaTypes;
    public Object typeParameterResolver;
    public Object delegateForDefaultTypeQualifiers;

    public Object components;
    public Object delegate;

    public TypeContext(ResolverComponents components, TypeParamResolver typeParameterResolver, LazyHolder delegateForDefaultTypeQualifiers) {
        // Each argument is checked under its parameter name before any field is set.
        Checks.checkParameter(components, "components");
        Checks.checkParameter(typeParameterResolver, "typeParameterResolver");
        Checks.checkParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // delegate aliases the same qualifier holder, and lazyJavaTypes comes last because the
        // TypeResolver receives this once all other fields are assigned.
        this.delegate = this.delegateForDefaultTypeQualifiers;
        this.lazyJavaTypes = new TypeResolver(this, (TypeParamResolver) this.typeParameterResolver);
    }

    public TypeContext() {
    }

    /**
     * Needs the three-argument constructor; the no-argument one leaves components null.
     */
    public final FragmentProvider getPackageFragmentProvider() {
        return ((ResolverComponents) this.components).packageFragmentProvider;
    }

    public final ErrorSink getErrorReporter() {
        return ((ResolverComponents) this.components).errorReporter;
    }
}
