package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stand-in for the app's API server, which can't be had here. It speaks the app's protocol on
 * a loopback port (POST form fields Request and Key, AES/CBC-encrypted JSON both ways) and answers
 * from an in-memory account seeded from account.json.
 */
public class ApiStandIn {
    private static final byte[] KEY = "Rq7mK2xP9vL4tW8n".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "Iv3hS6dF1gJ5kZ0c".getBytes(StandardCharsets.UTF_8);
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);

    private final Gson gson = new Gson();
    private final HttpServer server;
    private Account account;

    /** The account as account.json holds it. */
    static class Account {
        double rchBalance;
        double dmrBalance;
        String rechargePin;
        double electricityCommissionPercent;
        Map<String, String> operators;
        List<Bill> bills;
        List<Transaction> transactions;
        List<String> notifications;
        Map<Integer, String> complaints = new HashMap<>();
    }

    static class Bill {
        String operatorId;
        String consumerNo;
        double amount;
        String dueDate;
        boolean paid;
    }

    static class Transaction {
        int id;
        String date;
        String status;
        String subject;
        String operator;
        String customerNumber;
        double amount;
        double commission;
    }

    /** A refused request: its message is the reason sent back with FAILURE. */
    static class Refusal extends Exception {
        Refusal(String reason) {
            super(reason);
        }
    }

    private ApiStandIn(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static ApiStandIn start(int port) throws IOException {
        return new ApiStandIn(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Reloads the seed account, dropping payments and complaints. */
    public synchronized void reset() {
        try (InputStreamReader in = new InputStreamReader(
                ApiStandIn.class.getResourceAsStream("account.json"), StandardCharsets.UTF_8)) {
            account = gson.fromJson(in, Account.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized double rchBalance() {
        return account.rchBalance;
    }

    /** The remark of the complaint raised against a transaction, or null. */
    public synchronized String complaintFor(int transactionId) {
        return account.complaints.get(transactionId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        JsonObject reply = new JsonObject();
        try {
            String status = "SUCCESS";
            String message;
            try {
                String key = form.get("Key");
                if (key == null || key.trim().isEmpty()) {
                    throw new Refusal("Session expired. Please log in again.");
                }
                JsonObject request;
                try {
                    request = gson.fromJson(crypt(Cipher.DECRYPT_MODE, form.get("Request")), JsonObject.class);
                } catch (Exception e) {
                    throw new Refusal("Unreadable request.");
                }
                message = answer(endpoint, request);
                if (message == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
            } catch (Refusal r) {
                status = "FAILURE";
                message = r.getMessage();
            }
            reply.addProperty("Status", status);
            reply.addProperty("Message", crypt(Cipher.ENCRYPT_MODE, message));
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The decrypted SUCCESS message for an endpoint, or null for an unknown one. */
    private String answer(String endpoint, JsonObject request) throws Refusal {
        List<Map<String, Object>> rows = new ArrayList<>();
        switch (endpoint) {
            case "GetSuccessFailCount": {
                LocalDate from = date(request, "FromDate");
                LocalDate to = date(request, "ToDate");
                Map<String, Object> row = new LinkedHashMap<>();
                for (String status : new String[]{"SUCCESS", "FAIL", "PROCESS"}) {
                    int count = 0;
                    double sum = 0;
                    for (Transaction t : inRange(from, to)) {
                        if (t.status.equals(status)) {
                            count++;
                            sum += t.amount;
                        }
                    }
                    String name = status.charAt(0) + status.substring(1).toLowerCase(Locale.ROOT);
                    row.put(name, count);
                    row.put(name + "Amount", round(sum));
                }
                rows.add(row);
                return gson.toJson(rows);
            }
            case "GetTotalCommission": {
                LocalDate from = date(request, "FromDate");
                LocalDate to = date(request, "ToDate");
                int count = 0;
                double sum = 0;
                for (Transaction t : inRange(from, to)) {
                    if (t.status.equals("SUCCESS")) {
                        count++;
                        sum += t.commission;
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("DiscountAmount", round(sum));
                row.put("DiscountRechargeCount", count);
                rows.add(row);
                return gson.toJson(rows);
            }
            case "Electricity": {
                Bill bill = bill(text(request, "OperatorId"), text(request, "ConsumerNo"));
                JsonObject response = new JsonObject();
                if (bill == null) {
                    response.addProperty("Status", "Failure");
                    response.addProperty("Message", "Consumer number not found for this operator.");
                } else {
                    response.addProperty("Status", "Success");
                    response.addProperty("Billamount", bill.paid ? "" : String.format(Locale.ROOT, "%.2f", bill.amount));
                    response.addProperty("Duedate", bill.paid ? "" : bill.dueDate);
                    response.addProperty("Message", bill.paid
                            ? "Payment received for the billing period - no bill due" : "Bill fetched.");
                }
                return response.toString();
            }
            case "ElectricityBillPay":
                return pay(request);
            case "GetBalance": {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("RchBalance", account.rchBalance);
                row.put("DmrBalance", account.dmrBalance);
                rows.add(row);
                return gson.toJson(rows);
            }
            case "LastTransactions": {
                List<Transaction> latest = new ArrayList<>(account.transactions);
                latest.sort(Comparator.comparing((Transaction t) -> LocalDate.parse(t.date, DATE))
                        .thenComparingInt(t -> t.id).reversed());
                for (Transaction t : latest.subList(0, Math.min(10, latest.size()))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("TransactionId", t.id);
                    row.put("Subject", t.subject);
                    row.put("Operator", t.operator);
                    row.put("CustomerNumber", t.customerNumber);
                    row.put("Amount", t.amount);
                    rows.add(row);
                }
                return gson.toJson(rows);
            }
            case "GetNotifications":
                for (String text : account.notifications) {
                    rows.add(Map.of("Message", text));
                }
                return gson.toJson(rows);
            case "RaiseComplaint": {
                int id = request.has("TransactionId") ? request.get("TransactionId").getAsInt() : 0;
                for (Transaction t : account.transactions) {
                    if (t.id == id) {
                        account.complaints.put(id, request.get("Remark").getAsString());
                        return "Complaint registered for transaction " + id + ".";
                    }
                }
                throw new Refusal("No transaction with id " + id + ".");
            }
            default:
                return null;
        }
    }

    /** Checks the PIN and balance, debits the bill amount and records the transaction. */
    private String pay(JsonObject request) throws Refusal {
        if (!account.rechargePin.equals(text(request, "RechargePin"))) {
            throw new Refusal("Invalid recharge PIN.");
        }
        String operator = account.operators.get(text(request, "OperatorId"));
        if (operator == null) {
            throw new Refusal("Unknown operator.");
        }
        double amount;
        try {
            amount = Double.parseDouble(text(request, "Amount"));
        } catch (NumberFormatException e) {
            throw new Refusal("Invalid amount.");
        }
        if (amount <= 0) {
            throw new Refusal("Invalid amount.");
        }
        if (amount > account.rchBalance) {
            throw new Refusal("Insufficient RCH balance.");
        }
        String consumerNo = text(request, "ConsumerNo");
        account.rchBalance = round(account.rchBalance - amount);
        Bill bill = bill(text(request, "OperatorId"), consumerNo);
        if (bill != null) {
            bill.paid = true;
        }
        Transaction t = new Transaction();
        for (Transaction old : account.transactions) {
            t.id = Math.max(t.id, old.id + 1);
        }
        t.date = LocalDate.now().format(DATE);
        t.status = "SUCCESS";
        t.subject = "Electricity Bill";
        t.operator = operator;
        t.customerNumber = consumerNo;
        t.amount = amount;
        t.commission = round(amount * account.electricityCommissionPercent / 100);
        account.transactions.add(t);
        return String.format(Locale.ROOT, "Payment of Rs %.2f to %s for consumer %s successful. Transaction ID %d.",
                amount, operator, consumerNo, t.id);
    }

    private Bill bill(String operatorId, String consumerNo) {
        for (Bill bill : account.bills) {
            if (bill.operatorId.equals(operatorId) && bill.consumerNo.equals(consumerNo)) {
                return bill;
            }
        }
        return null;
    }

    private List<Transaction> inRange(LocalDate from, LocalDate to) {
        List<Transaction> found = new ArrayList<>();
        for (Transaction t : account.transactions) {
            LocalDate date = LocalDate.parse(t.date, DATE);
            if (!date.isBefore(from) && !date.isAfter(to)) {
                found.add(t);
            }
        }
        return found;
    }

    private static LocalDate date(JsonObject request, String field) throws Refusal {
        try {
            return LocalDate.parse(text(request, field), DATE);
        } catch (DateTimeParseException e) {
            throw new Refusal("Invalid " + field + ": use dd/MM/yyyy.");
        }
    }

    private static String text(JsonObject request, String field) {
        return request.has(field) ? request.get(field).getAsString().trim() : "";
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String crypt(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
