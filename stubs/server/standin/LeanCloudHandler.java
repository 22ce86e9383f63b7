/* Stand-in for LeanCloud's REST API (part of StandInServer): written in the build issue. */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class LeanCloudHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StandInServer.sendJson(exchange, 404, "{\"code\":101,\"error\":\"not found\"}");
    }
}
