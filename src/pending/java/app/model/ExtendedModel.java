/*
 * Adds no members, so any ExtendedModel is just a ProviderModule under another type.
 */
package app.model;

public interface ExtendedModel extends ProviderModule {}
