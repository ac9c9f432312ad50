/*
 * Receives each number confirmed for a NumericField through the keyboard.
 */
package unnamed;

public interface ValueListener {

    public void valueChanged(double value);
}
