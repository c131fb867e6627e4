package app.components;

/** Makes a component's instance from its container. */
public interface InstanceFactory {
    Object create(ScopedContainer container);
}
