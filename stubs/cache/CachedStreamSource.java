// Stand-in for the player's caching data source (not served by a registry): its provider holds what
// it is given.
package cache;

import datasource.StreamSource;

public class CachedStreamSource implements StreamSource {

    public static class Provider implements StreamSource.Provider {
        public MediaCache cache;
        public StreamSource.Provider upstream;
        public Object writeSink;
        public int flags;

        public Provider withCache(MediaCache cache) {
            this.cache = cache;
            return this;
        }

        public Provider withUpstream(StreamSource.Provider upstream) {
            this.upstream = upstream;
            return this;
        }

        public Provider withWriteSink(Object writeSink) {
            this.writeSink = writeSink;
            return this;
        }

        public Provider withFlags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
