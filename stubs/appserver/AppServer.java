// Stand-in for the app's server (the /xbq/api/ HTTP contract), because the real service can't be had here:
// a JDK-only in-memory server that computes each answer from its input. Run: java stubs/appserver/AppServer.java 8080
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppServer {
    static final String PATH = "/xbq/api/";

    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new LinkedHashMap<>();
    private final Map<Long, Chat> chats = new LinkedHashMap<>();
    private final List<String> feedbacks = new ArrayList<>();
    private final List<Long> feedbackUsers = new ArrayList<>();
    private final Map<Long, Product> products = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Object> sysConfig = new LinkedHashMap<>();
    private final Map<String, Object> chatConfig = new LinkedHashMap<>();
    private long nextUserId = 10001, nextChatId = 1, nextOrderNo = 1;
    private int sendCount;
    private String lastPrompt, lastOrderNo;

    public AppServer(int port) {
        requestedPort = port;
        sysConfig.put("IS_CHARGE", "true");
        sysConfig.put("WX_APPID", "wx00000000000000");
        sysConfig.put("ad_config", "type=csj,app=,kp=,banner=");
        sysConfig.put("ad_show_config", "kp=0,banner=0");
        chatConfig.put("chatgpt_conversation_old_msg_count", "1");
        chatConfig.put("chatgpt_stop_for_me", "「I」");
        chatConfig.put("chatgpt_stop_for_ai", "「Y」");
        products.put(1L, new Product(1, "月度会员", 18.0, "CHATGPT", 30));
        products.put(2L, new Product(2, "年度会员", 98.0, "CHATGPT", 365));
    }

    public static void main(String[] args) throws Exception {
        AppServer app = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("AppServer listening on " + app.baseUrl() + PATH);
        Thread.currentThread().join();
    }

    // ---- test hooks ----

    public synchronized AppServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext(PATH, this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) return;
        order.paid = true;
        order.user.features.add(order.product.feature);
    }

    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    public synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized void putSysConfig(String key, String value) {
        sysConfig.put(key, value);
    }

    public synchronized void putChatConfig(String key, String value) {
        chatConfig.put(key, value);
    }

    public synchronized int sendCount() {
        return sendCount;
    }

    public synchronized String lastPrompt() {
        return lastPrompt;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            Map<String, Object> reply;
            try {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Object json = body.isBlank() ? new LinkedHashMap<String, Object>() : Json.parse(body);
                if (!(json instanceof Map)) throw new IllegalArgumentException("not an object");
                @SuppressWarnings("unchecked")
                Map<String, Object> in = (Map<String, Object>) json;
                String path = ex.getRequestURI().getPath().substring(PATH.length());
                reply = handle(path, ex.getRequestHeaders().getFirst("token"), in);
            } catch (IllegalArgumentException | ClassCastException e) {
                reply = fail(1, "请求格式错误");
            }
            byte[] out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized Map<String, Object> handle(String path, String token, Map<String, Object> in) {
        User me = token == null ? null : sessions.get(token);
        switch (path) {
            case "user/register": {
                String name = (String) in.get("userName"), password = (String) in.get("password");
                if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
                    return fail(1, "用户名和密码不能为空");
                }
                if (users.containsKey(name)) return fail(1, "用户名已存在");
                User user = new User(nextUserId++, name, password);
                users.put(name, user);
                return ok(login(user, newSession(user)));
            }
            case "user/login": {
                User user = users.get((String) in.get("userName"));
                if (user == null) return fail(1, "用户不存在");
                if (!user.password.equals(in.get("password"))) return fail(1, "密码错误");
                return ok(login(user, newSession(user)));
            }
            case "user/info":
                return me == null ? fail(401, "请先登录") : ok(login(me, token));
            case "user/delete": {
                if (me == null) return fail(401, "请先登录");
                users.remove(me.name);
                sessions.values().removeIf(u -> u == me);
                return ok(null);
            }
            case "config/sys":
                return ok(new LinkedHashMap<>(sysConfig));
            case "config/chat":
                return ok(new LinkedHashMap<>(chatConfig));
            case "chatgpt/send": {
                if (me == null) return fail(401, "请先登录");
                String message = (String) in.get("message");
                if (message == null || message.isEmpty()) return fail(1, "消息不能为空");
                List<String> stops = new ArrayList<>();
                if (in.get("stops") != null) {
                    for (Object s : (List<?>) in.get("stops")) stops.add((String) s);
                }
                Chat chat = new Chat(nextChatId++, (String) in.get("topic"), message, stops);
                chats.put(chat.id, chat);
                sendCount++;
                lastPrompt = message;
                return ok(chat.id);
            }
            case "chatgpt/state": {
                Long id = number(in.get("id"));
                Chat chat = id == null ? null : chats.get(id);
                if (chat == null) return fail(1, "消息不存在");
                Map<String, Object> state = new LinkedHashMap<>();
                if (chat.queries++ == 0) {
                    state.put("state", "pending");
                    return ok(state);
                }
                state.put("state", "replied");
                String[] reply = reply(chat);
                state.put("replyContent", reply[0]);
                state.put("errorMessage", reply[1]);
                return ok(state);
            }
            case "feedback/add": {
                String content = (String) in.get("content");
                if (content == null || content.isBlank()) return fail(1, "反馈内容不能为空");
                feedbacks.add(content);
                feedbackUsers.add(me == null ? null : me.id);
                return ok(null);
            }
            case "product/list": {
                List<Object> list = new ArrayList<>();
                for (Product p : products.values()) {
                    if (p.feature.equals(in.get("feature"))) list.add(p.toJson());
                }
                return ok(list);
            }
            case "order/create": {
                if (me == null) return fail(401, "请先登录");
                Long id = number(in.get("productId"));
                Product product = id == null ? null : products.get(id);
                if (product == null) return fail(1, "商品不存在");
                Order order = new Order("NO" + nextOrderNo++, me, product);
                orders.put(order.orderNo, order);
                lastOrderNo = order.orderNo;
                return ok(order.toJson());
            }
            case "order/query": {
                Order order = orders.get((String) in.get("orderNo"));
                if (order == null || order.user != me) return fail(1, "订单不存在");
                return ok(order.toJson());
            }
            default:
                return fail(404, "接口不存在");
        }
    }

    /** Computes the reply of a chat request: {replyContent, errorMessage}. */
    static String[] reply(Chat chat) {
        int n = 0;
        String last = null;
        String me = chat.stops.size() >= 2 ? chat.stops.get(0) : null;
        if (me != null && !me.isEmpty()) {
            String ai = chat.stops.get(1) == null ? "" : chat.stops.get(1), msg = chat.message;
            for (int at = msg.indexOf(me); at >= 0; at = msg.indexOf(me, at)) {
                at += me.length();
                int end = ai.isEmpty() ? -1 : msg.indexOf(ai, at);
                int next = msg.indexOf(me, at);
                if (end < 0 || (next >= 0 && next < end)) end = next < 0 ? msg.length() : next;
                last = msg.substring(at, end);
                n++;
            }
        }
        if (n == 0) {
            n = 1;
            last = chat.message;
        }
        last = last.trim();
        if (last.length() > 1000) return new String[] {null, "消息过长，请精简后再发送"};
        return new String[] {"第" + n + "轮：你说「" + last + "」", null};
    }

    private String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    private static Map<String, Object> login(User user, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("id", user.id);
        m.put("userName", user.name);
        m.put("accountType", "password");
        m.put("features", new ArrayList<>(user.features));
        return m;
    }

    private static Long number(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return ((Number) o).longValue();
        return Long.parseLong((String) o);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = fail(0, "ok");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", null);
        return m;
    }

    // ---- model ----

    static final class User {
        final long id;
        final String name, password;
        final Set<String> features = new LinkedHashSet<>();

        User(long id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
        }
    }

    static final class Chat {
        final long id;
        final String topic, message;
        final List<String> stops;
        int queries;

        Chat(long id, String topic, String message, List<String> stops) {
            this.id = id;
            this.topic = topic;
            this.message = message;
            this.stops = stops;
        }
    }

    static final class Product {
        final long id;
        final String name, feature;
        final double price;
        final int days;

        Product(long id, String name, double price, String feature, int days) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.feature = feature;
            this.days = days;
        }

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("price", price);
            m.put("feature", feature);
            m.put("days", days);
            return m;
        }
    }

    static final class Order {
        final String orderNo;
        final User user;
        final Product product;
        boolean paid;

        Order(String orderNo, User user, Product product) {
            this.orderNo = orderNo;
            this.user = user;
            this.product = product;
        }

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", orderNo);
            m.put("productId", product.id);
            m.put("price", product.price);
            m.put("paid", paid);
            return m;
        }
    }

    // ---- tiny JSON reader/writer: objects, arrays, strings, numbers, true/false/null ----

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        /** Parses a JSON text; throws IllegalArgumentException if it is malformed. */
        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw j.error();
            return v;
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("malformed JSON at " + i);
        }

        private void ws() {
            while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++;
        }

        private boolean eat(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!eat(c)) throw error();
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                do {
                    ws();
                    if (i >= s.length() || s.charAt(i) != '"') throw error();
                    String key = string();
                    expect(':');
                    m.put(key, value());
                } while (eat(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> list = new ArrayList<>();
                if (eat(']')) return list;
                do {
                    list.add(value());
                } while (eat(','));
                expect(']');
                return list;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) return literal(4, Boolean.TRUE);
            if (s.startsWith("false", i)) return literal(5, Boolean.FALSE);
            if (s.startsWith("null", i)) return literal(4, null);
            return number();
        }

        private Object literal(int length, Object v) {
            i += length;
            return v;
        }

        private String string() {
            i++;
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error();
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c < 0x20) throw error();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                if (i >= s.length()) throw error();
                char e = s.charAt(i++);
                switch (e) {
                    case '"': case '\\': case '/': b.append(e); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'u':
                        int code = 0;
                        for (int k = 0; k < 4; k++) {
                            int d = i < s.length() ? Character.digit(s.charAt(i++), 16) : -1;
                            if (d < 0) throw error();
                            code = code * 16 + d;
                        }
                        b.append((char) code);
                        break;
                    default: throw error();
                }
            }
        }

        private Object number() {
            int start = i;
            if (i < s.length() && s.charAt(i) == '-') i++;
            int digits = digits();
            if (digits == 0) throw error();
            boolean real = false;
            if (i < s.length() && s.charAt(i) == '.') {
                i++;
                real = true;
                if (digits() == 0) throw error();
            }
            if (i < s.length() && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
                i++;
                real = true;
                if (i < s.length() && (s.charAt(i) == '+' || s.charAt(i) == '-')) i++;
                if (digits() == 0) throw error();
            }
            String t = s.substring(start, i);
            return real ? (Object) Double.parseDouble(t) : (Object) Long.parseLong(t);
        }

        private int digits() {
            int start = i;
            while (i < s.length() && s.charAt(i) >= '0' && s.charAt(i) <= '9') i++;
            return i - start;
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) v).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<?, ?> e = it.next();
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    if (it.hasNext()) b.append(',');
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                for (int k = 0; k < ((List<?>) v).size(); k++) {
                    if (k > 0) b.append(',');
                    write(b, ((List<?>) v).get(k));
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    switch (c) {
                        case '"': b.append("\\\""); break;
                        case '\\': b.append("\\\\"); break;
                        case '\n': b.append("\\n"); break;
                        case '\r': b.append("\\r"); break;
                        case '\t': b.append("\\t"); break;
                        default:
                            if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                            else b.append(c);
                    }
                }
                b.append('"');
            }
        }
    }
}
