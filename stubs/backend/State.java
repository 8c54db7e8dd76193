// Stand-in for the seller app's backend, which can't be reached here: in-memory state of the small
// HTTP server on 127.0.0.1 (BackendServer). These are the records it keeps; tests read them
// through BackendServer's control methods. All access goes through the server's lock.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend's data: users, stores, customers, carts, orders, payment links, the SMS outbox. */
public final class State {

    public static final class User {
        public final int id;
        public String name, phone, email, password, socialId, socialType;
        public String country = "IN", countryCode = "91", registerMode = "OTP";
        public final List<String> roles = new ArrayList<>();
        public final List<Integer> storeIds = new ArrayList<>();
        public final List<SavedVpa> vpas = new ArrayList<>();
        public final List<SavedCard> cards = new ArrayList<>();
        public final long createdAt = System.currentTimeMillis();
        User(int id) { this.id = id; }
        public String toString() { return "User#" + id + " " + name + " " + phone + " " + roles; }
    }

    public static final class Store {
        public final int id;
        public int ownerId, businessCategoryId;
        public Integer zoneId;
        public String name, slug, address, landmark, city, zip, region, countryCode = "IN";
        public String contactNumber, supportNumber, email, logoUrl, lat = "0", lon = "0";
        public boolean pickup = true, homeDelivery, live = true;
        public String deliveryType = "PICKUP", fulfilmentTime = "10 Min", autoShipment = "NO";
        public String publicUrl, externalUrl;
        public double walletBalance;
        public final List<Customer> customers = new ArrayList<>();
        public final long createdAt = System.currentTimeMillis();
        Store(int id) { this.id = id; }
        public Customer customer(String phone) {
            for (Customer c : customers) if (c.phone.equals(phone)) return c;
            return null;
        }
        public String toString() { return "Store#" + id + " " + name; }
    }

    /** A contact invited to a store; the order figures grow when their payment links get paid. */
    public static final class Customer {
        public String name, phone, email, address;
        public boolean favorite;
        public int orderCount;
        public double orderValue;
        public Long lastOrderDate; // epoch millis, null before the first order
        public long updatedAt = System.currentTimeMillis();
        public String toString() { return "Customer " + name + " " + phone; }
    }

    public static final class Category {
        public final int id;
        public final String name, image;
        Category(int id, String name, String image) { this.id = id; this.name = name; this.image = image; }
    }

    public static final class Product {
        public final int id;
        public final String name, brand, description, category, image;
        public final List<Variant> variants = new ArrayList<>();
        Product(int id, String name, String brand, String description, String category, String image) {
            this.id = id; this.name = name; this.brand = brand; this.description = description;
            this.category = category; this.image = image;
        }
    }

    public static final class Variant {
        public final int id, inventoryId, price, mrp, stock;
        public final String name, ean;
        public final boolean isDefault;
        Variant(int id, String name, String ean, int price, int mrp, int inventoryId, int stock, boolean isDefault) {
            this.id = id; this.name = name; this.ean = ean; this.price = price; this.mrp = mrp;
            this.inventoryId = inventoryId; this.stock = stock; this.isDefault = isDefault;
        }
    }

    public static final class SavedVpa {
        public int id;
        public String vpa, handler, handlerName, createdAt;
    }

    public static final class SavedCard {
        public String token, number, isin, brand, type, issuer, nameOnCard, expMonth, expYear;
        public String fingerprint, reference, bankCode, nickname;
        public boolean expired;
    }

    public static final class CartLine {
        public String lineId, itemId, productIdentifier, parentId, sellerProductId, title, image;
        public String identifierType = "MANUAL";
        public int quantity;
        public double price;
        public Double mrp;
        public double amount() { return price * quantity; }
    }

    public static final class Cart {
        public final String id;
        public final int userId, storeId;
        public final List<CartLine> lines = new ArrayList<>();
        public String deliveryType = "IN_STORE", deliveryMode = "PICKUP";
        public Map<String, Object> address = new LinkedHashMap<>();
        public long updatedAt = System.currentTimeMillis();
        Cart(String id, int userId, int storeId) { this.id = id; this.userId = userId; this.storeId = storeId; }
        public int totalQty() { int q = 0; for (CartLine l : lines) q += l.quantity; return q; }
        public double subtotal() { double s = 0; for (CartLine l : lines) s += l.amount(); return round(s); }
    }

    /** One line of the checkout's payment_instruction. */
    public static final class Instruction {
        public double amount;
        public String gateway, method, methodType, methodValue, returnUrl, currency;
        public String toString() { return gateway + "/" + method + " " + amount; }
    }

    public static final class Order {
        public final int id;
        public final String number;
        public String pgRefId, cartId, paymentMethod, paymentFor, sector;
        public int userId, storeId, walletStoreId;
        public double total, walletHold; // walletHold: store-wallet share taken at checkout
        /** "new" (placed/paid), "payment_pending" or "payment_failed". */
        public String state;
        /** "COD", "PAID" (store wallet), "PENDING", "CHARGED" or "FAILED". */
        public String paymentStatus;
        public final List<CartLine> lines = new ArrayList<>();
        public final List<Instruction> instructions = new ArrayList<>();
        public final long createdAt = System.currentTimeMillis();
        Order(int id) { this.id = id; this.number = "SO" + id; }
        public String toString() { return "Order " + number + " " + state + " " + total + " " + instructions; }
    }

    public static final class LinkItem {
        public String name;
        public int quantity;
        public double price;
    }

    public static final class PaymentLink {
        public String uuid, orderNumber, pgRefId, customerName, customerPhone, customerEmail;
        public String returnUrl, sector, expireAt, status = "ACTIVE"; // ACTIVE, PAID, FAILED
        public int storeId, userId;
        public double amount;
        public final List<LinkItem> items = new ArrayList<>();
        public final long createdAt = System.currentTimeMillis();
        public String toString() { return "PaymentLink " + uuid + " " + amount + " " + status; }
    }

    public static final class Sms {
        public final String phone, text;
        public final long sentAt = System.currentTimeMillis();
        Sms(String phone, String text) { this.phone = phone; this.text = text; }
        public String toString() { return phone + ": " + text; }
    }

    // ---- the data ----
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();      // auth token -> user id
    final Map<String, String> tempTokens = new LinkedHashMap<>();   // registration token -> phone
    final Map<String, String> otps = new LinkedHashMap<>();         // phone -> pending OTP
    final List<Sms> outbox = new ArrayList<>();
    final List<Category> categories = new ArrayList<>();
    final List<Product> catalogue = new ArrayList<>();
    final Map<String, String> knownVpas = new LinkedHashMap<>();    // vpa -> account holder
    final Map<String, Cart> carts = new LinkedHashMap<>();          // "<userId>:<storeId>" -> cart
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, PaymentLink> links = new LinkedHashMap<>();
    int masterCatalogStoreId = 9001;
    int nextUserId = 1, nextStoreId = 101, nextOrderId = 10001, nextCartId = 1, nextLineId = 1, nextVpaId = 1;

    User newUser(String name, String phone, String email, String password, String... roles) {
        User u = new User(nextUserId++);
        u.name = name; u.phone = phone; u.email = email; u.password = password;
        for (String r : roles) if (r != null && !u.roles.contains(r)) u.roles.add(r);
        if (password != null) u.registerMode = "PASSWORD";
        users.put(u.id, u);
        return u;
    }

    Store newStore(User owner, String name) {
        Store s = new Store(nextStoreId++);
        s.ownerId = owner.id;
        s.name = name;
        s.slug = slug(name) + "-" + s.id;
        stores.put(s.id, s);
        owner.storeIds.add(s.id);
        if (!owner.roles.contains("SELLER")) owner.roles.add("SELLER");
        return s;
    }

    User userByPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    Store storeOf(User u) {
        return u == null || u.storeIds.isEmpty() ? null : stores.get(u.storeIds.get(0));
    }

    Variant variantById(String id) {
        for (Product p : catalogue) for (Variant v : p.variants) if (String.valueOf(v.id).equals(id)) return v;
        return null;
    }

    Product productById(String id) {
        for (Product p : catalogue) if (String.valueOf(p.id).equals(id)) return p;
        return null;
    }

    Order findOrder(String key) {
        if (key == null) return null;
        for (Order o : orders.values())
            if (key.equals(String.valueOf(o.id)) || key.equalsIgnoreCase(o.number) || key.equals(o.pgRefId)) return o;
        return null;
    }

    PaymentLink findLink(String key) {
        if (key == null) return null;
        for (PaymentLink l : links.values())
            if (key.equals(l.uuid) || key.equalsIgnoreCase(l.orderNumber) || key.equals(l.pgRefId)) return l;
        return null;
    }

    /** Last 10 digits of a phone number ("+91 98765-43210" -> "9876543210"); null if too short. */
    static String phone(String raw) {
        if (raw == null) return null;
        String d = raw.replaceAll("\\D", "");
        if (d.length() < 7) return null;
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static String slug(String s) {
        String r = s == null ? "" : s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        return r.isEmpty() ? "store" : r;
    }

    static double round(double v) { return Math.round(v * 100.0) / 100.0; }
}
