// Stand-in for Media3's DefaultAllocator (not served by a registry): keeps its segment size.
package androidx.media3.exoplayer.upstream;

public final class DefaultAllocator {
    public final boolean trimOnReset;
    public final int individualAllocationSize;

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
        this.trimOnReset = trimOnReset;
        // No check; Media3 rejects a size of zero or less.
        this.individualAllocationSize = individualAllocationSize;
    }
}
