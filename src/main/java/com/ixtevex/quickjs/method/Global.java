/*
 * Gives the QuickJS spider scripts a blocking HTTP call. _http reads a JSON options string, builds
 * an OkHttp request and runs it synchronously on the shared client. It returns the status code,
 * the headers and the body text as one JSON string. The executor passed to the constructor is not
 * kept.
 */
package com.ixtevex.quickjs.method;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.whl.quickjs.wrapper.JSMethod;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.net.HttpFetcher;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The native functions of the spider scripts (js/lib/http.js wraps them). */
public class Global {
    public final QuickJSContext ctx;

    public Global(QuickJSContext ctx, ExecutorService executor) {
        this.ctx = ctx;
    }

    /**
     * An HTTP request: options is the JSON of {method, headers, data (sent as JSON) or body (sent as
     * a form)}; returns the JSON of {code, headers, content}.
     */
    @JSMethod
    public String _http(String url, String options) {
        JsonObject option = JsonParser.parseString(options).getAsJsonObject();
        // The method is upper-cased, so "post" becomes POST; without a method the request is a
        // GET.
        String method = option.has("method") ? option.get("method").getAsString().toUpperCase() : "GET";
        Headers.Builder headers = new Headers.Builder();
        if (option.has("headers")) {
            for (Map.Entry<String, JsonElement> header : option.getAsJsonObject("headers").entrySet()) {
                // Each header value must be a JSON primitive; an object or array value throws
                // here.
                headers.add(header.getKey(), header.getValue().getAsString());
            }
        }
        RequestBody body = null;
        // GET gets no body, since OkHttp refuses a body on GET. Every other method gets one: an
        // empty form when neither data nor body is given.
        if (!method.equals("GET")) {
            // `data` wins over `body` and is sent as its JSON text; `body` must be a string and is
            // sent as form data.
            body = option.has("data") ? RequestBody.create(option.get("data").toString(), MediaType.get("application/json"))
                    : RequestBody.create(option.has("body") ? option.get("body").getAsString() : "", MediaType.get("application/x-www-form-urlencoded"));
        }
        Request request = new Request.Builder().url(url).headers(headers.build()).method(method, body).build();
        try (Response response = HttpFetcher.client().newCall(request).execute()) {
            JsonObject reply = new JsonObject();
            JsonObject replyHeaders = new JsonObject();
            // header(name) gives the last value of a repeated header, so repeated headers such as
            // several Set-Cookie lines reach the script as one value.
            for (String name : response.headers().names()) replyHeaders.addProperty(name, response.header(name));
            reply.addProperty("code", response.code());
            reply.add("headers", replyHeaders);
            // The whole body is read as text, and try-with-resources closes the response
            // afterwards.
            reply.addProperty("content", response.body().string());
            return reply.toString();
        } catch (IOException e) {
            // Only transport failures throw. A non-2xx status is not an error; it comes back in
            // `code`.
            throw new UncheckedIOException(e);
        }
    }
}
