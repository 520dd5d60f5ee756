/*
 * A single callback with no arguments and no result, run when an action happens.
 */
package ads;

public interface ActionListener {
    void onAction();
}
