/*
 * Stand-in for the app's real server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers the endpoints of app.api.ApiService that the app calls, plus the captcha image,
 * the APK download and the images, from state it keeps in memory (users, issued SMS/captcha
 * codes, tokens, orders, earnings, withdrawals, messages with read flags, invitees) and the seed
 * data in seed.json beside this file. It prints the codes it issues, as a phone would receive
 * them; pay(orderCode) stands for WeChat's notice that an order was paid (WeChat isn't here).
 * Start: java -cp <gson.jar> stubs/server/StubServer.java [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StubServer {

    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping().create();
    static final Random RANDOM = new Random();
    /** 3x5 pixel digits for the captcha image. */
    static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111",
            "111101111001111"};

    /** Seed data (products, banners, rules, tax text, app version, system messages); tests may change it. */
    public static Seed seed;
    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, String> tokens = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Map<String, String> captchas = new HashMap<>();
    static final List<Order> orders = new ArrayList<>();
    static final List<Msg> messages = new ArrayList<>();
    static final List<Income> withdrawals = new ArrayList<>();
    static final Map<String, byte[]> uploads = new HashMap<>();
    static int seq = 1000;

    public static class Seed {
        public List<Product> products;
        public List<String> banners;
        public List<Rule> rules;
        public String taxationMessage;
        public Version version;
        public List<SysMsg> systemMessages;
        public double inviteRate;
        public String wechatAppId;
    }

    public static class Product {
        public String id, productName, productPictureUrl, productPictureUrlInfo, message, serviceCommitment,
                createTime, updateTime;
        public int productType, productSalesNumber;
        public double productPrice, rate, promotionEarning;
    }

    public static class Rule {
        public String id, levelName;
        public int userLevel, totalRevenueMin, totalRevenueMax;
        public double rate;
    }

    public static class Version {
        public String version, createTime;
        public int forceUpdate;
    }

    public static class SysMsg {
        public String id, title, systemMessage, pictrueUrl;
        public int type, isRead;
        public double rate;
        public Date createTime, startTime, endTime;
        transient Set<String> readBy;
    }

    static class User {
        String id, userName, phoneNumber, email, promotionCode, promoterId, realName, sex, professional,
                permanentAddress, schoolName, schoolInfoName, headPortraitUrl, idCardPath;
        int userLevel, validate;
        double rate;
        transient String password, token, deviceId;
    }

    static class Order {
        String id, orderCode, userId, productId, productName, productPictureUrl, payMoney, income, customerName,
                phone, qq, weixin, companyName, projectDescribe;
        int buyNumber, productType, makeProductType, status, customerType, tender, needHelp, mainProductType;
        double productPrice, rate;
        Date createTime;
        transient Date paidTime;
    }

    /** A personal message. */
    static class Msg {
        String id, message;
        Date createTime;
        int isRead;
        transient String userId;
    }

    /** One line of earnings or withdrawal (the IncomeDetailBean shape). */
    static class Income {
        Date createTime;
        String type, status;
        double money;
        transient String userId;

        Income(String userId, Date createTime, String type, double money, String status) {
            this.userId = userId;
            this.createTime = createTime;
            this.type = type;
            this.money = money;
            this.status = status;
        }
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 7001);
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        reset();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", StubServer::handle);
        http.start();
        return http.getAddress().getPort();
    }

    /** Drops all users, codes, orders and messages and reloads the seed file. */
    public static synchronized void reset() throws IOException {
        seed = GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8), Seed.class);
        for (SysMsg m : seed.systemMessages) {
            m.readBy = new HashSet<>();
        }
        for (Map<?, ?> map : List.of(users, tokens, smsCodes, captchas, uploads)) {
            map.clear();
        }
        orders.clear();
        messages.clear();
        withdrawals.clear();
    }

    /** The SMS code last sent to this phone number, or null. */
    public static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The captcha code issued for this key, or null. */
    public static synchronized String captchaCode(String key) {
        return captchas.get(key);
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        Object result;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : GSON.fromJson(text, JsonObject.class);
            result = route(path, query, body, ex);
        } catch (Fail f) {
            result = reply(f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = reply(500, "服务器错误");
        }
        Raw out = result instanceof Raw ? (Raw) result
                : new Raw("application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(200, out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    static Object route(String path, Map<String, String> query, JsonObject body, HttpExchange ex) {
        switch (path) {
            case "/app/getVerifiCode": {
                String code = captchas.computeIfAbsent(query.get("uuid"), key -> digits(4));
                System.out.println("[captcha " + query.get("uuid") + "] " + code);
                return new Raw("image/png", png(code, 0xE0E8F0));
            }
            case "/app/downloadApk":
                // The body is plain text sent under the APK type, so Android's package installer
                // cannot open it as a package.
                return new Raw("application/vnd.android.package-archive",
                        ("stand-in apk, version " + seed.version.version + ", " + query.get("path"))
                                .getBytes(StandardCharsets.UTF_8));
            case "/app/sendSmsCode": {
                String phone = phone(body);
                String code = digits(6);
                smsCodes.put(phone, code);
                System.out.println("[SMS to " + phone + "] 您的验证码是 " + code);
                return reply(200, "验证码已发送");
            }
            case "/app/registered":
                return register(body);
            case "/app/login": {
                String key = str(body, "uuid");
                String code = captchas.get(key);
                if (code == null || !code.equalsIgnoreCase(str(body, "code"))) {
                    throw new Fail(400, "验证码错误");
                }
                User u = checkPassword(body);
                captchas.remove(key);
                return login(u);
            }
            case "/app/notCheckCodeLogin":
                return login(checkPassword(body));
            case "/app/setPasswd": {
                User u = byPhone(phone(body));
                if (u == null) {
                    throw new Fail(404, "该手机号未注册");
                }
                checkSms(body);
                if (!u.userName.equals(str(body, "userName"))) {
                    throw new Fail(400, "用户名与手机号不匹配");
                }
                u.password = required(body, "password", "密码不能为空");
                tokens.remove(u.token);
                return reply(200, "密码修改成功");
            }
            case "/app/queryToken":
                if (!tokens.containsKey(str(body, "token"))) {
                    throw new Fail(601, "登录已过期，请重新登录");
                }
                return reply(200, "登录有效");
            default:
        }
        if (path.startsWith("/upload/") || path.startsWith("/images/")) {
            byte[] bytes = uploads.get(path.substring(1));
            return new Raw("image/png", bytes != null ? bytes : png("", path.hashCode() & 0xFFFFFF));
        }
        User u = auth(ex, body);
        switch (path) {
            case "/app/logout":
                tokens.remove(ex.getRequestHeaders().getFirst("token"));
                return reply(200, "已退出登录");
            case "/app/getBanner": {
                List<Map<String, String>> list = new ArrayList<>();
                for (String url : seed.banners) {
                    list.add(Map.of("url", url));
                }
                return data(Map.of("urlList", list));
            }
            case "/app/getAppVersion":
                return list(List.of(seed.version));
            case "/app/getProportionList":
                return list(seed.rules);
            case "/app/getTaxationMessage":
                return list(List.of(Map.of("taxationMessage", seed.taxationMessage)));
            case "/app/queryUserMessageAll": {
                List<Map<String, String>> news = new ArrayList<>();
                for (Order o : newestFirst(orders)) {
                    String name = users.get(o.userId).userName.charAt(0) + "**";
                    news.add(Map.of("message", o.makeProductType == 1 ? name + " 推广了「" + o.productName + "」"
                            : name + " 提交了一个项目需求"));
                }
                return page(news, body);
            }
            case "/app/userRanking": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (User v : users.values()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", v.id);
                    row.put("userName", v.userName);
                    row.put("headPortraitUrl", v.headPortraitUrl);
                    row.put("sevenDayEarning", sum(incomes(v), daysAgo(6)));
                    row.put("totalEarning", sum(incomes(v), null));
                    list.add(row);
                }
                list.sort(Comparator.comparingDouble((Map<String, Object> r) -> -(double) r.get("sevenDayEarning"))
                        .thenComparingDouble(r -> -(double) r.get("totalEarning")));
                return list(list);
            }
            case "/app/getProductList": {
                List<Product> list = new ArrayList<>();
                for (Product p : seed.products) {
                    if (p.productName.contains(str(body, "productName"))) {
                        list.add(goods(p, u));
                    }
                }
                return page(list, body);
            }
            case "/app/getProductInfo":
                return list(List.of(goods(product(str(body, "productId")), u)));
            case "/app/shareUrl":
                return data("http://" + ex.getRequestHeaders().getFirst("Host") + "/share?productId="
                        + product(str(body, "productId")).id + "&code=" + u.promotionCode);
            case "/app/addFixedPriceOrder":
                return fixedOrder(body, u);
            case "/web/addOrder":
                return projectRequest(body, u);
            case "/app/queryOrderInfo": {
                int status = num(body, "status", -1);
                List<Order> list = new ArrayList<>();
                for (Order o : newestFirst(orders)) {
                    if (o.userId.equals(u.id) && (status == -1 || o.status == status)) {
                        list.add(o);
                    }
                }
                return page(list, body);
            }
            case "/app/queryUserEarning": {
                int type = num(body, "type", 1);
                Date from = daysAgo(type == 3 ? 6 : type == 2 ? 1 : 0);
                Date to = type == 2 ? daysAgo(0) : new Date(Long.MAX_VALUE);
                int paid = 0;
                for (Order o : orders) {
                    if (o.userId.equals(u.id) && o.paidTime != null && !o.paidTime.before(from) && o.paidTime.before(to)) {
                        paid++;
                    }
                }
                double inTransit = sum(withdrawals(u), null);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", u.id);
                row.put("earningAmount", round(sum(incomes(u), null) - inTransit));
                row.put("inTransitAmount", inTransit);
                row.put("payOrderNumber", String.valueOf(paid));
                return list(List.of(row));
            }
            case "/app/earningInfo": {
                List<Income> list = incomes(u);
                list.addAll(withdrawals(u));
                list.sort(Comparator.comparing((Income i) -> i.createTime).reversed());
                return page(list, body);
            }
            case "/app/withdrawDeposit":
                return withdraw(body, u);
            case "/app/queryInvitedUsers": {
                List<JsonElement> list = new ArrayList<>();
                for (User v : users.values()) {
                    if (u.id.equals(v.promoterId)) {
                        JsonObject row = GSON.toJsonTree(view(v)).getAsJsonObject();
                        double payMoney = 0;
                        for (Order o : orders) {
                            payMoney += o.userId.equals(v.id) && o.paidTime != null ? Double.parseDouble(o.payMoney) : 0;
                        }
                        row.addProperty("payMoney", round(payMoney));
                        row.addProperty("profitForSuper", round(payMoney * view(u).rate * seed.inviteRate));
                        list.add(row);
                    }
                }
                return page(list, body);
            }
            case "/app/queryUserInfo":
                return list(List.of(view(u)));
            case "/app/perfectUserMessage": {
                for (String field : new String[]{"realName", "sex", "professional", "permanentAddress", "schoolName", "schoolInfoName", "idCardPath"}) {
                    if (!str(body, field).isEmpty()) {
                        setField(u, field, str(body, field));
                    }
                }
                u.validate = u.idCardPath == null ? 0 : 1;
                JsonObject row = GSON.toJsonTree(view(u)).getAsJsonObject();
                row.addProperty("userId", u.id);
                return list(List.of(row));
            }
            case "/app/uploadHeadPortrait": {
                String image = required(body, "headPortrait", "请选择头像");
                u.headPortraitUrl = "upload/head/" + u.id + "-" + (++seq) + ".png";
                uploads.put(u.headPortraitUrl, Base64.getDecoder().decode(image));
                return list(List.of(view(u)));
            }
            case "/app/getSystemMessage": {
                List<SysMsg> list = new ArrayList<>();
                for (SysMsg m : seed.systemMessages) {
                    SysMsg copy = GSON.fromJson(GSON.toJson(m), SysMsg.class);
                    copy.isRead = m.readBy.contains(u.id) ? 1 : 0;
                    list.add(0, copy);
                }
                return page(list, body);
            }
            case "/app/getUnreadNumber": {
                int unread = 0;
                for (SysMsg m : seed.systemMessages) {
                    unread += m.readBy.contains(u.id) ? 0 : 1;
                }
                return data(unread);
            }
            case "/app/updateStatusToRead": {
                int marked = 0;
                for (SysMsg m : seed.systemMessages) {
                    marked += ids(body).contains(m.id) && m.readBy.add(u.id) ? 1 : 0;
                }
                return data(marked);
            }
            case "/app/userMessage":
                return page(myMessages(u), body);
            case "/app/getUnreadUserMessageNumber": {
                int unread = 0;
                for (Msg m : myMessages(u)) {
                    unread += 1 - m.isRead;
                }
                return data(unread);
            }
            case "/app/updateDynamicStatusToRead": {
                int marked = 0;
                for (Msg m : myMessages(u)) {
                    if (m.isRead == 0 && ids(body).contains(m.id)) {
                        m.isRead = 1;
                        marked++;
                    }
                }
                return data(marked);
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    static Object register(JsonObject body) {
        String userName = required(body, "userName", "用户名不能为空");
        String password = required(body, "password", "密码不能为空");
        String phone = phone(body);
        if (byPhone(phone) != null) {
            throw new Fail(400, "该手机号已注册");
        }
        checkSms(body);
        User inviter = null;
        String inviteCode = str(body, "inviteCode");
        for (User v : users.values()) {
            inviter = v.promotionCode.equalsIgnoreCase(inviteCode) ? v : inviter;
        }
        if (!inviteCode.isEmpty() && inviter == null) {
            throw new Fail(400, "邀请码不存在");
        }
        User u = new User();
        u.id = String.valueOf(++seq);
        u.userName = userName;
        u.password = password;
        u.phoneNumber = phone;
        u.email = str(body, "email");
        u.deviceId = str(body, "deviceId");
        u.promotionCode = "LL" + u.id + (char) ('A' + RANDOM.nextInt(26));
        u.promoterId = inviter == null ? null : inviter.id;
        users.put(u.id, u);
        smsCodes.remove(phone);
        notify(u.id, "欢迎加入，您的邀请码是 " + u.promotionCode);
        if (inviter != null) {
            notify(inviter.id, "好友 " + userName + " 通过您的邀请码注册成功");
        }
        return reply(200, "注册成功");
    }

    static Object fixedOrder(JsonObject body, User u) {
        Product p = product(str(body, "productId"));
        int number = num(body, "buyNumber", 0);
        if (number < 1) {
            throw new Fail(400, "购买数量至少为1");
        }
        Order o = newOrder(u, 1, required(body, "customerName", "请填写客户姓名"));
        o.productId = p.id;
        o.productName = p.productName;
        o.productPictureUrl = p.productPictureUrl;
        o.productType = p.productType;
        o.productPrice = p.productPrice;
        o.buyNumber = number;
        o.payMoney = String.format("%.2f", p.productPrice * number);
        o.income = String.format("%.2f", p.productPrice * number * o.rate);
        o.phone = str(body, "phone");
        o.qq = str(body, "qq");
        o.weixin = str(body, "weixin");
        notify(u.id, "您已下单「" + p.productName + "」×" + number + "，订单号 " + o.orderCode + "，待支付");
        Map<String, String> pay = new LinkedHashMap<>();
        pay.put("appid", seed.wechatAppId);
        pay.put("partnerid", "1900000109");
        pay.put("prepayid", "wx" + o.orderCode);
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the hash code of these fields, not WeChat's signature, so the fields cannot
        // start a real WeChat payment.
        pay.put("sign", Integer.toHexString(pay.hashCode()).toUpperCase());
        return list(List.of(Map.of("orderInfo", GSON.toJson(pay))));
    }

    static Object projectRequest(JsonObject body, User u) {
        String dest = str(body, "dest");
        if (dest.length() > 500) {
            throw new Fail(400, "项目描述最多500字");
        }
        Order o = newOrder(u, 2, required(body, "customerName", "请填写客户姓名"));
        o.phone = required(body, "customerPhone", "请填写客户电话");
        o.projectDescribe = dest;
        o.productType = num(body, "type", 1);
        o.mainProductType = num(body, "mainProductType", 1);
        o.customerType = num(body, "customerType", 0);
        o.tender = num(body, "isTender", 0);
        o.needHelp = num(body, "isAssist", 0);
        o.companyName = str(body, "companyName");
        o.qq = str(body, "qq");
        o.weixin = str(body, "weChat");
        notify(u.id, "您的项目需求已提交，订单号 " + o.orderCode);
        return list(List.of(Map.of("orderInfo", o.orderCode)));
    }

    static Order newOrder(User u, int makeProductType, String customerName) {
        Order o = new Order();
        o.id = String.valueOf(++seq);
        o.orderCode = "LL" + System.currentTimeMillis() + seq;
        o.userId = u.id;
        o.makeProductType = makeProductType;
        o.customerName = customerName;
        o.rate = view(u).rate;
        o.createTime = new Date();
        orders.add(o);
        return o;
    }

    /** WeChat's notice that a fixed-price order was paid: the order's income counts from now on. */
    public static synchronized void pay(String orderCode) {
        for (Order o : orders) {
            if (o.orderCode.equals(orderCode) && o.makeProductType == 1 && o.paidTime == null) {
                o.paidTime = new Date();
                o.status = 1;
                notify(o.userId, "订单 " + o.orderCode + " 已支付，收益 " + o.income + " 元");
                return;
            }
        }
        throw new Fail(404, "订单不存在或已支付");
    }

    static Object withdraw(JsonObject body, User u) {
        required(body, "account", "提现账号不能为空");
        required(body, "name", "收款人姓名不能为空");
        double money = body.has("money") ? body.get("money").getAsDouble() : 0;
        if (money < 100) {
            throw new Fail(400, "提现金额不能小于100");
        }
        if (money > sum(incomes(u), null) - sum(withdrawals(u), null) + 1e-9) {
            throw new Fail(400, "可提现余额不足");
        }
        withdrawals.add(new Income(u.id, new Date(), "提现", money, "处理中"));
        notify(u.id, "提现申请已提交：" + money + " 元，处理中");
        return reply(200, "提现申请已提交");
    }

    /** Earnings of a user: own paid orders, and the invite share of invitees' paid orders. */
    static List<Income> incomes(User u) {
        List<Income> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.paidTime != null && o.userId.equals(u.id)) {
                list.add(new Income(u.id, o.paidTime, "订单收益", Double.parseDouble(o.income), "已到账"));
            } else if (o.paidTime != null && u.id.equals(users.get(o.userId).promoterId)) {
                list.add(new Income(u.id, o.paidTime, "邀请收益",
                        round(Double.parseDouble(o.payMoney) * view(u).rate * seed.inviteRate), "已到账"));
            }
        }
        return list;
    }

    static List<Income> withdrawals(User u) {
        List<Income> list = new ArrayList<>();
        for (Income w : withdrawals) {
            if (w.userId.equals(u.id)) {
                list.add(w);
            }
        }
        return list;
    }

    static double sum(List<Income> list, Date from) {
        double total = 0;
        for (Income i : list) {
            total += from == null || !i.createTime.before(from) ? i.money : 0;
        }
        return round(total);
    }

    /** The user with level and rate from the rules for the sales of their paid orders. */
    static User view(User u) {
        double sales = 0;
        for (Order o : orders) {
            sales += o.userId.equals(u.id) && o.paidTime != null ? Double.parseDouble(o.payMoney) : 0;
        }
        for (Rule r : seed.rules) {
            if (sales >= r.totalRevenueMin) {
                u.userLevel = r.userLevel;
                u.rate = r.rate;
            }
        }
        return u;
    }

    /** A product as this user sees it: their rate, their earning per sale, sales including paid orders. */
    static Product goods(Product p, User u) {
        Product g = GSON.fromJson(GSON.toJson(p), Product.class);
        g.rate = view(u).rate;
        g.promotionEarning = round(p.productPrice * g.rate);
        for (Order o : orders) {
            g.productSalesNumber += p.id.equals(o.productId) && o.paidTime != null ? o.buyNumber : 0;
        }
        return g;
    }

    static Product product(String id) {
        for (Product p : seed.products) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw new Fail(404, "产品不存在");
    }

    static Object login(User u) {
        tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u.id);
        JsonObject row = GSON.toJsonTree(view(u)).getAsJsonObject();
        row.addProperty("token", u.token);
        return list(List.of(row));
    }

    static User checkPassword(JsonObject body) {
        User u = byPhone(str(body, "phoneNumber"));
        if (u == null) {
            throw new Fail(404, "用户不存在");
        }
        if (!u.password.equals(str(body, "password"))) {
            throw new Fail(400, "密码错误");
        }
        return u;
    }

    static void checkSms(JsonObject body) {
        String code = smsCodes.get(str(body, "phoneNumber"));
        if (code == null || !code.equals(str(body, "code"))) {
            throw new Fail(400, "短信验证码错误");
        }
    }

    /** The user of the "token" header, or the body's userId once the token is valid. */
    static User auth(HttpExchange ex, JsonObject body) {
        if (users.get(tokens.get(ex.getRequestHeaders().getFirst("token"))) == null) {
            throw new Fail(601, "登录已过期，请重新登录");
        }
        User u = users.get(str(body, "userId").isEmpty() ? tokens.get(ex.getRequestHeaders().getFirst("token"))
                : str(body, "userId"));
        if (u == null) {
            throw new Fail(404, "用户不存在");
        }
        return u;
    }

    static User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phoneNumber.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    static String phone(JsonObject body) {
        String phone = str(body, "phoneNumber");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Fail(400, phone.isEmpty() ? "手机号不能为空" : "手机号码格式不正确");
        }
        return phone;
    }

    static void notify(String userId, String text) {
        Msg m = new Msg();
        m.id = String.valueOf(++seq);
        m.userId = userId;
        m.message = text;
        m.createTime = new Date();
        messages.add(m);
    }

    static List<Msg> myMessages(User u) {
        List<Msg> list = new ArrayList<>();
        for (Msg m : messages) {
            if (m.userId.equals(u.id)) {
                list.add(0, m);
            }
        }
        return list;
    }

    static List<Order> newestFirst(List<Order> list) {
        List<Order> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparing((Order o) -> o.createTime).thenComparing(o -> o.id).reversed());
        return copy;
    }

    static List<String> ids(JsonObject body) {
        List<String> ids = new ArrayList<>();
        if (body.has("ids")) {
            body.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
    }

    static void setField(User u, String field, String value) {
        try {
            User.class.getDeclaredField(field).set(u, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
    }

    static String required(JsonObject body, String key, String message) {
        if (str(body, key).isEmpty()) {
            throw new Fail(400, message);
        }
        return str(body, key);
    }

    static int num(JsonObject body, String key, int def) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : def;
    }

    static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTime();
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** A PNG of the given colour with the digits drawn in dark blocks. */
    static byte[] png(String digits, int rgb) {
        BufferedImage img = new BufferedImage(Math.max(60, 16 + 24 * digits.length()), 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int i = (x - 10) / 24, px = (x - 10) % 24 / 6, py = (y - 5) / 6;
                boolean ink = x >= 10 && i < digits.length() && px < 3 && y >= 5 && py < 5
                        && FONT[digits.charAt(i) - '0'].charAt(py * 3 + px) == '1';
                img.setRGB(x, y, ink ? 0x203040 : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Map<String, Object> reply(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> data(Object data) {
        Map<String, Object> m = reply(200, "成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> list(List<?> list) {
        Map<String, Object> m = reply(200, "成功");
        m.put("list", list);
        return m;
    }

    /** One page of the list, from the body's pageNum (1 first) and pageSize. */
    static Map<String, Object> page(List<?> all, JsonObject body) {
        int size = num(body, "pageSize", 10) > 0 ? num(body, "pageSize", 10) : 10;
        int from = Math.min(all.size(), (Math.max(1, num(body, "pageNum", 1)) - 1) * size);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("list", all.subList(from, Math.min(all.size(), from + size)));
        info.put("hasNextPage", from + size < all.size());
        Map<String, Object> m = reply(200, "成功");
        m.put("pageInfo", info);
        return m;
    }
}
