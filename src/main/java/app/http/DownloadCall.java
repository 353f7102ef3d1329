/*
 * Wraps an OkHttp client and a request builder into a single download call. Tags are added to the
 * builder, then execute() builds the request and runs it synchronously. The response code and
 * headers are read from the stored response, and close() releases it. The nested factory lazily
 * creates one client with 30-second timeouts and header-level logging, then hands each URL a new
 * call around that client. Call execute() before getResponseCode(); getResponseHeaders() returns
 * null until then.
 */
package app.http;

import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.logging.LoggingEventListener;

public class DownloadCall implements HttpCall, HttpCall.ResponseReader {

    public final OkHttpClient client;
    /**
     * Kept as a builder so addHeaders can attach tags before execute builds the request from it.
     */
    public final Request.Builder requestBuilderFactory;

    /**
     * Set by execute and cleared by close; null means no response is held.
     */
    public Response response;
    public Request request;

    public DownloadCall(OkHttpClient client, Request.Builder requestBuilderFactory) {
        this.client = client;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    public ResponseReader execute() throws IOException {
        request = requestBuilderFactory.build();
        // Blocks the calling thread; the reader returned is this same object, so the response
        // methods below read the fields set here.
        response = client.newCall(request).execute();
        return this;
    }


    /**
     * Each entry is stored as a typed request tag keyed by its class, not as an HTTP header; a
     * null or empty map leaves the builder unchanged. Tags added after execute do not reach the
     * request already built.
     */
    public void addHeaders(Map<Class, Object> headers) {
        if (headers != null && headers.size() > 0) {
            for (Class key : headers.keySet()) {
                Object value = headers.get(key);
                requestBuilderFactory.tag(key, value);
            }
        }
    }

    public int getResponseCode() throws IOException {
        // Calling before execute, or after close, surfaces as an IOException instead of a null
        // dereference.
        if (response == null) {
            throw new IOException("Please invoke execute first!");
        }

        return response.code();
    }

    public Map<String, List<String>> getRequestHeaders() {
        Request currentRequest = this.request;
        // With no stored request (before execute or after close), a fresh one is built from the
        // builder just to read its headers.
        if (currentRequest == null) {
            currentRequest = requestBuilderFactory.build();
        }
        return currentRequest.headers().toMultimap();
    }

    public Map<String, List<String>> getResponseHeaders() {
        // Returns null, not an empty map, when no response is held.
        return response == null ? null : response.headers().toMultimap();
    }


    public void close() {
        // Clearing both fields lets later calls report the not-executed state; closing the
        // response frees its body and connection.
        request = null;

        if (response != null) {
            response.close();
        }

        response = null;
    }

    public static class DownloadCallFactory implements RequestFactory {

        public volatile OkHttpClient cachedClient;
        public OkHttpClient.Builder builder;

        public HttpCall newRequest(String urlString) {
            // Double-checked locking on the class: the volatile field makes the built client
            // visible to other threads, so at most one client is built per factory instance and
            // later calls skip the lock.
            if (cachedClient == null) {
                synchronized (DownloadCallFactory.class) {
                    if (cachedClient == null) {
                        // A builder assigned beforehand is used as is, without these default
                        // timeouts.
                        if (builder == null) {
                            builder = new OkHttpClient.Builder();
                            //设置连接等待时间、读取时间
                            builder.connectTimeout(30, TimeUnit.SECONDS);
                            builder.readTimeout(30, TimeUnit.SECONDS);
                            builder.writeTimeout(30, TimeUnit.SECONDS);
                        }

                        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(
                                message -> Log.d("DownloadHttpLoggingInterceptor", message));
                        // HEADERS level logs request and response lines and headers but not
                        // bodies, so downloaded payloads stay out of the log.
                        logInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);

                        builder.addInterceptor(logInterceptor);
                        LoggingEventListener.Factory factory = new LoggingEventListener.Factory(
                                message -> Log.d("DownloadLoggingEventListener", message));
                        builder.eventListenerFactory(factory);

                        cachedClient = builder.build();
                        // Not read again once the client exists, because the null check above
                        // short-circuits every later call.
                        builder = null;
                    }
                }
            }

            // Each call gets its own new builder, so tags are not shared between calls; only the
            // client is shared.
            return new DownloadCall(cachedClient,
                    new Request.Builder().url(urlString));
        }
    }
}
