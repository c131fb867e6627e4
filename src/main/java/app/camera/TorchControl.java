/*
 * Contract for turning the torch on or off asynchronously. It comes with a checked
 * OperationException that carries only a message.
 */
package app.camera;

public interface TorchControl {

    public static final class OperationException extends Exception {
        public OperationException(String message) {
            super(message);
        }
    }

    /**
     * The returned ListenableFuture has a Void result.
     */
    com.google.common.util.concurrent.ListenableFuture<Void> setTorchEnabled(boolean enabled);
}
