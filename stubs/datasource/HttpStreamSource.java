// Stand-in for the player's HTTP data source type (not served by a registry).
package datasource;

public interface HttpStreamSource extends StreamSource {
    interface Provider extends StreamSource.Provider {
    }
}
