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

    /**
     * Every argument goes through checkParameter, together with its name, before any field is set.
     */
    public TypeContext(ResolverComponents c, TypeParamResolver j, LazyHolder dp) {
        Checks.checkParameter(c, "components");
        Checks.checkParameter(j, "typeParameterResolver");
        Checks.checkParameter(dp, "delegateForDefaultTypeQualifiers");
        this.components = c;
        this.typeParameterResolver = j;
        this.delegateForDefaultTypeQualifiers = dp;
        // delegate refers to the same object as delegateForDefaultTypeQualifiers.
        this.delegate = (LazyHolder) this.delegateForDefaultTypeQualifiers;
        // This is built last, after every other field is set, because it receives this.
        this.lazyJavaTypes = new TypeResolver(this, (TypeParamResolver) this.typeParameterResolver);
    }

    /**
     * Leaves every field null, so both getters then throw NullPointerException.
     */
    public TypeContext() {
    }

    public final FragmentProvider getPackageFragmentProvider() {
        return ((ResolverComponents) this.components).packageFragmentProvider;
    }

    public final ErrorSink getErrorReporter() {
        return ((ResolverComponents) this.components).errorReporter;
    }
}
