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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

    /**
     * A user's favourite good, as the favourites list (CollectionModel.collectList) shows it; the field names are
     * the keys that list reads. Written by the detail calls (collect / un-collect).
     */
    public static final class Favourite {
        public String goodsId;
        public String goodsName;
        public String goodsPicture;
        /** Price before the coupon. */
        public double goodsPrice;
        /** Price after the coupon (到手价). */
        public double goodsTkPrice;
        public double goodsCoupon;
        public double goodsSubsidies;
        public String itemSale;
        /** Platform of the good: 1 Taobao, 2 Tmall, 3 PDD, 4 JD, 5 VIP, 6 Douyin (the detail screen's shopType). */
        public int goodsShopType;
        public String searchId;
        public String goodsSign;
        public String shopName;
        public int jumpType;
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
    private final Map<String, List<Favourite>> favourites = new HashMap<>();
    private final Set<String> appointments = new HashSet<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private final Map<String, String> usedGiftCodes = new HashMap<>();
    private final Set<String> giftExchanges = new HashSet<>();
    private final Map<String, Set<String>> freeClaims = new HashMap<>();

    Store() {
        List<User> seeded = gson.fromJson(read("users"), new TypeToken<List<User>>() { }.getType());
        for (User user : seeded) {
            add(user);
            lastUserId = Math.max(lastUserId, Long.parseLong(user.userId));
        }
        List<Message> seededMessages = gson.fromJson(read("messages"), new TypeToken<List<Message>>() { }.getType());
        messages.addAll(seededMessages);
    }

    /** A settings file under /backend/ (start_page, switches, taobao, tasks), read once; a copy to change. */
    public synchronized JsonObject settings(String file) {
        return settingsView(file).deepCopy();
    }

    /** The same file's stored content itself, for callers that only read it. */
    synchronized JsonObject settingsView(String file) {
        JsonObject object = settings.get(file);
        if (object == null) {
            object = JsonParser.parseString(read(file)).getAsJsonObject();
            settings.put(file, object);
        }
        return object;
    }

    /** Replaces a settings file's content, as the operator's console does (e.g. taking the start page offline). */
    public synchronized void putSettings(String file, JsonObject value) {
        settings.put(file, value.deepCopy());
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

    /** Whether the good is among the user's favourites. */
    public synchronized boolean isFavourite(User user, String goodsId) {
        for (Favourite favourite : favourites.getOrDefault(user.userId, Collections.emptyList())) {
            if (favourite.goodsId.equals(goodsId)) return true;
        }
        return false;
    }

    /** Adds the good to the user's favourites (first in the list); a good already there is moved to the front. */
    public synchronized void addFavourite(User user, Favourite favourite) {
        List<Favourite> list = favourites.computeIfAbsent(user.userId, id -> new ArrayList<>());
        list.removeIf(each -> each.goodsId.equals(favourite.goodsId));
        list.add(0, favourite);
    }

    /** Removes the good from the user's favourites; false when it was not there. */
    public synchronized boolean removeFavourite(User user, String goodsId) {
        List<Favourite> list = favourites.get(user.userId);
        return list != null && list.removeIf(each -> each.goodsId.equals(goodsId));
    }

    /** The user's favourites, newest first (a copy). */
    public synchronized List<Favourite> favourites(User user) {
        return new ArrayList<>(favourites.getOrDefault(user.userId, Collections.emptyList()));
    }

    /** Books the user for the good's flash-sale period; false when already booked. */
    public synchronized boolean addAppointment(User user, String periodId, String itemId) {
        return appointments.add(user.userId + "|" + periodId + "|" + itemId);
    }

    public synchronized boolean hasAppointment(User user, String periodId, String itemId) {
        return appointments.contains(user.userId + "|" + periodId + "|" + itemId);
    }

    /** Counts one view of the good's detail and returns the count so far. */
    public synchronized int hit(String itemId) {
        return hits.merge(itemId, 1, Integer::sum);
    }

    /**
     * Exchanges a gift-money (淘礼金) code of a good for the user: null when done, otherwise why not (the code is
     * already used, or the user has already exchanged this good). The caller checks that the code is one of the
     * good's codes.
     */
    public synchronized String exchangeGiftMoney(User user, String itemId, String code) {
        if (giftExchanges.contains(user.userId + "|" + itemId)) return "您已兑换过该商品的淘礼金";
        if (usedGiftCodes.containsKey(code)) return "该兑换码已被使用";
        usedGiftCodes.put(code, user.userId);
        giftExchanges.add(user.userId + "|" + itemId);
        return null;
    }

    public synchronized boolean hasGiftMoney(User user, String itemId) {
        return giftExchanges.contains(user.userId + "|" + itemId);
    }

    /** Empties the user's favourites; returns how many there were. */
    public synchronized int clearFavourites(User user) {
        List<Favourite> list = favourites.remove(user.userId);
        return list == null ? 0 : list.size();
    }

    /** The users who joined with this user's invite code, in the order they joined. */
    public synchronized List<User> invitedBy(User user) {
        List<User> invited = new ArrayList<>();
        for (User each : users) {
            if (user.inviteCode != null && user.inviteCode.equals(each.inviterCode)) invited.add(each);
        }
        return invited;
    }

    /** One page of the user's messages in one list (msgType 1 or 2), newest first, from the offset on. */
    public synchronized List<Message> messages(User user, int msgType, int offset, int size) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages) {
            if (user.userId.equals(message.userId) && message.msgType == msgType) list.add(message);
        }
        list.sort((a, b) -> Integer.compare(b.tableId, a.tableId));
        return Routes.slice(list, offset, size);
    }

    /** Marks the user's messages with these table ids read; returns how many of them are the user's. */
    public synchronized int markRead(User user, Set<Integer> tableIds) {
        int marked = 0;
        for (Message message : messages) {
            if (user.userId.equals(message.userId) && tableIds.contains(message.tableId)) {
                message.hasRead = 1;
                marked++;
            }
        }
        return marked;
    }

    /** Marks all the user's messages in one list (msgType "1" or "2"), or in all lists (empty), read. */
    public synchronized void markAllRead(User user, String msgType) {
        for (Message message : messages) {
            if (user.userId.equals(message.userId)
                    && (msgType == null || msgType.isEmpty() || msgType.equals(String.valueOf(message.msgType)))) {
                message.hasRead = 1;
            }
        }
    }

    /** Adds a message for the user (a new table id) and returns it. */
    public synchronized Message addMessage(User user, int msgType, int newsType, String title, String content) {
        Message message = new Message();
        message.userId = user.userId;
        message.msgType = msgType;
        message.newsType = newsType;
        message.newsTitle = title;
        message.newsContent = content;
        message.dateRemark = "刚刚";
        int last = 0;
        for (Message each : messages) last = Math.max(last, each.tableId);
        message.tableId = last + 1;
        messages.add(message);
        return message;
    }

    /**
     * Claims a free order of the good for the user; false when the user had already claimed it (a claim is
     * counted once a good).
     */
    public synchronized boolean claimFreeOrder(User user, String goodsId) {
        return freeClaims.computeIfAbsent(user.userId, id -> new LinkedHashSet<>()).add(goodsId);
    }

    public synchronized boolean hasClaimedFreeOrder(User user, String goodsId) {
        return freeClaims.getOrDefault(user.userId, Collections.emptySet()).contains(goodsId);
    }

    /** How many free orders the user has claimed. */
    public synchronized int freeOrdersClaimed(User user) {
        return freeClaims.getOrDefault(user.userId, Collections.emptySet()).size();
    }

    // ---- home area: the operator's module switches, the released app version, the rolling guessed keyword ----

    private Map<Integer, Boolean> moduleSwitches;
    private JsonObject release;
    private int keywordTurn;

    /** The home modules' on/off switches by table id (seeded from home_page.json, changed by the operator). */
    public synchronized Map<Integer, Boolean> moduleSwitches() {
        if (moduleSwitches == null) {
            moduleSwitches = new LinkedHashMap<>();
            for (com.google.gson.JsonElement each : settings("home_page").getAsJsonArray("moduleSwitches")) {
                JsonObject module = each.getAsJsonObject();
                moduleSwitches.put(module.get("tableId").getAsInt(), module.get("onOff").getAsBoolean());
            }
        }
        return new LinkedHashMap<>(moduleSwitches);
    }

    public synchronized void setModuleSwitch(int tableId, boolean on) {
        moduleSwitches();
        moduleSwitches.put(tableId, on);
    }

    /**
     * The released Android version, the one record that the home version check and the settings/about checks
     * read: minVersion (older ones must update), maxVersion (the newest version code), versionName, downUrl and
     * chineseDescription.
     */
    public synchronized JsonObject release() {
        if (release == null) release = settings("home_page").getAsJsonObject("release");
        return release.deepCopy();
    }

    /** Releases a new version (a record of release()'s shape); null goes back to the seeded release. */
    public synchronized void publishRelease(JsonObject release) {
        this.release = release == null ? null : release.deepCopy();
    }

    /** Each call moves the home search box on to the next guessed keyword. */
    public synchronized int nextKeywordTurn() {
        return keywordTurn++;
    }

    /** Binds the device's push registration id to the user. */
    public synchronized void setRegistId(User user, String registId) {
        user.registId = registId;
    }

    // ---- take-out red packets (channel area): orders the platforms report per user, and claimed rewards ----

    private final Map<String, Integer> takeoutOrders = new HashMap<>();
    private final Set<String> takeoutRewards = new HashSet<>();

    /** A take-out order of the user on a platform ("elm", "mt"), as the platform reports it. */
    public synchronized void addTakeoutOrder(User user, String platform) {
        takeoutOrders.merge(user.userId + "/" + platform, 1, Integer::sum);
    }

    public synchronized int takeoutOrders(User user, String platform) {
        return takeoutOrders.getOrDefault(user.userId + "/" + platform, 0);
    }

    public synchronized boolean takeoutRewarded(User user, String platform) {
        return takeoutRewards.contains(user.userId + "/" + platform);
    }

    /**
     * Pays a platform's take-out reward into the user's cash, once, after the orders it needs; returns null when
     * paid, otherwise why not.
     */
    public synchronized String takeTakeoutReward(User user, String platform, int needed, BigDecimal money) {
        if (takeoutRewarded(user, platform)) return "红包已领取";
        if (takeoutOrders(user, platform) < needed) return "下满" + needed + "单才能领取红包";
        takeoutRewards.add(user.userId + "/" + platform);
        user.cash = user.cash.add(money);
        return null;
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

    // ---- gold area (GoldRoutes): per-user gold state, the CD-keys used so far, coupon numbers
    private final Map<String, GoldState> gold = new HashMap<>();
    private final java.util.Set<String> usedCdkeys = new java.util.HashSet<>();
    private int lastCouponId = 5000;

    /** The user's gold-area state, created empty on first use. Change it under the store's lock. */
    public synchronized GoldState gold(User user) {
        return gold.computeIfAbsent(user.userId, id -> new GoldState());
    }

    /** Marks a CD-key used; false when it had been used before (by anyone). */
    synchronized boolean useCdkey(String cdkey) {
        return usedCdkeys.add(cdkey);
    }

    synchronized int nextCouponId() {
        return ++lastCouponId;
    }

    // ---- settings area (SettingsRoutes): the users' opinions (feedback)
    /** One opinion of a user, as OpinionListModel.DataBean reads it. */
    public static final class Feedback {
        public transient String userId;
        public String contentFeedback;
        /** Picture URLs, comma-separated. */
        public String feedbackImg;
        /** 1 once answered (manageWay holds the answer), 0 while pending. */
        public int manageStatus;
        public String manageWay = "";
        public long createTime;
        public long updateTime;
    }

    private final List<Feedback> feedback = new ArrayList<>();

    /** Records an opinion of the user (pending, no answer yet) and returns it. */
    public synchronized Feedback addFeedback(User user, String content, String pictures) {
        Feedback entry = new Feedback();
        entry.userId = user.userId;
        entry.contentFeedback = content;
        entry.feedbackImg = pictures;
        entry.createTime = System.currentTimeMillis();
        entry.updateTime = entry.createTime;
        feedback.add(entry);
        return entry;
    }

    /** The user's opinions, newest first (a copy). */
    public synchronized List<Feedback> feedback(User user) {
        List<Feedback> list = new ArrayList<>();
        for (Feedback entry : feedback) {
            if (entry.userId.equals(user.userId)) list.add(0, entry);
        }
        return list;
    }

    // ---- wallet and mine areas (WalletRoutes, MineRoutes): orders, cash movements, withdrawals, points
    private WalletBook walletBook;

    public synchronized User userById(String userId) {
        for (User user : users) {
            if (user.userId.equals(userId)) return user;
        }
        return null;
    }

    /** The user whose bound Alipay account this is, or null. */
    public synchronized User userByAlipay(String account) {
        for (User user : users) {
            if (account.equals(user.alipayAccount)) return user;
        }
        return null;
    }

    /** The orders, cash movements, withdrawals and points (WalletBook), seeded on first use. */
    public synchronized WalletBook walletBook() {
        if (walletBook == null) walletBook = new WalletBook(this);
        return walletBook;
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
