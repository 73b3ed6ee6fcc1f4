/*
 * Builds a provider stream URL from the connection's domain and credentials.
 */
package streaming

import android.content.Context
import com.ixsalin.iptv.android.models.ConnectionInfoModel

object StreamUrlBuilder {

    /** The provider's stream URL: <domain>/<type>/<user>/<password>/<id>.<ext>. */
    fun buildUrl(
        context: Context, connection: ConnectionInfoModel, type: String, id: String?, extension: String?,
        linkTS: String?, linkM3u8: String?
    ): String? {
        if (id == null) return null
        // Trailing slashes on the domain are trimmed, so a domain ending in / still gives one
        // slash before the type; id 7 with mp4 ends the URL in /7.mp4.
        return "${connection.domain_url.trimEnd('/')}/$type/${connection.username}/${connection.password}/$id.$extension"
    }
}
