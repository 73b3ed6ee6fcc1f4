// Stand-in for the player's file cache (not served by a registry): keeps its folder (created), its
// evictor and its database provider.
package cache;

import java.io.File;

import database.DbProvider;

public class FileMediaCache implements MediaCache {
    public final File directory;
    public final CacheEvictor evictor;
    public final DbProvider dbProvider;

    public FileMediaCache(File directory, CacheEvictor evictor, DbProvider dbProvider) {
        this.directory = directory;
        this.evictor = evictor;
        this.dbProvider = dbProvider;
        directory.mkdirs();
    }
}
