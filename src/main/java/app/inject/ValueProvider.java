package app.inject;

import com.google.firebase.inject.Provider;

/** Supplies a value when asked. */
public interface ValueProvider extends Provider<Object> {
}
