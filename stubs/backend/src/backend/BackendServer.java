/*
 * Stands in for the app's REST backend (the car-sharing service behind BuildConfig.BASE_URL).
 * A small in-memory server on the JDK's HTTP server: it serves only the paths the app's Retrofit
 * endpoints (network/repository/endpoints, network/PostApi) call, with the JSON shapes of the app's
 * models, seeded from one data file (stubs/backend/seed.json) and computing every answer from the
 * requests and its state. It binds to the loopback address only.
 *
 * The card page behind addPaymentMethod stands in for a billing provider and always answers
 * unpaid: nothing here sets a user's "accounted" flag.
 */
package backend;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class BackendServer {

    /** Marks fields kept by the server but never sent to the app. */
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD) @interface Hide {}

    // ---- state records; field names are the app's wire keys unless marked @Hide ----
    static class Client { String id, secret; List<String> grants = new ArrayList<>(); }
    static class User {
        @Hide int userId; @Hide String password = "";
        boolean accounted;
        String address = "", birthdayDate = "", city = "", email = "", expirationDateIdCard = "", firstName = "",
                fiscalCode = "", lastName = "", numberIDCard = "", phoneNumber = "", referral = "",
                userRegistration = "IDCARD", whoRelease = "", zipCode = "", licenseNumber = "";
        boolean licenseItaly;
        String licenseImageFront = "", licenseImageBack = "", profileImage = "";
        @Hide String country = "", province = "";   // country name, province id
        @Hide String dateRegistration = ""; @Hide boolean validate, rejected;
    }
    static class Tok { int userId; String client; long expiresAt; Tok(int u, String c, long e) { userId = u; client = c; expiresAt = e; } }
    static class Point { double latitude, longitude; }
    static class Addr {
        int addressId; String addressName = "", addressText = ""; double longitude, latitude; boolean area;
        List<Point> points = new ArrayList<>(); String description = ""; @Hide int locationId;
    }
    static class Location {
        int locationId; String name = "", description = ""; double lat, lng; boolean active, roundTrip;
        String referral = ""; float deleteFee; boolean condominium;
    }
    static class Brand { int brandId; String brandName = "", description = "", imageUrl = "", type = ""; @Hide float tariffHour, tariffMinute; }
    static class Service { int serviceId; String name = "", description = "", servicePriceType = "FIXED"; int value; String image = ""; boolean checked; }
    static class RouteDef { int start, end, minutes, distance; float price; }
    static class Province { String provinceId, name; @Hide String country; }
    static class City { int cityId; String cityName; @Hide String provinceId; }
    static class Vehicle {
        String plateId, model = "", type = "ELECTRIC"; double lat, lng; String formattedAddress = "", imageUrl = "";
        int battery, fuelLevel; @Hide int brandId, stationId, locationId, fleetId;
    }
    static class Poi { int poiId; String name = "", description = ""; double latitude, longitude; }
    static class CouponDef { String code, couponName, type; float value; String dateLimit; boolean welcome; }
    static class UserCoupon { int userCouponId, userId; String code, dateCreation; boolean used; }
    static class Damage {
        int damageId; String creationDate, vehiclePosition, description = "", reservationStatus = "", repairDate;
        @Hide String plateId; @Hide int userId;
    }
    static class Payment { String paymentDate, description; boolean outcome; float amount; @Hide int userId; }
    static class Notification { int notificationId; String title, message, date; boolean unread = true; @Hide int userId; }
    static class ChatMessage { int messageId; String date, message; boolean read; String sender; @Hide int userId; }
    static class Device { int userId; String device_type, token_device; }
    static class Reservation {
        long reservationId; Location location; Brand brand; int fleetId; String fromDate, toDate, beginDate = "", endDate = "";
        Addr startAddress, endAddress; String status; float priceTime, priceKm, priceBonus;
        List<Service> services = new ArrayList<>(); String couponCode = "", sharingMode;
        String startAddressText = "", endAddressText = ""; int startFuel, endFuel;
        String messaggeNotification = ""; float deleteFee;
        @Hide int userId; @Hide String plateId; @Hide long fromMs, toMs, beginMs; @Hide int userCouponId; @Hide boolean damageAccepted;
    }
    static class Seed {
        List<Client> clients; List<User> users; List<Location> locations; List<Addr> stations, stops; List<RouteDef> routes;
        List<Brand> brands; List<Service> services; List<String> countries; List<Province> provinces; List<City> cities;
        List<Vehicle> vehicles; List<Poi> pois; List<CouponDef> coupons; List<UserCoupon> userCoupons; List<Damage> damages;
        List<Payment> payments; List<Notification> notifications; List<ChatMessage> messages; JsonObject contacts; JsonArray posts;
    }

    static final class ApiError extends RuntimeException {
        final int status; final String error; final String challenge;
        ApiError(int status, String error, String description) { this(status, error, description, null); }
        ApiError(int status, String error, String description, String challenge) {
            super(description); this.status = status; this.error = error; this.challenge = challenge;
        }
    }
    static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }
    /** One parsed request: path without surrounding slashes, query, form fields or JSON body, bearer token. */
    final class Req {
        final String method, path, base; final Map<String, String> query, form = new HashMap<>(); final JsonObject json;
        final String authorization;
        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            path = p;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = host == null ? baseUrl() : "http://" + host + "/";
            query = parseForm(ex.getRequestURI().getRawQuery());
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject j = null;
            if (ct.contains("x-www-form-urlencoded")) form.putAll(parseForm(text));
            else if (!text.isEmpty()) {
                try { JsonElement e = JsonParser.parseString(text); if (e.isJsonObject()) j = e.getAsJsonObject(); }
                catch (RuntimeException e) { throw new ApiError(400, "invalid_request", "Malformed JSON body"); }
                if (j == null) throw new ApiError(400, "invalid_request", "A JSON object is expected");
            }
            json = j;
        }
        /** A form field, or a JSON string field when the body is JSON; null when absent. */
        String f(String k) {
            if (form.containsKey(k)) return form.get(k);
            if (json != null && json.has(k) && !json.get(k).isJsonNull()) return json.get(k).getAsString();
            return null;
        }
        JsonObject body() { if (json == null) throw new ApiError(400, "invalid_request", "A JSON body is required"); return json; }
    }

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter IN = DateTimeFormatter.ofPattern("d/M/yyyy H:m");
    private static final long MIN = 60_000L, HOUR = 3_600_000L;
    private static final long FF_HOLD = 20 * MIN, EARLY_START = 15 * MIN, PAST_SLACK = 5 * MIN;
    private static final int GHOST_LIFETIME = 86_400;
    private static final List<String> POSITIONS =
            List.of("FRONT_RIGHT", "FRONT_LEFT", "CENTER_RIGHT", "CENTER_LEFT", "BOTTOM_RIGHT", "BOTTOM_LEFT", "OTHER");

    private final Gson seedGson = new Gson();
    private final Gson out = new GsonBuilder().disableHtmlEscaping().addSerializationExclusionStrategy(new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes f) { return f.getAnnotation(Hide.class) != null; }
        public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, Reply>> routes = new LinkedHashMap<>();
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService pool;
    private int tokenLifetime = 3600;

    // ---- in-memory state ----
    private final Map<String, Client> clients = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Tok> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Integer> resetTokens = new HashMap<>();
    private final Map<Integer, Location> locations = new LinkedHashMap<>();
    private final Map<Integer, Addr> stations = new LinkedHashMap<>(), stops = new LinkedHashMap<>();
    private final List<RouteDef> routeDefs;
    private final Map<Integer, Brand> brands = new LinkedHashMap<>();
    private final Map<Integer, Service> services = new LinkedHashMap<>();
    private final List<String> countries;
    private final List<Province> provinces;
    private final List<City> cities;
    private final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    private final List<Poi> pois;
    private final Map<String, CouponDef> coupons = new LinkedHashMap<>();
    private final List<UserCoupon> userCoupons;
    private final List<Damage> damages;
    private final List<Payment> payments;
    private final List<Notification> notifications;
    private final List<ChatMessage> messages;
    private final List<Device> devices = new ArrayList<>();
    private final List<Reservation> reservations = new ArrayList<>();
    private final Map<String, String> paySessions = new HashMap<>();   // session id -> state
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject contacts;
    private final JsonArray posts;
    private long nextId = 1000;

    public BackendServer(Path seedFile, int port) {
        this.requestedPort = port;
        Seed s;
        try { s = seedGson.fromJson(Files.readString(seedFile), Seed.class); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        s.clients.forEach(c -> clients.put(c.id, c));
        users.addAll(s.users);
        users.forEach(u -> u.accounted = false);   // only the billing provider could set it, and it answers unpaid
        s.locations.forEach(l -> locations.put(l.locationId, l));
        s.stations.forEach(a -> stations.put(a.addressId, a));
        s.stops.forEach(a -> stops.put(a.addressId, a));
        routeDefs = s.routes;
        s.brands.forEach(b -> brands.put(b.brandId, b));
        s.services.forEach(v -> services.put(v.serviceId, v));
        countries = s.countries; provinces = s.provinces; cities = s.cities;
        s.vehicles.forEach(v -> vehicles.put(v.plateId, v));
        pois = s.pois;
        s.coupons.forEach(c -> coupons.put(c.code, c));
        userCoupons = s.userCoupons; damages = s.damages; payments = s.payments;
        notifications = s.notifications; messages = s.messages; contacts = s.contacts; posts = s.posts;
        registerRoutes();
    }

    public void setTokenLifetimeSeconds(int s) { tokenLifetime = s; }

    public void start() {
        try { server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() { if (server != null) server.stop(0); if (pool != null) pool.shutdownNow(); }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public static void main(String[] args) {
        BackendServer s = new BackendServer(Paths.get("stubs/backend/seed.json"), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println(s.baseUrl());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String challenge = null;
        try {
            Req r = new Req(ex);
            synchronized (this) { reply = dispatch(r); }
        } catch (ApiError e) {
            reply = error(e.status, e.error, e.getMessage());
            challenge = e.challenge;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(400, "invalid_request", "Request could not be processed: " + e);
        }
        if (challenge != null) ex.getResponseHeaders().set("WWW-Authenticate", challenge);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply dispatch(Req r) {
        expireReservations();
        int slash = r.path.indexOf('/');
        String head = slash < 0 ? r.path : r.path.substring(0, slash), tail = slash < 0 ? "" : r.path.substring(slash + 1);
        if (!tail.isEmpty() && (head.equals("pay") || head.equals("files") || head.equals("reset"))) {
            Function<Req, Reply> h = routes.get(r.method + " " + head + "/*");
            if (h != null) return h.apply(r);
        }
        Function<Req, Reply> h = routes.get(r.method + " " + r.path);
        if (h != null) return h.apply(r);
        if (routes.keySet().stream().anyMatch(k -> k.endsWith(" " + r.path)))
            throw new ApiError(405, "method_not_allowed", r.method + " is not allowed on /" + r.path);
        throw new ApiError(404, "not_found", "No resource at /" + r.path);
    }

    private Reply json(Object o) {
        JsonElement e = o instanceof JsonElement ? (JsonElement) o : out.toJsonTree(o);
        return new Reply(200, "application/json; charset=utf-8", out.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String title, String body) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject message(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static long now() { return System.currentTimeMillis(); }
    private static String fmt(long ms) { return OUT.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE)); }
    private static long parseDate(String s, String what) {
        try { return LocalDateTime.parse(s.trim(), IN).atZone(ZONE).toInstant().toEpochMilli(); }
        catch (RuntimeException e) { throw new ApiError(400, "invalid_request", "Invalid " + what + ": " + s); }
    }

    // ---- authentication ----

    /** The caller's token: null for no token or an empty "Bearer "; 401 with a challenge for an unknown or expired one. */
    private Tok caller(Req r) {
        String a = r.authorization == null ? "" : r.authorization.trim();
        if (a.regionMatches(true, 0, "Bearer", 0, 6)) a = a.substring(6).trim();
        else if (!a.isEmpty()) throw new ApiError(401, "invalid_token", "Only Bearer tokens are accepted", "Bearer realm=\"besmart\", error=\"invalid_token\"");
        if (a.isEmpty()) return null;
        Tok t = accessTokens.get(a);
        if (t == null || t.expiresAt < now()) {
            throw new ApiError(401, "invalid_token", t == null ? "Invalid access token" : "Access token expired",
                    "Bearer realm=\"besmart\", error=\"invalid_token\"");
        }
        return t;
    }

    /** A user token is required. */
    private User user(Req r) {
        Tok t = caller(r);
        if (t == null) throw new ApiError(401, "unauthorized", "Full authentication is required to access this resource", "Bearer realm=\"besmart\"");
        if (t.userId == 0) throw new ApiError(403, "insufficient_scope", "This resource needs a signed-in user");
        return users.stream().filter(u -> u.userId == t.userId).findFirst()
                .orElseThrow(() -> new ApiError(401, "invalid_token", "Unknown user", "Bearer realm=\"besmart\", error=\"invalid_token\""));
    }

    /** A user, a ghost or no token; returns the user or null. */
    private User guest(Req r) {
        Tok t = caller(r);
        return t == null || t.userId == 0 ? null : users.stream().filter(u -> u.userId == t.userId).findFirst().orElse(null);
    }

    /** A user or ghost token is required (the api/oauth/** area). */
    private User userOrGhost(Req r) {
        Tok t = caller(r);
        if (t == null) throw new ApiError(401, "unauthorized", "Full authentication is required to access this resource", "Bearer realm=\"besmart\"");
        return guest(r);
    }

    private Client client(Req r, String grant) {
        Client c = clients.get(String.valueOf(r.f("client_id")));
        if (c == null || !c.secret.equals(r.f("client_secret"))) throw new ApiError(400, "invalid_client", "Bad client credentials");
        if (!c.grants.contains(grant)) throw new ApiError(400, "unauthorized_client", "Grant " + grant + " is not allowed for this client");
        return c;
    }

    private String issue(int userId, String clientId, int lifetime) {
        String t = newToken();
        accessTokens.put(t, new Tok(userId, clientId, now() + lifetime * 1000L));
        return t;
    }

    private Reply token(Req r) {
        String grant = String.valueOf(r.f("grant_type"));
        JsonObject o = new JsonObject();
        switch (grant) {
            case "password": {
                Client c = client(r, grant);
                String name = String.valueOf(r.f("username")).trim();
                User u = users.stream().filter(x -> x.email.equalsIgnoreCase(name)).findFirst().orElse(null);
                if (u == null || !u.password.equals(r.f("password"))) throw new ApiError(400, "invalid_grant", "Bad credentials");
                String refresh = newToken();
                refreshTokens.put(refresh, new Tok(u.userId, c.id, Long.MAX_VALUE));
                o.addProperty("access_token", issue(u.userId, c.id, tokenLifetime));
                o.addProperty("refresh_token", refresh);
                break;
            }
            case "refresh_token": {
                String refresh = String.valueOf(r.f("refresh_token"));
                Tok rt = refreshTokens.get(refresh);
                if (rt == null) throw new ApiError(400, "invalid_grant", "Invalid refresh token");
                // The refresh token stays valid (no rotation); it must have been issued to this client.
                if (!client(r, grant).id.equals(rt.client)) throw new ApiError(400, "invalid_client", "Bad client credentials");
                o.addProperty("access_token", issue(rt.userId, rt.client, tokenLifetime));
                o.addProperty("refresh_token", refresh);
                break;
            }
            case "client_credentials": {
                Client c = client(r, grant);
                o.addProperty("access_token", issue(0, c.id, GHOST_LIFETIME));
                o.addProperty("token_Type", "Bearer");   // GhostUser's field name, read by reflective Moshi
                break;
            }
            default: throw new ApiError(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", grant.equals("client_credentials") ? GHOST_LIFETIME : tokenLifetime);
        o.addProperty("scope", grant.equals("client_credentials") ? "read" : "read write");
        o.addProperty("grantType", grant);
        return json(o);
    }

    // ---- lookups and JSON builders ----

    private String countryId(String name) {
        for (int i = 0; i < countries.size(); i++) if (countries.get(i).equalsIgnoreCase(name.trim())) return String.valueOf(i + 1);
        return null;
    }

    private JsonObject countryJson(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("countryId", id);
        o.addProperty("countryName", countries.get(Integer.parseInt(id) - 1));
        return o;
    }

    /** Provinces of a country: the seeded ones, or the whole country as its one province when none is seeded. */
    private List<Province> provincesOf(String countryId) {
        String name = countries.get(Integer.parseInt(countryId) - 1);
        List<Province> l = provinces.stream().filter(p -> p.country.equalsIgnoreCase(name)).collect(Collectors.toList());
        if (l.isEmpty()) { Province p = new Province(); p.provinceId = "C" + countryId; p.name = name; p.country = name; l.add(p); }
        return l;
    }

    private Province province(String countryId, String provinceId) {
        return provincesOf(countryId).stream().filter(p -> p.provinceId.equalsIgnoreCase(String.valueOf(provinceId).trim()))
                .findFirst().orElse(null);
    }

    private JsonObject userJson(User u) {
        JsonObject o = out.toJsonTree(u).getAsJsonObject();
        String cid = countryId(u.country);
        o.add("country", countryJson(cid));
        o.add("province", out.toJsonTree(province(cid, u.province)));
        return o;
    }

    private JsonObject licenseJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("dateRegistration", u.dateRegistration);
        o.addProperty("licenseImageBack", u.licenseImageBack);
        o.addProperty("licenseImageFront", u.licenseImageFront);
        o.addProperty("licenseItaly", u.licenseItaly);
        o.addProperty("licenseNumber", u.licenseNumber);
        o.addProperty("profileImage", u.profileImage);
        o.addProperty("rejected", u.rejected);
        o.addProperty("validate", u.validate);
        return o;
    }

    private boolean current(Reservation x) {
        return x.status.equals("ACTIVE") || x.status.equals("STARTED") || x.status.equals("PAUSED");
    }

    /** The vehicle's status follows its reservations. */
    private String vehicleStatus(Vehicle v) {
        String s = "AVAILABLE";
        for (Reservation x : reservations) {
            if (!x.plateId.equals(v.plateId)) continue;
            if (x.status.equals("STARTED")) return "RUNNING";
            if (x.status.equals("PAUSED")) return "PAUSED";
            if (x.status.equals("ACTIVE") && x.fromMs <= now()) s = "RESERVED";
        }
        return s;
    }

    /** The reservation that holds the vehicle now, if any. */
    private Reservation holder(Vehicle v) {
        return reservations.stream().filter(x -> x.plateId.equals(v.plateId) && current(x)
                && (!x.status.equals("ACTIVE") || x.fromMs <= now())).findFirst().orElse(null);
    }

    private JsonObject vehicleJson(Vehicle v, User viewer) {
        JsonObject o = out.toJsonTree(v).getAsJsonObject();
        o.addProperty("status", vehicleStatus(v));
        o.addProperty("priceVehicle", String.format(Locale.ITALY, "%.2f €/min", brands.get(v.brandId).tariffMinute));
        Reservation h = holder(v);
        if (h != null && viewer != null && h.userId == viewer.userId) o.add("reservation", reservationJson(h));
        return o;
    }

    private JsonObject reservationJson(Reservation x) {
        JsonObject o = out.toJsonTree(x).getAsJsonObject();
        Vehicle v = vehicles.get(x.plateId);
        if (v != null) o.add("vehicle", vehicleJson(v, null));
        return o;
    }

    private Vehicle vehicle(String plate) {
        Vehicle v = plate == null ? null : vehicles.get(plate.trim().toUpperCase(Locale.ROOT));
        if (v == null) throw new ApiError(404, "not_found", "Unknown vehicle " + plate);
        return v;
    }

    /** True when no ACTIVE, STARTED or PAUSED reservation holds the vehicle during [from, to). */
    private boolean free(Vehicle v, long from, long to) {
        for (Reservation x : reservations) {
            if (!x.plateId.equals(v.plateId) || !current(x)) continue;
            long end = x.status.equals("ACTIVE") ? x.toMs : Math.max(x.toMs, now() + 1);
            if (x.fromMs < to && from < end) return false;
        }
        return true;
    }

    private void expireReservations() {
        for (Reservation x : reservations) if (x.status.equals("ACTIVE") && x.toMs < now()) x.status = "EXPIRED";
    }

    private void notify(User u, String title, String text) {
        Notification n = new Notification();
        n.notificationId = (int) nextId++; n.userId = u.userId; n.title = title; n.message = text; n.date = fmt(now());
        notifications.add(n);
    }

    private void pay(User u, float amount, String description) {
        Payment p = new Payment();
        p.userId = u.userId; p.amount = amount; p.description = description; p.paymentDate = fmt(now());
        p.outcome = u.accounted;   // charged only when a payment method is on file
        payments.add(p);
    }

    private boolean couponExpired(CouponDef c) { return parseDate(c.dateLimit, "dateLimit") < now(); }

    /** The caller's unused, unexpired coupon with this code; null for no code. */
    private UserCoupon coupon(User u, String code) {
        if (code == null || code.trim().isEmpty()) return null;
        if (u == null) throw new ApiError(400, "invalid_coupon", "Sign in to use a coupon");
        return userCoupons.stream().filter(c -> c.userId == u.userId && c.code.equalsIgnoreCase(code.trim()) && !c.used
                && !couponExpired(coupons.get(c.code))).findFirst()
                .orElseThrow(() -> new ApiError(400, "invalid_coupon", "Coupon " + code + " is not valid"));
    }

    private float discount(UserCoupon uc, float gross) {
        if (uc == null) return 0f;
        CouponDef c = coupons.get(uc.code);
        return c.type.equals("PERCENTAGE") ? gross * c.value / 100f : Math.min(c.value, gross);
    }

    private static float round(float f) { return Math.round(f * 100f) / 100f; }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static int addressId(JsonObject o, String k) {
        try { return o.getAsJsonObject(k).get("addressId").getAsInt(); }
        catch (RuntimeException e) { throw new ApiError(400, "invalid_request", k + ".addressId is required"); }
    }

    private Addr addressOf(Vehicle v) {
        Addr a = new Addr();
        a.addressName = v.model; a.addressText = v.formattedAddress; a.latitude = v.lat; a.longitude = v.lng;
        return a;
    }

    private void moveTo(Vehicle v, Double lat, Double lon) {
        if (lat == null || lon == null) return;
        v.lat = lat; v.lng = lon; v.stationId = 0;
        v.formattedAddress = String.format(Locale.ROOT, "%.5f, %.5f", lat, lon);
    }

    // ---- reservations ----

    /** Station-based or shuttle booking computed from a ReservationSB body; nothing is saved. */
    private Reservation plan(JsonObject b, User u) {
        int brandId;
        try { brandId = b.getAsJsonObject("brand").get("brandId").getAsInt(); }
        catch (RuntimeException e) { throw new ApiError(400, "invalid_request", "brand.brandId is required"); }
        Brand brand = brands.get(brandId);
        if (brand == null) throw new ApiError(400, "invalid_request", "Unknown brand " + brandId);
        int startId = addressId(b, "startAddress"), endId = addressId(b, "endAddress");
        long from = parseDate(String.valueOf(str(b, "fromDate")), "fromDate"), to;
        boolean shuttle = stops.containsKey(startId);
        Addr start, end;
        RouteDef route = null;
        if (shuttle) {
            route = routeDefs.stream().filter(x -> x.start == startId && x.end == endId).findFirst()
                    .orElseThrow(() -> new ApiError(400, "invalid_request", "No route from " + startId + " to " + endId));
            start = stops.get(startId); end = stops.get(endId);
            to = from + route.minutes * MIN;
        } else {
            start = stations.get(startId); end = stations.get(endId);
            if (start == null || end == null) throw new ApiError(400, "invalid_request", "Unknown station");
            to = parseDate(String.valueOf(str(b, "toDate")), "toDate");
        }
        if (from < now() - PAST_SLACK) throw new ApiError(409, "invalid_dates", "The start date is in the past");
        if (to <= from) throw new ApiError(409, "invalid_dates", "The end date must follow the start date");
        List<Service> chosen = new ArrayList<>();
        if (b.has("services") && b.get("services").isJsonArray()) for (JsonElement e : b.getAsJsonArray("services")) {
            Service sv = services.get(e.getAsJsonObject().get("serviceId").getAsInt());
            if (sv == null) throw new ApiError(400, "invalid_request", "Unknown service " + e);
            Service c = seedGson.fromJson(seedGson.toJson(sv), Service.class);
            c.checked = true;
            chosen.add(c);
        }
        long hours = (to - from + HOUR - 1) / HOUR;
        float gross = shuttle ? route.price : hours * brand.tariffHour;
        for (Service sv : chosen) gross += sv.servicePriceType.equals("HOURLY") ? sv.value * hours : sv.value;
        String code = b.has("couponCode") && b.get("couponCode").isJsonPrimitive() ? b.get("couponCode").getAsString() : "";
        UserCoupon uc = coupon(u, code);
        final long f = from, t = to;
        Vehicle v = vehicles.values().stream().filter(x -> x.brandId == brandId && x.stationId == startId && free(x, f, t))
                .findFirst().orElseThrow(() -> new ApiError(409, "not_available", "No " + brand.brandName + " is available at "
                        + start.addressName + " from " + fmt(f) + " to " + fmt(t)));
        Reservation x = new Reservation();
        x.location = locations.get(v.locationId); x.brand = brand; x.fleetId = v.fleetId; x.plateId = v.plateId;
        x.fromMs = from; x.toMs = to; x.fromDate = fmt(from); x.toDate = fmt(to);
        x.startAddress = start; x.endAddress = end; x.startAddressText = start.addressText; x.endAddressText = end.addressText;
        x.services = chosen; x.status = "AVAILABLE"; x.sharingMode = shuttle ? "SHUTTLE" : "STATION_BASED";
        x.priceBonus = round(discount(uc, gross)); x.priceTime = round(gross - x.priceBonus);
        x.couponCode = uc == null ? "" : uc.code; x.userCouponId = uc == null ? 0 : uc.userCouponId;
        x.deleteFee = x.location.deleteFee;
        if (u != null) x.userId = u.userId;
        return x;
    }

    private Reply checkAvailability(Req r) {
        User u = userOrGhost(r);
        return json(reservationJson(plan(r.body(), u)));
    }

    private Reply create(Req r) {
        User u = user(r);
        Reservation x = plan(r.body(), u);
        x.reservationId = nextId++; x.status = "ACTIVE";
        useCoupon(x.userCouponId, true);
        x.messaggeNotification = "Reservation " + x.reservationId + " confirmed: " + x.plateId + " from " + x.fromDate;
        reservations.add(x);
        notify(u, "Reservation confirmed", x.messaggeNotification);
        return json(reservationJson(x));
    }

    private void useCoupon(int userCouponId, boolean used) {
        userCoupons.stream().filter(c -> c.userCouponId == userCouponId).forEach(c -> c.used = used);
    }

    private Reply block(Req r) {
        User u = user(r);
        JsonObject b = r.body();
        Vehicle v = vehicle(str(b, "plateId"));
        long t = now();
        if (stations.containsKey(v.stationId) || stops.containsKey(v.stationId))
            return json(message(false, "This car is booked from its station"));
        if (reservations.stream().anyMatch(x -> x.userId == u.userId && current(x) && (!x.status.equals("ACTIVE") || x.fromMs < t + FF_HOLD)))
            return json(message(false, "You already have a reservation in progress"));
        if (!vehicleStatus(v).equals("AVAILABLE") || !free(v, t, t + FF_HOLD))
            return json(message(false, "This car is not available"));
        UserCoupon uc;
        try { uc = coupon(u, str(b, "couponCode")); } catch (ApiError e) { return json(message(false, e.getMessage())); }
        Reservation x = new Reservation();
        x.reservationId = nextId++; x.userId = u.userId; x.plateId = v.plateId; x.status = "ACTIVE"; x.sharingMode = "FREE_FLOATING";
        x.location = locations.get(v.locationId); x.brand = brands.get(v.brandId); x.fleetId = v.fleetId;
        x.fromMs = t; x.toMs = t + FF_HOLD; x.fromDate = fmt(t); x.toDate = fmt(x.toMs);
        x.startAddress = addressOf(v); x.endAddress = addressOf(v); x.startAddressText = v.formattedAddress; x.endAddressText = v.formattedAddress;
        x.couponCode = uc == null ? "" : uc.code; x.userCouponId = uc == null ? 0 : uc.userCouponId;
        x.deleteFee = x.location.deleteFee;
        x.messaggeNotification = "Car " + v.plateId + " is held for you until " + x.toDate;
        useCoupon(x.userCouponId, true);
        reservations.add(x);
        notify(u, "Car reserved", x.messaggeNotification);
        return json(message(true, x.messaggeNotification));
    }

    private Reservation own(User u, long id) {
        return reservations.stream().filter(x -> x.reservationId == id && x.userId == u.userId).findFirst()
                .orElseThrow(() -> new ApiError(404, "not_found", "Reservation " + id + " not found"));
    }

    private static Double dbl(JsonObject b, String a, String c) {
        String k = b.has(a) && !b.get(a).isJsonNull() ? a : c;
        return b.has(k) && !b.get(k).isJsonNull() ? b.get(k).getAsDouble() : null;
    }

    /** Start, pause, resume and stop: a RacingAction body on the caller's reservation. */
    private Reply racing(Req r, String action) {
        User u = user(r);
        JsonObject b = r.body();
        long id;
        try { id = b.get("reservationId").getAsLong(); }
        catch (RuntimeException e) { throw new ApiError(400, "invalid_request", "reservationId is required"); }
        Reservation x = own(u, id);
        Vehicle v = vehicles.get(x.plateId);
        if (!v.plateId.equalsIgnoreCase(String.valueOf(str(b, "plateId")).trim()))
            throw new ApiError(409, "wrong_vehicle", "Reservation " + id + " is for " + x.plateId);
        Double lat = dbl(b, "lat", "latitude"), lon = dbl(b, "lon", "longitude");
        long t = now();
        int reading = v.type.equals("ELECTRIC") ? v.battery : v.fuelLevel;
        switch (action) {
            case "start":
                if (!x.status.equals("ACTIVE")) throw new ApiError(409, "invalid_state", "Reservation is " + x.status);
                if (t < x.fromMs - EARLY_START) throw new ApiError(409, "too_early", "The reservation starts at " + x.fromDate);
                x.status = "STARTED"; x.beginMs = t; x.beginDate = fmt(t); x.startFuel = reading;
                moveTo(v, lat, lon);
                return json(message(true, "Trip started"));
            case "pause":
                if (!x.status.equals("STARTED")) throw new ApiError(409, "invalid_state", "Reservation is " + x.status);
                x.status = "PAUSED";
                moveTo(v, lat, lon);
                return json(message(true, "Trip paused"));
            case "resume":
                if (!x.status.equals("PAUSED")) throw new ApiError(409, "invalid_state", "Reservation is " + x.status);
                x.status = "STARTED";
                moveTo(v, lat, lon);
                return json(message(true, "Trip resumed"));
            default:
                if (!x.status.equals("STARTED") && !x.status.equals("PAUSED"))
                    throw new ApiError(409, "invalid_state", "Reservation is " + x.status);
                x.status = "CLOSED"; x.endDate = fmt(t); x.endFuel = reading;
                if (x.sharingMode.equals("FREE_FLOATING")) {
                    float gross = ((t - x.beginMs + MIN - 1) / MIN) * x.brand.tariffMinute;
                    UserCoupon uc = userCoupons.stream().filter(c -> c.userCouponId == x.userCouponId).findFirst().orElse(null);
                    x.priceBonus = round(discount(uc, gross)); x.priceTime = round(gross - x.priceBonus);
                    moveTo(v, lat, lon);
                } else {
                    Addr end = x.endAddress;
                    v.stationId = end.addressId; v.lat = end.latitude; v.lng = end.longitude; v.formattedAddress = end.addressText;
                }
                pay(u, x.priceTime, "Reservation " + x.reservationId + " (" + x.plateId + ")");
                notify(u, "Trip closed", String.format(Locale.ITALY, "Reservation %d closed: %.2f €", x.reservationId, x.priceTime));
                return json(message(true, "Trip closed"));
        }
    }

    private Reply delete(Req r) {
        User u = user(r);
        long id;
        try { id = Long.parseLong(String.valueOf(r.f("reservationId")).trim()); }
        catch (NumberFormatException e) { throw new ApiError(400, "invalid_request", "reservationId is required"); }
        Reservation x = own(u, id);
        if (!x.status.equals("ACTIVE") && !x.status.equals("RESERVED"))
            throw new ApiError(409, "invalid_state", "Reservation is " + x.status);
        x.status = "CANCELLED";
        useCoupon(x.userCouponId, false);
        if (x.deleteFee > 0) pay(u, x.deleteFee, "Cancellation fee, reservation " + x.reservationId);
        notify(u, "Reservation cancelled", "Reservation " + x.reservationId + " was cancelled"
                + (x.deleteFee > 0 ? String.format(Locale.ITALY, " (fee %.2f €)", x.deleteFee) : ""));
        return json(message(true, "Reservation cancelled"));
    }

    // ---- users ----

    private String storeImage(Req r, String base64) {
        if (base64 == null || base64.isEmpty()) return "";
        if (base64.startsWith("http")) return base64;
        byte[] data;
        try { data = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", "")); }
        catch (IllegalArgumentException e) { throw new ApiError(400, "invalid_request", "Images must be Base64"); }
        String id = newToken();
        files.put(id, data);
        return r.base + "files/" + id;
    }

    /** Applies the profile keys present in the body; country goes by name, province by id. */
    private void applyProfile(Req r, User u, JsonObject b) {
        String email = str(b, "email");
        if (email != null && users.stream().anyMatch(x -> x != u && x.email.equalsIgnoreCase(email.trim())))
            throw new ApiError(409, "email_taken", "The email " + email + " is already registered");
        String country = str(b, "country") != null ? str(b, "country") : u.country;
        String cid = countryId(country);
        if (cid == null) throw new ApiError(400, "invalid_request", "Unknown country " + country);
        String prov = str(b, "province") != null ? str(b, "province") : u.province;
        Province p = province(cid, prov);
        if (p == null) throw new ApiError(400, "invalid_request", "Unknown province " + prov + " for " + country);
        String reg = str(b, "userRegistration");
        if (reg != null && !reg.equals("IDCARD") && !reg.equals("PASSPORT"))
            throw new ApiError(400, "invalid_request", "userRegistration must be IDCARD or PASSPORT");
        if (email != null) u.email = email.trim();
        u.country = countries.get(Integer.parseInt(cid) - 1); u.province = p.provinceId;
        if (reg != null) u.userRegistration = reg;
        String v;
        if ((v = str(b, "address")) != null) u.address = v;
        if ((v = str(b, "birthdayDate")) != null) u.birthdayDate = v;
        if ((v = str(b, "city")) != null) u.city = v;
        if ((v = str(b, "expirationDateIdCard")) != null) u.expirationDateIdCard = v;
        if ((v = str(b, "firstName")) != null) u.firstName = v;
        if ((v = str(b, "fiscalCode")) != null) u.fiscalCode = v;
        if ((v = str(b, "lastName")) != null) u.lastName = v;
        if ((v = str(b, "numberIDCard")) != null) u.numberIDCard = v;
        if ((v = str(b, "phoneNumber")) != null) u.phoneNumber = v;
        if ((v = str(b, "referral")) != null) u.referral = v;
        if ((v = str(b, "whoRelease")) != null) u.whoRelease = v;
        if ((v = str(b, "zipCode")) != null) u.zipCode = v;
    }

    private void applyLicense(Req r, User u, JsonObject b) {
        String v;
        if ((v = str(b, "licenseNumber")) != null) u.licenseNumber = v;
        if (b.has("licenseItaly") && !b.get("licenseItaly").isJsonNull()) u.licenseItaly = b.get("licenseItaly").getAsBoolean();
        if ((v = str(b, "licenseImageFront")) != null) u.licenseImageFront = storeImage(r, v);
        if ((v = str(b, "licenseImageBack")) != null) u.licenseImageBack = storeImage(r, v);
        if ((v = str(b, "profileImage")) != null) u.profileImage = storeImage(r, v);
        u.dateRegistration = fmt(now()); u.validate = false; u.rejected = false;   // to be reviewed again
    }

    private Reply register(Req r) {
        guest(r);
        JsonObject b = r.body();
        String email = str(b, "email"), password = str(b, "password");
        if (email == null || email.isBlank() || password == null || password.isEmpty())
            throw new ApiError(400, "invalid_request", "Email and password are required");
        User u = new User();
        applyProfile(r, u, b);
        applyLicense(r, u, b);
        u.userId = (int) nextId++; u.password = password;
        users.add(u);
        coupons.values().stream().filter(c -> c.welcome && !couponExpired(c)).forEach(c -> {
            UserCoupon uc = new UserCoupon();
            uc.userCouponId = (int) nextId++; uc.userId = u.userId; uc.code = c.code; uc.dateCreation = fmt(now());
            userCoupons.add(uc);
        });
        notify(u, "Welcome", "Welcome " + u.firstName + ", your account is ready");
        chat(u, "BACKOFFICE", "Hello " + u.firstName + ", write here if you need help.");
        JsonObject o = new JsonObject();
        o.addProperty("message", "Registration completed for " + u.email);
        return json(o);
    }

    private ChatMessage chat(User u, String sender, String text) {
        ChatMessage m = new ChatMessage();
        m.messageId = (int) nextId++; m.userId = u.userId; m.sender = sender; m.message = text; m.date = fmt(now());
        messages.add(m);
        return m;
    }

    private static <T> List<T> newestFirst(List<T> l) { List<T> c = new ArrayList<>(l); Collections.reverse(c); return c; }

    private User byEmail(String email) {
        return users.stream().filter(x -> x.email.equalsIgnoreCase(String.valueOf(email).trim())).findFirst()
                .orElseThrow(() -> new ApiError(404, "not_found", "No user with email " + email));
    }

    private JsonObject routeJson(RouteDef d) {
        JsonObject o = new JsonObject();
        o.add("startAddress", out.toJsonTree(stops.get(d.start)));
        o.add("endAddress", out.toJsonTree(stops.get(d.end)));
        o.addProperty("minutes", d.minutes);
        o.addProperty("distance", d.distance);
        o.addProperty("price", d.price);
        return o;
    }

    private JsonObject deviceReply(String token) { JsonObject o = new JsonObject(); o.addProperty("token_device", token); return o; }

    // ---- routes ----

    private void registerRoutes() {
        routes.put("POST oauth/token", this::token);
        routes.put("POST api/resetPassword", r -> {
            String email = r.f("email");
            if (email == null || email.isBlank()) throw new ApiError(400, "invalid_request", "Email is required");
            User u = byEmail(email);
            String t = newToken();
            resetTokens.put(t, u.userId);
            System.out.println("Password reset for " + u.email + ": " + r.base + "reset/" + t);
            JsonObject o = new JsonObject();
            o.addProperty("message", "A reset link was sent to " + u.email);
            return json(o);
        });
        routes.put("GET reset/*", r -> {
            if (!resetTokens.containsKey(r.path.substring(6))) throw new ApiError(404, "not_found", "Unknown or used reset link");
            return html("Choose a new password", "<form method=\"post\"><input type=\"password\" name=\"password\">"
                    + "<button>Save</button></form>");
        });
        routes.put("POST reset/*", r -> {
            Integer id = resetTokens.get(r.path.substring(6));
            String pw = r.f("password");
            if (id == null) throw new ApiError(404, "not_found", "Unknown or used reset link");
            if (pw == null || pw.isEmpty()) throw new ApiError(400, "invalid_request", "Password is required");
            users.stream().filter(u -> u.userId == id).forEach(u -> u.password = pw);
            resetTokens.remove(r.path.substring(6));
            return html("Password changed", "<p>You can sign in with the new password.</p>");
        });
        routes.put("GET api/oauth/usercoupons", r -> {
            User u = user(r);
            JsonArray a = new JsonArray();
            for (UserCoupon uc : userCoupons) {
                if (uc.userId != u.userId) continue;
                CouponDef c = coupons.get(uc.code);
                boolean expired = couponExpired(c);
                JsonObject o = new JsonObject();
                o.addProperty("userCouponId", uc.userCouponId);
                o.addProperty("value", c.value);
                o.addProperty("type", c.type);
                o.addProperty("couponName", c.couponName);
                o.addProperty("code", c.code);
                o.addProperty("dateLimit", c.dateLimit);
                o.addProperty("dateCreation", uc.dateCreation);
                o.addProperty("active", !uc.used && !expired);
                o.addProperty("expired", expired);
                a.add(o);
            }
            return json(a);
        });
        routes.put("GET api/oauth/getDamage", r -> {
            user(r);
            Vehicle v = vehicle(r.query.get("plateId"));
            return json(damages.stream().filter(d -> d.plateId.equals(v.plateId))
                    .sorted(Comparator.comparing((Damage d) -> d.repairDate != null).thenComparing(Comparator.comparingInt((Damage d) -> -d.damageId)))
                    .collect(Collectors.toList()));
        });
        routes.put("POST api/oauth/newDamage", r -> {
            User u = user(r);
            JsonObject b = r.body();
            Vehicle v = vehicle(str(b, "plateId"));
            String pos = str(b, "vehiclePosition");
            if (!POSITIONS.contains(pos)) throw new ApiError(400, "invalid_request", "Unknown vehiclePosition " + pos);
            Reservation h = holder(v);
            Damage d = new Damage();
            d.damageId = (int) nextId++; d.plateId = v.plateId; d.userId = u.userId; d.creationDate = fmt(now());
            d.vehiclePosition = pos; d.description = str(b, "description") == null ? "" : str(b, "description");
            d.reservationStatus = h != null && h.userId == u.userId ? h.status : "NONE";
            damages.add(d);
            return json(message(true, "Damage recorded on " + v.plateId));
        });
        routes.put("POST api/oauth/acceptVehicle", r -> {
            User u = user(r);
            JsonObject b = r.body();
            Reservation x = own(u, b.has("reservationId") ? b.get("reservationId").getAsLong() : -1);
            if (!x.plateId.equalsIgnoreCase(String.valueOf(str(b, "plateId")).trim()))
                throw new ApiError(409, "wrong_vehicle", "Reservation " + x.reservationId + " is for " + x.plateId);
            if (!current(x)) throw new ApiError(409, "invalid_state", "Reservation is " + x.status);
            x.damageAccepted = true;
            return json(message(true, "Vehicle condition confirmed"));
        });
        routes.put("POST api/oauth/device/add", r -> {
            User u = user(r);
            String token = r.f("token_device") == null ? "" : r.f("token_device");
            if (devices.stream().noneMatch(d -> d.userId == u.userId && d.token_device.equals(token))) {
                Device d = new Device();
                d.userId = u.userId; d.token_device = token; d.device_type = String.valueOf(r.f("device_type"));
                devices.add(d);
            }
            return json(deviceReply(token));
        });
        routes.put("PUT api/oauth/device/update", r -> {
            User u = user(r);
            String old = String.valueOf(r.f("old_token_device")), token = r.f("token_device") == null ? "" : r.f("token_device");
            Device d = devices.stream().filter(x -> x.userId == u.userId && x.token_device.equals(old)).findFirst().orElse(null);
            if (d == null) { d = new Device(); d.userId = u.userId; d.device_type = "android"; devices.add(d); }
            d.token_device = token;
            return json(deviceReply(token));
        });
        for (String a : List.of("start", "pause", "resume", "stop")) routes.put("POST api/oauth/reservation/" + a, r -> racing(r, a));
        routes.put("GET api/oauth/notifications", r -> {
            User u = user(r);
            return json(newestFirst(notifications.stream().filter(n -> n.userId == u.userId).collect(Collectors.toList())));
        });
        routes.put("POST api/oauth/notification", r -> {
            User u = user(r);
            String id = String.valueOf(r.f("notificationId")).trim();
            Notification n = notifications.stream().filter(x -> x.userId == u.userId && String.valueOf(x.notificationId).equals(id))
                    .findFirst().orElseThrow(() -> new ApiError(404, "not_found", "Notification " + id + " not found"));
            n.unread = false;
            return json(n);
        });
        routes.put("POST api/oauth/addPaymentMethod", r -> {
            user(r);
            String id = newToken();
            paySessions.put(id, "PENDING");
            JsonObject o = new JsonObject();
            o.addProperty("transaction_action_url", r.base + "pay/" + id);
            o.addProperty("transaction_message", "Open the page to add a card");
            o.addProperty("transaction_status", "PENDING");
            return json(o);
        });
        routes.put("GET pay/*", r -> {
            String id = r.path.substring(4);
            if (!paySessions.containsKey(id)) throw new ApiError(404, "not_found", "Unknown payment session");
            paySessions.put(id, "DECLINED");   // the stand-in billing provider never accepts a card
            return html("Card not added", "<p>The payment provider is not available: no payment method was added.</p>");
        });
        routes.put("GET api/oauth/payment", r -> {
            User u = user(r);
            return json(newestFirst(payments.stream().filter(p -> p.userId == u.userId).collect(Collectors.toList())));
        });
        routes.put("GET api/oauth/reservations", r -> {
            User u = user(r);
            JsonArray a = new JsonArray();
            newestFirst(reservations).stream().filter(x -> x.userId == u.userId).forEach(x -> a.add(reservationJson(x)));
            return json(a);
        });
        routes.put("POST api/oauth/reservation/create", this::create);
        routes.put("POST api/oauth/reservation/checkAvailability", this::checkAvailability);
        routes.put("POST api/oauth/reservation/ff/block", this::block);
        routes.put("POST api/oauth/reservation/delete", this::delete);
        routes.put("GET api/objects", r -> {
            User viewer = guest(r);
            JsonObject o = new JsonObject();
            JsonArray vs = new JsonArray();
            for (Vehicle v : vehicles.values()) {
                Reservation h = holder(v);
                boolean mine = h != null && viewer != null && h.userId == viewer.userId;
                boolean floating = !stations.containsKey(v.stationId) && !stops.containsKey(v.stationId);
                if (mine || floating && vehicleStatus(v).equals("AVAILABLE")) vs.add(vehicleJson(v, viewer));
            }
            o.add("vehicles", vs);
            o.add("addresses", out.toJsonTree(stations.values()));
            o.add("pois", out.toJsonTree(pois));
            return json(o);
        });
        routes.put("GET api/addresses", r -> { guest(r); return json(stations.values()); });
        routes.put("GET api/brands", r -> { guest(r); return json(brands.values()); });
        routes.put("GET api/oauth/services", r -> { userOrGhost(r); return json(services.values()); });
        routes.put("GET api/startingAddresses", r -> {
            guest(r);
            return json(routeDefs.stream().map(d -> stops.get(d.start)).distinct().collect(Collectors.toList()));
        });
        routes.put("POST api/endingAddresses", r -> {
            guest(r);
            String id = String.valueOf(str(r.body(), "addressId")).trim();
            if (stops.keySet().stream().noneMatch(k -> String.valueOf(k).equals(id)))
                throw new ApiError(404, "not_found", "Unknown departure " + id);
            return json(routeDefs.stream().filter(d -> String.valueOf(d.start).equals(id)).map(d -> stops.get(d.end))
                    .collect(Collectors.toList()));
        });
        routes.put("POST api/getRoute", r -> {
            guest(r);
            int s = addressId(r.body(), "startAddress"), e = addressId(r.body(), "endAddress");
            return json(routeJson(routeDefs.stream().filter(d -> d.start == s && d.end == e).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not_found", "No route from " + s + " to " + e))));
        });
        Function<Req, Reply> allRoutes = r -> {
            guest(r);
            JsonArray a = new JsonArray();
            routeDefs.forEach(d -> a.add(routeJson(d)));
            return json(a);
        };
        routes.put("GET api/routes", allRoutes);
        routes.put("POST api/routes", allRoutes);
        routes.put("GET api/countries", r -> {
            guest(r);
            JsonArray a = new JsonArray();
            for (int i = 1; i <= countries.size(); i++) a.add(countryJson(String.valueOf(i)));
            return json(a);
        });
        routes.put("GET api/provinces", r -> {
            guest(r);
            String id = String.valueOf(r.query.get("countryId")).trim();
            if (!id.matches("\\d+") || Integer.parseInt(id) < 1 || Integer.parseInt(id) > countries.size())
                throw new ApiError(404, "not_found", "Unknown country " + id);
            return json(provincesOf(id));
        });
        routes.put("GET api/cities", r -> {
            guest(r);
            String id = String.valueOf(r.query.get("provinceId")).trim();
            JsonArray a = new JsonArray();
            for (City c : cities) {
                if (!c.provinceId.equalsIgnoreCase(id)) continue;
                JsonObject o = out.toJsonTree(c).getAsJsonObject();
                o.add("province", out.toJsonTree(provinces.stream().filter(p -> p.provinceId.equals(c.provinceId)).findFirst().orElse(null)));
                a.add(o);
            }
            return json(a);
        });
        routes.put("GET api/contacts", r -> { guest(r); return json(contacts); });
        routes.put("GET api/oauth/message/list", r -> {
            User u = user(r);
            List<ChatMessage> l = newestFirst(messages.stream().filter(m -> m.userId == u.userId).collect(Collectors.toList()));
            Reply reply = json(l);
            l.stream().filter(m -> m.sender.equals("BACKOFFICE")).forEach(m -> m.read = true);   // seen once listed
            return reply;
        });
        routes.put("POST api/oauth/message/add", r -> {
            User u = user(r);
            String text = str(r.body(), "message");
            if (text == null || text.isBlank()) throw new ApiError(400, "invalid_request", "The message is empty");
            return json(chat(u, "USER", text));
        });
        routes.put("POST backoffice/message", r -> {
            User u = byEmail(r.f("email"));
            String text = r.f("message") != null ? r.f("message") : r.f("text");
            if (text == null || text.isBlank()) throw new ApiError(400, "invalid_request", "The message is empty");
            return json(chat(u, "BACKOFFICE", text));
        });
        routes.put("GET api/oauth/user", r -> json(userJson(user(r))));
        routes.put("POST api/registration", this::register);
        routes.put("POST api/registrationcheckRegistration", r -> {
            guest(r);
            String email = String.valueOf(r.f("email")).trim();
            if (users.stream().anyMatch(u -> u.email.equalsIgnoreCase(email)))
                throw new ApiError(409, "email_taken", "The email " + email + " is already registered");
            JsonObject o = new JsonObject();
            o.addProperty("message", "The email " + email + " is free");
            return json(o);
        });
        routes.put("POST api/oauth/user/upUser", r -> {
            User u = user(r);
            applyProfile(r, u, r.body());
            return json(userJson(u));
        });
        routes.put("GET api/oauth/license", r -> json(licenseJson(user(r))));
        routes.put("POST api/oauth/license/updateLicense", r -> {
            User u = user(r);
            applyLicense(r, u, r.body());
            return json(licenseJson(u));
        });
        routes.put("GET files/*", r -> {
            byte[] data = files.get(r.path.substring(6));
            if (data == null) throw new ApiError(404, "not_found", "No such file");
            boolean png = data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
            return new Reply(200, png ? "image/png" : "image/jpeg", data);
        });
        routes.put("GET posts", r -> json(posts));
    }
}
