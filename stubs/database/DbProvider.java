// Stand-in for the player's database provider type (not served by a registry).
package database;

public interface DbProvider {
}
