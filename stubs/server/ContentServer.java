// Stands in for the app's content server (sounds, emoji packs, frames, emoji talk data, trending videos),
// which cannot be had. It answers the paths of com.master.timewarp.api.ApiService on loopback:
// GET /P answers the JSON of P.json under its folder (stubs/server: api/ and file-api/), with "{base}" set
// to this server's address and its leading '#' lines dropped, or else the file P itself (files/, wcdata/:
// placeholders made for it: one-shape PNGs, 1.5 s tones, 1 s single-colour videos).
// Start: java -cp target/classes server.ContentServer [port [folder]]   (defaults 8765, stubs/server)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ContentServer {
    private final HttpServer http;
    private final Path root;

    private ContentServer(HttpServer http, Path root) {
        this.http = http;
        this.root = root;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) serving the folder root. */
    public static ContentServer start(int port, File root) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer server = new ContentServer(http, root.toPath().toAbsolutePath().normalize());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** This server's address, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Path path = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            Path json = path.resolveSibling(path.getFileName() + ".json");
            if (!path.startsWith(root) || path.equals(root)) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else if (Files.isRegularFile(json)) {
                StringBuilder body = new StringBuilder();
                for (String line : Files.readAllLines(json, StandardCharsets.UTF_8)) {
                    if (!line.startsWith("#")) body.append(line.replace("{base}", url())).append('\n');
                }
                send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
            } else if (Files.isRegularFile(path) && !path.toString().endsWith(".java")) {
                String type = Files.probeContentType(path);
                send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(path));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        ContentServer server = start(port, new File(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("Content server on " + server.url());
    }
}
