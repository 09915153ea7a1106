/*
 * Stand-in for the app's own server, which cannot be had: the calls of the gold area: the coin balance, the daily
 * sign-in (gold tab) and the check-in calendar, the task list and the task rewards, coin and cash records,
 * exchanging coins for red packets or phone credit, phone top-ups, CD-keys, the user's packets and red packets.
 * State per user in Store.gold (GoldState); amounts and options from data/gold_setup.json. Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoldRoutes {
    private static final String[] DAY_KEYS = {"oneDayGoldNum", "twoDayGoldNum", "threeDayGoldNum", "fourDayGoldNum",
            "fiveDayGoldNum", "sixDayGoldNum", "sevenDayGoldNum"};

    private GoldRoutes() {
    }

    /** A call of a signed-in user, with the user's gold state, answered under the store's lock. */
    private static void route(Backend b, String path, Routes.UserRoute<GoldState> route) {
        Routes.signedIn(b, path, b.store::gold, route);
    }

    static void register(Backend b) {
        // CodeModel: the coin balance (data: the number as text).
        route(b, "app/task/getGoldNum", (user, state, request) -> Routes.ok(String.valueOf(user.gold)));

        // NewSignStatusModel: whether the gold tab was signed today, the days signed of the streak's week (the
        // seven-day grid), the description with the whole streak, and the coins of each of the seven days.
        route(b, "app/user/sign/signStatus", (user, state, request) -> {
            int days = streak(state.signDays, state.lastSign);
            boolean signed = today().equals(state.lastSign);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isSign", signed ? 1 : 0);
            data.put("signDays", daysOfWeek(days, signed));
            // The next sign-in is day days + 1 of the streak, tomorrow's or today's.
            data.put("desc", String.format("已连续签到%d天，%s签到可得%d鸭币", days, signed ? "明日" : "今日",
                    dayGold(b, days + 1)));
            data.put("sySignSetup", setup(b).get("signSetup"));
            return Routes.ok(data);
        });

        // NewSignModel: the daily sign-in of the gold tab; pays the coins of the streak's day once a day, a
        // second sign-in the same day is refused.
        route(b, "app/user/sign/toSign", (user, state, request) -> {
            if (today().equals(state.lastSign)) return Routes.answer(201, "今日已签到", null);
            state.signDays = streak(state.signDays, state.lastSign) + 1;
            state.lastSign = today();
            state.tasksDone.put(8, today());
            int gold = dayGold(b, state.signDays);
            earnGold(user, state, gold, "签到奖励");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goldNum", String.valueOf(gold));
            data.put("desc", String.format("已连续签到%d天", state.signDays));
            return Routes.ok(data);
        });

        // TaskListModel: the tasks in sort order with the caller's state (5 = done; daily tasks count today).
        route(b, "app/task/all/list", (user, state, request) -> {
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (JsonElement each : setup(b).getAsJsonArray("tasks")) {
                JsonObject task = each.getAsJsonObject();
                int tableId = task.get("tableId").getAsInt();
                boolean done = done(state, tableId, task.get("daily").getAsBoolean())
                        || (tableId == 3 && user.phoneRewarded);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tableId", tableId);
                row.put("taskName", task.get("taskName").getAsString());
                row.put("taskDesc", task.get("taskDesc").getAsString());
                row.put("buttonName", done ? task.get("taskButtonAfterName").getAsString() : task.get("buttonName").getAsString());
                row.put("taskRewardNum", task.get("taskRewardNum").getAsInt());
                row.put("taskPicture", Routes.image(b, task.get("taskPicture").getAsString()));
                row.put("sort", task.get("sort").getAsInt());
                row.put("taskStatus", done ? 5 : 1);
                tasks.add(row);
            }
            return Routes.ok(tasks);
        });

        // InviteBills: the caller's invite poster to share: its title, text, picture and the link with the
        // caller's invite code.
        route(b, "mobile/img/getInvitationPosterUrlNew", (user, state, request) -> {
            JsonObject poster = setup(b).getAsJsonObject("poster");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", poster.get("title").getAsString());
            data.put("description", poster.get("description").getAsString());
            data.put("pictureUrl", Routes.image(b, poster.get("pictureUrl").getAsString()));
            data.put("url", b.url() + "newH5/index.html#/invite?inviteCode=" + user.inviteCode);
            return Routes.ok(data);
        });

        // FreeBannerModel: the gold tab's banners and their height in percent of the screen width.
        b.route("mobile/home/shop/freeBanner", request -> {
            JsonObject banners = b.store.settings("gold_setup").getAsJsonObject("banners");
            for (JsonElement each : banners.getAsJsonArray("bannerList")) {
                Routes.image(b, each.getAsJsonObject(), "mainPictureUrl");
            }
            return Routes.ok(banners);
        });

        // EveryDTaskModel: the reward of the daily share to WeChat (task 7).
        route(b, "app/task/share/toWxMoney", (user, state, request) ->
                taskReward(b, user, state, 7, "分享商品奖励"));

        // TodaySignBean: the reward of joining the feedback group (task 12, once).
        route(b, "app/task/feedback/join", (user, state, request) ->
                taskReward(b, user, state, 12, "加入用户反馈群奖励"));
        // TodaySignBean: the calendar tasks: questionnaire (13, once), tutorial video and Tmall (14, 15, daily).
        route(b, "app/task/question/writeMoney", (user, state, request) ->
                taskReward(b, user, state, 13, "完善资料奖励"));
        route(b, "app/task/video/watchMoney", (user, state, request) ->
                taskReward(b, user, state, 14, "看攒钱教学奖励"));
        route(b, "app/task/home/goToCatMoney", (user, state, request) ->
                taskReward(b, user, state, 15, "天猫淘金币奖励"));

        // SignTodayBean: the check-in calendar: the days signed of its streak's week, the reminder switch, the
        // balances, the coins of each day and the calendar tasks with the caller's state.
        route(b, "app/task/type/signAll", (user, state, request) -> {
            JsonObject setup = setup(b);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("signDay", daysOfWeek(streak(state.calendarDays, state.lastCalendarSign),
                    today().equals(state.lastCalendarSign)));
            data.put("signPush", state.signPush);
            data.put("jumpUrl", setup.get("tmallUrl").getAsString());
            data.put("cashBalanceAmount", user.cash.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.put("goldBalanceAmount", user.gold);
            data.put("sySignSetup", setup.get("signSetup"));
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (JsonElement each : setup.getAsJsonArray("calendarTasks")) {
                JsonObject task = each.getAsJsonObject();
                int tableId = task.get("tableId").getAsInt();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tableId", tableId);
                row.put("taskName", task.get("taskName").getAsString());
                row.put("taskDesc", task.get("taskDesc").getAsString());
                row.put("taskIcon", task.get("taskIcon").getAsString());
                row.put("taskStatus", done(state, tableId, task.get("daily").getAsBoolean()) ? 5 : 1);
                row.put("taskButtonBeforeName", task.get("taskButtonBeforeName").getAsString());
                row.put("taskButtonAfterName", task.get("taskButtonAfterName").getAsString());
                tasks.add(row);
            }
            data.put("taskList", tasks);
            return Routes.ok(data);
        });

        // TodaySignBean: the calendar's sign-in, once a day: the day's coins and its red packet in cash (the
        // seventh day's is the week reward).
        route(b, "app/task/sign/toSignTask", (user, state, request) -> {
            if (today().equals(state.lastCalendarSign)) return Routes.answer(201, "今日已签到", null);
            state.calendarDays = streak(state.calendarDays, state.lastCalendarSign) + 1;
            state.lastCalendarSign = today();
            int day = daysOfWeek(state.calendarDays, true);
            int gold = dayGold(b, day);
            BigDecimal cash = new BigDecimal(setup(b).getAsJsonArray("calendarCash").get(day - 1).getAsString());
            earnGold(user, state, gold, "签到奖励");
            earnCash(user, state, cash, day == 7 ? "连续签到7天红包" : "签到红包");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goldNum", String.valueOf(gold));
            data.put("exchangeMoney", cash.toPlainString());
            data.put("signDays", day);
            data.put("displayTime", displayTime(b));
            return Routes.ok(data);
        });

        // CommonModel: turns the calendar's daily reminder on (1) or off (0).
        route(b, "app/task/sign/signOnOffRemind", (user, state, request) -> {
            String push = request.param("signPush", "");
            if (!push.equals("0") && !push.equals("1")) return Routes.answer(400, "参数错误", null);
            state.signPush = Integer.parseInt(push);
            return Routes.answer(200, state.signPush == 1 ? "已开启签到提醒" : "已关闭签到提醒", null);
        });

        // IncomeDetailsModel: the cash earnings, newest first, a page of pageSize.
        route(b, "app/task/cash/incomeDetails", (user, state, request) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (GoldState.CashRecord record : Routes.newestFirst(state.cashRecords)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("createTime", record.time);
                row.put("taskName", record.taskName);
                row.put("taskRewardMoney", record.money.toPlainString());
                rows.add(row);
            }
            return Routes.ok(page(rows, request));
        });

        // IncomeDetailsModel: the coins earned, newest first, a page of pageSize.
        route(b, "app/task/gold/incomeDetails", (user, state, request) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (GoldState.GoldRecord record : Routes.newestFirst(state.goldRecords)) {
                if (record.goldStatus != 1) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("createTime", record.time);
                row.put("taskName", record.remark);
                row.put("taskRewardNum", "+" + record.goldNum);
                rows.add(row);
            }
            return Routes.ok(page(rows, request));
        });

        // GoldRecordModel: every coin earned (1) or spent (2), newest first; 201 when there are none.
        route(b, "app/user/getUserGoldRecord", (user, state, request) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (GoldState.GoldRecord record : Routes.newestFirst(state.goldRecords)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("belongDate", date(record.time));
                row.put("goldCoinImage", Routes.image(b, "img/gold_coin.png"));
                row.put("goldNum", String.valueOf(record.goldNum));
                row.put("goldStatus", record.goldStatus);
                row.put("remark", record.remark);
                rows.add(row);
            }
            return listPage(rows, request, "暂无鸭币明细");
        });

        // GoldchangeModel: the red packets coins buy, each with the caller's latest packet of it: -1 none,
        // 0 held and usable, 1 used, 2 expired (2 and -1 may be exchanged).
        route(b, "app/goldchange/reward/myRedReward", (user, state, request) -> Routes.ok(redOptions(b, state)));

        // GoldchangeModel: buys a red packet with coins; refused (201) with too few coins or while one of the
        // kind is held, and then nothing changes.
        route(b, "app/goldchange/reward/exchange", (user, state, request) -> {
            JsonObject option = option(b, "redPackets", request.param("redTypeId", ""));
            if (option == null) return Routes.answer(400, "红包不存在", null);
            String status = packetStatus(latestPacket(state, option.get("tableId").getAsString()));
            if (status.equals("0") || status.equals("1")) return Routes.answer(201, "该红包已兑换", null);
            int cost = option.get("goldChangeNum").getAsInt();
            if (user.gold < cost) return Routes.answer(201, "鸭币不足", null);
            spendGold(user, state, cost, "兑换" + option.get("redMoney").getAsString() + "元红包");
            state.packets.add(packet(option.get("tableId").getAsString(), 0, option));
            return Routes.answer(200, "兑换成功", redOptions(b, state));
        });

        // TelephoneModel: the phone credit coins buy, each with the caller's latest coupon of it: 4 may be
        // exchanged, 0 held and usable, 1 used, 2 expired.
        route(b, "app/telephone/gold/exchangeList", (user, state, request) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement each : setup(b).getAsJsonArray("telephone")) {
                JsonObject option = each.getAsJsonObject();
                GoldState.PhoneCoupon latest = null;
                for (GoldState.PhoneCoupon coupon : state.phoneCoupons) {
                    if (coupon.optionId.equals(option.get("tableId").getAsString())) latest = coupon;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tableId", option.get("tableId").getAsString());
                row.put("telephoneMoney", option.get("telephoneMoney").getAsInt());
                row.put("goldNum", option.get("goldNum").getAsInt());
                row.put("status", latest == null ? 4 : couponStatus(latest));
                rows.add(row);
            }
            return Routes.ok(rows);
        });

        // CodeModel: buys a phone-credit coupon with coins; 201 with too few coins (nothing changes).
        route(b, "app/user/exchange/telephone", (user, state, request) -> {
            JsonObject option = option(b, "telephone", request.param("tableId", ""));
            if (option == null) return Routes.answer(400, "话费券不存在", null);
            int cost = option.get("goldNum").getAsInt();
            if (user.gold < cost) return Routes.answer(201, "鸭币不足", null);
            spendGold(user, state, cost, "兑换" + option.get("telephoneMoney").getAsInt() + "元话费");
            GoldState.PhoneCoupon coupon = new GoldState.PhoneCoupon();
            coupon.tableId = b.store.nextCouponId();
            coupon.optionId = option.get("tableId").getAsString();
            coupon.telephoneMoney = option.get("telephoneMoney").getAsInt();
            coupon.created = today();
            coupon.invalid = today().plusDays(option.get("validDays").getAsInt());
            state.phoneCoupons.add(coupon);
            return Routes.answer(200, "兑换成功", String.valueOf(coupon.tableId));
        });

        // RecordTelephoneModel: the caller's phone-credit coupons, newest first; 201 when there are none.
        route(b, "app/user/my/telephone", (user, state, request) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (GoldState.PhoneCoupon coupon : Routes.newestFirst(state.phoneCoupons)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tableId", coupon.tableId);
                row.put("title", coupon.telephoneMoney + "元话费券");
                row.put("telephoneMoney", coupon.telephoneMoney);
                row.put("telephoneIcon", Routes.image(b, option(b, "telephone", coupon.optionId).get("telephoneIcon").getAsString()));
                row.put("status", couponStatus(coupon));
                row.put("exchangeTime", coupon.created.toString());
                rows.add(row);
            }
            return listPage(rows, request, "暂无兑换记录");
        });

        // CodeModel: tops a phone number up with a usable coupon; a bad number, a coupon that is not the
        // caller's, used or expired is refused.
        route(b, "app/user/telephone/recharge", (user, state, request) -> {
            String phone = request.param("phoneNumber", "");
            if (!Store.isPhone(phone)) return Routes.answer(400, "请输入正确的手机号", null);
            GoldState.PhoneCoupon coupon = null;
            for (GoldState.PhoneCoupon each : state.phoneCoupons) {
                if (String.valueOf(each.tableId).equals(request.param("tableId", ""))) coupon = each;
            }
            if (coupon == null) return Routes.answer(400, "话费券不存在", null);
            if (couponStatus(coupon) == 1) return Routes.answer(400, "该话费兑换券已使用", null);
            if (couponStatus(coupon) == 2) return Routes.answer(400, "该话费兑换券已失效", null);
            coupon.status = 1;
            coupon.phone = phone;
            return Routes.answer(200, "充值成功，" + coupon.telephoneMoney + "元话费将充入" + phone, null);
        });

        // CodeModel: redeems a CD-key for a red packet; an empty, unknown or used key is refused.
        route(b, "app/goldchange/reward/exchangeByCdkey", (user, state, request) -> {
            String cdkey = request.param("cdkey", "").trim();
            if (cdkey.isEmpty()) return Routes.answer(400, "请输入兑换码", null);
            JsonObject key = null;
            for (JsonElement each : setup(b).getAsJsonArray("cdkeys")) {
                if (each.getAsJsonObject().get("cdkey").getAsString().equalsIgnoreCase(cdkey)) key = each.getAsJsonObject();
            }
            if (key == null) return Routes.answer(400, "兑换码错误", null);
            if (!b.store.useCdkey(key.get("cdkey").getAsString())) return Routes.answer(400, "兑换码已被使用", null);
            GoldState.Packet packet = packet(key.get("cdkey").getAsString(), 2, key);
            state.packets.add(packet);
            return Routes.answer(200, "兑换成功，" + packet.redMoney + "元红包已放入我的红包", null);
        });

        // MyPacketModel: the caller's packets, newest first (employStatus 0 usable, 1 used, 2 expired); 201
        // when there are none.
        route(b, "app/goldchange/reward/redRewardList", (user, state, request) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (GoldState.Packet packet : Routes.newestFirst(state.packets)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("redMoney", packet.redMoney);
                row.put("redType", packet.redType);
                row.put("employStatus", packetStatus(packet));
                row.put("usedMsg", packet.usedMsg);
                row.put("createTimeDate", packet.created.toString());
                row.put("invalidTimeDate", packet.invalid.toString());
                rows.add(row);
            }
            return listPage(rows, request, "暂无红包");
        });

        // RedPackageEntity: the caller's task and order red packets (given on first sight from the data file).
        route(b, "mobile/reward/list", (user, state, request) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", redPackages(b, user, state));
            return Routes.ok(data);
        });

        // CodeModel: claims a task red packet that is ready (type 1, status 3) into the cash balance.
        route(b, "mobile/reward/getRedMoney", (user, state, request) -> {
            GoldState.RedPackage found = null;
            for (GoldState.RedPackage each : redPackages(b, user, state)) {
                if (each.tableId.equals(request.param("tableId", ""))) found = each;
            }
            if (found == null) return Routes.answer(400, "红包不存在", null);
            if (!found.hbType.equals("1") || !found.hbStatus.equals("3")) return Routes.answer(400, "该红包暂不可领取", null);
            found.hbStatus = "5";
            earnCash(user, state, BigDecimal.valueOf(found.hbMoney), found.hbTitle);
            return Routes.answer(200, "领取成功，" + BigDecimal.valueOf(found.hbMoney).toPlainString() + "元已存入余额", null);
        });
    }

    // ---- rules

    private static LocalDate today() {
        return LocalDate.now();
    }

    /** The streak as it stands today: kept when the last sign-in was today or yesterday, otherwise 0. */
    private static int streak(int days, LocalDate last) {
        if (last == null) return 0;
        return last.equals(today()) || last.equals(today().minusDays(1)) ? days : 0;
    }

    /**
     * The days signed of the streak's current week (0 to 7; payouts repeat weekly): day 8 of a streak is day 1
     * of its second week. Before today's sign-in a streak of whole weeks shows the new week, none signed yet.
     */
    private static int daysOfWeek(int streak, boolean signedToday) {
        return signedToday ? (streak - 1) % 7 + 1 : streak % 7;
    }

    /** The coins of the n-th day of a streak (the week repeats: day 8 pays as day 1). */
    private static int dayGold(Backend b, int day) {
        return setup(b).getAsJsonObject("signSetup").get(DAY_KEYS[(day - 1) % 7]).getAsInt();
    }

    private static boolean done(GoldState state, int tableId, boolean daily) {
        LocalDate day = state.tasksDone.get(tableId);
        return day != null && (!daily || day.equals(today()));
    }

    /** A task's reward, once (or once a day for a daily task): 201 when already done. */
    private static Object taskReward(Backend b, Store.User user, GoldState state, int tableId, String remark) {
        JsonObject task = task(b, tableId);
        if (done(state, tableId, task.get("daily").getAsBoolean())) return Routes.answer(201, "任务已完成", null);
        int gold = task.has("goldNum") ? task.get("goldNum").getAsInt() : task.get("taskRewardNum").getAsInt();
        state.tasksDone.put(tableId, today());
        earnGold(user, state, gold, remark);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goldNum", String.valueOf(gold));
        data.put("displayTime", displayTime(b));
        return Routes.ok(data);
    }

    private static JsonObject task(Backend b, int tableId) {
        for (String list : new String[]{"tasks", "calendarTasks"}) {
            for (JsonElement each : setup(b).getAsJsonArray(list)) {
                if (each.getAsJsonObject().get("tableId").getAsInt() == tableId) return each.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no task " + tableId);
    }

    private static void earnGold(Store.User user, GoldState state, int gold, String remark) {
        user.gold += gold;
        state.goldRecords.add(goldRecord(gold, 1, remark));
    }

    private static void spendGold(Store.User user, GoldState state, int gold, String remark) {
        user.gold -= gold;
        state.goldRecords.add(goldRecord(gold, 2, remark));
    }

    private static GoldState.GoldRecord goldRecord(int gold, int status, String remark) {
        GoldState.GoldRecord record = new GoldState.GoldRecord();
        record.time = System.currentTimeMillis();
        record.goldNum = gold;
        record.goldStatus = status;
        record.remark = remark;
        return record;
    }

    private static void earnCash(Store.User user, GoldState state, BigDecimal money, String taskName) {
        user.cash = user.cash.add(money);
        GoldState.CashRecord record = new GoldState.CashRecord();
        record.time = System.currentTimeMillis();
        record.taskName = taskName;
        record.money = money;
        state.cashRecords.add(record);
    }

    private static List<Map<String, Object>> redOptions(Backend b, GoldState state) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement each : setup(b).getAsJsonArray("redPackets")) {
            JsonObject option = each.getAsJsonObject();
            GoldState.Packet latest = latestPacket(state, option.get("tableId").getAsString());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("tableId", option.get("tableId").getAsString());
            row.put("redMoney", option.get("redMoney").getAsString());
            row.put("goldChangeNum", option.get("goldChangeNum").getAsString());
            row.put("employStatus", packetStatus(latest));
            if (latest != null) {
                row.put("createTimeDate", latest.created.toString());
                row.put("invalidTimeDate", latest.invalid.toString());
            }
            rows.add(row);
        }
        return rows;
    }

    /** A red packet of today from an exchange option or a CD-key (its redMoney, usedMsg and validDays). */
    private static GoldState.Packet packet(String optionId, int redType, JsonObject from) {
        GoldState.Packet packet = new GoldState.Packet();
        packet.optionId = optionId;
        packet.redType = redType;
        packet.redMoney = from.get("redMoney").getAsString();
        packet.usedMsg = from.get("usedMsg").getAsString();
        packet.created = today();
        packet.invalid = today().plusDays(from.get("validDays").getAsInt());
        return packet;
    }

    private static GoldState.Packet latestPacket(GoldState state, String optionId) {
        GoldState.Packet latest = null;
        for (GoldState.Packet packet : state.packets) {
            if (packet.optionId.equals(optionId)) latest = packet;
        }
        return latest;
    }

    /** -1 none, 0 usable, 1 used, 2 expired. */
    private static String packetStatus(GoldState.Packet packet) {
        if (packet == null) return "-1";
        if (packet.used) return "1";
        return today().isAfter(packet.invalid) ? "2" : "0";
    }

    /** 0 usable, 1 used, 2 expired. */
    private static int couponStatus(GoldState.PhoneCoupon coupon) {
        if (coupon.status == 1) return 1;
        return today().isAfter(coupon.invalid) ? 2 : 0;
    }

    private static JsonObject option(Backend b, String list, String tableId) {
        for (JsonElement each : setup(b).getAsJsonArray(list)) {
            if (each.getAsJsonObject().get("tableId").getAsString().equals(tableId)) return each.getAsJsonObject();
        }
        return null;
    }

    private static List<GoldState.RedPackage> redPackages(Backend b, Store.User user, GoldState state) {
        if (state.redPackages == null) {
            state.redPackages = new ArrayList<>();
            int n = 0;
            for (JsonElement each : setup(b).getAsJsonArray("redPackages")) {
                JsonObject seed = each.getAsJsonObject();
                GoldState.RedPackage red = new GoldState.RedPackage();
                red.tableId = user.userId + "-" + (++n);
                red.hbType = seed.get("hbType").getAsString();
                red.hbStatus = seed.get("hbStatus").getAsString();
                red.hbTitle = seed.get("hbTitle").getAsString();
                red.hbMoney = seed.get("hbMoney").getAsDouble();
                int days = seed.get("validDays").getAsInt();
                red.expireTime = days == 0 ? null : String.valueOf(System.currentTimeMillis() + days * 86_400_000L);
                state.redPackages.add(red);
            }
        }
        return state.redPackages;
    }

    /** Page pageNum (from 1) of pageSize rows. */
    private static <T> List<T> page(List<T> rows, Backend.Request request) {
        return Routes.page(rows, request.intParam("pageNum", 1), request.intParam("pageSize", 20));
    }

    /** A page as {list: [...]}; 201 with the message when there is nothing at all. */
    private static Object listPage(List<Map<String, Object>> rows, Backend.Request request, String empty) {
        if (rows.isEmpty()) return Routes.answer(201, empty, null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(rows, request));
        return Routes.ok(data);
    }

    private static long displayTime(Backend b) {
        return setup(b).get("displayTime").getAsLong();
    }

    private static String date(long time) {
        return java.time.Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** gold_setup.json as stored: read only (the banners, rewritten in place, take a copy). */
    private static JsonObject setup(Backend b) {
        return b.store.settingsView("gold_setup");
    }
}
