/*
 * Stand-in for the app's REST backend (every /api/... URL that Communicator calls): an HTTP server on
 * 127.0.0.1 with its state in memory: users by phone with their device tokens, OTPs (printed to the
 * log), reminders per user, caller messages, history, greetings and their placeholder images, payment
 * plans, the ad configuration, and prayer times by city computed with adhan from the shipped cities.tsv.
 * Run alone: java -cp <test-classes>:<adhan jar>:<gson jar> backend.BackendStandIn [port, default 8765].
 */
package backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.Prayer;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BackendStandIn {
    private static final Gson GSON = new Gson();
    private static final Prayer[] DAILY = {Prayer.FAJR, Prayer.DHUHR, Prayer.ASR, Prayer.MAGHRIB, Prayer.ISHA};
    private static final Prayer[] TIMINGS = {Prayer.FAJR, Prayer.SUNRISE, Prayer.DHUHR, Prayer.ASR, Prayer.MAGHRIB, Prayer.ISHA};
    private static final String[] EDITABLE = {"title", "description", "status", "start_time", "end_time", "alarm_time", "alarm_status", "cuttime", "days"};
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Random random = new Random();
    private final List<String[]> cities = new ArrayList<>();
    private final JsonArray messages = JsonParser.parseString(resource("messages.json")).getAsJsonArray();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> pendingOtps = new HashMap<>(), lastOtps = new HashMap<>();
    private int userSeq, reminderSeq = 100;

    private static class User {
        String id, phone, name = "", email = "", password = "", gender = "", city = "Indore", country = "India",
                tz = "", lang = "en", messageId = "1", token = "";
        final List<Map<String, String>> reminders = new ArrayList<>();
        final Map<String, Prayer> prayers = new HashMap<>();
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendStandIn(int port) throws IOException {
        for (String line : resource("cities.tsv").split("\n")) {
            String[] c = line.trim().split("\t");
            if (c.length >= 6 && c[3].matches("-?[0-9.]+")) cities.add(c);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String otp(String phone) {
        return lastOtps.get(phone);
    }

    /** The city and country kept for the user of this phone number, as "city, country". */
    public synchronized String place(String phone) {
        User u = byPhone(phone);
        return u == null ? null : u.city + ", " + u.country;
    }

    public static void main(String[] args) {
        BackendStandIn b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in on http://127.0.0.1:" + b.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int code = 200;
        byte[] out = new byte[0];
        if (path.startsWith("/images/")) {
            InputStream in = getClass().getResourceAsStream("images/" + path.substring(8));
            if (in == null) code = 404;
            else try (InputStream i = in) {
                out = i.readAllBytes();
                type = "image/png";
            }
        } else {
            Map<String, Object> reply;
            try {
                JsonObject body = body(ex);
                synchronized (this) {
                    reply = api(path, body, "http://127.0.0.1:" + port());
                }
            } catch (Fail f) {
                reply = map("status", f.status, "message", f.getMessage());
            } catch (RuntimeException e) {
                reply = map("status", 500, "message", String.valueOf(e));
            }
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + reply.get("status"));
            out = GSON.toJson(reply).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        JsonObject b = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            if (!b.has(p[0])) b.addProperty(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
        }
        return b;
    }

    private Map<String, Object> api(String path, JsonObject b, String base) {
        User u;
        switch (path) {
            case "/api/signup": {
                String phone = req(b, "phone");
                for (String k : new String[]{"fullName", "password"}) req(b, k);
                if (byPhone(phone) != null) throw new Fail(409, "Phone number already registered");
                u = newUser(phone, b);
                u.name = s(b, "fullName");
                u.email = s(b, "email");
                u.password = s(b, "password");
                u.gender = s(b, "gender");
                return ok("Signed up", userData(u));
            }
            case "/api/loginsignupotp":
                newOtp(req(b, "phone_number"));
                return ok("OTP sent", "");
            case "/api/loginsignup": {
                String otp = req(b, "otp"), phone = req(b, "phone_number");
                if (!otp.equals(pendingOtps.get(phone))) throw new Fail(401, "Invalid OTP");
                pendingOtps.remove(phone);
                u = byPhone(phone);
                if (u == null) u = newUser(phone, b);
                profile(u, b);
                return ok("Logged in", userData(u));
            }
            case "/api/forgotpassword": {
                String phone = req(b, "phone_number");
                if (byPhone(phone) == null) throw new Fail(404, "User not found");
                newOtp(phone);
                return ok("OTP sent", "");
            }
            case "/api/verifyOtp": {
                String otp = req(b, "otp");
                for (Map.Entry<String, String> e : pendingOtps.entrySet()) {
                    if (e.getValue().equals(otp) && (u = byPhone(e.getKey())) != null) {
                        pendingOtps.remove(e.getKey());
                        return ok("OTP verified", u.id);
                    }
                }
                throw new Fail(401, "Invalid OTP");
            }
            case "/api/changePassword":
                u = user(b);
                u.password = req(b, "password");
                return ok("Password changed", userData(u));
            case "/api/setlanguage":
                u = user(b);
                u.lang = req(b, "language").toLowerCase().startsWith("hi") ? "hi" : "en";
                return ok("Language updated", map("message", message(u.messageId, u.lang)));
            case "/api/updatetoken":
                u = user(b);
                profile(u, b);
                u.token = s(b, "device_id");
                return ok("Token updated", null);
            case "/api/configuration": {
                JsonArray a = JsonParser.parseString(resource("configuration.json")).getAsJsonArray();
                for (JsonElement e : a) {
                    for (JsonElement ad : e.getAsJsonObject().getAsJsonArray("localAdList")) {
                        JsonObject o = ad.getAsJsonObject();
                        for (String k : new String[]{"imageUrl", "localAdUrl"})
                            if (s(o, k).startsWith("/")) o.addProperty(k, base + s(o, k));
                    }
                }
                return ok("Configuration", a);
            }
            case "/api/greetings": {
                List<Object> cards = new ArrayList<>();
                for (String t : new String[]{"EID", "Ramdan", "Jumma", "other"})
                    for (int i = 1; i <= 2; i++)
                        cards.add(map("id", String.valueOf(cards.size() + 1), "type", t, "imageUrl", base + "/images/" + t.toLowerCase() + i + ".png"));
                return ok("Greetings", cards);
            }
            case "/api/payment": {
                List<Object> plans = new ArrayList<>();
                String[][] p = {{"51", "100"}, {"101", "250"}, {"251", "700"}, {"501", "1500"}};
                for (String[] plan : p) plans.add(map("amount", plan[0], "messageCount", plan[1], "status", "0"));
                return ok("Plans", plans);
            }
            case "/api/getReminder": {
                u = user(b);
                profile(u, b);
                if (!s(b, "title").isEmpty()) {
                    Map<String, String> r = reminder(u, s(b, "title"));
                    r.put("status", "1");
                    edit(r, b);
                    log(u, r, s(b, "end_time"));
                    return ok("Reminder added", null);
                }
                refreshTimes(u);
                List<Object> list = new ArrayList<>();
                for (Map<String, String> r : u.reminders)
                    if (!"1".equals(s(b, "exclude")) || u.prayers.containsKey(r.get("id"))) list.add(r);
                return ok("Reminders", list);
            }
            case "/api/reminderUpdate": {
                String id = s(b, "namaz_id").isEmpty() ? req(b, "id") : s(b, "namaz_id");
                u = owner(id, s(b, "user_id"));
                Map<String, String> r = find(u, id);
                edit(r, b);
                log(u, r, s(b, "end_time"));
                return ok("Reminder updated", null);
            }
            case "/api/reminderDelete": {
                String id = s(b, "namaz_id").isEmpty() ? req(b, "id") : s(b, "namaz_id");
                u = owner(id, s(b, "user_id"));
                u.reminders.remove(find(u, id));
                u.prayers.remove(id);
                refreshTimes(u);
                return ok("Reminder deleted", u.reminders);
            }
            case "/api/getReminderByCity": {
                String name = req(b, "city");
                String[] c = city(name, s(b, "country"));
                if (c == null) throw new Fail(404, "No prayer times for city " + name);
                PrayerTimes t = times(c, "Hanfi".equalsIgnoreCase(s(b, "namaz_type")));
                DateTimeFormatter f = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of(c[5]));
                List<Object> list = new ArrayList<>();
                for (Prayer p : TIMINGS) {
                    Map<String, String> r = blank(String.valueOf(list.size() + 1), title(p));
                    r.put("start_time", f.format(t.timeForPrayer(p).toInstant()));
                    list.add(r);
                }
                return ok(c[2] + ", " + c[0], list);
            }
            case "/api/messages": {
                u = users.get(s(b, "user_id"));
                List<Object> list = new ArrayList<>();
                for (JsonElement e : messages) {
                    String id = s(e.getAsJsonObject(), "id");
                    list.add(map("id", id, "message", message(id, u == null ? "en" : u.lang),
                            "status", u != null && id.equals(u.messageId) ? "1" : "0"));
                }
                return ok("Messages", list);
            }
            case "/api/setmessages": {
                u = user(b);
                String id = req(b, "message_id");
                if (message(id, "en") == null) throw new Fail(404, "Message not found");
                u.messageId = id;
                return ok("Message updated", null);
            }
            case "/api/history": {
                u = user(b);
                String date = s(b, "date");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> h : u.history)
                    if (((String) h.get("start_time")).startsWith(date)) list.add(h);
                return ok("History", list);
            }
            default:
                throw new Fail(404, "Unknown endpoint " + path);
        }
    }

    private User newUser(String phone, JsonObject b) {
        User u = new User();
        u.id = String.valueOf(++userSeq);
        u.phone = phone;
        profile(u, b);
        for (Prayer p : DAILY) {
            Map<String, String> r = reminder(u, title(p));
            r.put("description", title(p) + " prayer");
            u.prayers.put(r.get("id"), p);
        }
        users.put(u.id, u);
        return u;
    }

    private static void profile(User u, JsonObject b) {
        if (!s(b, "city").isEmpty()) u.city = s(b, "city");
        if (!s(b, "country").isEmpty()) u.country = s(b, "country");
        if (!s(b, "time_zone").isEmpty()) u.tz = s(b, "time_zone");
    }

    private Map<String, Object> userData(User u) {
        return map("id", u.id, "email", u.email, "phone", u.phone, "message", message(u.messageId, u.lang));
    }

    private void newOtp(String phone) {
        String otp = String.format("%04d", random.nextInt(10000));
        pendingOtps.put(phone, otp);
        lastOtps.put(phone, otp);
        System.out.println("OTP for " + phone + ": " + otp);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User user(JsonObject b) {
        User u = users.get(req(b, "user_id"));
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    private User owner(String id, String userId) {
        for (User u : users.values())
            if ((userId.isEmpty() || u.id.equals(userId)) && find(u, id) != null) return u;
        throw new Fail(404, "Reminder not found");
    }

    private static Map<String, String> find(User u, String id) {
        for (Map<String, String> r : u.reminders) if (r.get("id").equals(id)) return r;
        return null;
    }

    private Map<String, String> reminder(User u, String title) {
        Map<String, String> r = blank(String.valueOf(++reminderSeq), title);
        u.reminders.add(r);
        return r;
    }

    private static Map<String, String> blank(String id, String title) {
        Map<String, String> r = new LinkedHashMap<>();
        String[] kv = {"id", id, "title", title, "description", "", "status", "0", "start_time", "", "end_time", "",
                "alarm_time", "", "alarm_status", "0", "cuttime", "30", "days", "SUN,MON,TUE,WED,THU,FRI,SAT"};
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    private static void edit(Map<String, String> r, JsonObject b) {
        if (b.has("cuttime") && !s(b, "cuttime").matches("\\d+")) throw new Fail(400, "cuttime must be a number of minutes");
        for (String k : EDITABLE) if (b.has(k) && !b.get(k).isJsonNull()) r.put(k, s(b, k));
    }

    // Today's times of the user's daily prayers (city from login, else Indore), "HH:mm:ss" UTC; end = start + cut time.
    private void refreshTimes(User u) {
        String[] c = city(u.city, u.country);
        PrayerTimes t = times(c != null ? c : city("Indore", "India"), true);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneOffset.UTC);
        for (Map<String, String> r : u.reminders) {
            Prayer p = u.prayers.get(r.get("id"));
            if (p == null) continue;
            Date start = t.timeForPrayer(p);
            r.put("start_time", f.format(start.toInstant()));
            r.put("end_time", f.format(start.toInstant().plusSeconds(60L * Integer.parseInt(r.get("cuttime")))));
        }
    }

    // Appended on each add/update: when it happened (user's time zone) and the reminder's state.
    private static void log(User u, Map<String, String> r, String end) {
        ZoneId z;
        try {
            z = ZoneId.of(u.tz);
        } catch (RuntimeException e) {
            z = ZoneId.systemDefault();
        }
        LocalDateTime now = LocalDateTime.now(z);
        if (!end.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"))
            end = STAMP.format(now.plusMinutes(Long.parseLong(r.get("cuttime"))));
        u.history.add(map("start_time", STAMP.format(now), "end_time", end, "title", r.get("title"),
                "description", ("1".equals(r.get("status")) ? "Enabled" : "Disabled") + ", cut time " + r.get("cuttime") + " min"));
    }

    private String[] city(String name, String country) {
        String[] any = null;
        for (String[] c : cities) {
            if (!c[2].equalsIgnoreCase(name.trim())) continue;
            if (c[0].equalsIgnoreCase(country.trim())) return c;
            if (any == null) any = c;
        }
        return any;
    }

    private static PrayerTimes times(String[] c, boolean hanafi) {
        LocalDate d = LocalDate.now(ZoneId.of(c[5]));
        CalculationParameters p = method(c[0]).getParameters();
        p.madhab = hanafi ? Madhab.HANAFI : Madhab.SHAFI;
        return new PrayerTimes(new Coordinates(Double.parseDouble(c[3]), Double.parseDouble(c[4])),
                new DateComponents(d.getYear(), d.getMonthValue(), d.getDayOfMonth()), p);
    }

    private static CalculationMethod method(String country) {
        switch (country.toLowerCase()) {
            case "india": case "pakistan": case "bangladesh": return CalculationMethod.KARACHI;
            case "saudi arabia": return CalculationMethod.UMM_AL_QURA;
            case "united arab emirates": return CalculationMethod.DUBAI;
            default: return CalculationMethod.MUSLIM_WORLD_LEAGUE;
        }
    }

    private static String title(Prayer p) {
        return p.name().charAt(0) + p.name().substring(1).toLowerCase();
    }

    private String message(String id, String lang) {
        for (JsonElement e : messages)
            if (s(e.getAsJsonObject(), "id").equals(id)) return s(e.getAsJsonObject(), "hi".equals(lang) ? "hi" : "en");
        return null;
    }

    private static String s(JsonObject b, String k) {
        JsonElement e = b.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String req(JsonObject b, String k) {
        String v = s(b, k).trim();
        if (v.isEmpty()) throw new Fail(400, k + " is required");
        return v;
    }

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = map("status", 200, "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String resource(String name) {
        try (InputStream in = BackendStandIn.class.getResourceAsStream(name)) {
            return in == null ? "" : new String(in.readAllBytes(), UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
