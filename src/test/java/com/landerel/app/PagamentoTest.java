/*
 * Drives the app's payment page, the Play billing code in the starter service and push
 * notifications against the test server, and checks that none of these paths sets any of the four
 * paid flags in starter. The tests either fill the sale fields on the main page and show the
 * payment page, or feed made-up purchases into the billing wrapper, or send a push through the
 * concorsi page. After each test both purchase stores are emptied, so purchases set by one test
 * cannot reach the next. Steps that leave no other trace are observed through the lines logged
 * under the B4A tag.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.sql.ResultSet;
import java.util.List;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;

/** The payment page (Stripe's checkout), Play billing in the starter service, and push: nothing ever becomes paid. */
public class PagamentoTest extends AppTest {
    /**
     * Runs after every test and clears both kinds of purchase, because a test can put purchases in
     * the "inapp" store and the start of the next test restores purchases from the store.
     */
    @After
    public void emptyTheStore() {
        BillingClientWrapper.setPurchasesForTest("subs", List.of());
        BillingClientWrapper.setPurchasesForTest("inapp", List.of());
    }

    /**
     * A path that granted a product would set at least one of these four flags, so ending a test
     * with all four at 0 shows that nothing became paid.
     */
    static void assertNothingPaid() {
        assertEquals(0, starter._ads_removed);
        assertEquals(0, starter._acquistato_concorsi);
        assertEquals(0, starter._adsactive);
        assertEquals(0, starter._abbonato);
    }

    /**
     * Compares whole messages, not substrings: "[]" only matches a line that is exactly an empty
     * list. getLogsForTag is read on each call, so a waitUntil polling this helper sees lines as
     * they arrive.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> message.equals(l.msg));
    }

    /** The sale as the concorsi page puts it on the main page before it opens the payment page. */
    void openPayment() throws Exception {
        // "Rel. " is on screen once the home page has started; setting the sale fields before that
        // could be overwritten or raced by the start.
        waitForText("Rel. ");
        b4xmainpage home = (b4xmainpage) page("MainPage");
        home._tipo_vendita = "concorsi";
        home._nome_prodotto = "LandeRel Concorsi";
        home._descrizione_del_prodotto = "Acquisto Servizio Annuale";
        // The amount is in cents: the checkout summary shows 699 as "6.99 €", as the next test
        // asserts.
        home._importo_vendita = 699L;
        // The payment page reads the sale from the main page's fields, so they have to be set
        // before it is shown.
        b4xpages._showpage(main.processBA, "B4XPagamento");
    }

    @Test
    public void paymentOpensAnUnpaidCheckoutSession() throws Exception {
        // Counting the sessions first lets the test find the one this payment created at index
        // sessions, even if other steps created sessions earlier.
        int sessions = server.checkoutSessions.size();
        openPayment();
        waitForText("Completa il pagamento nel browser");
        assertTrue(screenText().contains("LandeRel Concorsi\nAcquisto Servizio Annuale\n6.99 €"));
        // The checkout opens in the browser through a VIEW intent whose URL ends with /pay/ and
        // the id of the session the server recorded.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(sessions + 1, server.checkoutSessions.size());
        assertTrue(browser.getDataString().endsWith("/pay/" + server.checkoutSessions.get(sessions)));
        assertNothingPaid();
    }

    @Test
    public void failedCheckoutShowsTheError() throws Exception {
        // put returns the previous mapping, which finally puts back, so a failing assertion cannot
        // leave the Stripe host pointing at a closed port for later tests.
        String stripe = httpjob.hostMap.put("api.stripe.com", "http://127.0.0.1:1");
        try {
            openPayment();
            String error = String.valueOf(shadowOf(dialog()).getMessage());
            // Nothing listens on port 1 of the loopback address, so the connection is refused and
            // the dialog shows the client's failure text.
            assertTrue(error, error.contains("Failed to connect to /127.0.0.1:1"));
            assertTrue(screenText().startsWith("LandeRel Concorsi"));
            // Besides the dialog, the page shows the same error text twice, on consecutive lines.
            assertTrue(screenText().contains(error + "\n" + error));
            // No browser is started when no checkout session could be created.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            httpjob.hostMap.put("api.stripe.com", stripe);
        }
        assertNothingPaid();
    }

    /** Service_Create restores purchases: the store holds none, so Action 31 is asked; the start goes on. */
    @Test
    public void billingRestoresNoPurchasesAtTheStart() throws Exception {
        waitForText("Rel. ");
        // Action 31 is what the restore of purchases asks when the store holds none; the wait
        // polls the requests the server recorded.
        waitUntil("Action 31", () -> server.requests.stream().anyMatch(r -> "31".equals(r.get("Action"))));
        assertTrue(logged("Query completed: true"));
        assertTrue(logged("[]"));
        assertNothingPaid();
    }

    /**
     * The signature is the empty string, so the purchase cannot pass VerifyPurchase however its
     * JSON is filled.
     */
    static Purchase purchase(String product, String token) throws Exception {
        return new Purchase("{\"productIds\":[\"" + product + "\"],\"purchaseToken\":\"" + token
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":1,\"acknowledged\":false}", "");
    }

    /** Purchases of the app's own products (whatever SKUs it holds) fail VerifyPurchase with its key, so nothing becomes paid. */
    @Test
    public void purchasesThatDoNotVerifyLeaveEveryFlagUnset() throws Exception {
        waitForText("Rel. ");
        // Two purchases arrive as one "subs" update: one for the app's own SKU and one for a
        // product the app does not know, which it logs as "Unexpected product...".
        starter._billingclient.purchasesUpdatedForTest("subs",
                List.of(purchase(starter._adsskumain, "abbonamento"), purchase("altro.prodotto", "altro")));
        waitUntil("the purchases handled", () -> logged("Unexpected product..."));
        BillingClientWrapper.setPurchasesForTest("inapp", List.of(purchase(starter._adsskumain, "prodotto")));
        // resetads goes through the "inapp" store set just above; "consumed" in the log shows the
        // purchase was consumed without any flag being set.
        starter._resetads();
        waitUntil("the product consumed", () -> logged("consumed"));
        assertNothingPaid();
    }

    @Test
    public void pushSubscribesAndSendsThroughTheServer() throws Exception {
        waitForText("Rel. ");
        // CallSubDelayed2 queues the subscription on the firebasemessaging service instead of
        // running it now, so it runs when the main looper is idled.
        Common.CallSubDelayed2(main.processBA, firebasemessaging.getObject(), "SubscribeToTopicsProfessione", "ostetrica");
        ((b4x_concorsi) page("B4X_concorsi"))._sendnotification("general_ostetrica", "Nuovo Candidato",
                "Nuovo Candidato verifica curriculum in Ssn App");
        // The push is stored by the server as a row of notifiche; the wait polls the database
        // until a row for the topic carries the expected title.
        waitUntil("the notification", () -> {
            try (ResultSet rs = server.database().createStatement().executeQuery(
                    "SELECT title FROM notifiche WHERE topic = 'general_ostetrica'")) {
                return rs.next() && rs.getString(1).equals("Nuovo Candidato");
            }
        });
        assertTrue(FirebaseMessaging.topics.contains("general_ostetrica"));
    }
}
