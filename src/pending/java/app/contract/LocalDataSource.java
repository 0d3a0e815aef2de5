/*
 * DataSource subtype that declares no members of its own.
 */
package app.contract;

public interface LocalDataSource extends DataSource {
}
