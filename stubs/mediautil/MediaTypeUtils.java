// Stand-in for the player's media type helper (not served by a registry): the content type from the
// URI's extension, and the MIME type for each content type.
package mediautil;

import android.net.Uri;

public final class MediaTypeUtils {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 4;

    /** The content type from the URI's path, or from overrideExtension when one is given. */
    public static int inferContentType(Uri uri, String overrideExtension) {
        String path = overrideExtension != null ? "." + overrideExtension : uri.getPath();
        if (path == null) return TYPE_OTHER;
        path = path.toLowerCase();
        if (path.endsWith(".m3u8")) return TYPE_HLS;
        if (path.endsWith(".mpd")) return TYPE_DASH;
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith(".ism/manifest")) return TYPE_SS;
        return TYPE_OTHER;
    }

    /** Null for other types: the player then sniffs the stream itself. */
    public static String getMimeType(int contentType) {
        switch (contentType) {
            case TYPE_HLS: return "application/x-mpegURL";
            case TYPE_DASH: return "application/dash+xml";
            case TYPE_SS: return "application/vnd.ms-sstr+xml";
            default: return null;
        }
    }
}
