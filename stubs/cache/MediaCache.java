// Stand-in for the player's media cache type (not served by a registry).
package cache;

public interface MediaCache {
}
