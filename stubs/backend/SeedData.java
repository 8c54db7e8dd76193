// Stand-in for the seller app's backend, which can't be reached here: the seed data the in-memory
// server on 127.0.0.1 starts with (users, a store with customers and wallet money, business
// categories, the master catalogue with EAN-13 codes, known UPI ids, a saved card).
package backend;

import java.util.Arrays;
import java.util.List;

/** What a fresh BackendServer holds. The constants are what tests log in and scan with. */
public final class SeedData {
    private SeedData() {}

    // Users (phone / password / roles)
    public static final String SELLER_PHONE = "9876543210", SELLER_EMAIL = "asha@example.com", SELLER_PASSWORD = "seller123";
    public static final String SELLER_NAME = "Asha Verma", SELLER_SOCIAL_ID = "google-asha-001";
    public static final String MERCHANT_PHONE = "9876543211", MERCHANT_EMAIL = "mohan@example.com", MERCHANT_PASSWORD = "merchant123";
    public static final String HUB_PHONE = "9876543212", HUB_EMAIL = "hub@example.com", HUB_PASSWORD = "hub123";
    public static final String CUSTOMER_PHONE = "9876543213", CUSTOMER_EMAIL = "ravi@example.com", CUSTOMER_PASSWORD = "customer123";

    // The seller's store
    public static final int SELLER_STORE_ID = 101;
    public static final String SELLER_STORE_NAME = "Asha General Store";
    public static final double SELLER_WALLET_BALANCE = 500.00;

    // Master catalogue
    public static final int MASTER_CATALOG_STORE_ID = 9001;
    /** Classic Iodised Salt 1 kg: one variant, price 28, MRP 30. */
    public static final String EAN_SALT = "8901000000019";
    /** Sunrise Basmati Rice: 1 kg (price 120, MRP 135) and 5 kg (price 560, MRP 610). */
    public static final String EAN_RICE_1KG = "8901000000026", EAN_RICE_5KG = "8901000000033";
    /** Fizz Cola: 250 ml (20/20), 750 ml (40/45), 2 L (95/99). */
    public static final String EAN_COLA_250 = "8901000000040", EAN_COLA_750 = "8901000000057", EAN_COLA_2L = "8901000000064";
    /** A valid EAN-13 that is in no catalogue entry. */
    public static final String EAN_UNKNOWN = "8901000000996";

    // Payments
    public static final String SELLER_VPA = "asha.verma@okicici";
    public static final List<String> VALID_VPAS = Arrays.asList(SELLER_VPA, "ravi.kumar@ybl", "priya@paytm", "success@upi");
    public static final String SELLER_CARD_TOKEN = "ctkn_asha_visa_1111";

    static void seed(State s, String baseUrl) {
        State.User seller = s.newUser(SELLER_NAME, SELLER_PHONE, SELLER_EMAIL, SELLER_PASSWORD, "SELLER");
        seller.socialId = SELLER_SOCIAL_ID;
        seller.socialType = "GOOGLE";
        s.newUser("Mohan Traders", MERCHANT_PHONE, MERCHANT_EMAIL, MERCHANT_PASSWORD, "MERCHANT");
        s.newUser("City Hub", HUB_PHONE, HUB_EMAIL, HUB_PASSWORD, "HUB");
        s.newUser("Ravi Kumar", CUSTOMER_PHONE, CUSTOMER_EMAIL, CUSTOMER_PASSWORD, "CUSTOMER");

        s.categories.add(new State.Category(1, "Grocery", "grocery.png"));
        s.categories.add(new State.Category(2, "Pharmacy", "pharmacy.png"));
        s.categories.add(new State.Category(3, "Electronics", "electronics.png"));
        s.categories.add(new State.Category(4, "Fashion", "fashion.png"));
        s.categories.add(new State.Category(5, "Bakery", "bakery.png"));
        s.categories.add(new State.Category(6, "Restaurant", "restaurant.png"));

        State.Store store = s.newStore(seller, SELLER_STORE_NAME);
        store.businessCategoryId = 1;
        store.address = "12 Market Road, Salt Lake";
        store.landmark = "Near City Park";
        store.city = "Kolkata";
        store.zip = "700091";
        store.region = "West Bengal";
        store.zoneId = 7;
        store.contactNumber = SELLER_PHONE;
        store.supportNumber = SELLER_PHONE;
        store.email = SELLER_EMAIL;
        store.logoUrl = "https://cdn.example/assets/img/default_store.jpg";
        store.lat = "22.5734";
        store.lon = "88.4370";
        store.walletBalance = SELLER_WALLET_BALANCE;
        BackendServer.setUrls(store, baseUrl);
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        customer(store, "Ravi Kumar", CUSTOMER_PHONE, true, 3, 1250.50, now - 2 * day);
        customer(store, "Priya Sharma", "9123456781", false, 1, 299.00, now - 10 * day);
        customer(store, "Karan Mehta", "9123456782", false, 0, 0, null);

        State.SavedVpa vpa = new State.SavedVpa();
        vpa.id = s.nextVpaId++;
        vpa.vpa = SELLER_VPA;
        vpa.handler = "okicici";
        vpa.handlerName = "GPAY";
        vpa.createdAt = "2024-01-15T10:30:00Z";
        seller.vpas.add(vpa);
        State.SavedCard card = new State.SavedCard();
        card.token = SELLER_CARD_TOKEN;
        card.number = "4111-XXXXXXXX-1111";
        card.isin = "411111";
        card.brand = "VISA";
        card.type = "CREDIT";
        card.issuer = "HDFC Bank";
        card.nameOnCard = "ASHA VERMA";
        card.expMonth = "12";
        card.expYear = "2030";
        card.fingerprint = "fp_asha_4111";
        card.reference = "cref_asha_4111";
        card.bankCode = "JP_HDFC";
        card.nickname = "My Visa";
        seller.cards.add(card);
        s.knownVpas.put(SELLER_VPA, SELLER_NAME);
        s.knownVpas.put("ravi.kumar@ybl", "Ravi Kumar");
        s.knownVpas.put("priya@paytm", "Priya Sharma");
        s.knownVpas.put("success@upi", "Test Customer");

        s.masterCatalogStoreId = MASTER_CATALOG_STORE_ID;
        State.Product salt = new State.Product(5001, "Classic Iodised Salt 1kg", "Classic",
                "Free-flowing iodised salt", "Grocery", "https://images.example/products/salt.jpg");
        salt.variants.add(new State.Variant(7001, "1 kg", EAN_SALT, 28, 30, 8001, 120, true));
        State.Product rice = new State.Product(5002, "Sunrise Basmati Rice", "Sunrise",
                "Aged long-grain basmati rice", "Grocery", "https://images.example/products/rice.jpg");
        rice.variants.add(new State.Variant(7002, "1 kg", EAN_RICE_1KG, 120, 135, 8002, 40, true));
        rice.variants.add(new State.Variant(7003, "5 kg", EAN_RICE_5KG, 560, 610, 8003, 15, false));
        State.Product cola = new State.Product(5003, "Fizz Cola", "Fizz",
                "Carbonated soft drink", "Beverages", "https://images.example/products/cola.jpg");
        cola.variants.add(new State.Variant(7004, "250 ml", EAN_COLA_250, 20, 20, 8004, 200, false));
        cola.variants.add(new State.Variant(7005, "750 ml", EAN_COLA_750, 40, 45, 8005, 80, true));
        cola.variants.add(new State.Variant(7006, "2 L", EAN_COLA_2L, 95, 99, 8006, 30, false));
        s.catalogue.add(salt);
        s.catalogue.add(rice);
        s.catalogue.add(cola);
    }

    private static void customer(State.Store store, String name, String phone, boolean favorite,
                                 int orders, double value, Long lastOrder) {
        State.Customer c = new State.Customer();
        c.name = name;
        c.phone = phone;
        c.favorite = favorite;
        c.orderCount = orders;
        c.orderValue = value;
        c.lastOrderDate = lastOrder;
        store.customers.add(c);
    }
}
