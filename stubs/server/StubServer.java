// Stand-in for the app's backend server: a JDK HttpServer on loopback that answers the app's requests
// in JSON (Gson, the beans' own field names), computed from each request and its in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Endpoints come from areas: every class of this package that implements {@link Area} is made on
 * start and registers its endpoints with {@link #on}. Replies are {"code":0,"msg":..,"data":..}
 * ({@link #ok}) or an error code ({@link #fail}).
 */
public class StubServer {

    /** One part of the backend (users, tasks, ...): a class in this package with a no-argument constructor. */
    public interface Area {
        void register(StubServer server);
    }

    /** Computes the reply to a request; it is written as JSON. */
    public interface Endpoint {
        Object answer(Request request) throws Exception;
    }

    /** A request: method, path, query parameters, headers and JSON body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final JsonObject body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) {
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            com.google.gson.JsonElement json = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A field of the JSON body, else a query parameter, else "". */
        public String param(String name) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                return body.get(name).getAsString();
            }
            return query.getOrDefault(name, "");
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    public static final Gson GSON = new Gson();

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<Class<?>, Area> areas = new LinkedHashMap<>();
    /** One request at a time, so each answer sees the areas' state as the last one left it. */
    private final ExecutorService threads = Executors.newSingleThreadExecutor();
    private HttpServer http;

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", "success");
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    /** Registers the endpoint for a method ("GET", "POST") and path, e.g. "/user/v1/login". */
    public void on(String method, String path, Endpoint endpoint) {
        endpoints.put(method + " " + path, endpoint);
    }

    /** The running area of this type, for areas that read another's state. */
    public <A extends Area> A area(Class<A> type) {
        return type.cast(areas.get(type));
    }

    /** Starts on the given port of this machine's loopback (0 = a free port) and returns the port. */
    public int start(int port) throws Exception {
        File dir = new File(StubServer.class.getResource("StubServer.class").toURI()).getParentFile();
        String[] names = dir.list();
        Arrays.sort(names);
        for (String name : names) {
            Class<?> type = name.endsWith(".class") && !name.contains("$")
                    ? Class.forName("server." + name.substring(0, name.length() - 6)) : Object.class;
            if (Area.class.isAssignableFrom(type) && !type.isInterface()) {
                areas.put(type, (Area) type.getDeclaredConstructor().newInstance());
            }
        }
        areas.values().forEach(area -> area.register(this));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(threads);
        http.start();
        return http.getAddress().getPort();
    }

    /** The value of the app's server setting (ServerSetting) that points it here. */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        threads.shutdown();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object reply;
        int status = HttpURLConnection.HTTP_OK;
        try {
            Endpoint endpoint = endpoints.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (endpoint == null) {
                status = HttpURLConnection.HTTP_NOT_FOUND;
                reply = fail(404, "no endpoint " + exchange.getRequestURI().getPath());
            } else {
                reply = endpoint.answer(new Request(exchange));
            }
        } catch (Exception e) {
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            reply = fail(500, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until stopped: {@code server.StubServer [port]}. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("app.server=" + server.url());
    }
}
