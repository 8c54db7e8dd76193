// Stand-in for the seller app's backend, which can't be reached here: a plain in-memory HTTP server
// on 127.0.0.1 (free port) answering the app's Retrofit calls (com.requestHendler.ApiInterface) and
// serving the few web pages the app opens. Started by the tests and by the app's start command.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. Point the app at it with ApiClient.BASE_URL_RETROFIT = url(),
 * BASE_URL_FOR_HTML = url() + "native", WEBSITE_URL = paymentBaseURL = url() without the slash.
 * Every request is handled under one lock, and so are the control methods below.
 */
public final class BackendServer {
    public static final String MERCHANT_ID = "seller_app_merchant";
    private static final List<String> ALLOWED_PAYMENT_METHODS = Arrays.asList("COD", "PREPAID", "WALLET");
    /** Net-banking and wallet options of getPaymentMethodsV1: Juspay code, then name. */
    private static final String[] BANKS = {"NB_SBI", "State Bank of India", "NB_HDFC", "HDFC Bank", "NB_ICICI", "ICICI Bank",
            "NB_AXIS", "Axis Bank", "NB_PNB", "Punjab National Bank"};
    private static final String[] WALLETS = {"PAYTM", "Paytm", "PHONEPE", "PhonePe", "AMAZONPAY", "Amazon Pay",
            "MOBIKWIK", "MobiKwik", "FREECHARGE", "Freecharge", "AIRTEL", "Airtel Payments Bank"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final State st = new State();
    private final String base; // no trailing slash
    private static final Gson GSON = new Gson();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Integer> counts = new HashMap<>();

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        SeedData.seed(st, base);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        // The dispatcher thread inherits daemon status from the thread that starts the server, so
        // starting it from a daemon thread keeps a forgotten server from holding the JVM open.
        Thread starter = new Thread(http::start, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ------------------------------------------------------------------ control API

    /** A new server, seeded (SeedData), listening on 127.0.0.1 at a free port. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String url() { return base + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public List<State.Sms> outbox() { synchronized (st) { return new ArrayList<>(st.outbox); } }

    /** Text of the last SMS sent to that phone, or null. */
    public String lastSms(String phone) {
        synchronized (st) {
            String p = State.phone(phone);
            for (int i = st.outbox.size() - 1; i >= 0; i--) if (st.outbox.get(i).phone.equals(p)) return st.outbox.get(i).text;
            return null;
        }
    }

    /** The OTP of the last OTP SMS sent to that phone, or null. */
    public String lastOtp(String phone) {
        synchronized (st) {
            String p = State.phone(phone);
            Pattern otp = Pattern.compile("OTP is (\\d{4})");
            for (int i = st.outbox.size() - 1; i >= 0; i--) {
                Matcher m = otp.matcher(st.outbox.get(i).text);
                if (st.outbox.get(i).phone.equals(p) && m.find()) return m.group(1);
            }
            return null;
        }
    }

    /** Adds a user (password may be null: OTP-only). Phone is kept as its last 10 digits. */
    public State.User addUser(String name, String phone, String email, String password, String... roles) {
        synchronized (st) {
            String p = State.phone(phone);
            if (p != null && st.userByPhone(p) != null) throw new IllegalArgumentException("phone in use: " + phone);
            return st.newUser(name, p, email, password, roles);
        }
    }

    /** Gives the user a store (and role SELLER). */
    public State.Store addStore(State.User owner, String name) {
        synchronized (st) {
            State.Store s = st.newStore(owner, name);
            s.businessCategoryId = 1;
            s.address = "1 Test Street";
            s.city = "Kolkata";
            s.zip = "700091";
            s.region = "West Bengal";
            s.contactNumber = owner.phone;
            s.email = owner.email;
            setUrls(s, base);
            return s;
        }
    }

    /** The user with that phone or email, or null. */
    public State.User user(String phoneOrEmail) {
        synchronized (st) {
            State.User u = st.userByEmail(phoneOrEmail);
            return u != null ? u : st.userByPhone(State.phone(phoneOrEmail));
        }
    }

    /** The LoginResponse JSON a login of this user returns, with a fresh token. */
    public String loginJson(State.User u) { synchronized (st) { return loginResponse(u, newToken(u), "Login successful").toString(); } }

    public State.Store store(int storeId) { synchronized (st) { return st.stores.get(storeId); } }

    public State.Store storeOf(State.User u) { synchronized (st) { return st.storeOf(u); } }

    public List<State.Customer> customers(int storeId) {
        synchronized (st) {
            State.Store s = st.stores.get(storeId);
            return s == null ? new ArrayList<>() : new ArrayList<>(s.customers);
        }
    }

    public List<State.PaymentLink> paymentLinks() { synchronized (st) { return new ArrayList<>(st.links.values()); } }

    public State.PaymentLink paymentLink(String uuidOrNumber) { synchronized (st) { return st.findLink(uuidOrNumber); } }

    public List<State.Order> orders() { synchronized (st) { return new ArrayList<>(st.orders.values()); } }

    /** By order id, order number or gateway reference. */
    public State.Order order(String idOrNumber) { synchronized (st) { return st.findOrder(idOrNumber); } }

    /** The user's cart at that store, or null. */
    public State.Cart cart(int userId, int storeId) { synchronized (st) { return st.carts.get(userId + ":" + storeId); } }

    public double walletBalance(int storeId) {
        synchronized (st) {
            State.Store s = st.stores.get(storeId);
            return s == null ? 0 : s.walletBalance;
        }
    }

    public void setWalletBalance(int storeId, double balance) {
        synchronized (st) {
            State.Store s = st.stores.get(storeId);
            if (s == null) throw new IllegalArgumentException("no store " + storeId);
            s.walletBalance = State.round(balance);
        }
    }

    /** How many requests reached that path (e.g. "/auth/otp"). */
    public int requestCount(String path) { synchronized (st) { return counts.getOrDefault(path, 0); } }

    static void setUrls(State.Store s, String base) {
        s.publicUrl = base + "/s/" + s.slug;
        s.externalUrl = s.publicUrl;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private static final class Reply {
        final int status;
        final String type, body;
        Reply(int status, String type, String body) { this.status = status; this.type = type; this.body = body; }
    }

    private final class Req {
        final String method, path, raw;
        final Map<String, String> query;
        final Headers headers;
        private JsonObject json;

        Req(HttpExchange ex, String raw) {
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = ex.getRequestURI().getPath();
            this.raw = raw;
            this.headers = ex.getRequestHeaders();
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
        }

        String header(String name) { return headers.getFirst(name); }

        JsonObject body() {
            if (json == null) {
                if (raw == null || raw.trim().isEmpty()) json = new JsonObject();
                else {
                    JsonElement e;
                    try {
                        e = JsonParser.parseString(raw);
                    } catch (RuntimeException x) {
                        throw new Fail(400, "Malformed JSON body");
                    }
                    if (!e.isJsonObject()) throw new Fail(400, "The body must be a JSON object");
                    json = e.getAsJsonObject();
                }
            }
            return json;
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex, raw);
            Reply reply;
            synchronized (st) {
                counts.merge(r.path, 1, Integer::sum);
                reply = route(r);
            }
            send(ex, reply);
        } catch (Throwable t) {
            try {
                send(ex, error(500, "Server error: " + t));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, Reply r) throws IOException {
        byte[] bytes = r.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", body.toString());
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("responseMsg", message);
        o.addProperty("responseStatus", "FAILURE");
        return json(status, o);
    }

    private static Reply html(int status, String title, String body) {
        return new Reply(status, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>");
    }

    private Reply route(Req r) {
        String p = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        // Web pages (no client token; a token query parameter where the page is private)
        try {
            if (p.startsWith("/native/seller/orders/")) return orderPage(r, p.substring("/native/seller/orders/".length()));
            if (p.equals("/seller/sales/confirmation") || p.endsWith("/pay-now/confirmation")) return confirmationPage(r);
            int payNow = p.indexOf("/pay-now/");
            if (payNow >= 0) return payNowPage(p.substring(payNow + "/pay-now/".length()));
            if (p.startsWith("/s/")) return storePage(p.substring(3));
        } catch (Fail f) {
            return html(f.status, f.status == 401 ? "Please log in again" : "Not available", "<p>" + esc(f.getMessage()) + "</p>");
        }
        // REST calls
        try {
            if (blank(r.header("client-token"))) throw new Fail(401, "Missing client token");
            switch (p) {
                case "/auth/login": return ok(post(r) ? loginWithPassword(r) : null);
                case "/auth/social-login": return ok(post(r) ? socialLogin(r) : null);
                case "/auth/otp": return ok(post(r) ? sendOtp(r) : null);
                case "/auth/otp/verify": return ok(post(r) ? verifyOtp(r) : null);
                case "/auth/register": return ok(post(r) ? register(r) : null);
                case "/auth/token": return ok(get(r) ? newTokenCall(r) : null);
                case "/store/categories": return ok(get(r) ? categories(r) : null);
                case "/store": return ok(post(r) ? createStore(r) : null);
                case "/store/mine": return ok(post(r) ? myStores(r) : null);
                case "/cart/reboot": return ok(post(r) ? rebootCart(r) : null);
                case "/cart": return ok(post(r) ? getCart(r) : null);
                case "/contacts/sync": return ok(post(r) ? syncContacts(r) : null);
                case "/contacts": return ok(get(r) ? contacts(r) : null);
                case "/payment-links": return ok(post(r) ? createPaymentLink(r) : null);
                case "/catalog/master-store": return ok(get(r) ? masterStore(r) : null);
                case "/catalog/search": return ok(post(r) ? searchCatalogue(r) : null);
                case "/payment/methods": return ok(post(r) ? paymentMethods(r) : null);
                case "/wallet/balance": return ok(get(r) ? walletBalance(r) : null);
                case "/payment/recent": return ok(post(r) ? recentPaymentMethods(r) : null);
                case "/checkout": return ok(post(r) ? checkout(r) : null);
                case "/api/order-ms/payment/payment_callback":
                case "/api/order-ms/customer/payment/payment_callback": return ok(post(r) ? paymentStatus(r) : null);
                case "/payment/upi/verify": return ok(post(r) ? verifyUpi(r) : null);
                default: throw new Fail(404, "No such endpoint: " + r.method + " " + p);
            }
        } catch (Fail f) {
            return error(f.status, f.getMessage());
        }
    }

    private static Reply ok(JsonElement body) { return json(200, body); }

    private static boolean post(Req r) {
        if (!r.method.equals("POST")) throw new Fail(405, "Use POST for " + r.path);
        return true;
    }

    private static boolean get(Req r) {
        if (!r.method.equals("GET")) throw new Fail(405, "Use GET for " + r.path);
        return true;
    }

    /** The user of the Authorization header; 401 when it is missing or unknown. */
    private State.User auth(Req r) {
        String t = r.header("Authorization");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        Integer id = t == null ? null : st.tokens.get(t.trim());
        if (id == null || !st.users.containsKey(id)) throw new Fail(401, "Your session has expired. Please log in again.");
        return st.users.get(id);
    }

    private String newToken(State.User u) {
        String t = hex(20);
        st.tokens.put(t, u.id);
        return t;
    }

    // ------------------------------------------------------------------ login and sign-up

    private JsonObject sendOtp(Req r) {
        JsonObject b = r.body();
        String phone = State.phone(str(b, "phone"));
        if (phone == null) throw new Fail(400, "Please enter a valid phone number");
        String otp = String.format("%04d", rnd.nextInt(10000));
        st.otps.put(phone, otp);
        st.outbox.add(new State.Sms(phone, "<#> Your Seller OTP is " + otp + ". Do not share it."));
        return obj("verified", false, "message", "OTP sent to " + phone);
    }

    private JsonObject verifyOtp(Req r) {
        JsonObject b = r.body();
        String phone = State.phone(str(b, "phone"));
        String otp = str(b, "otp");
        String expected = phone == null ? null : st.otps.get(phone);
        if (expected == null || otp == null || !expected.equals(otp.trim())) throw new Fail(400, "Invalid OTP");
        st.otps.remove(phone);
        State.User u = st.userByPhone(phone);
        if (u != null) return loginResponse(u, newToken(u), "Login successful");
        String temp = "tmp_" + hex(16);
        st.tempTokens.put(temp, phone);
        return newRegistration(phone, temp, null, null, "Phone verified, complete your registration");
    }

    private JsonObject register(Req r) {
        JsonObject b = r.body();
        String phone = State.phone(str(b, "phone"));
        String temp = str(b, "tempToken");
        String name = trim(str(b, "name"));
        String email = trim(str(b, "email"));
        String socialId = trim(str(b, "socialId")), socialType = trim(str(b, "socialType"));
        if (phone == null) throw new Fail(400, "Please enter a valid phone number");
        if (blank(temp)) throw new Fail(401, "Verify your phone number with an OTP first");
        String verifiedPhone = st.tempTokens.get(temp);
        if (verifiedPhone != null) {
            if (!verifiedPhone.equals(phone)) throw new Fail(400, "The verified phone number does not match");
            if (name == null) throw new Fail(400, "Please enter your name");
            if (st.userByPhone(phone) != null) throw new Fail(400, "This phone number is already registered");
            if (email != null && st.userByEmail(email) != null) throw new Fail(400, "This email is already registered");
            st.tempTokens.remove(temp);
            State.User u = st.newUser(name, phone, email, null, "CUSTOMER");
            if (!blank(str(b, "country"))) u.country = str(b, "country");
            if (!blank(str(b, "countryCode"))) u.countryCode = str(b, "countryCode");
            u.socialId = socialId;
            u.socialType = socialType;
            u.registerMode = socialId != null ? "SOCIAL" : "OTP";
            return loginResponse(u, newToken(u), "Registration successful");
        }
        // Social sign-up with a number that already has an account: the OTP check gave that
        // account's token, and the social login is attached to it.
        Integer id = st.tokens.get(temp);
        State.User u = id == null ? null : st.users.get(id);
        if (u == null || !phone.equals(u.phone)) throw new Fail(401, "Verification expired, request a new OTP");
        if (socialId != null) {
            u.socialId = socialId;
            u.socialType = socialType;
        }
        if (u.email == null && email != null && st.userByEmail(email) == null) u.email = email;
        if (u.name == null) u.name = name;
        return loginResponse(u, newToken(u), "Account linked");
    }

    private JsonObject loginWithPassword(Req r) {
        JsonObject b = r.body();
        String mobile = State.phone(str(b, "mobile"));
        String email = trim(str(b, "email"));
        String password = str(b, "password");
        if (mobile == null && email == null) throw new Fail(400, "Please enter email or phone number.");
        if (blank(password)) throw new Fail(400, "Please enter password");
        State.User u = mobile != null ? st.userByPhone(mobile) : st.userByEmail(email);
        if (u == null || u.password == null || !u.password.equals(password)) throw new Fail(400, "Invalid credentials");
        return loginResponse(u, newToken(u), "Login successful");
    }

    private JsonObject socialLogin(Req r) {
        JsonObject b = r.body();
        String token = trim(str(b, "social_access_token"));
        String platform = trim(str(b, "social_platform"));
        if (token == null || token.equals("null")) throw new Fail(400, "Social sign-in failed, try again");
        for (State.User u : st.users.values())
            if (token.equals(u.socialId)) return loginResponse(u, newToken(u), "Login successful");
        return newRegistration("", null, token, platform, "New user, add your mobile number");
    }

    private JsonObject newTokenCall(Req r) {
        State.User u = auth(r);
        return obj("token", newToken(u), "roles", new ArrayList<>(u.roles));
    }

    /** LoginResponse: every non-null field of the model filled. */
    private JsonObject loginResponse(State.User u, String token, String msg) {
        JsonObject o = loginBase(msg);
        o.add("auth_token", obj("token", token));
        o.addProperty("country", u.country);
        o.addProperty("countryCode", u.countryCode);
        o.addProperty("created_at", iso(u.createdAt));
        o.addProperty("updated_at", iso(u.createdAt));
        o.addProperty("dummy_email", u.email == null);
        if (u.email != null) o.addProperty("email", u.email);
        o.addProperty("id", u.id);
        o.addProperty("mobileOtpVerified", u.phone != null);
        if (u.name != null) o.addProperty("name", u.name);
        o.addProperty("phone", u.phone == null ? "" : u.phone);
        o.add("roles", GSON.toJsonTree(u.roles));
        o.addProperty("socialId", u.socialId == null ? "" : u.socialId);
        o.addProperty("socialType", u.socialType == null ? "" : u.socialType);
        o.addProperty("passwordSet", u.password != null);
        o.addProperty("registerMode", u.registerMode);
        o.addProperty("isNewRegistration", false);
        return o;
    }

    private JsonObject newRegistration(String phone, String tempToken, String socialId, String socialType, String msg) {
        JsonObject o = loginBase(msg);
        JsonObject t = new JsonObject();
        if (tempToken != null) t.addProperty("token", tempToken);
        o.add("auth_token", t);
        o.addProperty("country", "IN");
        o.addProperty("countryCode", "91");
        o.addProperty("dummy_email", true);
        o.addProperty("id", 0);
        o.addProperty("mobileOtpVerified", tempToken != null);
        o.addProperty("phone", phone);
        o.add("roles", new JsonArray());
        o.addProperty("socialId", socialId == null ? "" : socialId);
        o.addProperty("socialType", socialType == null ? "" : socialType);
        o.addProperty("passwordSet", false);
        o.addProperty("registerMode", socialId == null ? "OTP" : "SOCIAL");
        o.addProperty("isNewRegistration", true);
        return o;
    }

    private static JsonObject loginBase(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("age", "");
        o.addProperty("ageAsOn", "");
        o.addProperty("coverImage", "");
        o.addProperty("dob", "");
        o.addProperty("emailVerified", false);
        o.addProperty("emailVerifyDate", "");
        o.addProperty("mobileOtpVerifiedDate", "");
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.addProperty("profile_image", "");
        o.addProperty("status", "ACTIVE");
        o.addProperty("dobVerified", false);
        return o;
    }

    // ------------------------------------------------------------------ store

    private JsonObject categories(Req r) {
        auth(r);
        JsonArray list = new JsonArray();
        for (State.Category c : st.categories) list.add(obj("id", c.id, "name", c.name, "image", c.image));
        return obj("pageNumber", 1, "payload", list, "totalRecords", list.size(), "pageSize", list.size());
    }

    private JsonObject createStore(Req r) {
        State.User u = auth(r);
        JsonObject b = r.body();
        if (st.storeOf(u) != null) throw new Fail(400, "You already have a store");
        String name = trim(str(b, "storeName"));
        if (name == null) throw new Fail(400, "Enter Store Name.");
        if (!name.matches(".*[A-Za-z].*")) throw new Fail(400, "Store Name must contain at least one alphabet.");
        Integer categoryId = integer(b, "businessCategoryId");
        State.Category category = null;
        for (State.Category c : st.categories) if (categoryId != null && c.id == categoryId) category = c;
        if (category == null) throw new Fail(400, "Select a business category");
        String address = trim(str(b, "address"));
        if (address == null) throw new Fail(400, "Select Store Address.");
        State.Store s = st.newStore(u, name);
        s.businessCategoryId = category.id;
        s.address = address;
        s.landmark = or(trim(str(b, "landmark")), name);
        s.city = or(trim(str(b, "city")), "");
        s.zip = or(trim(str(b, "zipCode")), "");
        s.region = or(trim(str(b, "regionName")), "");
        s.countryCode = or(trim(str(b, "countryCode")), "IN");
        s.zoneId = integer(b, "zoneId");
        s.lat = or(trim(str(b, "geoLat")), "0");
        s.lon = or(trim(str(b, "geoLong")), "0");
        s.contactNumber = or(trim(str(b, "contactNumber")), u.phone);
        s.supportNumber = or(trim(str(b, "supportNumber")), s.contactNumber);
        s.email = u.email;
        s.logoUrl = or(trim(str(b, "storeLogoUrl")), "");
        s.pickup = !b.has("storePickup") || b.get("storePickup").getAsBoolean();
        s.homeDelivery = b.has("homedelivery") && b.get("homedelivery").getAsBoolean();
        s.autoShipment = or(trim(str(b, "auto_shipment_create_state")), "NO");
        if (b.has("deliveryDisplaySetting") && b.get("deliveryDisplaySetting").isJsonObject()) {
            JsonObject d = b.getAsJsonObject("deliveryDisplaySetting");
            s.deliveryType = or(trim(str(d, "delivery_type")), s.deliveryType);
            s.fulfilmentTime = or(trim(str(d, "fullfilment_time")), s.fulfilmentTime);
        }
        setUrls(s, base);
        return obj("responseMsg", "Store created", "responseStatus", "SUCCESS", "obj", storeObj(s));
    }

    private JsonObject myStores(Req r) {
        State.User u = auth(r);
        JsonArray list = new JsonArray();
        for (int id : u.storeIds) list.add(storeObj(st.stores.get(id)));
        return obj("internalMsg", "", "obj", list, "responseMsg", list.size() == 0 ? "No store found" : "Store details",
                "responseStatus", "SUCCESS", "timeStamp", iso(System.currentTimeMillis()), "totalRecords", String.valueOf(list.size()));
    }

    /** StoreDetailsModel's Obj: {fields, id, sourceAsMap} with every SourceAsMap field. */
    private JsonObject storeObj(State.Store s) {
        String category = "";
        for (State.Category c : st.categories) if (c.id == s.businessCategoryId) category = c.name;
        String shortAddress = s.address + (blank(s.city) ? "" : ", " + s.city);
        JsonObject m = new JsonObject();
        m.addProperty("is_live", s.live ? 1 : 0);
        m.add("location", obj("lat", s.lat, "lon", s.lon));
        m.addProperty("self_ship", false);
        m.addProperty("storeId", String.valueOf(s.id));
        m.addProperty("store_address", s.address);
        m.addProperty("sector_name", category);
        m.addProperty("store_area", s.region);
        m.addProperty("businessCategorySectorName", "retail");
        m.addProperty("businessCategoryId", s.businessCategoryId);
        m.addProperty("store_city", s.city);
        m.addProperty("store_commission_group_id", "1");
        m.addProperty("store_commission_mode", "PERCENTAGE");
        m.addProperty("store_contact", or(s.contactNumber, ""));
        m.addProperty("store_detail", s.name + ", " + shortAddress);
        m.addProperty("store_display_name", s.name);
        m.addProperty("store_email", or(s.email, ""));
        m.addProperty("store_fullfilment_lead_time", s.fulfilmentTime);
        m.addProperty("store_invoice_no", "0");
        m.addProperty("store_invoice_prefix", "INV" + s.id);
        m.add("store_landmark", obj("latitude", s.lat, "longitude", s.lon, "name", or(s.landmark, s.name)));
        m.addProperty("store_layout_type", "GRID");
        m.addProperty("store_local_listing_range", "5");
        m.addProperty("store_logo_image", or(s.logoUrl, ""));
        m.addProperty("store_logo_url", or(s.logoUrl, ""));
        m.addProperty("store_cover_image", "");
        m.addProperty("store_multi_brand_store", false);
        m.addProperty("store_org_business_model", "B2C");
        m.addProperty("store_pickup", s.pickup);
        m.addProperty("store_profile_completion_percent", "60");
        m.addProperty("store_proforma_no", "0");
        m.addProperty("store_rating", "0");
        m.addProperty("store_region", s.region);
        m.addProperty("store_review", 0);
        m.addProperty("store_status", s.live ? "ACTIVE" : "INACTIVE");
        m.addProperty("store_support", or(s.supportNumber, ""));
        m.addProperty("store_zip", s.zip);
        m.addProperty("store_zone", s.zoneId == null ? "" : String.valueOf(s.zoneId));
        m.addProperty("shortAddress", shortAddress);
        m.addProperty("store_info", "");
        m.addProperty("store_permission", "OWNER");
        m.addProperty("store_type", s.homeDelivery ? "DELIVERY" : "PICKUP");
        m.addProperty("createdAt", iso(s.createdAt));
        m.addProperty("public_url", s.publicUrl);
        m.addProperty("externalUrl", s.externalUrl);
        m.addProperty("storeSlug", s.slug);
        m.addProperty("enable_delivery_request", s.homeDelivery);
        return obj("fields", obj("distance", obj("value", 0.0)), "id", String.valueOf(s.id), "sourceAsMap", m);
    }

    private State.Store existingStore(String idText) {
        if (blank(idText)) throw new Fail(400, "store_id is required");
        State.Store s;
        try {
            s = st.stores.get(Integer.parseInt(idText.trim()));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Invalid store_id: " + idText);
        }
        if (s == null) throw new Fail(404, "Store not found");
        return s;
    }

    private State.Store ownStore(State.User u, String idText) {
        State.Store s = existingStore(idText);
        if (s.ownerId != u.id) throw new Fail(403, "This store does not belong to you");
        return s;
    }

    // ------------------------------------------------------------------ contacts

    private JsonObject contacts(Req r) {
        State.User u = auth(r);
        State.Store s = ownStore(u, r.query.get("store_id"));
        Long since = null;
        String t = r.query.get("last_updated_time");
        if (!blank(t)) {
            try {
                since = Long.parseLong(t.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Invalid last_updated_time");
            }
        }
        JsonArray list = new JsonArray();
        for (State.Customer c : s.customers) {
            if (since != null && c.updatedAt <= since) continue;
            State.User cu = st.userByPhone(c.phone);
            JsonObject x = obj("name", c.name, "formattedPhone", c.phone, "mobile", c.phone, "contactSync", true,
                    "invite", true, "isFavorite", c.favorite, "lastOrderDate", c.lastOrderDate == null ? "" : String.valueOf(c.lastOrderDate),
                    "orderCount", c.orderCount, "orderValue", State.round(c.orderValue), "email", c.email, "address", c.address,
                    "imageUrl", "", "sync", true);
            if (cu != null) x.addProperty("userId", cu.id);
            list.add(x);
        }
        return obj("internalMsg", "", "obj", list, "pageNo", 1, "params", new JsonObject(), "responseMsg", "Contacts fetched",
                "responseStatus", "SUCCESS", "timeStamp", iso(System.currentTimeMillis()), "totalRecords", list.size());
    }

    private JsonObject syncContacts(Req r) {
        State.User u = auth(r);
        JsonObject b = r.body();
        String storeId = str(b, "stroreId") != null ? str(b, "stroreId") : str(b, "storeId");
        State.Store s = ownStore(u, storeId);
        JsonArray list = array(b, "contactList");
        if (list.size() == 0) throw new Fail(400, "Select contacts to invite");
        List<State.Customer> added = new ArrayList<>();
        int synced = 0;
        for (JsonElement e : list) {
            if (!e.isJsonObject()) continue;
            JsonObject c = e.getAsJsonObject();
            String phone = State.phone(or(str(c, "mobile"), str(c, "formattedPhone")));
            if (phone == null || phone.length() < 10) continue;
            State.Customer cust = s.customer(phone);
            if (cust == null) {
                cust = new State.Customer();
                cust.phone = phone;
                s.customers.add(cust);
                added.add(cust);
            }
            String name = trim(str(c, "name"));
            if (name != null) cust.name = name;
            if (cust.name == null) cust.name = phone;
            if (trim(str(c, "email")) != null) cust.email = trim(str(c, "email"));
            if (c.has("isFavorite") && c.get("isFavorite").isJsonPrimitive()) cust.favorite = c.get("isFavorite").getAsBoolean();
            cust.updatedAt = System.currentTimeMillis();
            synced++;
        }
        if (synced == 0) throw new Fail(400, "No valid phone numbers to invite");
        for (State.Customer c : added)
            st.outbox.add(new State.Sms(c.phone, s.name + " invites you to shop online: " + s.externalUrl));
        return obj("responseMsg", "Contact sync successfully", "responseStatus", "SUCCESS", "totalRecords", synced);
    }

    // ------------------------------------------------------------------ payment links and pages

    private JsonObject createPaymentLink(Req r) {
        State.User u = auth(r);
        State.Store s = ownStore(u, r.query.get("store_id"));
        JsonObject b = r.body();
        JsonArray items = array(b, "items");
        if (items.size() == 0) throw new Fail(400, "Add an amount to request");
        State.PaymentLink l = new State.PaymentLink();
        double amount = 0;
        for (JsonElement e : items) {
            if (!e.isJsonObject()) throw new Fail(400, "Invalid item");
            JsonObject i = e.getAsJsonObject();
            State.LinkItem it = new State.LinkItem();
            it.name = or(trim(str(i, "name")), "item");
            Integer q = integer(i, "quantity");
            it.quantity = q == null ? 1 : q;
            Double price = num(i, "price");
            if (price == null || price <= 0 || it.quantity < 1) throw new Fail(400, "Each item needs a price and a quantity");
            it.price = State.round(price);
            amount += it.price * it.quantity;
            l.items.add(it);
        }
        amount = State.round(amount);
        if (amount < 1) throw new Fail(400, "Payment must be at least \u20B91.");
        l.uuid = UUID.randomUUID().toString();
        l.storeId = s.id;
        l.userId = u.id;
        l.amount = amount;
        l.orderNumber = "PL" + (100000 + st.links.size() + 1);
        l.pgRefId = l.orderNumber;
        l.customerName = trim(str(b, "customer_name"));
        l.customerPhone = State.phone(str(b, "customer_phone"));
        l.customerEmail = trim(str(b, "customer_email"));
        l.returnUrl = trim(str(b, "return_url"));
        l.sector = r.header("sector");
        l.expireAt = iso(l.createdAt + 24L * 3600 * 1000);
        st.links.put(l.uuid, l);
        return obj("payment_link_expire_at", l.expireAt, "payment_link_uuid", l.uuid, "order_number", l.orderNumber,
                "pg_ref_id", l.pgRefId, "payment_link", obj("amount", money(l.amount), "pg", "JUSPAY", "pg_ref_id", l.pgRefId));
    }

    private Reply payNowPage(String uuid) {
        State.PaymentLink l = st.links.get(uuid);
        if (l == null) throw new Fail(404, "This payment link does not exist.");
        State.Store s = st.stores.get(l.storeId);
        boolean expired = "ACTIVE".equals(l.status) && Instant.parse(l.expireAt).isBefore(Instant.now());
        StringBuilder b = new StringBuilder();
        b.append("<p id=\"store\">").append(esc(s == null ? "" : s.name)).append("</p>");
        b.append("<p id=\"amount\">Amount: \u20B9").append(money(l.amount)).append("</p><ul>");
        for (State.LinkItem i : l.items)
            b.append("<li>").append(esc(i.name)).append(" x ").append(i.quantity).append(" \u20B9").append(money(i.price)).append("</li>");
        b.append("</ul><p id=\"status\">Status: ").append(expired ? "EXPIRED" : l.status).append("</p>");
        if (!expired && "ACTIVE".equals(l.status)) b.append("<p>Valid until ").append(esc(l.expireAt)).append("</p>");
        return html(200, "Pay \u20B9" + money(l.amount), b.toString());
    }

    private Reply storePage(String slug) {
        for (State.Store s : st.stores.values())
            if (s.slug.equals(slug))
                return html(200, s.name, "<p>" + esc(s.address) + "</p><p>" + esc(or(s.city, "")) + " " + esc(or(s.zip, "")) + "</p>");
        throw new Fail(404, "Store not found");
    }

    /** The gateway's end URL: status CHARGED pays the order (or payment link), others fail it. */
    private Reply confirmationPage(Req r) {
        String key = or(r.query.get("order_id"), r.query.get("order_number"));
        String status = or(r.query.get("status"), "").trim().toUpperCase(Locale.ROOT);
        if (blank(key)) return html(200, "Thank you", "<p>Your payment is being processed.</p>");
        State.Order o = st.findOrder(key.trim());
        if (o != null) {
            applyGatewayStatus(o, status);
            String title = "new".equals(o.state) ? "Payment successful" : "payment_failed".equals(o.state) ? "Payment failed" : "Payment pending";
            return html(200, title, "<p id=\"order\">Order " + esc(o.number) + "</p><p id=\"state\">" + esc(o.state)
                    + "</p><p id=\"total\">\u20B9" + money(o.total) + "</p>");
        }
        State.PaymentLink l = st.findLink(key.trim());
        if (l == null) throw new Fail(404, "Order not found: " + key);
        if ("ACTIVE".equals(l.status) || "FAILED".equals(l.status)) {
            if (status.equals("CHARGED")) payLink(l);
            else if (isFailure(status)) l.status = "FAILED";
        }
        return html(200, "PAID".equals(l.status) ? "Payment successful" : "FAILED".equals(l.status) ? "Payment failed" : "Payment pending",
                "<p id=\"order\">" + esc(l.orderNumber) + "</p><p id=\"total\">\u20B9" + money(l.amount) + "</p>");
    }

    private static boolean isFailure(String status) {
        return !status.isEmpty() && !status.equals("CHARGED") && !status.startsWith("PENDING")
                && !status.equals("AUTHORIZING") && !status.equals("STARTED") && !status.equals("NEW");
    }

    private void applyGatewayStatus(State.Order o, String status) {
        // Only gateway orders change here: pending ones, and failed ones paid on a retry.
        if (!"PENDING".equals(o.paymentStatus) && !("FAILED".equals(o.paymentStatus) && status.equals("CHARGED"))) return;
        if (status.equals("CHARGED") && o.paymentStatus.equals("FAILED")) {
            double share = 0;
            for (State.Instruction i : o.instructions) if ("NDHCASH".equals(i.gateway)) share += i.amount;
            State.Store w = st.stores.get(o.walletStoreId);
            if (share > 0) {
                if (w == null || w.walletBalance + 0.001 < share) return; // the wallet share can't be taken again
                w.walletBalance = State.round(w.walletBalance - share);
                o.walletHold = State.round(share);
            }
        }
        if (status.equals("CHARGED")) {
            o.state = "new";
            o.paymentStatus = "CHARGED";
            State.Cart c = cartById(o.cartId);
            if (c != null && c.updatedAt <= o.createdAt) c.lines.clear();
        } else if (isFailure(status)) {
            o.state = "payment_failed";
            o.paymentStatus = "FAILED";
            refundWallet(o);
        }
    }

    private void payLink(State.PaymentLink l) {
        l.status = "PAID";
        State.Store s = st.stores.get(l.storeId);
        if (s == null || l.customerPhone == null) return;
        State.Customer c = s.customer(l.customerPhone);
        if (c == null) {
            c = new State.Customer();
            c.phone = l.customerPhone;
            c.name = or(l.customerName, l.customerPhone);
            s.customers.add(c);
        }
        c.orderCount++;
        c.orderValue = State.round(c.orderValue + l.amount);
        c.lastOrderDate = System.currentTimeMillis();
        c.updatedAt = c.lastOrderDate;
    }

    private Reply orderPage(Req r, String id) {
        Integer uid = r.query.get("token") == null ? null : st.tokens.get(r.query.get("token"));
        if (uid == null) throw new Fail(401, "Your session has expired. Please log in again.");
        State.User u = st.users.get(uid);
        State.Order o = st.findOrder(id);
        State.Store s = o == null ? null : st.stores.get(o.storeId);
        if (o == null || (o.userId != u.id && (s == null || s.ownerId != u.id))) throw new Fail(404, "Order not found");
        StringBuilder b = new StringBuilder();
        b.append("<p id=\"number\">Order ").append(esc(o.number)).append("</p>");
        b.append("<p id=\"store\">").append(esc(s == null ? "" : s.name)).append("</p>");
        b.append("<p id=\"state\">State: ").append(esc(o.state)).append("</p>");
        b.append("<p id=\"payment\">Payment: ").append(esc(o.paymentStatus)).append("</p><table>");
        for (State.CartLine l : o.lines)
            b.append("<tr><td>").append(esc(l.title)).append("</td><td>").append(l.quantity).append(" x \u20B9")
                    .append(money(l.price)).append("</td><td>\u20B9").append(money(l.amount())).append("</td></tr>");
        b.append("</table><p id=\"total\">Total: \u20B9").append(money(o.total)).append("</p>");
        return html(200, "Order " + o.number, b.toString());
    }

    // ------------------------------------------------------------------ catalogue

    private JsonObject masterStore(Req r) {
        auth(r);
        return obj("master_catalog_store_id", st.masterCatalogStoreId);
    }

    private JsonObject searchCatalogue(Req r) {
        auth(r);
        JsonObject b = r.body();
        Integer master = integer(b, "master_store_id");
        if (master != null && master != st.masterCatalogStoreId) throw new Fail(400, "Unknown master catalogue " + master);
        String ean = trim(str(b, "ean"));
        if (ean == null) throw new Fail(400, "ean is required");
        String wanted = ean.replaceFirst("^0+", "");
        Integer fromI = integer(b, "from"), sizeI = integer(b, "size");
        int from = fromI == null ? 0 : Math.max(0, fromI), size = sizeI == null ? 10 : Math.max(0, Math.min(100, sizeI));
        List<State.Product> found = new ArrayList<>();
        for (State.Product p : st.catalogue)
            for (State.Variant v : p.variants)
                if (v.ean.replaceFirst("^0+", "").equals(wanted)) {
                    found.add(p);
                    break;
                }
        JsonArray hits = new JsonArray();
        for (int i = from; i < found.size() && i < from + size; i++) hits.add(obj("_source", productJson(found.get(i))));
        return obj("hits", obj("total", obj("value", found.size(), "relation", "eq"), "hits", hits));
    }

    private JsonObject productJson(State.Product p) {
        State.Variant def = p.variants.get(0);
        for (State.Variant v : p.variants) if (v.isDefault) def = v;
        JsonArray variants = new JsonArray();
        for (State.Variant v : p.variants) {
            JsonArray inv = new JsonArray();
            inv.add(obj("is_active", 1, "inventory_id", v.inventoryId, "price", v.price, "default_online", 1, "mrp", v.mrp,
                    "inventory", v.stock, "barcode", Long.parseLong(v.ean)));
            JsonArray barcodes = new JsonArray();
            barcodes.add(obj("allow_backorder", 0, "mrp", (double) v.mrp, "inventory", v.stock, "sp", (double) v.price,
                    "barcode", v.ean, "mop", (double) v.price, "is_default", 1));
            variants.add(obj("is_active", 1, "price", v.price, "inventory_id", v.inventoryId, "mrp", v.mrp, "var_id", v.id,
                    "is_default", v.isDefault ? 1 : 0, "inventory", inv, "avilable_qty", String.valueOf(v.stock),
                    "inventory_stock", v.stock, "var_name", v.name, "barcodes", barcodes));
        }
        return obj("store_cat_name", p.category, "product_id", p.id, "cat_list", Arrays.asList(p.category), "brand_name", p.brand,
                "variants", variants, "product_name", p.name, "product_description", p.description, "base_image_url", p.image,
                "selling_price", (double) def.price, "maximum_retail_price", (double) def.mrp);
    }

    // ------------------------------------------------------------------ cart

    private State.Cart cartFor(State.User u, State.Store s) {
        String key = u.id + ":" + s.id;
        State.Cart c = st.carts.get(key);
        if (c == null) {
            c = new State.Cart("CART" + (1000 + st.nextCartId++), u.id, s.id);
            st.carts.put(key, c);
        }
        return c;
    }

    private State.Cart cartById(String id) {
        if (id == null) return null;
        for (State.Cart c : st.carts.values()) if (c.id.equals(id)) return c;
        return null;
    }

    private JsonObject rebootCart(Req r) {
        State.User u = auth(r);
        JsonObject b = r.body();
        State.Store s = existingStore(str(b, "store_id"));
        Map<String, State.CartLine> lines = new LinkedHashMap<>();
        for (JsonElement e : array(b, "products")) {
            if (!e.isJsonObject()) throw new Fail(400, "Invalid product");
            JsonObject p = e.getAsJsonObject();
            String title = trim(str(p, "title"));
            String itemId = trim(str(p, "item_id")), productId = trim(str(p, "product_identifier"));
            Integer q = integer(p, "quantity");
            int qty = q == null ? 1 : q;
            if (qty < 1) throw new Fail(400, "Quantity must be at least 1");
            Double price = num(p, "price"), mrp = num(p, "mrp");
            State.Variant v = st.variantById(itemId);
            if (v == null && productId != null && st.productById(productId) != null && st.productById(productId).variants.size() == 1)
                v = st.productById(productId).variants.get(0);
            if (price == null && v != null) price = (double) v.price;
            if (mrp == null && v != null) mrp = (double) v.mrp;
            if (price == null) throw new Fail(400, "Price missing for " + or(title, "an item"));
            if (price < 0) throw new Fail(400, "Price can't be negative");
            if (title == null && v != null) {
                for (State.Product pr : st.catalogue) if (pr.variants.contains(v)) title = pr.name + " " + v.name;
            }
            String key = itemId != null ? "i:" + itemId : productId != null ? "p:" + productId : "t:" + title;
            boolean decrement = "DECREMENT".equalsIgnoreCase(str(p, "operation"));
            State.CartLine line = lines.get(key);
            if (line == null) {
                if (decrement) continue;
                line = new State.CartLine();
                line.lineId = "L" + st.nextLineId++;
                line.itemId = itemId;
                line.productIdentifier = productId;
                line.parentId = trim(str(p, "parent_id"));
                line.sellerProductId = trim(str(p, "seller_product_id"));
                line.identifierType = or(trim(str(p, "identifier_type")), "MANUAL");
                line.title = or(title, "Item");
                line.image = trim(str(p, "image"));
                line.price = State.round(price);
                line.mrp = mrp;
                lines.put(key, line);
            }
            line.quantity += decrement ? -qty : qty;
            if (line.quantity <= 0) lines.remove(key);
        }
        State.Cart c = cartFor(u, s);
        c.lines.clear();
        c.lines.addAll(lines.values());
        c.updatedAt = System.currentTimeMillis();
        return cartJson(c);
    }

    private JsonObject getCart(Req r) {
        State.User u = auth(r);
        JsonObject b = r.body();
        State.Store s = existingStore(str(b, "store_id"));
        State.Cart c = cartFor(u, s);
        if (b.has("data_save") && b.get("data_save").isJsonObject()) {
            JsonObject d = b.getAsJsonObject("data_save");
            c.deliveryType = or(trim(str(d, "delivery_type")), c.deliveryType);
            c.deliveryMode = or(trim(str(d, "delivery_mode")), c.deliveryMode);
            if (d.has("address") && d.get("address").isJsonObject())
                for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("address").entrySet())
                    c.address.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return cartJson(c);
    }

    private JsonObject cartJson(State.Cart c) {
        State.Store s = st.stores.get(c.storeId);
        JsonArray items = new JsonArray();
        for (State.CartLine l : c.lines) {
            JsonObject i = obj("quantity", l.quantity, "item_id", l.itemId, "parent_id", l.parentId, "identifier_type", l.identifierType,
                    "groups", new JsonArray(), "id", l.lineId, "product_name", l.title,
                    "price", obj("unit_mrp", l.mrp == null ? l.price : l.mrp, "unit_sale_price", l.price));
            Integer pid = asInt(l.productIdentifier), spid = asInt(l.sellerProductId);
            if (pid != null) i.addProperty("product_identifier", pid);
            if (spid != null) i.addProperty("seller_product_id", spid);
            items.add(i);
        }
        String amount = money(c.subtotal());
        JsonObject charges = obj("total_packaging_charge", "0.00", "total_discount", "0.00", "delivery_charge", "0.00",
                "bag_total_amount", amount, "sub_total_amount", amount, "total_tax_amount", "0.00", "bag_discount", "0.00",
                "net_amount", amount, "coupon_discount", "0.00");
        JsonObject store = obj("is_active", s.live, "address", s.address, "store_logo_url", s.logoUrl, "city", s.city,
                "zip_code", s.zip, "contact_number", s.contactNumber, "geo_long", asDouble(s.lon), "public_url", s.publicUrl,
                "country_code", s.countryCode, "support_number", s.supportNumber, "geo_lat", asDouble(s.lat), "store_email", s.email,
                "is_live", s.live, "store_name", s.name, "region_name", s.region, "landmark", s.landmark,
                "short_address", s.address + (blank(s.city) ? "" : ", " + s.city), "region_code", s.region);
        return obj("id", c.id, "store_id", c.storeId, "template", "default", "items_subtotal_price", c.subtotal(), "user_id", c.userId,
                "total_qty", c.totalQty(), "active", true, "state", "active", "total_items", c.lines.size(), "currency_code", "INR",
                "cart", obj("items", items), "store", store,
                "bag", obj("charges", charges, "allowed_payment_methods", ALLOWED_PAYMENT_METHODS, "coupon_codes", new JsonArray()));
    }

    // ------------------------------------------------------------------ payment methods, wallet, UPI

    private JsonObject paymentMethods(Req r) {
        State.User u = auth(r);
        JsonArray methods = new JsonArray();
        methods.add(method("CARD", "Credit / Debit Card", "JUSPAY", true,
                "VISA", "Visa", "MASTERCARD", "Mastercard", "RUPAY", "RuPay", "AMEX", "American Express"));
        methods.add(method("UPI", "UPI", "JUSPAY", true, "UPI_COLLECT", "UPI Collect"));
        methods.add(method("NB", "Net Banking", "JUSPAY", true, BANKS));
        methods.add(method("WALLET", "Wallets", "JUSPAY", true, WALLETS));
        methods.add(method("NDH CASH", "Store Wallet", "NDHCASH", false));
        return obj("client_auth_token", "tkn_" + hex(12), "client_auth_token_expiry", iso(System.currentTimeMillis() + 15 * 60 * 1000),
                "customer_id", "cth_" + u.id, "customer_object_reference_id", "cref_" + u.id, "payment_methods", methods,
                "merchant_id", MERCHANT_ID, "juspay_merchant_id", MERCHANT_ID, "coupon_allow_cod", true);
    }

    private static boolean isCode(String[] codeAndName, String code) {
        for (int i = 0; i < codeAndName.length; i += 2) if (codeAndName[i].equals(code)) return true;
        return false;
    }

    private static JsonObject method(String method, String title, String gateway, boolean juspay, String... codeAndName) {
        JsonArray options = new JsonArray();
        for (int i = 0; i + 1 < codeAndName.length; i += 2)
            options.add(obj("payment_method", codeAndName[i], "description", codeAndName[i + 1]));
        return obj("method", method, "jp_payment", juspay, "options", options, "title", title, "gateway", gateway);
    }

    private JsonObject walletBalance(Req r) {
        State.User u = auth(r);
        State.Store s = st.storeOf(u);
        return obj("balance", s == null ? 0.0 : s.walletBalance, "currency", "INR", "store_id", s == null ? null : s.id);
    }

    private JsonObject recentPaymentMethods(Req r) {
        State.User u = auth(r);
        String userId = trim(str(r.body(), "user_id"));
        if (userId != null && !userId.equals(String.valueOf(u.id))) throw new Fail(403, "Not your payment methods");
        JsonArray vpas = new JsonArray();
        for (State.SavedVpa v : u.vpas)
            vpas.add(obj("id", v.id, "user_id", u.id, "vpa", v.vpa, "handler", v.handler, "handler_name", v.handlerName,
                    "created_at", v.createdAt, "updated_at", v.createdAt));
        JsonArray cards = new JsonArray();
        for (State.SavedCard c : u.cards)
            cards.add(obj("card_token", c.token, "card_number", c.number, "card_isin", c.isin, "card_brand", c.brand,
                    "card_type", c.type, "card_issuer", c.issuer, "name_on_card", c.nameOnCard, "card_exp_month", c.expMonth,
                    "card_exp_year", c.expYear, "card_fingerprint", c.fingerprint, "card_reference", c.reference,
                    "expired", c.expired, "juspay_bank_code", c.bankCode, "nickname", c.nickname));
        return obj("recently_used_vpa", vpas, "recently_used_card", obj("cards", cards));
    }

    private JsonObject verifyUpi(Req r) {
        auth(r);
        String vpa = trim(str(r.body(), "vpa"));
        if (vpa == null) throw new Fail(400, "Please enter UPI id");
        String holder = null;
        for (Map.Entry<String, String> e : st.knownVpas.entrySet()) if (e.getKey().equalsIgnoreCase(vpa)) holder = e.getValue();
        return obj("vpa", vpa, "customer_name", holder, "status", holder == null ? "INVALID" : "VALID");
    }

    // ------------------------------------------------------------------ checkout and payment status

    private JsonObject checkout(Req r) {
        State.User u = auth(r);
        JsonObject b = r.body();
        JsonArray raw = array(b, "payment_instruction");
        if (raw.size() == 0) throw new Fail(400, "Choose a payment method");
        List<State.Instruction> ins = new ArrayList<>();
        double sum = 0, walletPart = 0;
        int cod = 0, gateway = 0;
        for (JsonElement e : raw) {
            if (!e.isJsonObject()) throw new Fail(400, "Invalid payment instruction");
            JsonObject p = e.getAsJsonObject();
            State.Instruction i = new State.Instruction();
            Double amount = num(p, "amount");
            if (amount == null || amount < 0) throw new Fail(400, "Payment amount missing");
            i.amount = State.round(amount);
            i.gateway = or(trim(str(p, "gateway")), "").toUpperCase(Locale.ROOT).replace(" ", "");
            i.method = trim(str(p, "method"));
            i.methodType = trim(str(p, "method_type"));
            i.methodValue = trim(str(p, "method_value"));
            i.returnUrl = trim(str(p, "return_url"));
            i.currency = or(trim(str(p, "currency")), "INR");
            switch (i.gateway) {
                case "COD": cod++; break;
                case "NDHCASH": walletPart += i.amount; break;
                case "JUSPAY":
                    gateway++;
                    String m = or(i.method, "").toUpperCase(Locale.ROOT);
                    if (!Arrays.asList("CARD", "UPI", "NB", "WALLET").contains(m)) throw new Fail(400, "Unsupported payment method: " + i.method);
                    if (m.equals("NB") && i.methodValue != null && !isCode(BANKS, i.methodValue))
                        throw new Fail(400, "Unknown bank: " + i.methodValue);
                    if (m.equals("WALLET") && i.methodValue != null && !isCode(WALLETS, i.methodValue))
                        throw new Fail(400, "Unknown wallet: " + i.methodValue);
                    break;
                default: throw new Fail(400, "Unsupported payment gateway: " + i.gateway);
            }
            sum += i.amount;
            ins.add(i);
        }
        String paymentMethod = trim(str(b, "payment_method"));
        if (cod > 0 && ins.size() > 1) throw new Fail(400, "Cash on delivery can't be combined with another payment");
        if (gateway > 1) throw new Fail(400, "Only one online payment per order");
        if (paymentMethod != null && paymentMethod.equalsIgnoreCase("COD") != (cod > 0))
            throw new Fail(400, "payment_method " + paymentMethod + " does not match the payment instruction");

        String cartId = trim(str(b, "cart_id"));
        State.Cart cart;
        if (cartId != null) {
            cart = cartById(cartId);
            if (cart == null || cart.userId != u.id) throw new Fail(404, "Cart not found");
        } else {
            Integer storeId = integer(b, "wallet_topup_for_store");
            cart = storeId == null ? null : st.carts.get(u.id + ":" + storeId);
            if (cart == null) throw new Fail(400, "cart_id is required");
        }
        if (cart.lines.isEmpty()) throw new Fail(400, "Your cart is empty");
        double total = cart.subtotal();
        if (Math.abs(State.round(sum) - total) > 0.01)
            throw new Fail(400, "Payment of \u20B9" + money(sum) + " does not match the bill of \u20B9" + money(total));
        State.Store wallet = st.storeOf(u);
        walletPart = State.round(walletPart);
        if (walletPart > 0 && (wallet == null || wallet.walletBalance + 0.001 < walletPart))
            throw new Fail(400, "Insufficient wallet balance: \u20B9" + money(wallet == null ? 0 : wallet.walletBalance) + " available");

        State.Order o = new State.Order(st.nextOrderId++);
        o.userId = u.id;
        o.storeId = cart.storeId;
        o.cartId = cart.id;
        o.total = total;
        o.paymentMethod = paymentMethod;
        o.paymentFor = trim(str(b, "payment_for"));
        o.sector = r.header("sector");
        o.instructions.addAll(ins);
        for (State.CartLine l : cart.lines) o.lines.add(copy(l));
        if (walletPart > 0) {
            wallet.walletBalance = State.round(wallet.walletBalance - walletPart);
            o.walletHold = walletPart;
            o.walletStoreId = wallet.id;
        }
        String message;
        if (gateway == 0) {
            o.state = "new";
            o.paymentStatus = cod > 0 ? "COD" : "PAID";
            cart.lines.clear();
            message = cod > 0 ? "Order placed" : "Order placed, paid from the store wallet";
        } else {
            o.state = "payment_pending";
            o.paymentStatus = "PENDING";
            o.pgRefId = o.number;
            message = "Order created, complete the payment";
        }
        st.orders.put(o.id, o);
        return obj("order_number", o.number, "pg_ref_id", o.pgRefId, "message", message, "order_id", o.id);
    }

    private void refundWallet(State.Order o) {
        State.Store s = st.stores.get(o.walletStoreId);
        if (o.walletHold > 0 && s != null) s.walletBalance = State.round(s.walletBalance + o.walletHold);
        o.walletHold = 0;
    }

    private JsonObject paymentStatus(Req r) {
        State.User u = auth(r);
        String number = trim(str(r.body(), "order_number"));
        if (number == null) throw new Fail(400, "order_number is required");
        State.Order o = st.findOrder(number);
        State.Store s = o == null ? null : st.stores.get(o.storeId);
        if (o == null || (o.userId != u.id && (s == null || s.ownerId != u.id))) throw new Fail(404, "Order not found");
        return obj("order_number", o.number, "state", o.state, "payment_status", o.paymentStatus, "order_id", o.id);
    }

    private static State.CartLine copy(State.CartLine l) {
        State.CartLine c = new State.CartLine();
        c.lineId = l.lineId; c.itemId = l.itemId; c.productIdentifier = l.productIdentifier; c.parentId = l.parentId;
        c.sellerProductId = l.sellerProductId; c.title = l.title; c.image = l.image; c.identifierType = l.identifierType;
        c.quantity = l.quantity; c.price = l.price; c.mrp = l.mrp;
        return c;
    }

    // ------------------------------------------------------------------ small helpers

    /** A JSON object from key/value pairs; null values are left out (as Gson does). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            JsonElement e = v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
            if (!(e instanceof JsonNull)) o.add((String) kv[i], e);
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Double num(JsonObject o, String key) {
        String s = trim(str(o, key));
        if (s == null) return null;
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " must be a number");
        }
    }

    private static Integer integer(JsonObject o, String key) {
        Double d = num(o, key);
        if (d == null) return null;
        if (d != Math.floor(d)) throw new Fail(400, key + " must be a whole number");
        return d.intValue();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (!e.isJsonArray()) throw new Fail(400, key + " must be a list");
        return e.getAsJsonArray();
    }

    private static Integer asInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double asDouble(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    private static String iso(long millis) { return Instant.ofEpochMilli(millis).toString(); }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static String trim(String s) { return blank(s) ? null : s.trim(); }

    private static String or(String s, String fallback) { return blank(s) ? fallback : s; }

    private static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
