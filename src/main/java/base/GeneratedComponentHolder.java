package base;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A holder of a generated Hilt component, as GameOverFragment wires its own injection.
 */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
