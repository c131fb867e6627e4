package app.resolve;

import app.errors.ErrorSink;
import app.fragments.FragmentProvider;

/** The shared parts a type resolver works with. */
public final class ResolverComponents {
    public FragmentProvider packageFragmentProvider;
    public ErrorSink errorReporter;
}
