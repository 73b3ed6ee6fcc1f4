// Stand-in for the player's local database provider (not served by a registry): holds its context.
package database;

import android.content.Context;

public class LocalDbProvider implements DbProvider {
    public final Context context;

    public LocalDbProvider(Context context) {
        this.context = context;
    }
}
