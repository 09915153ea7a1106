/*
 * Stand-in for the app's own server, which cannot be had: the state of the wallet and mine areas (WalletRoutes,
 * MineRoutes): the platforms' orders and who has claimed them, cash movements, withdrawals to Alipay and WeChat,
 * points and their exchanges, and who follows the WeChat official account. Seeded from wallet.json,
 * wallet_points.json and mine_orders.json. Every method locks the store, which also guards the users' cash.
 * Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class WalletBook {
    /** Order states, as the app's tabs ask for them (tkStatus); "0000" asks for all. */
    public static final String PENDING = "12";
    public static final String SETTLED = "3";
    public static final String INVALID = "13";
    /** Withdrawal kinds and states. */
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;
    public static final int APPLIED = 1;
    public static final int PAID = 2;

    private static final Pattern ORDER_NUMBER = Pattern.compile("^\\d{15,20}$");
    private static final long DAY = 86_400_000L;

    /** An order reported by a platform; ownerId stays null until a user claims it. Keys of mine_orders.json. */
    public static final class Order {
        public String orderId;
        /** C Taobao, B Tmall, J JD, P PDD, E Ele.me, W VIP, M Meituan, D Douyin. */
        public String orderType;
        public String orderStatus;
        public String itemId;
        public String itemTitle;
        public String itemPicUrl;
        public int itemTop;
        public long orderCreateTime;
        public long orderSettleTime;
        /** The buyer's subsidy. */
        public BigDecimal fanliMoney;
        public String describe;
        public String ownerId;
        public boolean deleted;
    }

    /** A movement of a user's cash (remark, signed amount, balance after it). */
    public static final class MoneyLog {
        public String userId;
        public String remark;
        public BigDecimal amount;
        public BigDecimal afterBalance;
        public long time;
    }

    /** A withdrawal: kind ALIPAY or WECHAT; state APPLIED or PAID. */
    public static final class Withdrawal {
        public String userId;
        public int kind;
        public BigDecimal amount;
        public int state;
        public long time;
    }

    /** A points movement: a redeemed code (+) or an exchanged good (-). */
    public static final class PointsLog {
        public String title;
        public int amount;
        public long time;
    }

    /** An order number the user submitted and that was bound to them. */
    public static final class Claim {
        public String orderId;
        public long time;
    }

    /** Per-user state besides the cash, which is on the user. */
    public static final class Purse {
        public int points;
        public boolean followsOfficialAccount;
        public final List<PointsLog> pointsLogs = new ArrayList<>();
        public final List<Claim> claims = new ArrayList<>();
        public final Set<String> exchangedGoods = new HashSet<>();
    }

    private final Store store;
    private final List<Order> orders = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<MoneyLog> moneyLogs = new ArrayList<>();
    private final Map<String, Purse> purses = new HashMap<>();
    private final Map<String, Integer> stock = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    /** The inviter's share of a fan's settled order (wallet.json teamRate). */
    private final BigDecimal teamRate;
    private long lastReport;

    WalletBook(Store store) {
        this.store = store;
        Gson gson = new Gson();
        long now = System.currentTimeMillis();
        for (JsonElement each : store.settings("mine_orders").getAsJsonArray("orders")) {
            JsonObject seed = each.getAsJsonObject();
            Order order = gson.fromJson(seed, Order.class);
            order.orderCreateTime = now - seed.get("daysAgo").getAsLong() * DAY;
            order.orderSettleTime = SETTLED.equals(order.orderStatus) ? order.orderCreateTime + 15 * DAY : 0;
            orders.add(order);
        }
        JsonObject wallet = store.settings("wallet");
        teamRate = wallet.get("teamRate").getAsBigDecimal();
        for (JsonElement each : wallet.getAsJsonArray("withdrawals")) {
            JsonObject seed = each.getAsJsonObject();
            Withdrawal withdrawal = gson.fromJson(seed, Withdrawal.class);
            withdrawal.time = now - seed.get("daysAgo").getAsLong() * DAY;
            withdrawals.add(withdrawal);
        }
        for (JsonElement each : store.settings("wallet_points").getAsJsonArray("goods")) {
            JsonObject good = each.getAsJsonObject();
            stock.put(good.get("goodsId").getAsString(), good.get("number").getAsInt());
        }
    }

    public Purse purse(Store.User user) {
        synchronized (store) {
            return purses.computeIfAbsent(user.userId, id -> new Purse());
        }
    }

    // ---- orders

    /** The user's orders (not deleted), newest first, in one state ("0000" all) and platform (0 all). */
    public List<Order> orders(Store.User user, String tkStatus, int platform) {
        synchronized (store) {
            List<Order> list = new ArrayList<>();
            for (Order order : orders) {
                if (user.userId.equals(order.ownerId) && !order.deleted && inState(order, tkStatus)
                        && onPlatform(order, platform)) {
                    list.add(order);
                }
            }
            list.sort((a, b) -> Long.compare(b.orderCreateTime, a.orderCreateTime));
            return list;
        }
    }

    /** The orders of the users who joined with this user's invite code, newest first, in one state. */
    public List<Order> teamOrders(Store.User user, String tkStatus) {
        synchronized (store) {
            List<Order> list = new ArrayList<>();
            for (Store.User fan : store.invitedBy(user)) list.addAll(orders(fan, tkStatus, 0));
            list.sort((a, b) -> Long.compare(b.orderCreateTime, a.orderCreateTime));
            return list;
        }
    }

    /** Hides one of the user's invalid orders from the list; false when there is no such order of theirs. */
    public boolean deleteOrder(Store.User user, String orderId) {
        synchronized (store) {
            for (Order order : orders) {
                if (order.orderId.equals(orderId) && user.userId.equals(order.ownerId) && INVALID.equals(order.orderStatus)) {
                    order.deleted = true;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Binds a platform order to the user by its number: null when done, otherwise why not. A settled order pays
     * its subsidy into the cash at once, and the inviter's share of it to the inviter.
     */
    public String claim(Store.User user, String orderId) {
        synchronized (store) {
            if (orderId == null || !ORDER_NUMBER.matcher(orderId.trim()).matches()) return "请输入正确的淘宝订单号";
            Order order = null;
            for (Order each : orders) {
                if (each.orderId.equals(orderId.trim())) order = each;
            }
            if (order == null) return "未查询到该订单，请核对订单号";
            if (user.userId.equals(order.ownerId)) return "该订单已绑定到您的账号";
            if (order.ownerId != null) return "该订单已被其他用户绑定";
            order.ownerId = user.userId;
            Claim claim = new Claim();
            claim.orderId = order.orderId;
            claim.time = System.currentTimeMillis();
            purse(user).claims.add(claim);
            settle(user, order);
            return null;
        }
    }

    /**
     * A platform reports an order, attributed to a user (by the user's relation id) or to nobody yet (ownerId
     * null, to be claimed by its number); returns it.
     */
    public Order report(String orderId, String orderType, String orderStatus, String itemTitle, BigDecimal fanliMoney,
                        Store.User owner) {
        synchronized (store) {
            Order order = new Order();
            order.orderId = orderId;
            order.orderType = orderType;
            order.orderStatus = orderStatus;
            order.itemId = orderId.substring(Math.max(0, orderId.length() - 9));
            order.itemTitle = itemTitle;
            order.itemPicUrl = "img/order_" + order.itemId + ".png";
            order.itemTop = 1;
            // strictly increasing, so orders reported one after another list newest first
            lastReport = Math.max(System.currentTimeMillis(), lastReport + 1);
            order.orderCreateTime = lastReport;
            order.orderSettleTime = SETTLED.equals(orderStatus) ? order.orderCreateTime : 0;
            order.fanliMoney = fanliMoney;
            order.describe = "";
            orders.add(order);
            if (owner != null) {
                order.ownerId = owner.userId;
                settle(owner, order);
            }
            return order;
        }
    }

    /** A settled order pays its subsidy into the owner's cash, and the inviter's share to the inviter. */
    private void settle(Store.User user, Order order) {
        if (!SETTLED.equals(order.orderStatus)) return;
        credit(user, order.fanliMoney, "订单补贴");
        Store.User inviter = store.userByInviteCode(user.inviterCode);
        if (inviter != null) credit(inviter, share(order), "粉丝贡献");
    }

    /** The inviter's share of a fan's settled order. */
    public BigDecimal share(Order order) {
        return order.fanliMoney.multiply(teamRate).setScale(2, RoundingMode.HALF_UP);
    }

    /** What a fan has brought the inviter: the share of the fan's settled orders. */
    public BigDecimal contribution(Store.User fan) {
        synchronized (store) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Order order : orders(fan, SETTLED, 0)) sum = sum.add(share(order));
            return sum;
        }
    }

    /** What all the user's fans have brought the user. */
    public BigDecimal fansShare(Store.User user) {
        synchronized (store) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Store.User fan : store.invitedBy(user)) sum = sum.add(contribution(fan));
            return sum;
        }
    }

    /** The subsidies of the user's pending orders (on the way). */
    public BigDecimal pending(Store.User user) {
        return sum(orders(user, PENDING, 0));
    }

    /** Sum of the subsidies of the orders. */
    public static BigDecimal sum(List<Order> list) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order order : list) sum = sum.add(order.fanliMoney);
        return sum;
    }

    private static boolean inState(Order order, String tkStatus) {
        return tkStatus == null || tkStatus.isEmpty() || "0000".equals(tkStatus) || tkStatus.equals(order.orderStatus);
    }

    private static boolean onPlatform(Order order, int platform) {
        switch (platform) {
            case 1: return Arrays.asList("C", "B").contains(order.orderType);
            case 2: return "J".equals(order.orderType);
            case 3: return "P".equals(order.orderType);
            case 4: return "E".equals(order.orderType);
            case 5: return "W".equals(order.orderType);
            case 7: return "D".equals(order.orderType);
            default: return true;
        }
    }

    // ---- cash and withdrawals

    /** Adds to the user's cash and logs it. */
    public void credit(Store.User user, BigDecimal amount, String remark) {
        synchronized (store) {
            user.cash = user.cash.add(amount);
            log(user, remark, amount);
        }
    }

    /**
     * Takes a withdrawal of the amount from the user's cash: null when done, otherwise why not (less than the
     * minimum, more than the cash).
     */
    public String withdraw(Store.User user, int kind, BigDecimal amount, BigDecimal minimum) {
        synchronized (store) {
            if (amount.compareTo(minimum) < 0) return "单笔最低提现金额为" + minimum.toPlainString() + "元";
            if (amount.compareTo(user.cash) > 0) return "可提现余额不足";
            user.cash = user.cash.subtract(amount);
            log(user, kind == ALIPAY ? "支付宝提现" : "微信提现", amount.negate());
            Withdrawal withdrawal = new Withdrawal();
            withdrawal.userId = user.userId;
            withdrawal.kind = kind;
            withdrawal.amount = amount;
            withdrawal.state = kind == ALIPAY ? APPLIED : PAID;
            withdrawal.time = System.currentTimeMillis();
            withdrawals.add(withdrawal);
            return null;
        }
    }

    /** The user's withdrawals of one kind, newest first. */
    public List<Withdrawal> withdrawals(Store.User user, int kind) {
        synchronized (store) {
            List<Withdrawal> list = new ArrayList<>();
            for (Withdrawal each : withdrawals) {
                if (each.userId.equals(user.userId) && each.kind == kind) list.add(0, each);
            }
            return list;
        }
    }

    /** How many withdrawals of one kind the user made since the start of the day. */
    public int withdrawalsToday(Store.User user, int kind) {
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int count = 0;
        for (Withdrawal each : withdrawals(user, kind)) {
            if (each.time >= dayStart) count++;
        }
        return count;
    }

    /** The latest withdrawals of all users, newest first. */
    public List<Withdrawal> latestWithdrawals(int count) {
        synchronized (store) {
            List<Withdrawal> list = new ArrayList<>(withdrawals);
            list.sort((a, b) -> Long.compare(b.time, a.time));
            return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
        }
    }

    /** Sum of the user's withdrawals (all kinds). */
    public BigDecimal withdrawn(Store.User user) {
        synchronized (store) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Withdrawal each : withdrawals) {
                if (each.userId.equals(user.userId)) sum = sum.add(each.amount);
            }
            return sum;
        }
    }

    /** The user's cash movements, newest first. */
    public List<MoneyLog> moneyLogs(Store.User user) {
        synchronized (store) {
            List<MoneyLog> list = new ArrayList<>();
            for (MoneyLog each : moneyLogs) {
                if (each.userId.equals(user.userId)) list.add(0, each);
            }
            return list;
        }
    }

    /** The WeChat official account has told the server that the user follows it. */
    public void follow(Store.User user) {
        purse(user).followsOfficialAccount = true;
    }

    private void log(Store.User user, String remark, BigDecimal amount) {
        MoneyLog entry = new MoneyLog();
        entry.userId = user.userId;
        entry.remark = remark;
        entry.amount = amount;
        entry.afterBalance = user.cash;
        entry.time = System.currentTimeMillis();
        moneyLogs.add(entry);
    }

    // ---- points

    /** Redeems a points code (each code once): the points it gave, or null when it is unknown or used. */
    public Integer redeem(Store.User user, String code) {
        synchronized (store) {
            JsonObject codes = store.settings("wallet_points").getAsJsonObject("codes");
            if (code == null || !codes.has(code.trim()) || usedCodes.contains(code.trim())) return null;
            usedCodes.add(code.trim());
            int points = codes.get(code.trim()).getAsInt();
            addPoints(user, "兑换码兑换", points);
            return points;
        }
    }

    public boolean isUsedCode(String code) {
        synchronized (store) {
            return code != null && usedCodes.contains(code.trim());
        }
    }

    /** Exchanges points for a good (once a user, while in stock): null when done, otherwise why not. */
    public String exchange(Store.User user, JsonObject good) {
        synchronized (store) {
            String goodsId = good.get("goodsId").getAsString();
            Purse purse = purse(user);
            if (purse.exchangedGoods.contains(goodsId)) return "您已兑换过该商品";
            if (stock.get(goodsId) <= 0) return "该商品已兑完";
            int price = good.get("integralNumber").getAsInt();
            if (purse.points < price) return "积分不足，还差" + (price - purse.points) + "积分";
            stock.put(goodsId, stock.get(goodsId) - 1);
            purse.exchangedGoods.add(goodsId);
            addPoints(user, good.get("goodsTitle").getAsString(), -price);
            return null;
        }
    }

    public int stock(String goodsId) {
        synchronized (store) {
            return stock.getOrDefault(goodsId, 0);
        }
    }

    private void addPoints(Store.User user, String title, int amount) {
        Purse purse = purse(user);
        purse.points += amount;
        PointsLog entry = new PointsLog();
        entry.title = title;
        entry.amount = amount;
        entry.time = System.currentTimeMillis();
        purse.pointsLogs.add(0, entry);
    }
}
