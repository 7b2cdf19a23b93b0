package com.velvovan.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend hosts and the cloud TTS services: one HTTP server on 127.0.0.1.
 * The app reaches it as its HTTP proxy (http.proxyHost/http.proxyPort), so each request carries the
 * absolute URL the app asked for; routes match on that URL's host and path. The https TTS engines
 * reach it through the system properties their code reads (see TtsEndpoints).
 * Unknown paths answer 404, as a missing server page does.
 */
public class StubServer {
    /** One registered endpoint: host and path, matched case-insensitively. */
    private static final class Route {
        final String host; final String path; final HttpHandler handler;
        Route(String host, String path, HttpHandler handler) { this.host = host; this.path = path; this.handler = handler; }
    }

    private static StubServer running;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** The backend's in-memory state; only test code puts paid state into it. */
    BackendEndpoints.Store store;
    /** Every request received, as "METHOD absolute-url", for tests to look at. */
    public final List<String> received = new ArrayList<>();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::dispatch);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
    }

    /** Starts the server once per JVM and points the JVM's http proxy at it. */
    public static synchronized StubServer start() throws IOException {
        if (running != null) return running;
        StubServer s = new StubServer();
        BackendEndpoints.register(s);
        TtsEndpoints.register(s);
        s.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
        System.setProperty("http.nonProxyHosts", "");
        TtsEndpoints.pointEnginesAt(s);
        running = s;
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void route(String host, String path, HttpHandler handler) {
        routes.add(new Route(host.toLowerCase(), path.toLowerCase(), handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : hostHeader(ex);
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath().toLowerCase();
            synchronized (received) {
                received.add(ex.getRequestMethod() + " " + (uri.isAbsolute() ? uri : "http://" + host + uri));
            }
            for (Route r : routes) {
                if (r.host.equalsIgnoreCase(host) && r.path.equals(path)) {
                    r.handler.handle(ex);
                    return;
                }
            }
            send(ex, 404, "text/html", "<html><body>404 Not Found</body></html>");
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static String hostHeader(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        if (h == null) return "";
        int colon = h.indexOf(':');
        return colon < 0 ? h : h.substring(0, colon);
    }

    // ---- helpers for endpoint code ----

    public static byte[] body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Query parameters plus, for form posts, the url-encoded body fields. */
    public static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> m = new LinkedHashMap<>();
        parseInto(m, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseInto(m, new String(body, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void parseInto(Map<String, String> m, String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    public static void json(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json);
    }
}
