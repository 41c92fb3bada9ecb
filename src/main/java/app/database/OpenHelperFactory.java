/*
 * Builds an OpenHelper from a DatabaseConfiguration, and that one method is the whole contract.
 */
package app.database;

public interface OpenHelperFactory {

    OpenHelper create(DatabaseConfiguration configuration);
}
