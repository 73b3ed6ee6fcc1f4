// Stand-in for the player's cache evictor (not served by a registry).
package cache;

public class CacheEvictor {
}
