// Stand-in for the app's own server and the outside services its jobs call (mail, SMS, Stripe, file hosts):
// the JDK's HttpServer on loopback, an in-memory H2 database, and one file that maps each Action to its SQL.
// The notify address stands in for the push service too: after storing its row, it hands the message on to the
// Firebase stand-in (FirebaseMessaging.deliver), which reaches the app's service when this device has the topic.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

public class StandInServer {
    private static final String[] PARTS = {"login", "registrazione", "principale", "concorsi", "profilo", "tesilibri",
            "azienda", "ricerca", "pagamento"};
    private static final Pattern PARAM = Pattern.compile(":(list:)?([A-Za-z_][A-Za-z0-9_]*)");
    private final Properties settings;
    private final Properties actions = new Properties();
    private final Connection db;
    private final HttpServer http;
    private final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    /** What the mail, SMS and notification stand-ins were sent, and every Action asked, in order (safe to read while the server adds). */
    public final List<String> mails = new CopyOnWriteArrayList<>();
    public final List<String> sms = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    /** The query of each request's address, as a server's or proxy's log would show it. */
    public final List<String> queries = new CopyOnWriteArrayList<>();
    public final List<String> checkoutSessions = new CopyOnWriteArrayList<>();
    private final Random random = new Random();

    /** A port above 0 takes the place of the settings' one. */
    public StandInServer(Path settingsFile, int port) throws Exception {
        settings = new Properties();
        try (InputStream in = Files.newInputStream(settingsFile)) {
            settings.load(in);
        }
        db = DriverManager.getConnection("jdbc:h2:mem:standin" + System.nanoTime() + ";MODE=MySQL;DATABASE_TO_LOWER=TRUE");
        runScript("schema.sql");
        runScript("seed.sql");
        loadActions("actions.properties");
        // each page's own tables, rows and Actions
        for (String part : PARTS) {
            if (StandInServer.class.getResource(part + ".sql") != null)
                runScript(part + ".sql");
            if (StandInServer.class.getResource(part + ".properties") != null)
                loadActions(part + ".properties");
        }
        URI api = URI.create(settings.getProperty("server_url"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port > 0 ? port : api.getPort()), 0);
        http.createContext("/", this::handle);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public Connection database() {
        return db;
    }

    private void loadActions(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            actions.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    private void runScript(String name) throws Exception {
        try (InputStream in = StandInServer.class.getResourceAsStream(name); Statement st = db.createStatement()) {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\\n"))
                if (!sql.trim().isEmpty())
                    st.execute(sql);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> uploads = new LinkedHashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            queries.add(String.valueOf(query));
            if (query != null)
                parseForm(query, params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            else if (type.startsWith("multipart/form-data"))
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, uploads);
            String path = ex.getRequestURI().getPath();
            if (params.containsKey("Action")) {
                byte[] answer = encode(action(params));
                if (path.endsWith("/notify"))
                    FirebaseMessaging.deliver(params.get("topic"), params.get("title"), params.get("messaggio"));
                reply(ex, 200, answer);
            }
            else if (path.endsWith("/send") && type.startsWith("application/json"))
                reply(ex, 200, mail(new String(body, StandardCharsets.UTF_8)));
            else if (path.endsWith("/checkout/sessions"))
                reply(ex, 200, checkout(params));
            else if (!uploads.isEmpty())
                reply(ex, 200, store(path, params, uploads));
            else if (path.endsWith("/mtsms"))
                reply(ex, 200, sms(params));
            else if (path.contains("/delete/"))
                reply(ex, 200, delete(path, params));
            else if (files.containsKey(fileKey(path)))
                reply(ex, 200, files.get(fileKey(path)));
            else if (StandInServer.class.getResource("files/" + fileKey(path)) != null) // the seed data's files
                reply(ex, 200, StandInServer.class.getResourceAsStream("files/" + fileKey(path)).readAllBytes());
            else
                reply(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] data) throws IOException {
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> uploads) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0)
                continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find())
                continue;
            if (file.find())
                uploads.put(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            else
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** Runs the SQL that the Action names, binding the request's values; answers the last query's rows. */
    JSONArray action(Map<String, String> params) throws Exception {
        requests.add(params);
        String sql = actions.getProperty(params.get("Action"));
        if (sql == null)
            throw new SQLException("no SQL for Action " + params.get("Action"));
        JSONArray rows = new JSONArray();
        for (String statement : sql.split(";;")) {
            List<Object> values = new ArrayList<>();
            StringBuffer jdbc = new StringBuffer();
            Matcher m = PARAM.matcher(statement);
            while (m.find()) {
                String value = params.get(m.group(2));
                if (m.group(1) != null) {
                    List<String> items = splitQuotedList(value);
                    values.addAll(items);
                    m.appendReplacement(jdbc, items.isEmpty() ? "NULL" : String.join(",", Collections.nCopies(items.size(), "?")));
                } else {
                    values.add(value);
                    m.appendReplacement(jdbc, "?");
                }
            }
            m.appendTail(jdbc);
            try (PreparedStatement ps = db.prepareStatement(jdbc.toString().trim())) {
                for (int i = 0; i < values.size(); i++)
                    ps.setObject(i + 1, values.get(i));
                if (ps.execute())
                    rows = rows(ps.getResultSet());
            }
        }
        return rows;
    }

    /** The app sends some lists as its own SQL text, 'A','B': these are split into values. */
    static List<String> splitQuotedList(String value) {
        List<String> items = new ArrayList<>();
        if (value == null)
            return items;
        Matcher m = Pattern.compile("'((?:[^']|'')*)'").matcher(value);
        while (m.find())
            items.add(m.group(1).replace("''", "'"));
        return items;
    }

    private static JSONArray rows(ResultSet rs) throws Exception {
        JSONArray rows = new JSONArray();
        ResultSetMetaData md = rs.getMetaData();
        while (rs.next()) {
            JSONObject row = new JSONObject();
            for (int c = 1; c <= md.getColumnCount(); c++) {
                Object v = rs.getObject(c);
                if (v instanceof java.sql.Date || v instanceof java.time.LocalDate)
                    v = v.toString();
                row.put(md.getColumnLabel(c).toLowerCase(), v == null ? JSONObject.NULL : v);
            }
            rows.put(row);
        }
        return rows;
    }

    /** The answer's encoding that starter._ad reverses: gzip, Base64, then filler cut in at the settings' places. */
    byte[] encode(JSONArray rows) throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
            gz.write(rows.toString().getBytes(StandardCharsets.UTF_8));
        }
        String b = Base64.getEncoder().encodeToString(zipped.toByteArray());
        int start = Integer.parseInt(settings.getProperty("decimo_1"));
        int end = Integer.parseInt(settings.getProperty("decimo_1a"));
        int tail = Integer.parseInt(settings.getProperty("primo_1"));
        int k = end - start;
        String s = filler(start) + b.substring(0, k) + filler(tail - end) + b.substring(k);
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private String filler(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++)
            sb.append((char) ('A' + random.nextInt(26)));
        return sb.toString();
    }

    private byte[] mail(String json) {
        // Every message is answered as sent: the JSON is only recorded and never parsed, so no
        // recipient, sender or key is checked, whereas a real mail API authenticates the call and
        // can refuse a bad message.
        mails.add(json);
        return "{\"Messages\":[{\"Status\":\"success\"}]}".getBytes(StandardCharsets.UTF_8);
    }

    private byte[] sms(Map<String, String> params) {
        // Every SMS is answered OK and kept only as the form's text; nothing is sent, and neither
        // the number nor any credential is checked, whereas a real SMS gateway can reject the
        // request.
        sms.add(params.toString());
        return "OK".getBytes(StandardCharsets.UTF_8);
    }

    /** A checkout session that stays unpaid: nothing here ever marks it paid. */
    private byte[] checkout(Map<String, String> params) throws Exception {
        // The session is built from nothing the request sent: line items, amounts and return
        // addresses are ignored and no secret key is checked, whereas Stripe validates these and
        // refuses a bad request.
        String id = "cs_test_" + Integer.toHexString(random.nextInt(Integer.MAX_VALUE));
        checkoutSessions.add(id);
        JSONObject session = new JSONObject().put("id", id).put("object", "checkout.session")
                .put("payment_status", "unpaid").put("status", "open")
                .put("url", settings.getProperty("server_url").replaceFirst("/[^/]*$", "") + "/pay/" + id);
        return session.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Keeps each upload in its cartella; the resize address also writes it, scaled to larghezza wide, into foto, the readers' folder. */
    private byte[] store(String path, Map<String, String> params, Map<String, byte[]> uploads) throws IOException {
        String folder = params.getOrDefault("cartella", "");
        for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
            String key = fileKey(folder + "/" + e.getKey()), copy = "foto/" + e.getKey();
            files.put(key, e.getValue());
            if (path.endsWith("/resize") && !key.equals(copy)) // an upload into foto itself stays as sent
                files.put(copy, scaled(e.getKey(), e.getValue(), Integer.parseInt(params.get("larghezza"))));
        }
        return "success".getBytes(StandardCharsets.UTF_8);
    }

    /** The picture scaled to this width, its height in proportion, in the format of its name's extension. */
    private static byte[] scaled(String name, byte[] data, int width) throws IOException {
        BufferedImage in = ImageIO.read(new ByteArrayInputStream(data));
        if (in == null)
            throw new IOException(name + " is not a picture");
        BufferedImage out = new BufferedImage(width, Math.max(1, in.getHeight() * width / in.getWidth()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(in, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, name.substring(name.lastIndexOf('.') + 1), bytes);
        return bytes.toByteArray();
    }

    /** The delete addresses (.../foto, .../pdf): the member's photo (and its scaled copy) or CV, named after its id and phone number. */
    private byte[] delete(String path, Map<String, String> params) {
        String name = params.get("id") + params.get("cell");
        files.remove(path.endsWith("/foto") ? "ssnappfoto/" + name + ".jpg" : "ssnappcurri/" + name + ".pdf");
        if (path.endsWith("/foto"))
            files.remove("foto/" + name + ".jpg");
        return "success".getBytes(StandardCharsets.UTF_8);
    }

    /** A stored file is found by its folder's last name and its own name, whatever host the app gave. */
    private static String fileKey(String path) {
        String[] parts = path.replaceAll("/+", "/").replaceAll("/$", "").split("/");
        return parts.length < 2 ? path : parts[parts.length - 2] + "/" + parts[parts.length - 1];
    }
}
