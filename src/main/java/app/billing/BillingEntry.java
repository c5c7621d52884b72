package app.billing;

/**
 * An entry point the fragment component serves.
 */
public interface BillingEntry {
}
