package app.secure;

import app.callback.RequestCallback;

import java.util.Map;

import app.http.PostRequest;
import app.http.base.BodyRequest;

/** Calls the admin server's user API. */
public final class ApiClient {
    /** POSTs the token and params to the path; the reply goes to callback. */
    public void post(String path, String token, Map<String, String> params, RequestCallback callback) {
        BodyRequest request = new PostRequest<String>(ApiUrls.get(path));
        request.params.put("token", token);
        if (params != null) {
            request.params.putAll(params);
        }
        request.execute(callback);
    }
}
