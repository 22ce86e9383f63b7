/*
 * Stand-in for the translation services the app's engines call (part of StandInServer): Baidu's
 * general translation API, Youdao's text API, MyMemory, Google's keyless web endpoint, Microsoft
 * Translator v3 and the v2 form of the RapidAPI translators. Each request is checked and answered
 * in that service's own form. The translating is done by Debian's apertium (packages apertium and
 * apertium-eng-spa), so English <-> Spanish is real and any other pair gets the service's error.
 * The services that need a key accept the accounts added with addAccount, or given to the JVM as
 * -Dstandin.accounts=key:secret,key2:secret2.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class TranslationHandler implements HttpHandler {
    private static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();

    static {
        String given = System.getProperty("standin.accounts", "");
        for (String account : given.split(",")) {
            String[] parts = account.split(":", 2);
            if (parts.length == 2) {
                addAccount(parts[0], parts[1]);
            }
        }
    }

    /** An account of the stand-in services: the key (or app id) and its secret. */
    public static void addAccount(String key, String secret) {
        ACCOUNTS.put(key, secret);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.parseForm(exchange.getRequestURI().getRawQuery());
        String body = StandInServer.readBody(exchange);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(StandInServer.parseForm(body));
        }
        switch (exchange.getRequestURI().getPath()) {
            case "/api/trans/vip/translate": baidu(exchange, params); break;
            case "/api": youdao(exchange, params); break;
            case "/get": memory(exchange, params); break;
            case "/translate_a/single": google(exchange, params); break;
            case "/translate": microsoft(exchange, params, body); break;
            case "/language/translate/v2": rapid(exchange, params); break;
            default: StandInServer.sendJson(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    private void baidu(HttpExchange ex, Map<String, String> p) throws IOException {
        String q = p.getOrDefault("q", "");
        String secret = ACCOUNTS.get(p.getOrDefault("appid", ""));
        JsonObject reply = new JsonObject();
        if (secret == null) {
            error(reply, "error_code", "52003", "error_msg", "UNAUTHORIZED USER");
        } else if (!hex("MD5", p.get("appid") + q + p.get("salt") + secret).equals(p.get("sign"))) {
            error(reply, "error_code", "54001", "error_msg", "Invalid Sign");
        } else {
            String dst = apertium(p.get("from"), p.get("to"), q);
            if (dst == null) {
                error(reply, "error_code", "58001", "error_msg", "INVALID_TO_PARAM");
            } else {
                reply.addProperty("from", p.get("from"));
                reply.addProperty("to", p.get("to"));
                // One result item holds the whole text, newlines included, while Baidu's API
                // returns one item per line of q.
                JsonObject item = new JsonObject();
                item.addProperty("src", q);
                item.addProperty("dst", dst);
                JsonArray result = new JsonArray();
                result.add(item);
                reply.add("trans_result", result);
            }
        }
        StandInServer.sendJson(ex, 200, reply.toString());
    }

    private void youdao(HttpExchange ex, Map<String, String> p) throws IOException {
        String q = p.getOrDefault("q", "");
        String secret = ACCOUNTS.get(p.getOrDefault("appKey", ""));
        String input = q.length() > 20 ? q.substring(0, 10) + q.length() + q.substring(q.length() - 10) : q;
        JsonObject reply = new JsonObject();
        String dst = null;
        if (secret == null) {
            reply.addProperty("errorCode", "108");
        } else if (!hex("SHA-256", p.get("appKey") + input + p.get("salt") + p.get("curtime") + secret).equals(p.get("sign"))) {
            reply.addProperty("errorCode", "202");
        } else if ((dst = apertium(p.get("from"), p.get("to"), q)) == null) {
            reply.addProperty("errorCode", "102");
        } else {
            reply.addProperty("errorCode", "0");
            reply.addProperty("query", q);
            JsonArray translation = new JsonArray();
            translation.add(dst);
            reply.add("translation", translation);
            reply.addProperty("l", p.get("from") + "2" + p.get("to"));
        }
        StandInServer.sendJson(ex, 200, reply.toString());
    }

    private void memory(HttpExchange ex, Map<String, String> p) throws IOException {
        String[] pair = p.getOrDefault("langpair", "").split("\\|", 2);
        String dst = pair.length == 2 ? apertium(pair[0], pair[1], p.getOrDefault("q", "")) : null;
        JsonObject data = new JsonObject();
        JsonObject reply = new JsonObject();
        reply.add("responseData", data);
        if (dst == null) {
            reply.addProperty("responseStatus", 403);
            reply.addProperty("responseDetails", "LANGPAIR " + p.get("langpair") + " IS NOT AVAILABLE");
        } else {
            data.addProperty("translatedText", dst);
            reply.addProperty("responseStatus", 200);
            reply.addProperty("responseDetails", "");
        }
        StandInServer.sendJson(ex, 200, reply.toString());
    }

    private void google(HttpExchange ex, Map<String, String> p) throws IOException {
        String q = p.getOrDefault("q", "");
        String dst = apertium(p.get("sl"), p.get("tl"), q);
        if (dst == null) {
            StandInServer.send(ex, 400, "text/plain", "Bad Request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // A single sentence entry holds the whole text, where Google's endpoint gives one entry
        // per sentence.
        JsonArray sentence = new JsonArray();
        sentence.add(dst);
        sentence.add(q);
        JsonArray sentences = new JsonArray();
        sentences.add(sentence);
        JsonArray reply = new JsonArray();
        reply.add(sentences);
        reply.add((String) null);
        reply.add(p.get("sl"));
        StandInServer.sendJson(ex, 200, reply.toString());
    }

    private void microsoft(HttpExchange ex, Map<String, String> p, String body) throws IOException {
        // api-version is not checked here, though Translator v3 requires api-version=3.0.
        if (!ACCOUNTS.containsKey(String.valueOf(ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key")))) {
            StandInServer.sendJson(ex, 401, "{\"error\":{\"code\":401000,\"message\":\"The request is not authorized because credentials are missing or invalid.\"}}");
            return;
        }
        // Only the first item of the body's array is translated, while Microsoft Translator
        // translates every item and returns one result for each.
        String text = JsonParser.parseString(body).getAsJsonArray().get(0).getAsJsonObject().get("Text").getAsString();
        String dst = apertium(p.getOrDefault("from", "auto"), p.get("to"), text);
        if (dst == null) {
            StandInServer.sendJson(ex, 400, "{\"error\":{\"code\":400036,\"message\":\"The target language is not valid.\"}}");
            return;
        }
        JsonObject translation = new JsonObject();
        translation.addProperty("text", dst);
        translation.addProperty("to", p.get("to"));
        JsonArray translations = new JsonArray();
        translations.add(translation);
        JsonObject item = new JsonObject();
        item.add("translations", translations);
        JsonArray reply = new JsonArray();
        reply.add(item);
        StandInServer.sendJson(ex, 200, reply.toString());
    }

    private void rapid(HttpExchange ex, Map<String, String> p) throws IOException {
        if (!ACCOUNTS.containsKey(String.valueOf(ex.getRequestHeaders().getFirst("X-RapidAPI-Key")))) {
            StandInServer.sendJson(ex, 403, "{\"message\":\"You are not subscribed to this API.\"}");
            return;
        }
        String dst = apertium(p.getOrDefault("source", "auto"), p.get("target"), p.getOrDefault("q", ""));
        if (dst == null) {
            StandInServer.sendJson(ex, 400, "{\"message\":\"Invalid language pair\"}");
            return;
        }
        JsonObject translation = new JsonObject();
        translation.addProperty("translatedText", dst);
        JsonArray translations = new JsonArray();
        translations.add(translation);
        JsonObject data = new JsonObject();
        data.add("translations", translations);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        StandInServer.sendJson(ex, 200, reply.toString());
    }

    private static void error(JsonObject reply, String codeName, String code, String msgName, String msg) {
        reply.addProperty(codeName, code);
        reply.addProperty(msgName, msg);
    }

    /**
     * The text translated by apertium, or null when it has no mode for the pair. apertium has
     * eng-spa and spa-eng only, so a detected ("auto") source is the other one of those two.
     */
    static String apertium(String from, String to, String text) throws IOException {
        // The real services detect the source from the text, but here auto is read as the other of
        // English and Spanish by the target alone: auto to es becomes en to es, and auto to fr
        // becomes es to fr, which has no mode and gives null.
        String source = "auto".equals(from) ? ("es".equals(to) ? "en" : "es") : from;
        String mode;
        if ("en".equals(source) && ("es".equals(to) || "spa".equals(to))) {
            mode = "eng-spa";
        } else if (("es".equals(source) || "spa".equals(source)) && "en".equals(to)) {
            mode = "spa-eng";
        } else {
            return null;
        }
        Process process = new ProcessBuilder("apertium", "-u", mode).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stdout = process.getInputStream()) {
            stdout.transferTo(out);
        }
        try {
            if (!process.waitFor(30, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroy();
                throw new IOException("apertium " + mode + " failed");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return out.toString(StandardCharsets.UTF_8).trim();
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
