/*
 * Lists the cache types; HASH_MAP is its only constant.
 */
package app.ui;

public enum CacheType {
    HASH_MAP
}
