// Stand-in for the app's backend at www.eventsapp.example/quark/. A GET serves the file at the
// request's path from stubs/backend/data (404 when there is none); a POST to any path is recorded,
// printed and answered 200. The app reaches it through the JVM's http.proxyHost/http.proxyPort.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    static final File DATA = new File("stubs/backend/data");
    /** The last form body posted to each path. */
    public final Map<String, String> posted = new ConcurrentHashMap<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = "OK".getBytes("UTF-8");
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            String form = new String(readAll(exchange.getRequestBody()), "UTF-8");
            posted.put(path, form);
            System.out.println("Backend stand-in: POST " + path + " " + form);
        } else {
            File file = new File(DATA, path);
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                status = 404;
                body = "Not found".getBytes("UTF-8");
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in listening on localhost:" + server.port());
    }
}
