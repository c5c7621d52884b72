package app.di;

/**
 * Marks the root component as the one HiltApp injects App from.
 */
public interface App_GeneratedInjector {
}
