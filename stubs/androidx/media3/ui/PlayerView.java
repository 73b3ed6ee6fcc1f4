// Stand-in for Media3's PlayerView (not served by a registry): a plain View that holds its player;
// it draws no video.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.media3.common.Player;

public class PlayerView extends View {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // Only stores it; Media3's setPlayer also requires the main thread and wires up video
        // output.
        this.player = player;
    }

    // Controller and surface calls: nothing is drawn, so they have nothing to do.
    public void ᠧᠮᠩ() {
    }

    public void ᠯᠱᠪ() {
    }
}
