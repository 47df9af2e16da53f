// Stand-in for paste.ee (stubs/, see README): the part of its v1 API that the mod calls, on 127.0.0.1,
// pastes kept in memory.
package paste;

import com.google.common.io.ByteStreams;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PasteServer {
    private final Map<String, JsonObject> pastes = new ConcurrentHashMap<>();
    private final HttpServer server;

    public PasteServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/pastes", this::api);
        server.createContext("/p/", this::view);
        server.start();
    }

    /** The address to set as the mod's api_url. */
    public String api() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/pastes";
    }

    public JsonObject paste(String id) {
        return pastes.get(id);
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("POST") && path.equals("/v1/pastes")) {
            JsonObject paste = new JsonObject();
            try {
                JsonObject sent = new JsonParser().parse(new String(ByteStreams.toByteArray(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
                // Ids count up from 1, where paste.ee hands out short random ids.
                paste.addProperty("id", Integer.toString(pastes.size() + 1));
                paste.add("description", sent.get("description"));
                // Sections are stored as sent; paste.ee's stored paste also carries views, a
                // creation time, and section ids and sizes.
                paste.add("sections", sent.get("sections").getAsJsonArray());
            } catch (RuntimeException e) {
                error(exchange, 400, "Invalid JSON: " + e.getMessage());
                return;
            }
            String id = paste.get("id").getAsString();
            pastes.put(id, paste);
            // The token is only printed, never checked; paste.ee refuses a request without a valid
            // application key.
            System.out.println("[paste] paste " + id + " stored, token " + exchange.getRequestHeaders().getFirst("X-Auth-Token"));
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("link", api().replace("/v1/pastes", "/p/") + id);
            answer.addProperty("success", true);
            send(exchange, 200, answer.toString());
        } else if (exchange.getRequestMethod().equals("GET") && pastes.containsKey(path.replace("/v1/pastes/", ""))) {
            JsonObject answer = new JsonObject();
            answer.add("paste", pastes.get(path.replace("/v1/pastes/", "")));
            answer.addProperty("success", true);
            send(exchange, 200, answer.toString());
        } else
            error(exchange, 404, "The paste could not be found.");
    }

    /** The paste's sections as text. */
    private void view(HttpExchange exchange) throws IOException {
        // Serves plain text, where paste.ee's /p/ page is an HTML page.
        JsonObject paste = pastes.get(exchange.getRequestURI().getPath().substring(3));
        if (paste == null) {
            send(exchange, 404, "The paste could not be found.");
            return;
        }
        StringBuilder text = new StringBuilder(paste.get("description").getAsString() + "\n");
        for (JsonElement section : paste.get("sections").getAsJsonArray())
            text.append("\n== ").append(section.getAsJsonObject().get("name").getAsString()).append(" ==\n")
                .append(section.getAsJsonObject().get("contents").getAsString()).append("\n");
        send(exchange, 200, text.toString());
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject(), answer = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        answer.addProperty("success", false);
        answer.add("errors", errors);
        send(exchange, code, answer.toString());
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
