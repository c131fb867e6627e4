package ng;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of components filled from providers, resolved once the set is asked for.
 * (Firebase's LazySet is package-private.)
 */
public class LazySet {
    /** Providers not resolved yet. */
    public volatile Set<Provider> providers = ConcurrentHashMap.newKeySet();
    /** The resolved set; null until asked for. */
    public volatile Set<Object> actualSet;
}
