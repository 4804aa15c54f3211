package example.counter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the download counter service that StarTVTip_First posts to (it can't be had here):
 * an HTTP server on loopback, reached as the client's proxy, that counts the posted packagename
 * values and answers {"success":1}, or {"success":0} without one.
 */
public class CounterServer {
    private final HttpServer server;
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    public CounterServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/localadservice/updatedownloadcount.php", this::updateDownloadCount);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public int getDownloads(String packageName) {
        return downloads.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void updateDownloadCount(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String packageName = null;
        for (String field : body.split("&")) {
            String[] nameAndValue = field.split("=", 2);
            if (nameAndValue.length == 2 && nameAndValue[0].equals("packagename")) {
                packageName = URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8);
            }
        }
        if (packageName != null) {
            downloads.merge(packageName, 1, Integer::sum);
        }
        byte[] answer = ("{\"success\":" + (packageName == null ? 0 : 1) + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
