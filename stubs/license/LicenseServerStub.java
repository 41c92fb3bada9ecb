/*
 * STAND-IN for the app's licence server, which can't be had here. It is not the real server: it
 * ALWAYS REFUSES. Whatever it is asked, it answers 200 with the JSON shape the app reads through
 * parseEntitlement (app/messagetemplate/AppHelpers.kt): an array with one object,
 *   [{"allowed": false, "plan": null, "expires_at": null, "reason": "not_registered"}]
 * It holds no keys and knows no devices.
 *
 * Run it on this machine (loopback only):   java stubs/license/LicenseServerStub.java [port]
 * (port 8787 by default, the one the app's setting license_server_url points at). Tests start it
 * in-process with start(0) and point the app's setting at its port.
 */
package license;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LicenseServerStub {
    public static final String REFUSAL =
            "[{\"allowed\": false, \"plan\": null, \"expires_at\": null, \"reason\": \"not_registered\"}]";

    private LicenseServerStub() {
    }

    /** Starts the stand-in on the loopback address; port 0 picks a free one (see getAddress()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                body.readAllBytes();
            }
            byte[] answer = REFUSAL.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("licence server stand-in (always refuses) on http://"
                + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/");
    }
}
