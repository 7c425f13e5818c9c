package com.prinotix.parcel.signin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A loopback server that answers every request with the error reply the test sets (reasons the
 * stub server never gives), and the app's setting pointed at it.
 */
final class ErrorReplies {

    private final HttpServer http;
    private volatile String body = "{}";

    ErrorReplies() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(400, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        System.setProperty("parcel.server", "http://127.0.0.1:" + http.getAddress().getPort());
    }

    /** The next replies: {"errorReason": reason} ({} for null) plus JSON members, e.g. "\"provider\":\"vk\"". */
    void reason(String reason, String... members) {
        StringBuilder json = new StringBuilder("{\"errorReason\":\"").append(reason).append('"');
        for (String member : members) {
            json.append(',').append(member);
        }
        body = reason == null ? "{}" : json.append('}').toString();
    }

    /** Stopped, the server no longer answers: the app's calls fail without an HTTP reply. */
    void stop() {
        http.stop(0);
    }
}
