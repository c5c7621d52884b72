/*
 * Lets an object report which RequestSourceType it belongs to.
 */
package app.net;

public interface RequestSource {
    RequestSourceType getSource();
}
