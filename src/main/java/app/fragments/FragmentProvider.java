package app.fragments;

/** Supplies package fragments. */
public interface FragmentProvider {
}
