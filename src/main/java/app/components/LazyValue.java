package app.components;

import app.inject.ValueProvider;
import com.google.firebase.components.Lazy;

/** Asks its provider once, on the first {@link #get()}, and keeps the value. */
public final class LazyValue extends Lazy<Object> {
    public LazyValue(ValueProvider provider) {
        super(provider);
    }
}
