/*
 * Stand-in for TikTok's sign-in service (part of StandInServer): the authorization page, the
 * token exchange with PKCE and the user-info call, for one account on this machine. The page
 * approves at once and answers on the redirect URI with a code; a code is good for one exchange,
 * and only with the verifier whose SHA-256 was sent as code_challenge.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class TiktokHandler implements HttpHandler {
    static final String OPEN_ID = "tt-open-1001";
    static final String UNION_ID = "tt-union-1001";
    static final String DISPLAY_NAME = "TikTok Tester";

    private final Map<String, String> challengeByCode = new ConcurrentHashMap<>();
    private final Map<String, String> openIdByToken = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/v2/auth/authorize")) {
            authorize(exchange);
        } else if (path.startsWith("/v2/oauth/token")) {
            token(exchange);
        } else if (path.startsWith("/v2/user/info")) {
            userInfo(exchange);
        } else {
            StandInServer.sendJson(exchange, 404, "{\"error\":\"not_found\"}");
        }
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServer.parseForm(exchange.getRequestURI().getRawQuery());
        String redirect = query.get("redirect_uri");
        // No sign-in page is shown and neither client_key nor scope is checked, while TikTok first
        // asks the user to log in and approve.
        if (redirect == null || !"S256".equals(query.get("code_challenge_method")) || query.get("code_challenge") == null) {
            StandInServer.sendJson(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        String code = UUID.randomUUID().toString();
        challengeByCode.put(code, query.get("code_challenge"));
        String state = query.get("state") == null ? "" : "&state=" + query.get("state");
        exchange.getResponseHeaders().set("Location", redirect + "?code=" + code + "&scopes=user.info.basic" + state);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = StandInServer.parseForm(StandInServer.readBody(exchange));
        String challenge = form.get("code") == null ? null : challengeByCode.remove(form.get("code"));
        // client_key, client_secret and redirect_uri are not checked here, though TikTok's token
        // endpoint requires them.
        if (challenge == null || form.get("code_verifier") == null || !challenge.equals(s256(form.get("code_verifier")))
                || !"authorization_code".equals(form.get("grant_type"))) {
            StandInServer.sendJson(exchange, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"Authorization code is expired or invalid.\"}");
            return;
        }
        String token = "act." + UUID.randomUUID();
        // The token never expires here, despite the 86400 seconds reported; TikTok's tokens do
        // expire.
        openIdByToken.put(token, OPEN_ID);
        StandInServer.sendJson(exchange, 200, "{\"access_token\":\"" + token + "\",\"expires_in\":86400,\"open_id\":\""
                + OPEN_ID + "\",\"scope\":\"user.info.basic\",\"token_type\":\"Bearer\"}");
    }

    private void userInfo(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String openId = auth == null || !auth.startsWith("Bearer ") ? null : openIdByToken.get(auth.substring(7));
        if (openId == null) {
            StandInServer.sendJson(exchange, 401, "{\"data\":{},\"error\":{\"code\":\"access_token_invalid\",\"message\":\"The access token is invalid.\"}}");
            return;
        }
        String avatar = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/v2/avatar/" + openId + ".png";
        // All four fields are always returned and any fields parameter is ignored, while TikTok's
        // user-info call needs that parameter to name what it returns.
        StandInServer.sendJson(exchange, 200, "{\"data\":{\"user\":{\"open_id\":\"" + openId + "\",\"union_id\":\"" + UNION_ID
                + "\",\"avatar_url\":\"" + avatar + "\",\"display_name\":\"" + DISPLAY_NAME + "\"}},\"error\":{\"code\":\"ok\",\"message\":\"\"}}");
    }

    private static String s256(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
