package app.components;

import com.google.firebase.components.ComponentContainer;

/** The container a component's factory reads its dependencies from. */
public interface ScopedContainer extends ComponentContainer {
}
