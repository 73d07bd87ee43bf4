/*
 * Stand-in for the app's backend, not the real service: the main API (/api/...), the ad backend
 * (/Browser/AppApi/...), web pages (/page/...), time sources (/time/...) and files (/files/...), on
 * 127.0.0.1 only. Answers come from the data files in stubs/server/data and from a small store of
 * users, orders, feedback and ad reports. Billing never completes: orders stay unpaid and no user
 * ever becomes VIP.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    private static final Object STORE_LOCK = new Object();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path data = Path.of(System.getProperty("backend.data", "stubs/server/data"));
    private final Properties settings = settings(data);
    private final Path store;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private BackendServer(int port) throws IOException {
        String dir = settings.getProperty("store.dir", "");
        store = Files.createDirectories(dir.isEmpty() ? Path.of(System.getProperty("java.io.tmpdir"), "backend-standin") : Path.of(dir));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        Path data = Path.of(System.getProperty("backend.data", "stubs/server/data"));
        BackendServer backend = start(Integer.parseInt(settings(data).getProperty("port", "8923")));
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/");
        Thread.currentThread().join();
    }

    /** server.properties from the data folder, each value overridden by a system property of its name. */
    private static Properties settings(Path data) {
        Properties p = new Properties();
        try (var in = Files.newBufferedReader(data.resolve("server.properties"), StandardCharsets.UTF_8)) {
            p.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String key : p.stringPropertyNames()) p.setProperty(key, System.getProperty(key, p.getProperty(key)).trim());
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String path = ex.getRequestURI().getPath();
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String host = "http://" + (hostHeader == null ? "127.0.0.1:" + port() : hostHeader);
            JsonObject answer = null;
            if (path.startsWith("/api/")) {
                JsonElement request = parse(body);
                answer = request != null && request.isJsonObject() ? api(path.substring(5), request.getAsJsonObject(), host) : error(400, "请求格式错误");
            } else if (path.startsWith("/Browser/AppApi/")) {
                answer = ad(path.substring(16), form(body), host);
            } else if (path.startsWith("/time/") && Arrays.asList(settings.getProperty("time.sources", "").split(",")).contains(path.substring(6))) {
                answer = new JsonObject();
                answer.addProperty("time", System.currentTimeMillis());
                answer.addProperty("source", path.substring(6));
            } else if (path.matches("/page/[a-z]+\\.html") && Files.isRegularFile(data.resolve("pages").resolve(path.substring(6)))) {
                String nickname = form(ex.getRequestURI().getRawQuery()).getOrDefault("nickname", "游客");
                String page = Files.readString(data.resolve("pages").resolve(path.substring(6))).replace("{nickname}", escapeHtml(nickname));
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.startsWith("/files/")) {
                Path base = data.resolve("files").toAbsolutePath().normalize();
                Path file = base.resolve(path.substring(7)).normalize();
                if (file.startsWith(base) && Files.isRegularFile(file)) {
                    send(ex, 200, contentType(file.toString()), Files.readAllBytes(file));
                    return;
                }
            }
            if (answer == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The main API; null for an unknown call. */
    private JsonObject api(String call, JsonObject req, String host) throws IOException {
        switch (call) {
            case "switch":
                return ok(new JsonPrimitive(false));
            case "resource": {
                JsonArray skins = new JsonArray();
                for (JsonElement e : dataFile("main.json", host).getAsJsonArray("resource")) {
                    JsonObject skin = e.getAsJsonObject();
                    if (num(skin, "type") == num(req, "type") && str(skin, "category").equals(str(req, "category"))) {
                        JsonObject out = new JsonObject();
                        out.addProperty("url", str(skin, "url"));
                        out.addProperty("isVip", num(skin, "isVip"));
                        skins.add(out);
                    }
                }
                return ok(skins);
            }
            case "resourceExt":
                return ok(dataFile("main.json", host).get("resourceExt"));
            case "weather":
                return weather(str(req, "city").trim(), host);
            case "audio": {
                JsonElement list = dataFile("main.json", host).getAsJsonObject("audio").get(String.valueOf(num(req, "id")));
                return ok(list == null ? new JsonArray() : list);
            }
            case "opinion": {
                if (str(req, "message").isBlank()) return error(400, "请填写反馈内容");
                JsonObject opinion = new JsonObject();
                for (String key : new String[]{"userId", "userName", "contact", "message"}) opinion.addProperty(key, str(req, key));
                append("opinions.jsonl", opinion);
                return ok(new JsonPrimitive("ok"));
            }
            case "user/login":
                return login(str(req, "type"), str(req, "openid").isEmpty() ? str(req, "code") : str(req, "openid"), host);
            case "user/info": {
                JsonObject user = loggedIn(req);
                return user == null ? error(401, "未登录") : ok(publicUser(user, host));
            }
            case "vip/list":
                return ok(dataFile("main.json", host).get("vipPlans"));
            case "vip/order":
                return order(req, host);
            default:
                return null;
        }
    }

    private JsonObject weather(String city, String host) throws IOException {
        if (city.endsWith("市")) city = city.substring(0, city.length() - 1);
        JsonElement found = city.isEmpty() ? null : dataFile("weather.json", host).get(city);
        if (found == null || !found.isJsonObject()) return error(404, "暂无该城市的天气");
        JsonObject weather = found.getAsJsonObject();
        weather.addProperty("city", city);
        LocalDate today = LocalDate.now();
        JsonArray daily = weather.getAsJsonArray("daily");
        for (int i = 0; i < daily.size(); i++) {
            daily.get(i).getAsJsonObject().addProperty("week", WEEK[today.plusDays(i).getDayOfWeek().getValue() - 1]);
        }
        return ok(weather);
    }

    private JsonObject login(String type, String openid, String host) throws IOException {
        if (!(type.equals("qq") || type.equals("wx")) || openid.isEmpty()) return error(400, "登录失败");
        synchronized (STORE_LOCK) {
            JsonArray users = readArray("users.json");
            JsonObject user = null;
            for (JsonElement e : users) {
                if (str(e.getAsJsonObject(), "type").equals(type) && str(e.getAsJsonObject(), "openid").equals(openid)) user = e.getAsJsonObject();
            }
            if (user == null) {
                String id = String.valueOf(10001 + users.size());
                user = new JsonObject();
                user.addProperty("type", type);
                user.addProperty("openid", openid);
                user.addProperty("userid", id);
                user.addProperty("userName", (type.equals("qq") ? "QQ用户" : "微信用户") + id.substring(id.length() - 4));
                user.addProperty("avatar", "{host}/files/avatar.png");
                user.addProperty("status", "1");
                user.addProperty("vipTime", "");
                user.addProperty("loginType", type.equals("qq") ? "QQ登录" : "微信登录");
                users.add(user);
            }
            user.addProperty("token", HexFormat.of().formatHex(randomBytes(16)));
            writeArray("users.json", users);
            return ok(publicUser(user, host));
        }
    }

    private JsonObject order(JsonObject req, String host) throws IOException {
        JsonObject user = loggedIn(req);
        if (user == null) return error(401, "请先登录");
        JsonObject plan = null;
        for (JsonElement e : dataFile("main.json", host).getAsJsonArray("vipPlans")) {
            if (num(e.getAsJsonObject(), "id") == num(req, "planId")) plan = e.getAsJsonObject();
        }
        if (plan == null) return error(404, "套餐不存在");
        int payType = num(req, "payType");
        if (payType != 1 && payType != 2) return error(400, "不支持的支付方式");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (1000 + RANDOM.nextInt(9000)));
        order.addProperty("planId", num(plan, "id"));
        order.addProperty("payType", payType);
        order.addProperty("price", str(plan, "disPrice"));
        order.addProperty("paid", false);
        synchronized (STORE_LOCK) {
            JsonArray orders = readArray("orders.json");
            JsonObject stored = order.deepCopy();
            stored.addProperty("userid", str(user, "userid"));
            stored.addProperty("time", LocalDateTime.now().toString());
            orders.add(stored);
            writeArray("orders.json", orders);
        }
        return ok(order);
    }

    /** The stored user whose id and token match the request's user_id and token, or null. */
    private JsonObject loggedIn(JsonObject req) throws IOException {
        String token = str(req, "token");
        if (token.isEmpty() || token.equals("0")) return null;
        synchronized (STORE_LOCK) {
            for (JsonElement e : readArray("users.json")) {
                JsonObject user = e.getAsJsonObject();
                if (str(user, "userid").equals(str(req, "user_id")) && str(user, "token").equals(token)) return user;
            }
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject user, String host) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"userid", "token", "userName", "avatar", "status", "vipTime", "loginType"}) {
            out.addProperty(key, str(user, key).replace("{host}", host));
        }
        return out;
    }

    /** The ad backend; null for an unknown method. */
    private JsonObject ad(String method, Map<String, String> form, String host) throws IOException {
        if (method.equals("PostInfoView")) {
            JsonObject report = new JsonObject();
            JsonElement json = parse(form.getOrDefault("data", ""));
            report.add("data", json != null ? json : new JsonPrimitive(form.getOrDefault("data", "")));
            append("adstats.jsonl", report);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return answer;
        }
        if (!Arrays.asList("GetAppSet", "GetAllAdList", "GetInfoView").contains(method)) return null;
        JsonObject req = decrypt(form.getOrDefault("APIDATA", ""));
        if (req == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("msg", "bad request");
            answer.add("data", JsonNull.INSTANCE);
            return answer;
        }
        JsonElement result = JsonNull.INSTANCE;
        if (method.equals("GetAppSet")) {
            result = dataFile("ads.json", host).get("appSet");
        } else if (method.equals("GetAllAdList")) {
            String location = str(req, "f_Location");
            JsonArray slots = new JsonArray();
            for (JsonElement e : dataFile("ads.json", host).getAsJsonArray("adList")) {
                if (location.isEmpty() || str(e.getAsJsonObject(), "advert_location").equals(location)) slots.add(e);
            }
            result = slots;
        } else {
            JsonObject report = new JsonObject();
            report.addProperty("f_AdID", str(req, "f_AdID"));
            report.addProperty("f_HitType", num(req, "f_HitType"));
            report.addProperty("f_HttpCode", str(req, "f_HttpCode"));
            append("adstats.jsonl", report);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("msg", "");
        answer.add("data", result);
        return answer;
    }

    /** APIDATA: Base64 of AES/CBC/PKCS5Padding with key MD5(aes.password) and IV MD5(aes.secret); null if it isn't a JSON object. */
    private JsonObject decrypt(String apiData) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(md5.digest(settings.getProperty("aes.password").getBytes(StandardCharsets.UTF_8)), "AES"),
                    new IvParameterSpec(md5.digest(settings.getProperty("aes.secret").getBytes(StandardCharsets.UTF_8))));
            JsonElement json = parse(new String(cipher.doFinal(Base64.getMimeDecoder().decode(apiData)), StandardCharsets.UTF_8));
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** A data file as JSON, each {host} replaced by the request's http://Host. */
    private JsonObject dataFile(String name, String host) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name)).replace("{host}", host)).getAsJsonObject();
    }

    private JsonArray readArray(String name) throws IOException {
        Path file = store.resolve(name);
        return Files.exists(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonArray() : new JsonArray();
    }

    private void writeArray(String name, JsonArray array) throws IOException {
        Files.writeString(store.resolve(name), GSON.toJson(array));
    }

    /** Appends one JSON line, stamped with the time, to a store file. */
    private void append(String name, JsonObject line) throws IOException {
        line.addProperty("time", LocalDateTime.now().toString());
        synchronized (STORE_LOCK) {
            Files.writeString(store.resolve(name), GSON.toJson(line) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** A number sent as a number or as text; -1 when absent or not a number. */
    private static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A url-encoded form or query string; a space in a value is read back as the '+' of Base64. */
    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.put(key, key.equals("APIDATA") ? value.replace(' ', '+') : value);
        }
        return fields;
    }

    private static String escapeHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".wav")) return "audio/wav";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
