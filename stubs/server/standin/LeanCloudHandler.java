/*
 * Stand-in for LeanCloud's REST storage API (part of StandInServer), for the calls the app makes:
 * query a class (where with equality and $gte, limit), create an object, update one (plain values
 * and Increment/Decrement operations), with a conditional update (where) that answers error 305
 * when the object does not match, and fetchWhenSave. Objects are kept in memory.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LeanCloudHandler implements HttpHandler {
    private static final String PREFIX = "/1.1/classes/";
    private final Map<String, Map<String, JsonObject>> classes = new HashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // No X-LC-Id or key header is checked here, while LeanCloud refuses a request that lacks
        // them.
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StandInServer.parseForm(exchange.getRequestURI().getRawQuery());
        if (!path.startsWith(PREFIX)) {
            StandInServer.sendJson(exchange, 404, error(404, "not found"));
            return;
        }
        String[] parts = path.substring(PREFIX.length()).split("/");
        String className = parts[0];
        String objectId = parts.length > 1 ? parts[1] : null;
        String method = exchange.getRequestMethod();
        String body = StandInServer.readBody(exchange);
        synchronized (this) {
            if ("GET".equals(method) && objectId == null) {
                StandInServer.sendJson(exchange, 200, find(className, query));
            } else if ("POST".equals(method) && objectId == null) {
                StandInServer.sendJson(exchange, 201, create(className, JsonParser.parseString(body).getAsJsonObject()).toString());
            } else if ("PUT".equals(method) && objectId != null) {
                update(exchange, className, objectId, JsonParser.parseString(body).getAsJsonObject(), query);
            } else if ("GET".equals(method)) {
                JsonObject object = objects(className).get(objectId);
                StandInServer.sendJson(exchange, object == null ? 404 : 200, object == null ? error(101, "Object not found.") : object.toString());
            } else {
                // Deleting an object is not supported and gets 405, though LeanCloud's API allows
                // it with DELETE.
                StandInServer.sendJson(exchange, 405, error(107, "unsupported " + method));
            }
        }
    }

    /** Stores an object of the class as a client's create would, and returns its id. */
    public synchronized String put(String className, JsonObject fields) {
        return create(className, fields).get("objectId").getAsString();
    }

    private Map<String, JsonObject> objects(String className) {
        return classes.computeIfAbsent(className, k -> new LinkedHashMap<>());
    }

    private String find(String className, Map<String, String> query) {
        JsonObject where = query.containsKey("where") ? JsonParser.parseString(query.get("where")).getAsJsonObject() : new JsonObject();
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 100;
        List<JsonElement> results = new ArrayList<>();
        for (JsonObject object : objects(className).values()) {
            if (results.size() < limit && matches(object, where)) {
                results.add(object);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", new Gson().toJsonTree(results));
        return answer.toString();
    }

    private JsonObject create(String className, JsonObject fields) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        String now = Instant.now().toString();
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            object.add(field.getKey(), apply(null, field.getValue()));
        }
        object.addProperty("objectId", id);
        object.addProperty("createdAt", now);
        object.addProperty("updatedAt", now);
        objects(className).put(id, object);
        JsonObject answer = new JsonObject();
        answer.addProperty("objectId", id);
        answer.addProperty("createdAt", now);
        return answer;
    }

    private void update(HttpExchange exchange, String className, String objectId, JsonObject fields,
                        Map<String, String> query) throws IOException {
        JsonObject object = objects(className).get(objectId);
        if (object == null) {
            StandInServer.sendJson(exchange, 404, error(101, "Object not found."));
            return;
        }
        if (query.containsKey("where") && !matches(object, JsonParser.parseString(query.get("where")).getAsJsonObject())) {
            StandInServer.sendJson(exchange, 400, error(305, "No effect on updating/deleting a document."));
            return;
        }
        JsonObject changed = new JsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            JsonElement value = apply(object.get(field.getKey()), field.getValue());
            object.add(field.getKey(), value);
            changed.add(field.getKey(), value);
        }
        String now = Instant.now().toString();
        object.addProperty("updatedAt", now);
        JsonObject answer = "true".equals(query.get("fetchWhenSave")) ? object.deepCopy() : changed;
        answer.addProperty("objectId", objectId);
        answer.addProperty("updatedAt", now);
        StandInServer.sendJson(exchange, 200, answer.toString());
    }

    /** The new value of a field: a plain value, or the result of an Increment/Decrement operation. */
    private static JsonElement apply(JsonElement current, JsonElement value) {
        if (value.isJsonObject() && value.getAsJsonObject().has("__op")) {
            JsonObject op = value.getAsJsonObject();
            String name = op.get("__op").getAsString();
            double amount = op.has("amount") ? op.get("amount").getAsDouble() : 1;
            double base = current == null || current.isJsonNull() ? 0 : current.getAsDouble();
            if ("Increment".equals(name)) {
                return number(base + amount);
            } else if ("Decrement".equals(name)) {
                return number(base - amount);
            } else if ("Delete".equals(name)) {
                // A Delete operation leaves the field as JSON null here, whereas LeanCloud removes
                // the field from the object.
                return com.google.gson.JsonNull.INSTANCE;
            }
        }
        // Other operations such as Add, AddUnique or Remove are stored as the operation object
        // itself, unlike LeanCloud, which applies them to the field.
        return value;
    }

    private static JsonElement number(double value) {
        return value == Math.rint(value) ? new com.google.gson.JsonPrimitive((long) value) : new com.google.gson.JsonPrimitive(value);
    }

    private static boolean matches(JsonObject object, JsonObject where) {
        for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
            JsonElement actual = object.get(condition.getKey());
            JsonElement expected = condition.getValue();
            if (expected.isJsonObject()) {
                for (Map.Entry<String, JsonElement> op : expected.getAsJsonObject().entrySet()) {
                    if (actual == null || actual.isJsonNull() || !compare(actual, op.getKey(), op.getValue())) {
                        return false;
                    }
                }
            } else if (actual == null || !actual.equals(expected)
                    && !(actual.isJsonPrimitive() && expected.isJsonPrimitive()
                    && actual.getAsJsonPrimitive().isNumber() && expected.getAsJsonPrimitive().isNumber()
                    && actual.getAsDouble() == expected.getAsDouble())) {
                return false;
            }
        }
        return true;
    }

    private static boolean compare(JsonElement actual, String op, JsonElement bound) {
        switch (op) {
            case "$gte": return actual.getAsDouble() >= bound.getAsDouble();
            case "$gt": return actual.getAsDouble() > bound.getAsDouble();
            case "$lte": return actual.getAsDouble() <= bound.getAsDouble();
            case "$lt": return actual.getAsDouble() < bound.getAsDouble();
            case "$ne": return !actual.equals(bound);
            // Any other operator, such as $in or $exists, matches no object here, though LeanCloud
            // supports them.
            default: return false;
        }
    }

    private static String error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("error", message);
        return error.toString();
    }
}
