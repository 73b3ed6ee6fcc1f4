/*
 * Fetches title info by appending the id to infoUrl and sending the request through ApiRequest;
 * the JSON reply becomes a MediaInfoModel for the callback. Both fetch methods share request,
 * whose NetworkCallback toggles the optional loader. That callback keeps the parsed reply in its
 * json field from onResponse until onSuccess. For series, the episodes of every season are also
 * added to the passed SeriesInfoModel before onSeriesInfoLoaded is called.
 */
package mediainfo

import android.content.Context
import android.view.View
import callbacks.MediaInfoCallback
import callbacks.NetworkCallback
import com.ixsalin.iptv.android.models.BaseModel
import com.ixsalin.iptv.android.models.ConnectionInfoModel
import com.ixsalin.iptv.android.models.MediaInfoModel
import com.ixsalin.iptv.android.models.SeriesInfoModel
import com.libsdk.networking.ApiRequest
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.InputStream

/**
 * Fetches a movie's or a series' info from the provider's server and tells the callback.
 */
class MediaInfoFetcher {

    fun fetchMovieInfo(
        context: Context, connection: ConnectionInfoModel, callback: MediaInfoCallback, loader: View?,
        streamId: String?, seriesInfo: SeriesInfoModel, model: BaseModel, infoUrl: String
    ) {
        // infoUrl must already hold a query string, since the id is joined with &; the dashboard
        // test's movie request ends in action=get_vod_info&vod_id=7.
        request(context, "$infoUrl&vod_id=$streamId", callback, loader) { json ->
            callback.onMovieInfoLoaded(parseInfo(json.optJSONObject("info") ?: JSONObject()))
        }
    }

    fun fetchSeriesInfo(
        context: Context, connection: ConnectionInfoModel, callback: MediaInfoCallback, loader: View?,
        seriesId: String?, seriesInfo: SeriesInfoModel, model: BaseModel, infoUrl: String
    ) {
        request(context, "$infoUrl&series_id=$seriesId", callback, loader) { json ->
            // Seasons are keyed by number; the first season comes first.
            val seasons = json.optJSONObject("episodes")
            // Keys that aren't numbers sort after every numbered season; sortedBy is stable, so
            // those keep their order among themselves. For keys 2 then 1, season 1's episodes are
            // added first.
            seasons?.keys()?.asSequence()?.sortedBy { it.toIntOrNull() ?: Int.MAX_VALUE }?.forEach { season ->
                val episodes = seasons.getJSONArray(season)
                for (i in 0 until episodes.length()) {
                    val episode = episodes.getJSONObject(i)
                    // Episodes are appended to whatever the list already holds, and series_id
                    // comes from the argument, not from the reply.
                    seriesInfo.episodesList.add(SeriesInfoModel.Episode().apply {
                        id = episode.optString("id")
                        series_id = seriesId
                        title = episode.optString("title")
                        container_extension = episode.optString("container_extension")
                    })
                }
            }
            callback.onSeriesInfoLoaded(parseInfo(json.optJSONObject("info") ?: JSONObject()), seriesInfo)
        }
    }

    private fun parseInfo(info: JSONObject) = MediaInfoModel().apply {
        name = info.optString("name")
        tmdb_id = info.optString("tmdb_id").ifEmpty { null }
        // Falls back to the releaseDate spelling when releasedate is missing or empty.
        release_date = info.optString("releasedate").ifEmpty { info.optString("releaseDate") }
        genre = info.optString("genre")
        plot = info.optString("plot")
        // Takes the first backdrop; a missing or empty array, as in the movie test's [], leaves
        // back_image null.
        back_image = info.optJSONArray("backdrop_path")?.optString(0)?.ifEmpty { null }
    }

    private fun request(
        context: Context, url: String, callback: MediaInfoCallback, loader: View?, onInfo: (JSONObject) -> Unit
    ) {
        ApiRequest(context, 0, url, null, object : NetworkCallback {
            var json: JSONObject? = null

            override fun getHeaders(): HashMap<String, String>? = null

            override fun getRequestBody(): RequestBody? = null

            override fun onRequestStarted() {
                loader?.visibility = View.VISIBLE
                callback.onInfoRequestStarted()
            }

            override fun onResponse(response: String?) {
                callback.onInfoResponse(response)
                // A null reply, or one that isn't a JSON object, leaves json null instead of
                // throwing out of the callback.
                json = try { JSONObject(response ?: "") } catch (e: Exception) { null }
            }

            override fun onSuccess() {
                loader?.visibility = View.GONE
                val info = json
                // A body that didn't parse is reported through onInfoFailed with code 0, the same
                // callback network errors use.
                if (info == null) callback.onInfoFailed("Invalid info response", 0, false) else onInfo(info)
            }

            override fun onStreamResponse(stream: InputStream?) {
                callback.onInfoStream(stream)
            }

            override fun onError(error: String?, code: Int) {
                loader?.visibility = View.GONE
                callback.onInfoFailed(error, code, false)
            }
        }).execute()
    }
}
