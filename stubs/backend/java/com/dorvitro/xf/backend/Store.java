/*
 * Stand-in for the app's own server, which cannot be had: the state of the backend replacement (users, issued
 * SMS codes, sessions, messages, channel reports), seeded from the JSON files under stubs/backend/data, read from
 * the class path at /backend/<file>.json. Every method locks the store: the server thread and the tests share it.
 * Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class Store {

    /** A user of the server. Field names are the keys of users.json. */
    public static final class User {
        public String userId;
        public String token;
        /** The bound mobile number (the app shows it as alipayPhoneNumber); null until bound. */
        public String phone;
        /** The WeChat union id of a WeChat login; null for a phone login. */
        public String unionId;
        public String userName;
        public String userRealName;
        public String userImgUrl;
        public int sex;
        public String alipayAccount;
        /** The user's own invite code. */
        public String inviteCode;
        /** The invite code of the user who invited this one, if any. */
        public String inviterCode;
        /** Taobao relation (channel) id; set once the user has authorised Taobao. */
        public String relationId;
        public String relationName;
        public String channelUserId;
        public String companyId;
        public String registId;
        public int autoWithdrawal;
        /** Gold coin balance. */
        public int gold;
        /** Cash balance in yuan. */
        public BigDecimal cash = BigDecimal.ZERO;
        /** Number of logins so far; the first one is answered with loginOne = 1. */
        public int logins;
        /** Set once the phone-binding task has paid its reward. */
        public boolean phoneRewarded;
    }

    /** One message of a user. Field names are the keys of messages.json. */
    public static final class Message {
        public String userId;
        /** The list the message is in: 1 income, 2 notices (the msgType the app asks for). */
        public int msgType;
        public int tableId;
        public int newsType;
        public String newsTitle;
        public String newsContent;
        public String dateRemark;
        public int hasRead;
        public String jumpType;
        public String jumpLink;
        public int linkType;
    }

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    private long lastUserId;

    Store() {
        List<User> seeded = gson.fromJson(read("users"), new TypeToken<List<User>>() { }.getType());
        for (User user : seeded) {
            add(user);
            lastUserId = Math.max(lastUserId, Long.parseLong(user.userId));
        }
        List<Message> seededMessages = gson.fromJson(read("messages"), new TypeToken<List<Message>>() { }.getType());
        messages.addAll(seededMessages);
    }

    /** A settings file under /backend/ (start_page, switches, taobao, tasks), read once. */
    public synchronized JsonObject settings(String file) {
        JsonObject object = settings.get(file);
        if (object == null) {
            object = JsonParser.parseString(read(file)).getAsJsonObject();
            settings.put(file, object);
        }
        return object.deepCopy();
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** Issues a new 6-digit SMS code for the number (replacing an earlier one) and returns it. */
    public synchronized String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** The code last sent to the number and not yet used: what the user reads in the SMS. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Uses up the number's code if it matches. */
    synchronized boolean takeCode(String phone, String code) {
        String issued = codes.get(phone);
        if (issued == null || !issued.equals(code)) return false;
        codes.remove(phone);
        return true;
    }

    /**
     * Logs in by phone and SMS code: null when the code is not the one sent to the number; otherwise the
     * number's user (created on its first login) with a new token.
     */
    public synchronized User login(String phone, String code) {
        if (!takeCode(phone, code)) return null;
        User user = byPhone.get(phone);
        if (user == null) {
            user = newUser();
            user.phone = phone;
            user.userName = "用户" + phone.substring(phone.length() - 4);
            add(user);
        }
        return startSession(user);
    }

    /**
     * Logs in by WeChat union id: the union id's user (created on its first login with the WeChat profile and
     * the invite, channel and company codes it came with) with a new token.
     */
    public synchronized User loginByUnionId(String unionId, String userName, String userImgUrl, int sex,
                                            String inviterCode, String channel, String company, String registId) {
        User user = null;
        for (User each : users) {
            if (unionId.equals(each.unionId)) user = each;
        }
        if (user == null) {
            user = newUser();
            user.unionId = unionId;
            user.sex = sex;
            user.inviterCode = userByInviteCode(inviterCode) == null ? null : inviterCode;
            user.channelUserId = channel;
            user.companyId = company;
            add(user);
        }
        if (userName != null && !userName.isEmpty()) user.userName = userName;
        if (userImgUrl != null && !userImgUrl.isEmpty()) user.userImgUrl = userImgUrl;
        if (registId != null && !registId.isEmpty()) user.registId = registId;
        return startSession(user);
    }

    public synchronized User userByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    public synchronized User userByInviteCode(String inviteCode) {
        if (inviteCode == null || inviteCode.isEmpty()) return null;
        for (User user : users) {
            if (inviteCode.equals(user.inviteCode)) return user;
        }
        return null;
    }

    /**
     * Binds (or changes) the user's phone with the code sent to it; returns null when done, otherwise why not.
     */
    public synchronized String bindPhone(User user, String phone, String code) {
        if (!isPhone(phone)) return "请输入正确的手机号";
        User holder = byPhone.get(phone);
        if (holder == user) return "该手机号已被绑定";
        if (holder != null) return "该手机号已绑定其他账号";
        if (!takeCode(phone, code)) return "验证码错误";
        if (user.phone != null) byPhone.remove(user.phone);
        user.phone = phone;
        byPhone.put(phone, user);
        return null;
    }

    /** Account cancellation: the user, its session and its messages are gone. */
    public synchronized void cancel(User user) {
        users.remove(user);
        if (user.phone != null) byPhone.remove(user.phone);
        if (user.token != null) byToken.remove(user.token);
        messages.removeIf(message -> user.userId.equals(message.userId));
    }

    /** The user's unread messages in one list (msgType "1" or "2"), or in all lists when msgType is empty. */
    public synchronized int unreadCount(User user, String msgType) {
        int count = 0;
        for (Message message : messages) {
            if (user.userId.equals(message.userId) && message.hasRead == 0
                    && (msgType == null || msgType.isEmpty() || msgType.equals(String.valueOf(message.msgType)))) {
                count++;
            }
        }
        return count;
    }

    /** Records a channel activation/registration report (vivo, oppo, xiaomi, qihoo). */
    public synchronized void report(String channel, Map<String, String> params) {
        Map<String, String> entry = new LinkedHashMap<>(params);
        entry.put("channel", channel);
        reports.add(entry);
    }

    public synchronized List<Map<String, String>> reports() {
        return Collections.unmodifiableList(new ArrayList<>(reports));
    }

    private User newUser() {
        User user = new User();
        user.userId = String.valueOf(++lastUserId);
        user.inviteCode = newInviteCode();
        return user;
    }

    private User startSession(User user) {
        if (user.token != null) byToken.remove(user.token);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        user.token = token.toString();
        byToken.put(user.token, user);
        user.logins++;
        return user;
    }

    private String newInviteCode() {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
            if (userByInviteCode(code.toString()) == null) return code.toString();
        }
    }

    private void add(User user) {
        users.add(user);
        if (user.phone != null) byPhone.put(user.phone, user);
        if (user.token != null) byToken.put(user.token, user);
    }

    private static String read(String file) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + file + ".json")) {
            if (in == null) throw new IllegalStateException("missing data file /backend/" + file + ".json");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder text = new StringBuilder();
                char[] buffer = new char[4096];
                for (int n; (n = reader.read(buffer)) > 0; ) text.append(buffer, 0, n);
                return text.toString();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data file " + file, e);
        }
    }
}
