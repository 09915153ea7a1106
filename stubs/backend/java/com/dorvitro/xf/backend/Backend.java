/*
 * Stand-in for the app's own server, which cannot be had: a small HTTP server (the JDK's com.sun.net.httpserver
 * and Gson) on 127.0.0.1 with a free port, started in-process by the start command and by the tests. It serves
 * the calls of ApiService that the jobs make, computing each answer from its request and its state (Store),
 * seeded from the data files beside it (stubs/backend/data), and each picture it hands out (img/...) as a solid
 * placeholder PNG. Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.dorvitro.xf.remote.ApiConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Backend {
    /** One call of ApiService: computes the answer (serialised with Gson; bytes are a file, sent as they are). */
    public interface Route {
        Object answer(Request request);
    }

    /** What a handler sees of a request: query and form fields, the JSON body, and the caller's token. */
    public static final class Request {
        public final Map<String, String> params;
        public final JsonElement body;
        public final String token;

        Request(Map<String, String> params, JsonElement body, String token) {
            this.params = params;
            this.body = body;
            this.token = token;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private static Backend running;

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    public final Store store = new Store();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        Routes.register(this);
        server.start();
    }

    /**
     * Starts the server once per class loader and points ApiConfig.BASE_URL at it; call before RetrofitUtils
     * first builds (it reads BASE_URL then). The ad host (urlAnsName header) is an ad service: it is pointed
     * at a port of this machine where nothing listens, so its https call is refused at once and no ad is shown
     * (sent to this server, the TLS greeting would hold its one thread until the client gave up).
     */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException("backend replacement did not start", e);
            }
            ApiConfig.BASE_URL = running.url();
            ApiConfig.ANS_BASE_URL = "http://127.0.0.1:" + closedPort() + "/";
        }
        return running;
    }

    /** A port of this machine that was free a moment ago and that nothing listens on now. */
    private static int closedPort() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        synchronized (Backend.class) {
            if (running == this) running = null;
        }
    }

    void route(String path, Route route) {
        routes.put(path.startsWith("/") ? path.substring(1) : path, route);
    }

    /** Puts a handler in place of a call's own and gives back the one it replaces (tests make a call fail). */
    public Route swap(String path, Route route) {
        return routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonElement body = null;
        if (type != null && type.contains("x-www-form-urlencoded")) {
            parseForm(text, params);
        } else if (!text.isEmpty()) {
            try {
                body = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                body = null;
            }
        }
        boolean picture = path.startsWith("img/");
        Route route = routes.get(path);
        int code = 200;
        Object answer;
        if (picture) {
            answer = picture(path);
        } else if (route == null) {
            code = 404;
            answer = "{\"status\":404,\"msg\":\"no such call: " + path + "\"}";
        } else {
            try {
                answer = route.answer(new Request(params, body, exchange.getRequestHeaders().getFirst("Authorization")));
                if (!(answer instanceof byte[])) answer = gson.toJson(answer);
            } catch (RuntimeException e) {
                code = 500;
                answer = "{\"status\":500,\"msg\":\"" + e + "\"}";
            }
        }
        boolean file = answer instanceof byte[];
        byte[] out = file ? (byte[]) answer : ((String) answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                picture ? "image/png" : file ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A picture's placeholder: a PNG of one solid colour, which follows from the path, so that pictures differ. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[120 * 120];
        Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, 120, 120, pixels, 0, 120);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
