/*
 * Tests ApiRequest.send, which posts an encrypted body with a session key and a request type, then
 * calls hideProgress and exactly one other listener method chosen by the reply. Five cases are
 * covered: bill data, a session error, a refused payment, a successful payment and a failed
 * request. The Recorder listener logs each callback name with its argument into a shared list, and
 * the send helper waits for three entries. Index 1 is therefore the callback chosen and index 2
 * its payload, which the same RequestCipher decrypts when the reply is encrypted. The server's
 * balance is checked so that only a successful payment debits.
 */
package com.lanbefen.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbefen.AppTestBase;
import com.lanbefen.crypto.RequestCipher;
import com.lanbefen.recharge.electricity.ElectricityPresenter;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class ApiRequestTest extends AppTestBase {
    /**
     * One cipher both encrypts requests and decrypts replies, so the test depends on matching the
     * app's scheme in both directions.
     */
    private final RequestCipher cipher = new RequestCipher();

    @Test
    public void repliesAreRoutedByTypeAndStatus() throws Exception {
        String bill = "{\"OperatorId\":\"101\",\"ConsumerNo\":\"1100223344\"}";
        String pay = "{\"OperatorId\":\"101\",\"ConsumerNo\":\"1100223344\",\"Amount\":\"1250.00\",\"RechargePin\":\"%s\"}";

        List<String> calls = send(bill, "session-1", "Electricity");
        assertEquals("onBillResponse", calls.get(1));
        JSONObject fetched = new JSONObject(cipher.decrypt(calls.get(2)));
        assertEquals("1250.00", fetched.getString("Billamount"));
        assertEquals("28/02/2026", fetched.getString("Duedate"));

        // A blank session key yields onErrorResponse instead of bill data.
        calls = send(bill, " ", "Electricity");
        assertEquals("onErrorResponse", calls.get(1));
        assertEquals("Session expired. Please log in again.", cipher.decrypt(calls.get(2)));

        // Example: a wrong PIN routes to onPaymentResponse and leaves 5250.75. PIN 1234 routes to
        // onFetchResponse and debits 1250.00, leaving 4000.75.
        calls = send(String.format(pay, "9999"), "session-1", "ElectricityBillPay");
        assertEquals("onPaymentResponse", calls.get(1));
        assertEquals("Invalid recharge PIN.", cipher.decrypt(calls.get(2)));
        assertEquals(5250.75, server.rchBalance(), 0.001);

        calls = send(String.format(pay, "1234"), "session-1", "ElectricityBillPay");
        assertEquals("onFetchResponse", calls.get(1));
        assertTrue(cipher.decrypt(calls.get(2)).startsWith("Payment of Rs 1250.00 to BSES Rajdhani"));
        assertEquals(4000.75, server.rchBalance(), 0.001);

        answerEveryRequestWith(500);
        calls = send(bill, "session-1", "Electricity");
        assertEquals("showMessage", calls.get(1));
        // On a failed request the generic message is passed as plain text, so it is compared
        // without decrypting.
        assertEquals(ErrorMessages.GENERIC_ERROR, calls.get(2));
    }

    private List<String> send(String json, String key, String type) throws Exception {
        List<String> calls = new ArrayList<>();
        ApiRequest request = new ApiRequest();
        request.listener = new Recorder(calls);
        request.send(cipher.encrypt(json), key, type);
        waitFor(() -> calls.size() >= 3);
        assertEquals("hideProgress", calls.get(0));
        // hideProgress must come first, and exactly three entries mean exactly one other callback
        // with its value.
        assertEquals(3, calls.size());
        return calls;
    }

    private static class Recorder implements ElectricityPresenter {
        private final List<String> calls;

        Recorder(List<String> calls) {
            this.calls = calls;
        }

        /**
         * Name then value, so each response callback adds two entries and index 2 is always the
         * payload.
         */
        private void record(String name, String value) {
            calls.add(name);
            calls.add(value);
        }

        public void hideProgress() { calls.add("hideProgress"); }
        public void showMessage(String message) { record("showMessage", message); }
        public void onPaymentResponse(String response) { record("onPaymentResponse", response); }
        public void onFetchResponse(String data) { record("onFetchResponse", data); }
        public void onErrorResponse(String error) { record("onErrorResponse", error); }
        public void onBillResponse(String response) { record("onBillResponse", response); }
        public void payBill() { calls.add("payBill"); }
        public void fetchBill() { calls.add("fetchBill"); }
        public void sendPayment() { calls.add("sendPayment"); }
    }
}
