// Stand-in for the app maker's force-update server: a small HTTP server on this machine that
// answers GET /force_update?package_name=P&version=V with the JSON the app reads
// (status, message, is_need_to_update), judged against its own setting: the package it serves
// and the latest version of that package. Run it with
//   java -cp target/classes updateserver.UpdateServer PORT PACKAGE LATEST_VERSION
package updateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UpdateServer {
    private final HttpServer server;

    public UpdateServer(int port, String packageName, double latestVersion) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/force_update", exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String body;
            if (!packageName.equals(query.get("package_name"))) {
                body = "{\"status\":false,\"message\":\"unknown package\",\"is_need_to_update\":false}";
            } else {
                double version = Double.parseDouble(query.getOrDefault("version", "0"));
                boolean update = version < latestVersion;
                body = "{\"status\":true,\"message\":\"" + (update ? "update available" : "up to date")
                        + "\",\"is_need_to_update\":" + update + "}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new UpdateServer(Integer.parseInt(args[0]), args[1], Double.parseDouble(args[2])).start();
        System.out.println("Update server on 127.0.0.1:" + args[0] + " for " + args[1] + ", latest version " + args[2]);
    }
}
