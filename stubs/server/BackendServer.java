/*
 * A stand-in for the freight app's backend, which can't be had here. It computes every answer from
 * its data file and the request: waybills, order details, dictionaries, upstream clients and their
 * contracts, the transport calculation, and it keeps initiated agreements and receivables in memory.
 */
package server;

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
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    /** The fields of a waybill that the list answers with. */
    private static final String[] RECORD_FIELDS = {"id", "createTime", "waybillType", "loadingName", "unloadName",
            "transportationDriver", "transportationPhone", "companyName", "transportationNumber", "isUpReceipt",
            "isPaper", "totalFreightStatus", "isUrge", "depositStatus", "isInsurance", "transportationPlate",
            "motorcadeName"};

    /** A failed request: its message goes back to the client with success false. */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    /**
     * One endpoint: it gets the decoded query and the JSON body, and answers the result, or a
     * string primitive that is the success message of an answer without a result.
     */
    private interface Endpoint {
        JsonElement answer(Map<String, String> query, JsonObject body);
    }

    private final JsonObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;

    public BackendServer(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text).getAsJsonObject();
        endpoints.put("GET /tms/transport/list", this::transportList);
        endpoints.put("GET /tms/transport/info", this::transportInfo);
        endpoints.put("GET /sys/dict/items", this::dictItems);
        endpoints.put("GET /tms/upstream/list", (q, b) -> records(data.getAsJsonArray("upstreams").deepCopy()));
        endpoints.put("GET /tms/contract/list", this::contractList);
        endpoints.put("POST /tms/transport/calculate", this::calculate);
        endpoints.put("POST /tms/agreement/initiate", this::initiate);
        endpoints.put("POST /tms/receivable/add", this::addReceivable);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dataFile = args.length > 1 ? args[1] : "stubs/server/data.json";
        BackendServer backend = new BackendServer(port, dataFile);
        System.out.println("Backend at http://127.0.0.1:" + backend.port() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = endpoints.get(exchange.getRequestMethod() + " " + path);
            if (endpoint == null) {
                throw new Fail("接口不存在");
            }
            String token = exchange.getRequestHeaders().getFirst("X-Access-Token");
            if (token == null || token.isEmpty()) {
                throw new Fail("未登录");
            }
            if (!data.getAsJsonArray("tokens").contains(new JsonPrimitive(token))) {
                throw new Fail("token无效");
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject body = parseBody(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonElement result = endpoint.answer(query, body);
            envelope.addProperty("success", true);
            envelope.addProperty("message", result.isJsonPrimitive() ? result.getAsString() : "操作成功");
            envelope.add("result", result.isJsonPrimitive() ? JsonNull.INSTANCE : result);
        } catch (RuntimeException e) {
            envelope.addProperty("success", false);
            envelope.addProperty("message", e instanceof Fail ? e.getMessage() : "请求参数有误");
            envelope.add("result", JsonNull.INSTANCE);
        }
        byte[] bytes = new GsonBuilder().serializeNulls().create().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject parseBody(String text) {
        try {
            JsonElement body = JsonParser.parseString(text);
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject records(JsonArray records) {
        JsonObject result = new JsonObject();
        result.add("records", records);
        return result;
    }

    /** The field as a string, or "" where it is missing or null. */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The field as a number, or zero where it is missing, null or empty. */
    private static BigDecimal number(JsonObject object, String name) {
        String value = text(object, name).trim();
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private JsonObject order(String id) {
        for (JsonElement order : data.getAsJsonArray("orders")) {
            if (text(order.getAsJsonObject(), "id").equals(id)) {
                return order.getAsJsonObject();
            }
        }
        throw new Fail("订单不存在");
    }

    private static LocalDate dateOf(String dateTime) {
        return LocalDate.parse(dateTime.trim().substring(0, 10));
    }

    private boolean matches(JsonObject order, String name, String value) {
        LocalDate created = dateOf(text(order, "createTime"));
        switch (name) {
            case "daysToToday":
                return !created.isBefore(LocalDate.now().minusDays(Long.parseLong(value.trim())));
            case "createStartTime":
                return !created.isBefore(dateOf(value));
            case "createEndTime":
                return !created.isAfter(dateOf(value));
            default:
                return text(order, name).contains(value);
        }
    }

    private JsonElement transportList(Map<String, String> query, JsonObject body) {
        int pageNo = Integer.parseInt(query.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, String> filter : query.entrySet()) {
                String name = filter.getKey();
                if (!name.equals("pageNo") && !name.equals("pageSize") && !filter.getValue().isEmpty()) {
                    keep = keep && matches(order, name, filter.getValue());
                }
            }
            if (keep) {
                JsonObject record = new JsonObject();
                for (String field : RECORD_FIELDS) {
                    record.addProperty(field, text(order, field));
                }
                found.add(record);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < found.size() && i < pageNo * pageSize; i++) {
            page.add(found.get(i));
        }
        JsonObject result = records(page);
        result.addProperty("total", found.size());
        result.addProperty("current", pageNo);
        result.addProperty("size", pageSize);
        return result;
    }

    private JsonElement transportInfo(Map<String, String> query, JsonObject body) {
        JsonObject order = order(query.get("id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("transportationNumber", text(order, "transportationNumber"));
        detail.addProperty("loadingName", text(order, "loadingName"));
        detail.addProperty("unloadName", text(order, "unloadName"));
        detail.addProperty("goodsName", text(order, "goodsName"));
        detail.addProperty("isUpperClient", number(order, "isUpperClient").intValue());
        detail.addProperty("solidOilCardId", text(order, "solidOilCardId"));
        JsonArray clients = order.getAsJsonArray("upperClients");
        detail.add("upperClients", clients == null ? new JsonArray() : clients.deepCopy());
        JsonObject driver = new JsonObject();
        driver.addProperty("driverAvatar", text(order, "driverAvatar"));
        driver.addProperty("driverName", text(order, "transportationDriver"));
        driver.addProperty("phone", text(order, "transportationPhone"));
        driver.addProperty("vehicleLicenseNumber", text(order, "transportationPlate"));
        JsonObject result = new JsonObject();
        result.add("tmsTransportNoteDetailVO", detail);
        result.add("driverVehicleVO", driver);
        return result;
    }

    private JsonElement dictItems(Map<String, String> query, JsonObject body) {
        JsonArray items = data.getAsJsonObject("dicts").getAsJsonArray(query.getOrDefault("dictId", ""));
        return records(items == null ? new JsonArray() : items.deepCopy());
    }

    private JsonElement contractList(Map<String, String> query, JsonObject body) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            if (text(contract, "loadingAreaId").equals(query.get("loadingAreaId"))
                    && text(contract, "unloadAreaId").equals(query.get("unloadAreaId"))
                    && text(contract, "upstreamCustomersId").equals(query.get("upperClientId"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("id", text(contract, "id"));
                answer.addProperty("number", text(contract, "number"));
                answer.addProperty("upstreamCustomersId", text(contract, "upstreamCustomersId"));
                found.add(answer);
            }
        }
        return found;
    }

    private JsonElement calculate(Map<String, String> query, JsonObject body) {
        order(text(body, "id"));
        BigDecimal univalent = number(body, "univalentShould");
        if (univalent.signum() == 0) {
            throw new Fail("请填写应付单价");
        }
        boolean byWeight = number(body, "radioValue").compareTo(BigDecimal.valueOf(2)) == 0;
        BigDecimal base = byWeight ? number(body, "agreementWeight").multiply(univalent) : univalent;
        BigDecimal special = BigDecimal.ZERO;
        JsonArray expenses = body.has("specialExpensesDTOList") && body.get("specialExpensesDTOList").isJsonArray()
                ? body.getAsJsonArray("specialExpensesDTOList") : new JsonArray();
        for (JsonElement element : expenses) {
            JsonObject expense = element.getAsJsonObject();
            BigDecimal cost = number(expense, "cost");
            special = number(expense, "incomeExpenses").compareTo(BigDecimal.ONE) == 0 ? special.add(cost) : special.subtract(cost);
        }
        BigDecimal cash = number(body, "cashAdvance");
        BigDecimal oilCards = number(body, "oilCardPlatform").add(number(body, "oilCardOnline"));
        BigDecimal oil = number(body, "prepaymentOil");
        BigDecimal gross = base.add(special).setScale(2, RoundingMode.HALF_UP);
        BigDecimal amount = gross.subtract(cash).subtract(oilCards).subtract(oil);
        JsonArray lines = new JsonArray();
        lines.add("运费总额:" + money(gross));
        lines.add("现金预付:" + money(cash));
        lines.add("油卡:" + money(oilCards));
        lines.add("线下加油:" + money(oil));
        lines.add("特殊费用:" + money(special));
        lines.add("应付运费:" + money(amount));
        JsonObject result = new JsonObject();
        result.addProperty("freightGross", money(gross));
        result.addProperty("freightAmount", money(amount));
        result.add("transportCalculateList", lines);
        return result;
    }

    private JsonElement initiate(Map<String, String> query, JsonObject body) {
        JsonObject order = order(text(body, "id"));
        if (number(body, "univalentShould").signum() == 0) {
            throw new Fail("请填写应付单价");
        }
        order.add("agreement", body);
        return new JsonPrimitive("发起成功");
    }

    private JsonElement addReceivable(Map<String, String> query, JsonObject body) {
        JsonObject order = order(text(body, "tmsTransportId"));
        String client = text(body, "upperClientId");
        if (client.isEmpty() || client.equals("-1")) {
            throw new Fail("请选择上游客户");
        }
        if (number(body, "unitPrice").signum() == 0) {
            throw new Fail("请输入运单单价");
        }
        order.add("receivable", body);
        return new JsonPrimitive("录入成功");
    }
}
