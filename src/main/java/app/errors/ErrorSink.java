package app.errors;

/** Receives resolution errors. */
public interface ErrorSink {
}
