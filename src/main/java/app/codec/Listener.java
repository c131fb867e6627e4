/*
 * Callback interface that receives each Event through its single accept method.
 */
package app.codec;

public interface Listener {
    void accept( Event event );
}
