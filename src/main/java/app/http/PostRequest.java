package app.http;

import app.http.base.BodyRequest;

/** A POST request whose reply is read as T. */
public class PostRequest<T> extends BodyRequest {
    public PostRequest(String url) {
        super(url);
    }
}
