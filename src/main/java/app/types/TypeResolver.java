/*
 * Pairs a TypeContext with the TypeParamResolver that answers for type parameters in scope; both
 * fields are final, so they are set only once.
 */
package app.types;

import app.codec.TypeContext;
import app.resolve.TypeParamResolver;

/** Resolves types in a {@link TypeContext}. */
public final class TypeResolver {
    public final TypeContext context;
    public final TypeParamResolver typeParameterResolver;

    public TypeResolver(TypeContext context, TypeParamResolver typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
