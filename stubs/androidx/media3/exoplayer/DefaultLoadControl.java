// Stand-in for Media3's DefaultLoadControl (not served by a registry): keeps the buffer settings.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class DefaultLoadControl {
    public final DefaultAllocator allocator;
    public final int[] bufferDurationsMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;

    private DefaultLoadControl(Builder builder) {
        allocator = builder.allocator;
        bufferDurationsMs = builder.bufferDurationsMs;
        targetBufferBytes = builder.targetBufferBytes;
        prioritizeTimeOverSizeThresholds = builder.prioritizeTimeOverSizeThresholds;
    }

    public static final class Builder {
        private DefaultAllocator allocator;
        private int[] bufferDurationsMs;
        private int targetBufferBytes;
        private boolean prioritizeTimeOverSizeThresholds;

        public Builder setAllocator(DefaultAllocator allocator) {
            this.allocator = allocator;
            return this;
        }

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            // Stored unchecked; Media3 throws IllegalArgumentException when, say, the maximum is
            // below the minimum.
            bufferDurationsMs = new int[]{minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs};
            return this;
        }

        public Builder setTargetBufferBytes(int targetBufferBytes) {
            this.targetBufferBytes = targetBufferBytes;
            return this;
        }

        public Builder setPrioritizeTimeOverSizeThresholds(boolean prioritizeTimeOverSizeThresholds) {
            this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
            return this;
        }

        /**
         * Unset durations stay null and target bytes stay 0 here, where Media3 uses its defaults.
         */
        public DefaultLoadControl build() {
            return new DefaultLoadControl(this);
        }
    }
}
