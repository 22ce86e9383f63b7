/*
 * Stand-in for the servers this app talks to that can't be had here (LeanCloud's REST API, the
 * translation services, the speech recognition service, TikTok's sign-in). One small HTTP server
 * on loopback; each area adds its handler under its own path in start(). The app reads the
 * address from the string resource server_url. Run: StandInServer [port] (default 18765).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final int DEFAULT_PORT = 18765;

    private final HttpServer server;
    /** The LeanCloud storage, so a test or the launcher can put the rows the app reads. */
    public final LeanCloudHandler leanCloud;

    private StandInServer(HttpServer server, LeanCloudHandler leanCloud) {
        this.server = server;
        this.leanCloud = leanCloud;
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer server = bind(port);
        server.setExecutor(Executors.newCachedThreadPool());
        LeanCloudHandler leanCloud = new LeanCloudHandler();
        server.createContext("/1.1/", leanCloud);
        server.createContext("/", new TranslationHandler());
        server.createContext("/speech/", new SpeechHandler());
        server.createContext("/v2/", new TiktokHandler());
        server.start();
        return new StandInServer(server, leanCloud);
    }

    /** Binds the port, waiting up to a minute while another run on this machine still holds it. */
    private static HttpServer bind(int port) throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException e) {
                if (attempt >= 120) {
                    throw e;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("stand-in server on 127.0.0.1:" + port);
    }

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /** A query string or form body as names and values, decoded; empty for null or "". */
    static Map<String, String> parseForm(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
