/*
 * Replacement for the app's server, which cannot be had: a small HTTP server on 127.0.0.1 that
 * answers the app's requests from memory, with its catalogue read from catalogue.json beside it.
 * Start it with `Backend <port>` (0 takes any free port; the address is printed) or in-process
 * with Backend.start(port), and point the app's api.host and service.host settings at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

public class Backend {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A refused request: its message goes back with success false. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    static class User {
        String phone, password, name = "", email = "", idNumber = "", face = "", id;
    }

    /** A period of a booked desk or room type. */
    static class Booking {
        String typeId;
        LocalDateTime start, end;
        int count;
    }

    static class Order {
        String id, owner, typeName, objName, message, invoice, created;
        int type, status, count = 1;
        float total;
        String start, end;
        JsonArray items = new JsonArray();
    }

    private final HttpServer server;
    private final String base;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject catalogue;
    private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> visits = new ArrayList<>();
    private final List<JsonObject> applications = new ArrayList<>();
    private final List<JsonObject> signUps = new ArrayList<>();
    private final List<JsonObject> hostedActivities = new ArrayList<>();
    private final JsonArray chips = new JsonArray();
    private final JsonArray activities = new JsonArray();
    private int orderSeq = 1000;

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend listening on " + backend.base);
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : catalogue.getAsJsonObject("images").entrySet()) {
            images.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        datedCopies("chips", chips);
        datedCopies("activities", activities);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        accountRoutes();
        bookingRoutes();
        orderRoutes();
        communityRoutes();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Where the app's api.host and service.host point. */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to a phone; no SMS can go out, so a test reads it here. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if ("GET".equals(exchange.getRequestMethod())) {
            if (path.startsWith("/upload/") && images.containsKey(path.substring(8))) {
                body = images.get(path.substring(8));
                type = "image/jpeg";
            } else if (path.equals("/enterpriseService/getSel") || path.equals("/industry/get")) {
                JsonObject reply = new JsonObject();
                reply.add("data", catalogue.get(path.equals("/industry/get")
                        ? "industries" : "enterpriseServices"));
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                body = new byte[0];
            }
        } else {
            body = answer(path, readData(exchange.getRequestBody())).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The request's data: BaseRequest.data is the bean's JSON as a string. */
    private JsonObject readData(InputStream in) {
        try {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            if (request.has("data") && !request.get("data").isJsonNull()) {
                return JsonParser.parseString(request.get("data").getAsString()).getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // An unreadable body carries no data.
        }
        return new JsonObject();
    }

    private synchronized String answer(String path, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("date", LocalDateTime.now().format(SECOND));
        Function<JsonObject, Object> route = routes.get(path);
        try {
            if (route == null) {
                throw new Refusal("未登录");
            }
            Object result = route.apply(data);
            String message = "";
            if (result instanceof Object[]) {
                // {message, data}
                message = (String) ((Object[]) result)[0];
                result = ((Object[]) result)[1];
            }
            reply.addProperty("success", true);
            reply.addProperty("message", message);
            reply.add("data", result == null ? JsonNull.INSTANCE : gson.toJsonTree(result));
        } catch (Refusal refusal) {
            reply.addProperty("success", false);
            reply.addProperty("message", refusal.getMessage());
        }
        return reply.toString();
    }

    // ---- helpers ----

    static String str(JsonObject data, String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int num(JsonObject data, String key) {
        String s = str(data, key);
        try {
            return s.isEmpty() ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Refusal("参数错误");
        }
    }

    static void require(boolean ok, String message) {
        if (!ok) {
            throw new Refusal(message);
        }
    }

    /** The session's user; requests that need one and have none are refused with 未登录. */
    private User user(JsonObject data) {
        String session = data.has("sessionid") ? str(data, "sessionid") : str(data, "sessionId");
        String phone = sessions.get(session);
        require(phone != null, "未登录");
        return users.get(phone);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            String k = (String) keysAndValues[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v != null) {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    /** One page of rows, as {rows, total}; pages count from 1. */
    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray rows = new JsonArray();
        int from = Math.max(page - 1, 0) * Math.max(size, 1);
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            rows.add(all.get(i));
        }
        return obj("rows", rows, "total", all.size());
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** Catalogue entries whose dates are given as days from today get real dates. */
    private void datedCopies(String key, JsonArray out) {
        LocalDate today = LocalDate.now();
        for (JsonObject item : list(catalogue.getAsJsonArray(key))) {
            JsonObject copy = item.deepCopy();
            for (String field : new String[] {"OnlineDate", "OfflineDate"}) {
                if (copy.has(field + "Days")) {
                    copy.addProperty(field, today.plusDays(copy.remove(field + "Days").getAsInt())
                            .atTime(9, 0).format(SECOND));
                }
            }
            out.add(copy);
        }
    }

    private JsonObject find(JsonArray array, String idKey, String id, String missing) {
        for (JsonObject item : list(array)) {
            if (str(item, idKey).equals(id)) {
                return item;
            }
        }
        throw new Refusal(missing);
    }

    private Order newOrder(User owner, int type, String typeName, float total) {
        Order order = new Order();
        order.id = String.valueOf(++orderSeq);
        order.owner = owner.phone;
        order.type = type;
        order.typeName = typeName;
        order.total = total;
        order.created = LocalDateTime.now().format(SECOND);
        orders.put(order.id, order);
        return order;
    }

    private Order ownOrder(JsonObject data, String key) {
        User user = user(data);
        Order order = orders.get(str(data, key));
        require(order != null && order.owner.equals(user.phone), "订单不存在");
        return order;
    }

    // ---- account ----

    private void accountRoutes() {
        routes.put("/code/mobileCode", d -> {
            String phone = str(d, "m");
            require(!phone.isEmpty(), "手机号码不能为空");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("验证码 " + phone + ": " + code);
            return null;
        });
        routes.put("/user/Register", d -> {
            String phone = str(d, "u");
            checkCode(phone, str(d, "c"));
            require(!users.containsKey(phone), "该手机号已注册");
            require(!str(d, "p").isEmpty(), "密码不能为空");
            User user = new User();
            user.phone = phone;
            user.password = str(d, "p");
            user.id = UUID.randomUUID().toString();
            users.put(phone, user);
            codes.remove(phone);
            return null;
        });
        routes.put("/user/login", d -> {
            User user = users.get(str(d, "u"));
            require(user != null && user.password.equals(str(d, "p")), "用户名或密码错误");
            String session = UUID.randomUUID().toString();
            sessions.put(session, user.phone);
            return obj("AFace", user.face, "AID", user.idNumber, "AMobileYZ", user.phone,
                    "ANO", user.id, "ATrueName", user.name, "AUserName", user.phone,
                    "sessionid", session, "tblRoleID", "1");
        });
        routes.put("/user/ForgetPassword", d -> {
            String phone = str(d, "m");
            checkCode(phone, str(d, "c"));
            require(users.containsKey(phone), "该手机号未注册");
            require(!str(d, "p").isEmpty(), "新密码不能为空");
            users.get(phone).password = str(d, "p");
            codes.remove(phone);
            return true;
        });
        routes.put("/user/UpdatePassword", d -> {
            User user = user(d);
            require(user.password.equals(str(d, "p")), "旧密码错误");
            require(!str(d, "n").isEmpty(), "新密码不能为空");
            user.password = str(d, "n");
            return true;
        });
        routes.put("/user/GetUserInfo", d -> userInfo(user(d)));
        routes.put("/user/UpdateUserInfo", d -> {
            User user = user(d);
            String face = str(d, "f");
            require(images.containsKey(face), "请先上传头像");
            user.name = str(d, "t");
            user.email = str(d, "e");
            user.idNumber = str(d, "i");
            user.face = base + "/upload/" + face;
            return true;
        });
        routes.put("/upload/BigAndSmallImg", d -> {
            String name = str(d, "n");
            require(!name.isEmpty() && !str(d, "b").isEmpty(), "图片不能为空");
            try {
                images.put(name, Base64.getDecoder().decode(str(d, "b")));
            } catch (IllegalArgumentException e) {
                throw new Refusal("图片格式不正确");
            }
            return true;
        });
        routes.put("/fhy/GetHomeImage", d -> {
            JsonArray ads = new JsonArray();
            for (JsonObject ad : list(catalogue.getAsJsonArray("homeImages"))) {
                ads.add(obj("IName", str(ad, "IName"), "ImgName", base + "/upload/" + str(ad, "ImgName")));
            }
            return ads;
        });
    }

    private void checkCode(String phone, String code) {
        require(!code.isEmpty() && code.equals(codes.get(phone)), "验证码错误");
    }

    private JsonObject userInfo(User user) {
        return obj("AEmail", user.email, "AFace", user.face, "AID", user.idNumber,
                "AMobileYZ", user.phone, "ANO", user.id, "ATrueName", user.name,
                "AUserName", user.phone);
    }

    // ---- bookings ----

    private void bookingRoutes() {
        routes.put("/fhy/GetOfficeBuildingList", d -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : list(catalogue.getAsJsonArray("buildings"))) {
                out.add(obj("OName", str(b, "OName"), "tblOfficeBuildingID", str(b, "tblOfficeBuildingID")));
            }
            return out;
        });
        routes.put("/fhy/GetDeskList", d -> {
            LocalDateTime start = day(str(d, "s"));
            return free(building(d).getAsJsonArray("desks"), start, start.plusWeeks(num(d, "v1")));
        });
        routes.put("/fhy/GetRoomList", d -> free(building(d).getAsJsonArray("rooms"),
                minute(str(d, "s")), minute(str(d, "e"))));
        routes.put("/fhy/AskAccess", d -> {
            building(d);
            require(!str(d, "s").isEmpty() && !str(d, "t").isEmpty() && !str(d, "m").isEmpty(),
                    "请填写完整的预约信息");
            visits.add(d);
            return true;
        });
        routes.put("/fhy/PlaceDeskOrder", d -> place(d, "desks", 1, true));
        routes.put("/fhy/PlaceRoomOrder", d -> place(d, "rooms", 2, false));
    }

    private JsonObject building(JsonObject data) {
        return find(catalogue.getAsJsonArray("buildings"), "tblOfficeBuildingID", str(data, "d"),
                "请选择办公位置");
    }

    private static LocalDateTime day(String s) {
        try {
            return LocalDate.parse(s, DAY).atStartOfDay();
        } catch (RuntimeException e) {
            throw new Refusal("请选择起始时间");
        }
    }

    private static LocalDateTime minute(String s) {
        try {
            return LocalDateTime.parse(s, MINUTE);
        } catch (RuntimeException e) {
            throw new Refusal("请选择时间");
        }
    }

    /** How many of a type are left over a period. */
    private int left(JsonObject type, LocalDateTime start, LocalDateTime end) {
        int left = type.get("Count").getAsInt();
        for (Booking b : bookings) {
            if (b.typeId.equals(str(type, "tblOfficeTypeID")) && b.start.isBefore(end) && start.isBefore(b.end)) {
                left -= b.count;
            }
        }
        return left;
    }

    private JsonArray free(JsonArray types, LocalDateTime start, LocalDateTime end) {
        require(start.isBefore(end), "请选择周期");
        JsonArray out = new JsonArray();
        for (JsonObject type : list(types)) {
            int left = left(type, start, end);
            if (left > 0) {
                JsonObject row = type.deepCopy();
                row.addProperty("Count", left);
                out.add(row);
            }
        }
        return out;
    }

    /** A desk order (weeks from a day) or a room order (hours from a time). */
    private Object[] place(JsonObject d, String kind, int orderType, boolean weeks) {
        User user = user(d);
        JsonObject building = building(d);
        require(d.has("list") && d.getAsJsonArray("list").size() > 0, "请选择办公室类型");
        JsonObject line = d.getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject type = find(building.getAsJsonArray(kind), "tblOfficeTypeID", str(line, "d"), "请选择办公室类型");
        int count = num(line, "v1");
        int length = num(line, "w1");
        require(count > 0, "请选择购买数量");
        require(length > 0, "请选择周期");
        LocalDateTime start = weeks ? day(str(line, "d1")) : minute(str(line, "d1"));
        LocalDateTime end = weeks ? start.plusWeeks(length) : start.plusHours(length);
        require(count <= left(type, start, end), "剩余数量不足");
        Booking booking = new Booking();
        booking.typeId = str(type, "tblOfficeTypeID");
        booking.start = start;
        booking.end = end;
        booking.count = count;
        bookings.add(booking);
        float unitTotal = type.get("DPrice").getAsFloat() * length;
        Order order = newOrder(user, orderType, str(type, "OTypeName"), unitTotal * count);
        order.count = count;
        order.objName = weeks ? str(building, "OName") : str(type, "OTypeName");
        order.start = start.format(SECOND);
        order.end = end.format(SECOND);
        return new Object[] {order.id, lines(order)};
    }

    /** A booking order's lines, one per desk or room. */
    private JsonArray lines(Order order) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < order.count; i++) {
            out.add(obj("TypeName", order.typeName, "ObjName", order.objName, "StartDate", order.start,
                    "EndDate", order.end, "Price", order.total / order.count, "Total", order.total / order.count));
        }
        return out;
    }

    // ---- company services and orders ----

    private void orderRoutes() {
        routes.put("/fhy/GetCompanyServiceList", d -> {
            JsonArray out = new JsonArray();
            out.add(service(str(d, "t")));
            return out;
        });
        routes.put("/fhy/PlaceAccountingOrder", d -> serviceOrder(d, 3, "代理记账", 1,
                str(d, "a"), str(d, "b"), str(d, "c"), str(d, "e"), str(d, "d")));
        routes.put("/fhy/PlaceRegisterOrder", d -> serviceOrder(d, 4, "工商注册", 1,
                str(d, "d"), str(d, "a"), str(d, "b"), str(d, "c"), str(d, "e")));
        routes.put("/fhy/PlaceChangeOrder", d -> serviceOrder(d, 5, "工商变更", Math.max(num(d, "v1"), 1),
                str(d, "a"), str(d, "d")));
        routes.put("/fhy/PlaceConsultationOrder", d -> serviceOrder(d, 6, "创业咨询", 1,
                str(d, "a").isEmpty() ? new String[0] : str(d, "a").split(",")));
        routes.put("/fhy/ApplicationForm", d -> {
            require(!str(d, "a").isEmpty(), "项目名称不能为空");
            require(!str(d, "g").isEmpty(), "负责人电话不能为空");
            applications.add(d);
            return true;
        });
        routes.put("/fhy/GetOrderList", d -> {
            User user = user(d);
            List<JsonObject> mine = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.owner.equals(user.phone)) {
                    mine.add(0, obj("tblOrderID", o.id, "OType", o.type, "OTypeName", o.typeName,
                            "ObjName", o.objName, "CreateDate", o.created, "Total", o.total,
                            "OStatus", o.status, "IsInvalid", false, "Count", o.count));
                }
            }
            return page(mine, num(d, "t"), num(d, "p"));
        });
        routes.put("/fhy/GetOrderInfo", d -> {
            Order o = ownOrder(d, "d");
            JsonArray out = new JsonArray();
            if (o.type == 1 || o.type == 2) {
                for (JsonElement line : lines(o)) {
                    JsonObject info = line.getAsJsonObject();
                    info.addProperty("OType", o.type);
                    info.addProperty("OStatus", o.status);
                    info.addProperty("tblOrderID", o.id);
                    out.add(info);
                }
            } else {
                out.add(obj("tblOrderID", o.id, "OType", o.type, "OStatus", o.status, "IsInvalid", false,
                        "TypeName", o.typeName, "ObjName", o.typeName, "Total", o.total, "Count", o.count,
                        "CreateDate", o.created, "Message", o.message, "MOrderJson", o.items));
            }
            return out;
        });
        routes.put("/fhy/Agreement2", d -> {
            user(d);
            Order o = orders.get(str(d, "d"));
            return str(catalogue, "agreement").replace("{service}", o == null ? "" : o.typeName);
        });
        routes.put("/fhy/Contract", d -> {
            Order o = ownOrder(d, "d");
            User user = users.get(o.owner);
            return str(catalogue, "contract").replace("{order}", o.id).replace("{service}", o.typeName)
                    .replace("{total}", String.valueOf(o.total))
                    .replace("{user}", user.name.isEmpty() ? user.phone : user.name);
        });
        routes.put("/fhy/ConfirmOrder", d -> {
            Order o = ownOrder(d, "o");
            require(o.status == 0 || o.status == 3, "订单已支付");
            o.status = 3;
            o.invoice = str(d, "i");
            return true;
        });
    }

    private JsonObject service(String name) {
        require(catalogue.getAsJsonObject("services").has(name), "服务不存在");
        return catalogue.getAsJsonObject("services").getAsJsonObject(name);
    }

    /** Base price plus the chosen items' prices; the first item counts quantity times. */
    private Object[] serviceOrder(JsonObject d, int type, String name, int quantity, String... ids) {
        User user = user(d);
        JsonObject service = service(name);
        JsonArray chosen = new JsonArray();
        float total = service.get("CMinPrice").getAsFloat();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].isEmpty()) {
                continue;
            }
            JsonObject item = find(service.getAsJsonArray("listData"), "tblServiceInfoID", ids[i], "服务项目不存在");
            total += item.get("SPrice").getAsFloat() * (i == 0 ? quantity : 1);
            chosen.add(item);
        }
        require(chosen.size() > 0, "请选择服务项目");
        Order order = newOrder(user, type, name, total);
        order.items = chosen;
        order.message = str(d, "r");
        JsonArray out = new JsonArray();
        out.add(obj("tblOrderID", order.id, "OType", type, "OTypeName", name, "ObjName", name,
                "Total", total, "CreateDate", order.created, "OrderJson", chosen));
        return new Object[] {order.id, out};
    }

    // ---- crowdfunding, events, notices, FAQ ----

    private void communityRoutes() {
        routes.put("/fhy/GetChipsClass", d -> catalogue.getAsJsonArray("chipsClasses"));
        routes.put("/fhy/GetChipsList", d -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : list(chips)) {
                boolean reached = c.get("NProgress").getAsFloat() >= c.get("NMaxPrice").getAsFloat();
                String status = str(d, "k");
                if ((filter(d, "c") && !str(c, "tblNewsClassID").equals(str(d, "c")))
                        || (filter(d, "k") && (status.equals("2") != reached || (!reached && closed(c))))
                        || (filter(d, "f") && !str(c, "Risk").equals(str(d, "f")))) {
                    continue;
                }
                rows.add(c);
            }
            if (filter(d, "v1")) {
                Comparator<JsonObject> byPrice = Comparator.comparing(c -> c.get("NPrice").getAsFloat());
                rows.sort(str(d, "v1").equals("2") ? byPrice.reversed() : byPrice);
            }
            return page(rows, num(d, "t"), num(d, "p"));
        });
        routes.put("/fhy/GetChipsInfo", d -> {
            // The screen caps its count at NMaxCount: the shares still left.
            JsonObject c = find(chips, "tblNewsID", str(d, "d"), "项目不存在").deepCopy();
            c.addProperty("NMaxCount", c.get("NMaxCount").getAsInt() - c.get("Sold").getAsInt());
            return c;
        });
        routes.put("/fhy/JoinChips", d -> {
            User user = user(d);
            JsonObject c = find(chips, "tblNewsID", str(d, "d"), "项目不存在");
            int shares = num(d, "v1");
            require(!closed(c), "众筹已结束");
            require(shares > 0, "请选择购买数量");
            require(shares <= c.get("NMaxCount").getAsInt() - c.get("Sold").getAsInt(), "剩余份数不足");
            float price = c.get("NPrice").getAsFloat();
            c.addProperty("Sold", c.get("Sold").getAsInt() + shares);
            c.addProperty("NProgress", c.get("NProgress").getAsFloat() + shares * price);
            JsonArray joiners = c.getAsJsonArray("Users");
            boolean known = false;
            for (JsonObject u : list(joiners)) {
                known |= str(u, "AUserName").equals(user.phone);
            }
            if (!known) {
                joiners.add(obj("AFace", user.face, "AUserName", user.phone));
                c.addProperty("Num", joiners.size());
            }
            Order order = newOrder(user, 7, "在线众筹", shares * price);
            order.count = shares;
            order.message = "您已认购《" + str(c, "NTitle") + "》" + shares + "份，订单号：" + order.id;
            return new Object[] {order.message, true};
        });
        routes.put("/fhy/GetActivityList", d -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : list(activities)) {
                if (!closed(a)) {
                    out.add(withOver(a));
                }
            }
            return out;
        });
        routes.put("/fhy/GetActivityPastList", d -> {
            List<JsonObject> past = new ArrayList<>();
            for (JsonObject a : list(activities)) {
                if (closed(a)) {
                    past.add(withOver(a));
                }
            }
            return page(past, num(d, "t"), num(d, "p"));
        });
        routes.put("/fhy/GetActivityInfo", d -> withOver(find(activities, "tblNewsID", str(d, "d"), "活动不存在")));
        routes.put("/fhy/JoinActivity", d -> {
            User user = user(d);
            JsonObject a = find(activities, "tblNewsID", str(d, "d"), "活动不存在");
            require(!closed(a), "活动已结束");
            require(num(d, "v1") > 0, "申请人数量不能为空");
            signUps.add(obj("activity", str(a, "tblNewsID"), "user", user.phone, "people", num(d, "v1")));
            return true;
        });
        routes.put("/fhy/AddActivity", d -> {
            User user = user(d);
            for (String key : new String[] {"t", "d", "n", "a"}) {
                require(!str(d, key).isEmpty(), "请填写完整的活动信息");
            }
            JsonObject hosted = d.deepCopy();
            hosted.addProperty("user", user.phone);
            hostedActivities.add(hosted);
            return true;
        });
        routes.put("/fhy/GetNoticeList", d -> {
            user(d);
            JsonObject columns = catalogue.getAsJsonObject("notices");
            require(columns.has(str(d, "a")), "栏目不存在");
            return page(list(columns.getAsJsonArray(str(d, "a"))), num(d, "t"), num(d, "p"));
        });
        routes.put("/fhy/GetCommonProblemList", d -> catalogue.getAsJsonArray("faq"));
    }

    /** "0" or nothing is no filter. */
    private static boolean filter(JsonObject data, String key) {
        String v = str(data, key);
        return !v.isEmpty() && !v.equals("0");
    }

    /** A project or an event whose offline date has passed. */
    private static boolean closed(JsonObject c) {
        return LocalDateTime.parse(str(c, "OfflineDate"), SECOND).isBefore(LocalDateTime.now());
    }

    private static JsonObject withOver(JsonObject activity) {
        JsonObject copy = activity.deepCopy();
        copy.addProperty("IsOverDate", closed(activity));
        return copy;
    }
}
