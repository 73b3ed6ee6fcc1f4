// Stand-in for the player's context data source provider (not served by a registry): holds what it
// is given.
package datasource;

import android.content.Context;

public class ContextStreamSourceProvider implements StreamSource.Provider {
    public final Context context;
    public final HttpStreamSource.Provider httpProvider;

    public ContextStreamSourceProvider(Context context, HttpStreamSource.Provider httpProvider) {
        this.context = context;
        this.httpProvider = httpProvider;
    }
}
