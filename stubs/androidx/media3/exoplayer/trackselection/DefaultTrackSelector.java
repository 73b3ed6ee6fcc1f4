// Stand-in for Media3's DefaultTrackSelector (not served by a registry): keeps its parameters.
package androidx.media3.exoplayer.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
    private Parameters parameters;

    public DefaultTrackSelector(Context context) {
    }

    public Parameters getParameters() {
        // Null until set; Media3 starts with default parameters.
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static final class Parameters {
    }

    public static final class ParametersBuilder {
        public ParametersBuilder(Context context) {
        }

        public Parameters build() {
            return new Parameters();
        }
    }
}
