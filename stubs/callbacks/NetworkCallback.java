// Stand-in for the networking SDK's request callback (not served by a registry).
package callbacks;

import java.io.InputStream;
import java.util.HashMap;

import okhttp3.RequestBody;

public interface NetworkCallback {
    HashMap<String, String> getHeaders();

    RequestBody getRequestBody();

    void onResponse(String response);

    void onSuccess();

    void onStreamResponse(InputStream stream);

    void onError(String error, int code);

    void onRequestStarted();
}
