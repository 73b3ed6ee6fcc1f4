/*
 * Listener for an info request's start, its raw text or stream reply, a failure with code and
 * retry flag, and the parsed movie or series result.
 */
package callbacks;

import java.io.InputStream;

/**
 * Told how a movie's or series' info request went.
 */
public interface MediaInfoCallback {
    void onInfoRequestStarted();

    void onInfoResponse(String response);

    void onInfoStream(InputStream stream);

    void onInfoFailed(String error, int code, boolean retry);

    void onMovieInfoLoaded(Object mediaInfo);

    void onSeriesInfoLoaded(Object mediaInfo, Object seriesInfo);
}
