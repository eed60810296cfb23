/*
 * Wraps the platform android.net.http client API in static one-line forwarders, each taking the
 * target object (engine, builder, request, sink or exception) as its first argument and returning
 * what that object's own method returns. Calls follow the API's order. An HttpEngine yields a
 * UrlRequest.Builder, and the setter forwarders configure it. buildRequest then produces the
 * request, startRequest runs it and cancel stops it afterwards. BidirectionalStream builders are
 * configured and built the same way, the UploadDataSink forwarders report the outcome of upload
 * reads and rewinds back to the engine, and the exception helpers read error codes, retry hints
 * and messages.
 */
package com.garmera.morespace.app;

import android.net.Network;
import android.net.http.BidirectionalStream;
import android.net.http.HttpEngine;
import android.net.http.HttpException;
import android.net.http.NetworkException;
import android.net.http.QuicException;
import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandlerFactory;
import java.util.concurrent.Executor;

public abstract class CronetCompat {

    // ---- Engine ----

    public static String getVersionString() {
        return HttpEngine.getVersionString();
    }

    public static void shutdownEngine(HttpEngine engine) {
        engine.shutdown();
    }

    public static void bindEngineToNetwork(HttpEngine engine, Network network) {
        engine.bindToNetwork(network);
    }

    public static URLConnection openConnection(HttpEngine engine, URL url) throws IOException {
        // Returns a java.net URLConnection served by the engine, so code written against
        // URLConnection can use it without the callback API.
        return engine.openConnection(url);
    }

    public static URLStreamHandlerFactory createUrlStreamHandlerFactory(HttpEngine engine) {
        // The factory can be installed with URL.setURLStreamHandlerFactory so plain URL
        // connections go through this engine; the JVM accepts only one such installation per
        // process.
        return engine.createUrlStreamHandlerFactory();
    }

    // ---- UrlRequest Builder ----

    public static UrlRequest.Builder newUrlRequestBuilder(
            HttpEngine engine, String url, Executor executor, UrlRequest.Callback callback) {
        // Callbacks for the request run on the given executor; nothing is sent until buildRequest
        // and then startRequest are called.
        return engine.newUrlRequestBuilder(url, executor, callback);
    }

    public static void setRequestHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void addRequestHeader(UrlRequest.Builder builder, String key, String value) {
        builder.addHeader(key, value);
    }

    public static void bindRequestToNetwork(UrlRequest.Builder builder, Network network) {
        builder.bindToNetwork(network);
    }

    public static void setUploadDataProvider(UrlRequest.Builder builder,
                                             UploadDataProvider provider, Executor executor) {
        // The provider's read and rewind calls run on this executor, and the provider answers each
        // one through the UploadDataSink forwarders further down.
        builder.setUploadDataProvider(provider, executor);
    }

    public static UrlRequest buildRequest(UrlRequest.Builder builder) {
        return builder.build();
    }

    // ---- UrlRequest ----

    public static void startRequest(UrlRequest req) {
        // Takes a request produced by buildRequest; the callback given to newUrlRequestBuilder
        // then receives the response events.
        req.start();
    }

    public static void cancel(UrlRequest req) {
        req.cancel();
    }

    // ---- BidirectionalStream Builder ----

    public static void setBidiPriority(BidirectionalStream.Builder builder, int priority) {
        builder.setPriority(priority);
    }

    public static void setBidiHttpMethod(BidirectionalStream.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void addBidiHeader(BidirectionalStream.Builder builder, String key, String value) {
        builder.addHeader(key, value);
    }

    public static void setBidiTrafficStatsTag(BidirectionalStream.Builder builder, int tag) {
        // The tag and uid attribute the stream's bytes in the platform's TrafficStats accounting.
        builder.setTrafficStatsTag(tag);
    }

    public static void setBidiTrafficStatsUid(BidirectionalStream.Builder builder, int uid) {
        builder.setTrafficStatsUid(uid);
    }

    public static void setDelayRequestHeadersUntilFirstFlushEnabled(
            BidirectionalStream.Builder builder, boolean enabled) {
        // When enabled, request headers are held back until the stream's first flush instead of
        // being sent at start.
        builder.setDelayRequestHeadersUntilFirstFlushEnabled(enabled);
    }

    public static BidirectionalStream buildBidi(BidirectionalStream.Builder builder) {
        return builder.build();
    }

    // ---- UploadDataSink callbacks ----

    public static void readSucceeded(UploadDataSink sink, boolean advancedPosition) {
        sink.onReadSucceeded(advancedPosition);
    }

    public static void readError(UploadDataSink sink, java.lang.Exception exception) {
        sink.onReadError(exception);
    }

    public static void rewindSucceeded(UploadDataSink sink) {
        sink.onRewindSucceeded();
    }

    public static void rewindFailed(UploadDataSink sink, java.lang.Exception exception) {
        sink.onRewindError(exception);
    }

    // ---- Exceptions ----

    public static int getErrorCode(NetworkException exception) {
        return exception.getErrorCode();
    }

    public static boolean isImmediatelyRetryable(NetworkException exception) {
        // Only reads the exception's retry hint; nothing here retries.
        return exception.isImmediatelyRetryable();
    }

    public static boolean isQuicException(java.lang.Object exception) {
        // Takes Object so a caller holding any exception type can test it without casting; null
        // yields false, as instanceof does.
        return exception instanceof QuicException;
    }

    public static String getHttpExceptionMessage(HttpException e) {
        return e.getMessage();
    }

    public static String getNetworkExceptionMessage(NetworkException e) {
        return e.getMessage();
    }

    public static String getQuicExceptionMessage(QuicException e) {
        return e.getMessage();
    }
}
