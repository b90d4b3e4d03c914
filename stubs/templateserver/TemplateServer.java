// Stand-in for the template server: answers the app's pack-list request
// (GET api/get-api?action=get_templace_draw_anime&code=...) with the packs found in a data folder,
// and serves their images as app/data/thumb|download/<folder>/<prefix><i>.png from that folder.
// A pack is a folder download/<folder>/ (its thumbnails in thumb/<folder>/) holding
// <prefix><i>.png, i from 4 up; its name is the folder's name, an optional vip.txt lists its VIP
// indexes. Start it from the project's root:
//     java stubs/templateserver/TemplateServer.java [port, default 8787] [data folder, default stubs/templateserver/data]
package templateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TemplateServer {

    private static final Pattern IMAGE = Pattern.compile("(.*?)(\\d+)\\.png");
    private static final Pattern IMAGE_PATH =
            Pattern.compile("/app/data/(thumb|download)/([^/]+)/([^/]+\\.png)");

    private final HttpServer server;
    private final File dataDir;

    private TemplateServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Serves dataDir on 127.0.0.1:port (0 takes a free port: see {@link #port()}). */
    public static TemplateServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TemplateServer templateServer = new TemplateServer(http, dataDir);
        http.createContext("/", templateServer::handle);
        http.start();
        return templateServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        Matcher image = IMAGE_PATH.matcher(path);
        if (path.equals("/api/get-api") && query != null
                && Arrays.asList(query.split("&")).contains("action=get_templace_draw_anime")) {
            send(exchange, 200, "application/json", packList().getBytes(StandardCharsets.UTF_8));
        } else if (image.matches()) {
            File file = new File(new File(new File(dataDir, image.group(1)), image.group(2)), image.group(3));
            if (file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** {"items":[{"name","count","folder","filePrefix","vipIndexes"}]}, one per pack folder. */
    private String packList() throws IOException {
        List<String> items = new ArrayList<>();
        File[] folders = new File(dataDir, "download").listFiles(File::isDirectory);
        if (folders != null) {
            Arrays.sort(folders);
            for (File folder : folders) {
                String prefix = null;
                int count = 0;
                String[] names = folder.list();
                Arrays.sort(names);
                for (String name : names) {
                    Matcher m = IMAGE.matcher(name);
                    if (m.matches()) {
                        prefix = m.group(1);
                        count = Math.max(count, Integer.parseInt(m.group(2)));
                    }
                }
                if (prefix == null) {
                    continue;
                }
                TreeSet<Integer> vip = new TreeSet<>();
                File vipFile = new File(folder, "vip.txt");
                if (vipFile.isFile()) {
                    for (String index : Files.readString(vipFile.toPath()).trim().split("\\s+")) {
                        if (!index.isEmpty()) {
                            vip.add(Integer.parseInt(index));
                        }
                    }
                }
                items.add("{\"name\":" + quote(folder.getName()) + ",\"count\":" + count
                        + ",\"folder\":" + quote(folder.getName()) + ",\"filePrefix\":" + quote(prefix)
                        + ",\"vipIndexes\":" + vip.toString().replace(" ", "") + "}");
            }
        }
        return "{\"items\":[" + String.join(",", items) + "]}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/templateserver/data");
        TemplateServer templateServer = start(port, dataDir);
        System.out.println("Template server on http://127.0.0.1:" + templateServer.port() + "/ serving "
                + dataDir.getAbsolutePath());
    }
}
