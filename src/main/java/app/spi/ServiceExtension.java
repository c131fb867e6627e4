package app.spi;

/** A service that is looked up at run time. */
public interface ServiceExtension {
}
