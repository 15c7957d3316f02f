/*
 * BackendStandIn: a stand-in for the app's REST backend (a game's server), which can't be had here.
 *
 * It is a plain HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver, no other libraries). It holds
 * no state and no logic: every request is answered with a JSON body read from a file in a data
 * folder, chosen by HTTP method and path. It keeps a log of the requests it got.
 *
 * How a request finds its file (data folder = D):
 *   - The folder D/<METHOD>/ (GET, POST, PUT, DELETE, ...) holds the files for that method.
 *   - The path is split at "/"; empty segments are dropped, so "//api/v1/x" equals "/api/v1/x"
 *     (the app appends "/api/..." to a base URL that may already end in "/").
 *     A trailing ".json" on the last segment is dropped ("/config_version.json" -> config_version).
 *   - Every segment but the last names a folder, the last one a file "<segment>.json".
 *     A folder or file named "_" stands for any one segment (an id). A segment's own name wins over
 *     "_"; if a branch leads nowhere the next choice is tried.
 *     Examples: GET /api/v1/contest/fetch/entered -> D/GET/api/v1/contest/fetch/entered.json
 *               GET /api/v1/pick/c42             -> D/GET/api/v1/pick/c42.json, else D/GET/api/v1/pick/_.json
 *               DELETE /api/v1/league/member/L/U -> D/DELETE/api/v1/league/member/_/_.json
 *   - The query string is ignored, except that a file may be chosen by a query key: for a last
 *     segment s (its own name first, then "_"), "s@key=value.json" and then "s@key.json" (any value)
 *     are tried before "s.json". Example: GET /api/v1/leagueOfLeagues?eStatus=ENDED ->
 *     leagueOfLeagues@eStatus=ENDED.json if it exists, else leagueOfLeagues.json.
 *   - Only segments made of letters, digits, "-", "_" and "." (not "." or "..") are looked up by
 *     name; any other segment (an e-mail address, say) can only match "_".
 *
 * Status: 200, unless a file "<same name>.status" lies next to the chosen .json file; it holds the
 * status code as a number (e.g. 401). A route with no file gets 404 and the error body the app's
 * network/ErrorParser reads (ErrorResponse: message, code), plus status:
 *   {"message":"Not found","code":404,"status":false}
 *
 * Body: sent as the file holds it (Content-Type: application/json; charset=utf-8), except that the
 * text {{BASE_URL}} is replaced by this server's base URL (e.g. http://127.0.0.1:PORT/), so that
 * signed upload URLs in the data can point back at this server.
 *
 * Log (requests()): one entry per request in order received: "METHOD /path?query" (raw, as sent),
 * followed by " " and the request body when there is one (binary bodies as "<N bytes>").
 *
 * Manual use: java BackendStandIn.java [dataDir] [port]  (defaults: defaultData(), 8080).
 */
package com.app.perfectpicks.stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class BackendStandIn {

    static final String NOT_FOUND_BODY = "{\"message\":\"Not found\",\"code\":404,\"status\":false}";
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9._-]+");
    private static final String ANY = "_";

    private final Path dataDir;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    private PrintStream echo; // main() prints each request here

    public BackendStandIn(Path dataDir) {
        if (!Files.isDirectory(dataDir)) {
            throw new IllegalArgumentException("No data folder at " + dataDir.toAbsolutePath());
        }
        this.dataDir = dataDir;
    }

    /** The data folder in the project: stubs/backend/data under the working directory (the project root). */
    public static Path defaultData() {
        Path inProject = Path.of("stubs", "backend", "data");
        if (Files.isDirectory(inProject)) return inProject;
        Path here = Path.of("data"); // when run from stubs/backend itself
        return Files.isDirectory(here) ? here : inProject;
    }

    /** Binds 127.0.0.1 on a free port; returns the base URL, e.g. "http://127.0.0.1:PORT/". */
    public String start() {
        return start(0);
    }

    public synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind 127.0.0.1:" + port, e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.start();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** The requests received so far, oldest first. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            // The request target as sent. (URI.getRawPath() would read "//api/v1/x" as host "api"
            // plus path "/v1/x", so the string form is split by hand.)
            URI uri = exchange.getRequestURI();
            String target = uri.getScheme() != null ? uri.getRawPath()
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) : uri.toString();
            int q = target.indexOf('?');
            String rawPath = q < 0 ? target : target.substring(0, q);
            String rawQuery = q < 0 ? null : target.substring(q + 1);
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String line = method + " " + rawPath + (rawQuery == null ? "" : "?" + rawQuery);
            if (body.length > 0) line += " " + describe(body, exchange.getRequestHeaders().getFirst("Content-Type"));
            log.add(line);
            if (echo != null) echo.println(line);

            int status = 404;
            byte[] out = NOT_FOUND_BODY.getBytes(StandardCharsets.UTF_8);
            Path file = find(method, rawPath, rawQuery);
            if (file != null) {
                status = 200;
                Path sidecar = file.resolveSibling(strip(file.getFileName().toString()) + ".status");
                if (Files.isRegularFile(sidecar)) status = Integer.parseInt(Files.readString(sidecar).trim());
                String text = Files.readString(file, StandardCharsets.UTF_8).replace("{{BASE_URL}}", baseUrl);
                out = text.getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            boolean noBody = out.length == 0 || status == 204 || status == 304 || method.equals("HEAD");
            exchange.sendResponseHeaders(status, noBody ? -1 : out.length);
            if (!noBody) {
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            }
        } catch (RuntimeException | IOException e) {
            log.add("ERROR " + e);
            throw e;
        } finally {
            exchange.close();
        }
    }

    private static String describe(byte[] body, String contentType) {
        String type = contentType == null ? "" : contentType.toLowerCase();
        boolean text = type.isEmpty() || type.contains("json") || type.startsWith("text/")
                || type.contains("form-urlencoded") || type.contains("xml");
        return text ? new String(body, StandardCharsets.UTF_8) : "<" + body.length + " bytes>";
    }

    private static String strip(String fileName) {
        return fileName.endsWith(".json") ? fileName.substring(0, fileName.length() - 5) : fileName;
    }

    /** The data file answering this request, or null. */
    Path find(String method, String rawPath, String rawQuery) {
        if (!NAME.matcher(method).matches()) return null;
        List<String> segments = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) segments.add(decode(s));
        }
        if (segments.isEmpty()) return null;
        int last = segments.size() - 1;
        segments.set(last, strip(segments.get(last)));
        List<String[]> query = new ArrayList<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                query.add(new String[] {
                        decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1))});
            }
        }
        return find(dataDir.resolve(method), segments, 0, query);
    }

    private Path find(Path dir, List<String> segments, int i, List<String[]> query) {
        String segment = segments.get(i);
        List<String> names = new ArrayList<>();
        if (isName(segment)) names.add(segment);
        names.add(ANY);
        if (i < segments.size() - 1) {
            for (String name : names) {
                Path sub = dir.resolve(name);
                if (Files.isDirectory(sub)) {
                    Path found = find(sub, segments, i + 1, query);
                    if (found != null) return found;
                }
            }
            return null;
        }
        for (String name : names) {
            for (String[] kv : query) {
                if (isName(kv[0]) && isName(kv[1])) {
                    Path p = dir.resolve(name + "@" + kv[0] + "=" + kv[1] + ".json");
                    if (Files.isRegularFile(p)) return p;
                }
            }
            for (String[] kv : query) {
                if (isName(kv[0])) {
                    Path p = dir.resolve(name + "@" + kv[0] + ".json");
                    if (Files.isRegularFile(p)) return p;
                }
            }
            Path p = dir.resolve(name + ".json");
            if (Files.isRegularFile(p)) return p;
        }
        return null;
    }

    private static boolean isName(String s) {
        return NAME.matcher(s).matches() && !s.equals(".") && !s.equals("..");
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Starts the stand-in for manual use: [dataDir] [port]; prints each request; stops on Ctrl-C. */
    public static void main(String[] args) throws InterruptedException {
        Path data = args.length > 0 ? Path.of(args[0]) : defaultData();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        BackendStandIn standIn = new BackendStandIn(data);
        standIn.echo = System.out;
        String url = standIn.start(port);
        System.out.println("Backend stand-in serving " + data.toAbsolutePath() + " at " + url);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        Thread.currentThread().join();
    }
}
