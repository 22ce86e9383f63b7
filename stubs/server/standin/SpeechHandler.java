/*
 * Stand-in for the speech-recognition services (part of StandInServer): POST /speech/recognize
 * ?lang=<ISO code>&engine=<type> with an X-App-Key header and a 16 kHz mono 16-bit WAV body, as the
 * app's speech engines (com.mg.translation.speed) send each sentence. It recognises the audio with
 * Debian's pocketsphinx and its US English model (pocketsphinx_continuous), so it answers English
 * only; it replies {"code":0,"text":"..."} or {"code":<error>,"message":"..."}.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

class SpeechHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String key = exchange.getRequestHeaders().getFirst("X-App-Key");
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/speech/recognize")) {
            StandInServer.sendJson(exchange, 404, "{\"code\":404,\"message\":\"not found\"}");
        } else if (key == null || key.isEmpty()) {
            StandInServer.sendJson(exchange, 401, "{\"code\":401,\"message\":\"missing app key\"}");
        } else if (query == null || !("&" + query + "&").contains("&lang=en&")) {
            StandInServer.sendJson(exchange, 400, "{\"code\":1002,\"message\":\"language not supported\"}");
        } else {
            byte[] wav;
            try (InputStream in = exchange.getRequestBody()) {
                wav = in.readAllBytes();
            }
            try {
                String text = recognize(wav);
                StandInServer.sendJson(exchange, 200, "{\"code\":0,\"text\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
            } catch (IOException | InterruptedException e) {
                StandInServer.sendJson(exchange, 500, "{\"code\":500,\"message\":\"recognizer failed\"}");
            }
        }
    }

    private static String recognize(byte[] wav) throws IOException, InterruptedException {
        Path file = Files.createTempFile("speech", ".wav");
        try {
            Files.write(file, wav);
            Process process = new ProcessBuilder("pocketsphinx_continuous", "-infile", file.toString(), "-logfn", "/dev/null")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            process.getInputStream().transferTo(out);
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroyForcibly();
                throw new IOException("pocketsphinx failed");
            }
            return out.toString(StandardCharsets.UTF_8).trim().replaceAll("\\s+", " ");
        } finally {
            Files.deleteIfExists(file);
        }
    }
}
