package provider;

/**
 * Supplies an object on each call.
 */
public interface Provider {
    Object get();
}
