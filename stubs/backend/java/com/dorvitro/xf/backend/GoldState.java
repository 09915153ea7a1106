/*
 * Stand-in for the app's own server, which cannot be had: one user's state in the gold area (sign-in streaks,
 * tasks done, coin and cash records, exchanged red packets and phone-credit coupons, red packets to claim),
 * kept by Store (Store.gold) and changed by GoldRoutes under the store's lock. Not part of the app.
 */
package com.dorvitro.xf.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoldState {
    /** Days signed in a row on the gold tab (the seven-day strip), and the last day signed. */
    public int signDays;
    public LocalDate lastSign;
    /** The same for the check-in calendar, which keeps its own streak. */
    public int calendarDays;
    public LocalDate lastCalendarSign;
    /** The calendar's daily reminder: 1 on, 0 off. */
    public int signPush;
    /** Task table id -> the day it was last done. */
    public final Map<Integer, LocalDate> tasksDone = new HashMap<>();
    /** Coin records, oldest first. */
    public final List<GoldRecord> goldRecords = new ArrayList<>();
    /** Cash earnings, oldest first. */
    public final List<CashRecord> cashRecords = new ArrayList<>();
    /** Red packets the user holds (exchanged for coins or by a CD-key), oldest first. */
    public final List<Packet> packets = new ArrayList<>();
    /** Phone-credit coupons exchanged for coins, oldest first. */
    public final List<PhoneCoupon> phoneCoupons = new ArrayList<>();
    /** Task and order red packets (the "my red packets" list); null until first asked for. */
    public List<RedPackage> redPackages;

    /** A coin record: status 1 earned, 2 spent. */
    public static final class GoldRecord {
        public long time;
        public String remark;
        public int goldNum;
        public int goldStatus;
    }

    public static final class CashRecord {
        public long time;
        public String taskName;
        public BigDecimal money;
    }

    /** An exchanged red packet; redType 0 coins, 2 CD-key. optionId is the exchange option it came from. */
    public static final class Packet {
        public String optionId;
        public int redType;
        public String redMoney;
        public String usedMsg;
        public LocalDate created;
        public LocalDate invalid;
        public boolean used;
    }

    /** A phone-credit coupon: status 0 usable, 1 used (topped up to phone). */
    public static final class PhoneCoupon {
        public int tableId;
        public String optionId;
        public int telephoneMoney;
        public int status;
        public LocalDate created;
        public LocalDate invalid;
        public String phone;
    }

    /** hbType 1 task, 3 order; hbStatus 1 to do, 2/7 entering, 3 ready to claim, 4 unavailable, 5 received. */
    public static final class RedPackage {
        public String tableId;
        public String hbType;
        public String hbStatus;
        public String hbTitle;
        public double hbMoney;
        /** Epoch ms as text; null when the packet does not expire. */
        public String expireTime;
    }
}
