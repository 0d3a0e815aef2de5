// Stand-in for the app's content server (the platform API that YLService, RedirectApiService and the
// legacy model.api.YLService reach over Retrofit: activation, layout, each tab's JSON, device register, ...).
// A small HTTP server on this machine (JDK com.sun.net.httpserver) that answers from JSON data files and
// keeps in memory what the app sends (POST/PUT/DELETE bodies, HEAD/GET requests alike).
//
// Data files (stubs/server-data by default, or the folder given to the constructor), one folder per app:
//   <activation code>/<request path>.json            answer to GET <request path>
//   <activation code>/<request path>@<query>.json    answer to GET <request path>?<query> (tried first)
//   <activation code>/<request path>.<method>.json   answer to another method, e.g. member_id.post.json
//   <activation code>/<request path>.redirect        answer 302 with the file's text as Location (HEAD, GET)
//   <activation code>/<request path>                 a file that is not JSON (an image, a PDF): answered to GET
//                                                    as it is, typed by its name (the asset host's page images)
// The app names itself by its activation code in the User-Agent ("<name>/<code>.<api version> (...)"),
// as the real server tells the apps apart, so an app whose code has no folder gets nothing.
// No file: 404 for GET and HEAD; other methods are kept and answered 204 (accepted, nothing to say).
// A POST to "/" is the analytics upload (the app posts there when its content server takes the analytics).
// Favorites are kept as the server keeps them: POST /api/favorite (form id=X) adds X, DELETE /api/favorite
// (id=X) takes it back (both answered 200), and GET /api/favorite answers {"X": true, ...}: the ids of
// <activation code>/api/favorite.json, if any, with the app's changes applied.
package li.yapp.stub.server;

import android.content.Context;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import li.yapp.sdk.R;

public final class ContentStandInServer {

    /** One request as the app sent it. */
    public static final class Received {
        public final String method;
        public final String path;
        /** Decoded query string, "" when none. */
        public final String query;
        /** Activation code read from the User-Agent, "" when none. */
        public final String appCode;
        public final Map<String, String> headers;
        public final String body;

        Received(String method, String path, String query, String appCode, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.appCode = appCode;
            this.headers = headers;
            this.body = body;
        }

        /** Value of one query parameter, null when absent. */
        public String queryParameter(String name) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                if (key.equals(name)) return eq < 0 ? "" : pair.substring(eq + 1);
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dataDir;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    /** Per app: favorite id -> true when the app added it, false when it took it back. */
    private final Map<String, Map<String, Boolean>> favoriteChanges = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public ContentStandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on the host and port the app reaches (R.string.api_host, R.integer.api_port), serving dataDir. */
    public static ContentStandInServer startFor(Context context, File dataDir) throws IOException {
        ContentStandInServer s = new ContentStandInServer(dataDir);
        s.start(context.getString(R.string.api_host), context.getResources().getInteger(R.integer.api_port));
        return s;
    }

    public synchronized void start(String host, int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "content-stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Everything the app sent, in order. */
    public List<Received> received() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }

    /** What the app sent with this method to this path (e.g. "POST", "/api/device/register"). */
    public List<Received> received(String method, String path) {
        List<Received> out = new ArrayList<>();
        for (Received r : received) {
            if (r.method.equalsIgnoreCase(method) && r.path.equals(path)) out.add(r);
        }
        return out;
    }

    public void clearReceived() {
        received.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            String query = rawQuery == null ? "" : URLDecoder.decode(rawQuery, "UTF-8");
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey(), String.join(", ", e.getValue()));
            }
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String appCode = appCode(exchange.getRequestHeaders().getFirst("User-Agent"));
            received.add(new Received(method, path, query, appCode, headers, body));

            File appDir = appCode.isEmpty() ? null : new File(dataDir, appCode);
            String relative = path.replaceFirst("^/+", "").replaceFirst("/+$", "");
            if (appDir == null || !appDir.isDirectory() || (relative.isEmpty() && (method.equals("GET") || method.equals("HEAD"))) || relative.contains("..")) {
                send(exchange, 404, null, method);
                return;
            }
            if (relative.equals("api/favorite")) {
                favorite(exchange, method, appCode, appDir, body);
                return;
            }
            File redirect = new File(appDir, relative + ".redirect");
            if ((method.equals("GET") || method.equals("HEAD")) && redirect.isFile()) {
                exchange.getResponseHeaders().add("Location",
                        new String(Files.readAllBytes(redirect.toPath()), StandardCharsets.UTF_8).trim());
                send(exchange, 302, null, method);
                return;
            }
            File answer = null;
            File asIs = relative.endsWith(".json") ? null : existing(new File(appDir, relative));
            if (asIs != null && (method.equals("GET") || method.equals("HEAD"))) {
                send(exchange, 200, asIs, method);
                return;
            }
            if (method.equals("GET") || method.equals("HEAD")) {
                if (!query.isEmpty()) answer = existing(new File(appDir, relative + "@" + query + ".json"));
                if (answer == null) answer = existing(new File(appDir, relative + ".json"));
                send(exchange, answer == null ? 404 : 200, answer, method);
            } else {
                answer = existing(new File(appDir, relative + "." + method.toLowerCase(Locale.ROOT) + ".json"));
                send(exchange, answer == null ? 204 : 200, answer, method);
            }
        } finally {
            exchange.close();
        }
    }

    /** GET answers the favorite ids; POST adds and DELETE takes back the form's id. */
    private void favorite(HttpExchange exchange, String method, String appCode, File appDir, String body)
            throws IOException {
        Map<String, Boolean> changes = favoriteChanges.computeIfAbsent(appCode, k -> new ConcurrentHashMap<>());
        if (method.equals("POST") || method.equals("DELETE")) {
            String id = null;
            for (String pair : body.split("&")) {
                if (pair.startsWith("id=")) id = URLDecoder.decode(pair.substring(3), "UTF-8");
            }
            if (id == null || id.isEmpty()) {
                send(exchange, 400, null, method);
                return;
            }
            changes.put(id, method.equals("POST"));
            send(exchange, 200, null, method);
            return;
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(exchange, 405, null, method);
            return;
        }
        Map<String, Boolean> ids = new LinkedHashMap<>();
        File file = existing(new File(appDir, "api/favorite.json"));
        if (file != null) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, com.google.gson.JsonElement> e
                    : com.google.gson.JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (e.getValue().getAsBoolean()) ids.put(e.getKey(), true);
            }
        }
        for (Map.Entry<String, Boolean> e : changes.entrySet()) {
            if (e.getValue()) ids.put(e.getKey(), true); else ids.remove(e.getKey());
        }
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        for (String id : ids.keySet()) json.addProperty(id, true);
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, method.equals("HEAD") ? -1 : bytes.length);
        if (!method.equals("HEAD")) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static File existing(File f) {
        return f.isFile() ? f : null;
    }

    /** "<name>/<code>.<api version> (Linux; ...)" -> code. */
    static String appCode(String userAgent) {
        if (userAgent == null) return "";
        int space = userAgent.indexOf(' ');
        String first = space < 0 ? userAgent : userAgent.substring(0, space);
        int slash = first.lastIndexOf('/');
        if (slash < 0) return "";
        String codeAndVersion = first.substring(slash + 1);
        int dot = codeAndVersion.lastIndexOf('.');
        return dot < 0 ? codeAndVersion : codeAndVersion.substring(0, dot);
    }

    private static void send(HttpExchange exchange, int code, File file, String method) throws IOException {
        byte[] bytes = file == null ? new byte[0] : Files.readAllBytes(file.toPath());
        if (file != null) exchange.getResponseHeaders().add("Content-Type", contentType(file.getName()));
        if (method.equals("HEAD") || code == 204 || bytes.length == 0) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** JSON for the data files; other files (images, PDFs) typed by their name. */
    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) >= 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
