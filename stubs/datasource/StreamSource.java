// Stand-in for the player's data source type (not served by a registry).
package datasource;

public interface StreamSource {
    interface Provider {
    }
}
