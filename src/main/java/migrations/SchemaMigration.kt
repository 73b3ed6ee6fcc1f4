package migrations

/**
 * A schema change that needs the database at targetVersion.
 */
class SchemaMigration(val targetVersion: Int)
