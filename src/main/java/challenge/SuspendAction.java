/*
 * Callback with two untyped arguments and an untyped result.
 */
package challenge;

/**
 * A list item's two-argument click callback.
 */
public interface SuspendAction {
    Object invoke(Object first, Object second);
}
