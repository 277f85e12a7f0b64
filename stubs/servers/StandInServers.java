// Stand-in for the remote servers the app calls: the config server (advert.example/m/api/...), its
// policy pages (advert.policyhost.example/m/...), the ICP lookup (api.leafone.cn/api/icp), the
// acrostic poem search (www.gushiju.net/search/cangtoushi/...), the translation API
// (translate.api.example/translate) and a file host answering every other host (files.catalogue.example
// and the image hosts the code names) with a PNG, or the bundled clip for *.mp4. An HTTP server on
// 127.0.0.1:80 and an HTTPS server on 127.0.0.1:443 route by the Host header; answers are computed from
// the request and the data files (read on each request) in the directory given to start.
// stand-in.jks (password changeit) holds a certificate naming every host of src/test/resources/hosts:
//   keytool -genkeypair -keystore stand-in.jks -storetype JKS -storepass changeit -keypass changeit
//     -alias stand-in -keyalg RSA -validity 36500 -dname CN=stand-in -ext SAN=dns:<host>,dns:<host>,...
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServers {
    /** Where data files missing from the given directory are taken from (relative to the project root). */
    private static final File HOME = new File("stubs/servers");
    private static final String[] ICP = {"serviceName", "serviceLicence", "unitName", "updateRecordTime", "natureName"};
    private final File dir;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<HttpServer> servers = new ArrayList<>();

    private StandInServers(File dir) {
        this.dir = dir;
    }

    /**
     * Starts both servers. Data files (config.properties, icp.tsv, words.tsv, poem-words.txt, pages/,
     * clip.mp4, stand-in.jks) are read from dir, or from stubs/servers when dir lacks one.
     */
    public static StandInServers start(File dir) throws Exception {
        StandInServers s = new StandInServers(dir);
        char[] password = "changeit".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(s.file("stand-in.jks"), password), password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables now: made lazily once Robolectric has put Conscrypt first, they fail.
        ssl.createSSLEngine();
        // Listens where the hosts setting (-Djdk.net.hosts.file) points the app's hosts: 127.0.0.1.
        InetAddress address = InetAddress.getByName("advert.example");
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.servers.add(HttpServer.create(new InetSocketAddress(address, 80), 0));
        s.servers.add(https);
        for (HttpServer server : s.servers) {
            server.createContext("/", s::handle);
            server.setExecutor(s.pool);
            server.start();
        }
        return s;
    }

    public void stop() {
        for (HttpServer server : servers) server.stop(0);
        pool.shutdown();
    }

    /** Starts the servers with the data files of the directory given as argument (default stubs/servers). */
    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : HOME.getPath()));
        System.out.println("Stand-in servers listening on 127.0.0.1:80 and 127.0.0.1:443");
    }

    private File file(String name) {
        File f = new File(dir, name);
        return f.exists() ? f : new File(HOME, name);
    }

    /** The lines of a data file, without blank lines and # comments. */
    private List<String> lines(String name) throws IOException {
        return Files.readAllLines(file(name).toPath(), UTF_8).stream()
                .filter(l -> !l.isBlank() && !l.startsWith("#")).collect(Collectors.toList());
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = x.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            String query = x.getRequestURI().getRawQuery();
            // Query and url-encoded form body together; empty pairs (as in "type=6&&name=") are skipped.
            for (String pair : ((query == null ? "" : query) + "&" + new String(x.getRequestBody().readAllBytes(), UTF_8)).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
            switch (host) {
                case "advert.example":
                    config(x, path, p);
                    break;
                case "advert.policyhost.example":
                    File page = file("pages/" + path.substring(path.lastIndexOf('/') + 1));
                    if (page.isFile()) send(x, 200, "text/html; charset=utf-8", Files.readAllBytes(page.toPath()));
                    else send(x, 404, "text/plain", "not found".getBytes(UTF_8));
                    break;
                case "api.leafone.cn":
                    icp(x, p.get("name"));
                    break;
                case "www.gushiju.net":
                    poems(x, path.split("/"));
                    break;
                case "translate.api.example":
                    translate(x, p.getOrDefault("q", ""), p.get("from"), p.get("to"));
                    break;
                default:
                    file(x, path);
            }
        } catch (Exception e) {
            send(x, 500, "text/plain", e.toString().getBytes(UTF_8));
        } finally {
            x.close();
        }
    }

    private void config(HttpExchange x, String path, Map<String, String> p) throws IOException {
        Properties c = new Properties();
        try (Reader in = Files.newBufferedReader(file("config.properties").toPath(), UTF_8)) {
            c.load(in);
        }
        if (path.endsWith("/api/queryConfigByKey")) {
            String k = p.get("key") + "/";
            StringBuilder obj = new StringBuilder();
            boolean known = false;
            for (String name : new TreeSet<>(c.stringPropertyNames())) {
                if (!name.startsWith(k)) continue;
                known = true;
                if (name.startsWith(k + "obj/")) {
                    obj.append(obj.length() == 0 ? "{" : ",").append(q(name.substring(k.length() + 4))).append(':').append(q(c.getProperty(name)));
                }
            }
            json(x, known ? "{\"code\":200,\"msg\":\"ok\",\"closeAd\":" + c.getProperty(k + "closeAd", "0")
                    + ",\"vacation\":" + c.getProperty(k + "vacation", "0") + (obj.length() > 0 ? ",\"obj\":" + obj + "}" : "") + "}"
                    : "{\"code\":0,\"msg\":\"no config for this key\",\"closeAd\":0,\"vacation\":0}");
        } else if (path.endsWith("/api/getPolicyInfo")) {
            String u = "policy/" + p.get("umengid");
            String page = c.getProperty(u + "/" + p.get("channelId"), c.getProperty(u));
            json(x, page == null ? "{\"code\":0,\"msg\":\"no policy for this app\"}" : "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"pageUrl\":" + q(page) + "}}");
        } else {
            send(x, 404, "text/plain", "not found".getBytes(UTF_8));
        }
    }

    /** The record whose serviceName, serviceLicence or unitName equals name, or a not-found answer. */
    private void icp(HttpExchange x, String name) throws IOException {
        for (String line : lines("icp.tsv")) {
            String[] f = line.split("\t");
            if (Arrays.asList(f[0], f[1], f[2]).contains(name)) {
                StringBuilder b = new StringBuilder("{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":[{");
                for (int i = 0; i < ICP.length; i++) b.append(i > 0 ? "," : "").append(q(ICP[i])).append(':').append(q(f[i]));
                json(x, b.append("}]}}").toString());
                return;
            }
        }
        json(x, "{\"code\":404,\"msg\":" + q("no ICP record for " + name) + "}");
    }

    /**
     * /search/cangtoushi/text/length/type/model/new: rows of poems with one line per character of
     * text, that character first (type 1) or last (other types), the rest filled with words picked
     * from poem-words.txt by a generator seeded from the request.
     */
    private void poems(HttpExchange x, String[] s) throws IOException {
        if (s.length < 7 || !"cangtoushi".equals(s[2])) {
            send(x, 404, "text/plain", "not found".getBytes(UTF_8));
            return;
        }
        String text = s[3];
        int length = Integer.parseInt(s[4]);
        String[] words = String.join(" ", lines("poem-words.txt")).trim().split("\\s+");
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(text) + "</title></head><body>");
        int[] chars = text.codePoints().toArray();
        for (int row = 0; row < 4; row++) {
            h.append("<div class=\"row\">");
            Random random = new Random(Objects.hash(text, s[5], s[6], row) * 0x9E3779B97F4A7C15L);
            for (int i = 0; i < chars.length; i++) {
                StringBuilder fill = new StringBuilder();
                while (fill.length() < length - 1) fill.append(words[random.nextInt(words.length)]);
                String c = esc(new String(chars, i, 1)), f = fill.substring(0, length - 1);
                h.append("<p>").append("1".equals(s[5]) ? c + f : f + c).append(i % 2 == 0 ? "，" : "。").append("</p>");
            }
            h.append("</div>");
        }
        send(x, 200, "text/html; charset=utf-8", h.append("</body></html>").toString().getBytes(UTF_8));
    }

    /** Translates word by word with words.tsv; "auto" takes the language that matches most of the text. */
    private void translate(HttpExchange x, String text, String from, String to) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : lines("words.tsv")) rows.add(line.split("\t"));
        List<String> languages = Arrays.asList(rows.remove(0));
        int f = languages.indexOf(from), t = languages.indexOf(to);
        if (t < 0 || f < 0 && !"auto".equals(from)) {
            send(x, 400, "application/json; charset=utf-8", ("{\"error\":" + q("不支持的语言: " + from + " → " + to) + "}").getBytes(UTF_8));
            return;
        }
        if (f < 0) {
            int best = -1;
            for (int i = 0; i < languages.size(); i++) {
                int[] hits = {0};
                translate(text, rows, i, t, false, hits);
                if (hits[0] > best) {
                    best = hits[0];
                    f = i;
                }
            }
        }
        json(x, "{\"result\":" + q(translate(text, rows, f, t, !"zh".equals(to) && !"jp".equals(to), new int[1])) + ",\"from\":" + q(languages.get(f)) + ",\"to\":" + q(to) + "}");
    }

    /**
     * Replaces the longest known word at each place; hits counts the characters matched. spaced:
     * the target separates words with spaces (Chinese and Japanese do not).
     */
    private static String translate(String s, List<String[]> rows, int f, int t, boolean spaced, int[] hits) {
        StringBuilder out = new StringBuilder();
        boolean last = false;
        for (int i = 0; i < s.length(); ) {
            String[] best = null;
            int length = 0;
            for (String[] r : rows) {
                String w = r.length > Math.max(f, t) ? r[f] : "";
                int l = w.length();
                if (l > length && s.regionMatches(true, i, w, 0, l) && !(latin(w.charAt(0)) && i > 0 && latin(s.charAt(i - 1)))
                        && !(latin(w.charAt(l - 1)) && i + l < s.length() && latin(s.charAt(i + l)))) {
                    best = r;
                    length = l;
                }
            }
            if (best == null) {
                char c = s.charAt(i++);
                if (spaced || !last || !Character.isWhitespace(c)) {
                    out.append(c);
                    last = false;
                }
                continue;
            }
            if (spaced && out.length() > 0 && Character.isLetterOrDigit(out.charAt(out.length() - 1)) && Character.isLetterOrDigit(best[t].charAt(0))) {
                out.append(' ');
            }
            out.append(best[t]);
            hits[0] += length;
            i += length;
            last = true;
        }
        return out.toString();
    }

    /** A letter of a script that separates words with spaces. */
    private static boolean latin(char c) {
        return Character.isLetterOrDigit(c) && c < 0x2E80;
    }

    /** *.mp4 answers clip.mp4 (honouring a Range header), anything else a PNG coloured by the path. */
    private void file(HttpExchange x, String path) throws IOException {
        if (path.endsWith(".mp4")) {
            byte[] b = Files.readAllBytes(file("clip.mp4").toPath());
            x.getResponseHeaders().set("Accept-Ranges", "bytes");
            Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(x.getRequestHeaders().getFirst("Range")));
            if (m.matches()) {
                int from = Integer.parseInt(m.group(1)), to = m.group(2).isEmpty() ? b.length - 1 : Math.min(Integer.parseInt(m.group(2)), b.length - 1);
                x.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
                send(x, 206, "video/mp4", Arrays.copyOfRange(b, from, to + 1));
            } else {
                send(x, 200, "video/mp4", b);
            }
            return;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(x, 200, "image/png", png.toByteArray());
    }

    private static void json(HttpExchange x, String body) throws IOException {
        send(x, 200, "application/json; charset=utf-8", body.getBytes(UTF_8));
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
    }

    /** A JSON string literal. */
    private static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
