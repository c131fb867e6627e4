package app.resolve;

/** Resolves the type parameters in scope. */
public interface TypeParamResolver {
}
