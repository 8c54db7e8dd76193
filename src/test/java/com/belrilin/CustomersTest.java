/*
 * Drives the store's customers screen, reached from Home's customers button, with a seller login
 * saved and a backend started before each test. Rows are read by measuring and laying out the
 * RecyclerView at a fixed 1080 by 4000 size and collecting each child's name text. waitForRows
 * keeps idling the main looper until those names match exactly. Phone-book tests register a
 * contacts provider built from name and number pairs. Permission results are delivered by calling
 * onRequestPermissionsResult directly. The controller kept in a field lets a test cycle the screen
 * through its lifecycle.
 */
package com.belrilin;

import static com.belrilin.AppTestSupport.latestToast;
import static com.belrilin.AppTestSupport.nextStarted;
import static com.belrilin.AppTestSupport.visibleTexts;
import static com.belrilin.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.InvalidationTracker;

import backend.BackendServer;
import backend.SeedData;
import backend.State;

import com.google.android.material.tabs.TabLayout;
import com.sollaro.dataBase.ChatRoomDataBase;
import com.sollaro.seller.ui.contactSync.ContactSyncActivity;
import com.sollaro.seller.ui.home.HomeActivity;
import com.utility.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The store's customers, phone-book import, invite, search, sharing the store link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CustomersTest {
    /**
     * An observer on the contact table that does nothing when called. Registering it in setUp
     * makes Room install its change triggers before the screen's own queries register.
     */
    private static final InvalidationTracker.Observer TRIGGERS = new InvalidationTracker.Observer("contact") {
        @Override
        public void onInvalidated(Set<String> tables) {
        }
    };
    private BackendServer server;
    /**
     * Set by openCustomers. Only the settings test uses it, to drive the screen through stop and
     * resume.
     */
    private ActivityController<ContactSyncActivity> customers;

    @Before
    public void setUp() throws InterruptedException {
        // Room's database is one per process, and the test runner keeps its process between tests.
        // Room 2.3 installs its change triggers when a first observer registers; a second query
        // registered while that is pending can miss a write made meanwhile (the screen registers two
        // and writes the fetch at once). Registered here, they are in place before the screen opens.
        Thread clear = new Thread(() -> {
            // Runs on a worker thread because Room's clearAllTables refuses to run on the main
            // thread, which is where Robolectric runs the test.
            ChatRoomDataBase db = ChatRoomDataBase.Companion.getDataBase(RuntimeEnvironment.getApplication());
            // Removes customers cached by an earlier test, since the database outlives each test.
            db.clearAllTables();
            db.getInvalidationTracker().addObserver(TRIGGERS);
        });
        clear.start();
        // join makes setUp wait until the tables are cleared and the observer added, before the
        // backend or screen starts.
        clear.join();
        server = AppTestSupport.startBackend();
        // Home needs a saved login to fetch the seller's store.
        AppTestSupport.saveLogin(server, server.user(SeedData.SELLER_PHONE));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The phone's contacts provider with the given {name, number} entries (null number: none). */
    private static void phoneBook(String[]... people) {
        // Registered under the contacts authority, it answers every contacts query the screen
        // makes for the rest of the test.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Phone-number queries are told apart from contact queries by their URI prefix.
                // Each gets a cursor with the columns that query reads.
                boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
                MatrixCursor c = phones
                        ? new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                ContactsContract.CommonDataKinds.Phone.NUMBER})
                        : new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
                                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                for (int i = 0; i < people.length; i++) {
                    // Ids are 1-based positions in the argument list, so the third entry has id
                    // "3".
                    String id = String.valueOf(i + 1);
                    if (!phones) {
                        // A null number gives HAS_PHONE_NUMBER "0" and no phone row. For example,
                        // "No Number" as the fifth entry is listed with id 5 and "0".
                        c.addRow(new Object[] {id, people[i][0], people[i][1] == null ? "0" : "1"});
                    } else if (people[i][1] != null && (args == null || id.equals(args[0]))) {
                        c.addRow(new Object[] {id, people[i][1]});
                    }
                }
                return c;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** Home fetches and saves the store; its customers button opens this screen. */
    private ContactSyncActivity openCustomers() {
        // Home is launched with an empty intent and fetches the store from the backend. The wait
        // idles the looper until the store info reaches preferences, before the button is clicked.
        HomeActivity home = AppTestSupport.launch(HomeActivity.class, new Intent());
        waitFor("the store saved", () -> PreferenceStore.Companion.getUserStoreInfo(home) != null);
        home.findViewById(R.id.bt_customers).performClick();
        // Built as a controller rather than through launch, so later lifecycle steps can be
        // driven. setup creates, starts and resumes it.
        customers = Robolectric.buildActivity(ContactSyncActivity.class, nextStarted(home)).setup();
        return customers.get();
    }

    /** The names shown in the list's rows. */
    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_contactList);
        // No window lays the list out in a test, so it is measured and laid out by hand. A 4000 px
        // height leaves room for the few rows these tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows bound as children are read, so a row laid out beyond the 4000 px height
            // would be missed.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_contactName)).getText().toString());
        }
        return names;
    }

    private static View row(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rv_contactList);
        // If the name isn't shown, indexOf gives -1 and getChildAt returns null.
        return list.getChildAt(rows(screen).indexOf(name));
    }

    private static void waitForRows(Activity screen, String... names) {
        try {
            // With no names given, List.of() makes this wait for an empty list.
            waitFor("rows " + String.join(", ", names), () -> rows(screen).equals(List.of(names)));
        } catch (AssertionError e) {
            // Rethrown with the rows actually shown, so a timeout reports what was on screen.
            throw new AssertionError(e.getMessage() + ", shown " + rows(screen));
        }
    }

    private static void selectTab(Activity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // Selecting a tab posts work to the main looper, and idle runs it before the caller
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTheStoreCustomersFromTheServerCachedAndSearchable() {
        ContactSyncActivity screen = openCustomers();
        // The storeId extra comes from the store Home saved, which is the seeded seller store.
        assertEquals(101, screen.getIntent().getIntExtra("storeId", 0));
        waitForRows(screen, "Karan Mehta", "Priya Sharma", "Ravi Kumar");
        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        // The count line must match the three rows.
        assertTrue(texts.toString(), texts.contains("Total 3 contacts found"));
        View ravi = row(screen, "Ravi Kumar");
        assertEquals(List.of("Ravi Kumar", "9876543213", "3 Orders", "Total: ₹1250.5"),
                visibleTexts(ravi).subList(0, 4));
        // The date is taken from the first customer the server lists and compared with Ravi
        // Kumar's row. Both are formatted with a two-digit day, a short English month name and the
        // year.
        long lastOrder = server.customers(SeedData.SELLER_STORE_ID).get(0).lastOrderDate;
        assertEquals("Last order: " + new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(lastOrder)),
                ((TextView) ravi.findViewById(R.id.tv_lastOrderDate)).getText().toString());
        // No orders yet: no order figures and no date.
        assertEquals(List.of("Karan Mehta", "9123456782"), visibleTexts(row(screen, "Karan Mehta")));
        // The fetch on opening is not the invite: its toast doesn't show.
        assertNotEquals("Contact sync successfully", latestToast());

        ((EditText) screen.findViewById(R.id.et_search)).setText("pri");
        // Typing "pri" narrows the list to the one matching name, and the count line follows it.
        waitForRows(screen, "Priya Sharma");
        assertTrue(visibleTexts(screen.findViewById(R.id.tv_contactCount)).contains("Total 1 contacts found"));

        // Offline, the screen still lists the customers it cached.
        server.stop();
        // With the server stopped, the relaunched screen can only show rows from the local
        // database.
        ContactSyncActivity again = AppTestSupport.launch(ContactSyncActivity.class, screen.getIntent());
        waitForRows(again, "Karan Mehta", "Priya Sharma", "Ravi Kumar");
        // A new server is assigned so that tearDown stops a running one.
        server = AppTestSupport.startBackend();
    }

    @Test
    public void phoneBookListsNewTenDigitContactsAndInvitingMakesThemCustomers() {
        // Five entries test number handling. Neha Gupta and Amit Roy have new numbers in different
        // formats. Ravi K's number matches an existing customer once the leading zero is dropped.
        // Shop's number has five digits, and No Number has none.
        phoneBook(new String[] {"Neha Gupta", "+91 99887-76655"}, new String[] {"Ravi K", "09876543213"},
                new String[] {"Amit Roy", "(0) 99001 12233"}, new String[] {"Shop", "12345"},
                new String[] {"No Number", null});
        ContactSyncActivity screen = openCustomers();
        waitForRows(screen, "Karan Mehta", "Priya Sharma", "Ravi Kumar");

        // Tab 1 is the phone book. Without the permission, it first shows the app's own
        // explanation dialog, tagged contactsFragment.
        selectTab(screen, 1);
        DialogFragment ask = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("contactsFragment");
        assertNotNull(ask);
        ask.requireView().findViewById(R.id.bt_allow).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric doesn't deliver a permission result on its own, so the grant is recorded and
        // the callback is called by hand.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.onRequestPermissionsResult(ContactSyncActivity.Companion.getPERMISSIONS_REQUEST_READ_CONTACTS(),
                new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Only the two new ten-digit numbers are listed, in name order. Amit Roy's "(0) 99001
        // 12233" is shown as 9900112233.
        waitForRows(screen, "Amit Roy", "Neha Gupta");
        assertEquals("9900112233", ((TextView) row(screen, "Amit Roy").findViewById(R.id.tv_contactNo)).getText().toString());

        View invite = screen.findViewById(R.id.btn_inviteNow);
        // The invite button stays hidden until a row is selected.
        assertEquals(View.GONE, invite.getVisibility());
        row(screen, "Amit Roy").findViewById(R.id.ln_container).performClick();
        row(screen, "Neha Gupta").findViewById(R.id.ln_container).performClick();
        assertEquals(View.VISIBLE, invite.getVisibility());
        // The server refuses once (the store isn't the seller's at that moment); the selection stays.
        State.Store store = server.store(SeedData.SELLER_STORE_ID);
        int owner = store.ownerId;
        // Ownership is moved to the merchant user for this one request and restored after the
        // refusal.
        store.ownerId = server.user(SeedData.MERCHANT_PHONE).id;
        invite.performClick();
        waitFor("the refusal", () -> "This store does not belong to you".equals(latestToast()));
        // After the refusal, the progress dialog is closed and both selected rows remain.
        assertFalse(screen.getMProgressDialog().isShowing());
        assertEquals(List.of("Amit Roy", "Neha Gupta"), rows(screen));
        store.ownerId = owner;
        invite.performClick();
        waitFor("the invite answer", () -> "Contact sync successfully".equals(latestToast()));
        // After a successful invite the phone-book tab is empty, because the invited numbers are
        // now customers.
        waitForRows(screen);
        List<String> phones = new ArrayList<>();
        for (State.Customer c : server.customers(SeedData.SELLER_STORE_ID)) {
            phones.add(c.name + " " + c.phone);
        }
        assertTrue(phones.toString(), phones.containsAll(List.of("Neha Gupta 9988776655", "Amit Roy 9900112233")));
        // Five customers: the three seeded ones plus the two invited.
        assertEquals(5, phones.size());

        selectTab(screen, 0);
        // Back on the customers tab, the invited contacts appear among the cached ones in name
        // order.
        waitForRows(screen, "Amit Roy", "Karan Mehta", "Neha Gupta", "Priya Sharma", "Ravi Kumar");
    }

    @Test
    public void whatsAppIconSendsTheStoreLinkOrOpensTheShareSheetWithoutWhatsApp() {
        ContactSyncActivity screen = openCustomers();
        waitForRows(screen, "Karan Mehta", "Priya Sharma", "Ravi Kumar");
        // The expected share text joins the store's name and its external URL from the server,
        // with fixed lines around them.
        String text = "Welcome to " + SeedData.SELLER_STORE_NAME + "\nHappy to share our online store for ordering.\n\n"
                + server.store(SeedData.SELLER_STORE_ID).externalUrl + "\n\nThank you";

        row(screen, "Priya Sharma").findViewById(R.id.iv_whatsApp).performClick();
        // With no WhatsApp package installed, the icon opens a chooser wrapping an ACTION_SEND.
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Once a package named com.whatsapp is installed, the same tap opens a VIEW intent on the
        // WhatsApp link instead.
        shadowOf(screen.getPackageManager()).installPackage(whatsApp);
        row(screen, "Priya Sharma").findViewById(R.id.iv_whatsApp).performClick();
        Intent view = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        assertEquals("api.whatsapp.com", uri.getHost());
        // The customer's ten-digit number is sent with the 91 prefix in front.
        assertEquals("919123456781", uri.getQueryParameter("phone"));
        assertEquals(text, uri.getQueryParameter("text"));
    }

    @Test
    public void refusingTheContactsPermissionShowsWhyAndTurningItOnInSettingsLoadsThePhoneBook() {
        phoneBook(new String[] {"Neha Gupta", "9988776655"});
        ContactSyncActivity screen = openCustomers();
        waitForRows(screen, "Karan Mehta", "Priya Sharma", "Ravi Kumar");

        selectTab(screen, 1);
        DialogFragment ask = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("contactsFragment");
        // Denying in the app's dialog shows a toast and the empty view, and no rows.
        ask.requireView().findViewById(R.id.bt_deny).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission must be granted in order to display contacts information", latestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noCustomerInvite).getVisibility());
        assertEquals(List.of(), rows(screen));

        // Back to the customers and on to the phone book before their query answers: they stay on their tab.
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The tab is switched away and back at once. A late answer to the customers query must not
        // fill the phone-book list.
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        // Idles for one second of wall time, so an answer arriving from another thread has come in
        // before the check.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(), rows(screen));

        // Asked again, the person allows the app's dialog but refuses the system's for good.
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("contactsFragment"))
                .requireView().findViewById(R.id.bt_allow).performClick();
        // A denied system result, even after the app's dialog was allowed, leads to the alert
        // pointing to the app's settings.
        screen.onRequestPermissionsResult(ContactSyncActivity.Companion.getPERMISSIONS_REQUEST_READ_CONTACTS(),
                new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(settings).getMessage().toString().startsWith("It looks like you have turned off permission"));
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = nextStarted(screen);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", open.getAction());
        // The settings intent targets this app's own package.
        assertEquals("package:com.belrilin", open.getDataString());
        assertEquals(List.of(), rows(screen));

        // Turned on in the settings, back on the screen the phone book loads.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Returning from settings is simulated by driving the kept controller through stop and
        // resume. With the permission now granted, the phone book loads.
        customers.pause().stop().restart().start().resume();
        waitForRows(screen, "Neha Gupta");
    }
}
