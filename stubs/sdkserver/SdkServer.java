// Replacement for the SDK server that APIClient asks: answers
// GET /example_sdk/Web-services/Displayrecord.php?PackageName=...&DAId=... from sdk-data.json,
// chosen by the PackageName and DAId asked, and 404 for ones it doesn't have.
// Run: mvn -q compile exec:java -Dexec.mainClass=sdkserver.SdkServer -Dexec.args=8080
// then point the app's http.proxyHost/http.proxyPort at this machine and that port.
package sdkserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class SdkServer {
    public static final String PATH = "/example_sdk/Web-services/Displayrecord.php";
    public static final Path DATA = Paths.get("stubs", "sdkserver", "sdk-data.json");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, DATA);
        System.out.println("SDK server on port " + server.getAddress().getPort());
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path data) throws IOException {
        JsonObject records = new JsonParser().parse(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, records));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, JsonObject records) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonElement app = records.get(String.valueOf(query.get("PackageName")));
        JsonElement answer = PATH.equals(exchange.getRequestURI().getPath()) && app != null
                ? app.getAsJsonObject().get(String.valueOf(query.get("DAId"))) : null;
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
