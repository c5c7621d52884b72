// Stand-in for the review channel's REST service (a Telegram-style bot "sendMessage" endpoint),
// written for this project because the real service cannot be reached from here. It listens on
// this machine at the address of the app's review_service_url setting (res/values/settings.xml),
// takes the form the app posts (TelegramRestService.sendMessage: fields "text" and "parse_mode"),
// keeps each text in memory and prints it, and answers as the bot API does: 200 with
// {"ok":true,"result":{...}}, or 400 "message text is empty" for an empty text.
// Run it on its own with: java -cp <classes> telegram.ReviewServer [port]   (default 8089)
package telegram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReviewServer {
    /** The texts received, in order. */
    public final List<String> messages = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ReviewServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ReviewServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Only POST is served; the bot API also takes GET. Any path ending in /sendMessage is
        // accepted, with no bot token check.
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().endsWith("/sendMessage")) {
            answer(exchange, 404, "{\"ok\":false,\"error_code\":404,\"description\":\"Not Found\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String text = "";
        // Only a form-encoded body is read, and chat_id and parse_mode are ignored; the bot API
        // also takes JSON, requires chat_id and rejects text its parse_mode cannot parse.
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("text")) {
                text = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        if (text.trim().isEmpty()) {
            answer(exchange, 400, "{\"ok\":false,\"error_code\":400,\"description\":\"Bad Request: message text is empty\"}");
            return;
        }
        messages.add(text);
        System.out.println("ReviewServer received:\n" + text);
        answer(exchange, 200, "{\"ok\":true,\"result\":{\"message_id\":" + messages.size() + ",\"date\":"
                + System.currentTimeMillis() / 1000 + ",\"text\":\"" + text.replace("\\", "\\\\")
                .replace("\"", "\\\"").replace("\n", "\\n") + "\"}}");
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new ReviewServer(port).start();
        System.out.println("ReviewServer listening on http://127.0.0.1:" + port + "/");
    }
}
