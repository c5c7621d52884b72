/*
 * Callback with one untyped argument and an untyped result.
 */
package challenge;

/**
 * A list item's one-argument click callback.
 */
public interface ClickAction {
    Object invoke(Object value);
}
