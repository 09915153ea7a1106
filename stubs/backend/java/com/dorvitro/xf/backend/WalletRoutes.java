/*
 * Stand-in for the app's own server, which cannot be had: the calls of the wallet area: the balance and
 * accumulated income, withdrawal to Alipay (rules, records, the auto-withdraw switch), binding the Alipay account,
 * withdrawal to WeChat (rules, following the official account, records), the cash records, points (codes, goods,
 * history) and claiming an order by its number. State in WalletBook. Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class WalletRoutes {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private WalletRoutes() {
    }

    /** A call for a signed-in user, answered under the store's lock. */
    private static void route(Backend b, String path, Routes.UserRoute<WalletBook> route) {
        Routes.signedIn(b, path, user -> b.store.walletBook(), route);
    }

    static void register(Backend b) {
        // BalanceModel: on the way (pending order subsidies), withdrawn so far, withdrawable (the cash), and the
        // income so far.
        route(b, "use/zfb/getbalance", (user, book, request) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalIncome", income(b, user).get("sumIncome"));
            data.put("withdrawable1", book.pending(user));
            data.put("withdrawable2", book.withdrawn(user));
            data.put("withdrawable3", user.cash);
            return Routes.ok(data);
        });

        // WithdrawResult: withdraws the amount to the bound Alipay account (at least the minimum, at most the cash).
        route(b, "use/zfb/toAliPay", (user, book, request) -> {
            if (user.alipayAccount == null || user.alipayAccount.isEmpty()) return Routes.answer(400, "请先绑定支付宝", null);
            BigDecimal amount = money(request.param("money", ""));
            if (amount == null) return Routes.answer(400, "提现金额错误", null);
            String refused = book.withdraw(user, WalletBook.ALIPAY, amount,
                    b.store.settings("wallet").get("alipayMinimum").getAsBigDecimal());
            if (refused != null) return Routes.answer(400, refused, null);
            return Routes.answer(200, "提现申请已提交", null);
        });

        // CodeModel: turns automatic withdrawal to the bound Alipay account on (1) or off (0).
        route(b, "use/zfb/autoWithdrawalOff", (user, book, request) -> {
            int status = request.intParam("status", -1);
            if (status != 0 && status != 1) return Routes.answer(400, "参数错误", null);
            if (user.alipayAccount == null || user.alipayAccount.isEmpty()) return Routes.answer(400, "请先绑定支付宝", null);
            user.autoWithdrawal = status;
            return Routes.answer(200, status == 1 ? "已开启自动提现" : "已关闭自动提现", null);
        });

        // NewTaskModel (updateZfbAccount) and AliPayModel (addZfbAccount, which the binding screen sends for a
        // user with a bound phone): binds or changes the Alipay account (name and number). A user without a bound
        // phone sends a phone and the SMS code sent to it, which binds the phone too; 202 when another user holds
        // the account.
        Routes.UserRoute<WalletBook> bindAlipay = (user, book, request) -> {
            String name = request.param("zname", "").trim();
            String account = request.param("znumber", "").trim();
            if (name.isEmpty() || account.isEmpty()) return Routes.answer(400, "请输入完整信息！", null);
            if (!Store.isPhone(account) && !EMAIL.matcher(account).matches()) return Routes.answer(400, "请输入正确的支付宝账号", null);
            if (holdsAlipay(b, account, user)) return Routes.answer(202, "该支付宝账号已被其他用户绑定，请更换支付宝账号", null);
            if (user.phone == null) {
                if (!request.params.containsKey("phoneNumber")) return Routes.answer(400, "请先绑定手机号", null);
                String refused = b.store.bindPhone(user, request.param("phoneNumber", "").trim(), request.param("code", "").trim());
                if (refused != null) return Routes.answer(400, refused, null);
            }
            user.alipayAccount = account;
            user.userRealName = name;
            return Routes.answer(200, "支付宝绑定成功", null);
        };
        route(b, "use/zfb/updateZfbAccount", bindAlipay);
        route(b, "use/zfb/addZfbAccount", bindAlipay);

        // RecordModel: the Alipay withdrawals, newest first; the app sends a row offset as pageNum.
        route(b, "use/zfb/findwithdrawalsRecord", (user, book, request) -> {
            List<Object> rows = new ArrayList<>();
            for (WalletBook.Withdrawal each : Routes.slice(book.withdrawals(user, WalletBook.ALIPAY),
                    request.intParam("pageNum", 0), request.intParam("pageSize", 20))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("amount", each.amount);
                row.put("applicantStatus", each.state);
                row.put("applicantTime", each.time);
                rows.add(row);
            }
            return Routes.ok(rows);
        });

        // WithdrawRules: the withdrawable cash, income and pending subsidies, and the WeChat withdrawal rules.
        route(b, "app/cash/withdrawal/rules", (user, book, request) -> {
            JsonObject wechat = b.store.settings("wallet").getAsJsonObject("wechat");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("Withdrawable", user.cash);
            data.put("accumulatedEntry", income(b, user).get("sumIncome"));
            data.put("upcomingAccount", book.pending(user));
            data.put("fastWithdrawalAmounts", wechat.get("fastWithdrawalAmounts").getAsString());
            data.put("withdrawalDesc", wechat.get("withdrawalDesc").getAsString());
            data.put("withdrawalNum", wechat.get("withdrawalNum").getAsInt());
            data.put("enable", 1);
            return Routes.ok(data);
        });

        // CodeModel: whether the caller follows the WeChat official account ("1") or not ("0"), which WeChat
        // withdrawal needs.
        route(b, "app/cash/withdrawal/wxFoucs", (user, book, request) ->
                Routes.ok(book.purse(user).followsOfficialAccount ? "1" : "0"));

        // CodeModel: withdraws one of the quick amounts to WeChat (JSON body {"amount": "5"}), once a day, for a
        // follower of the official account.
        route(b, "app/cash/withdrawal/toGet", (user, book, request) -> {
            JsonObject wechat = b.store.settings("wallet").getAsJsonObject("wechat");
            if (!book.purse(user).followsOfficialAccount) return Routes.answer(400, "请先关注公众号", null);
            String amountText = request.body != null && request.body.isJsonObject() && request.body.getAsJsonObject().has("amount")
                    ? request.body.getAsJsonObject().get("amount").getAsString() : "";
            BigDecimal amount = money(amountText);
            if (amount == null || !quickAmounts(wechat).contains(amount)) return Routes.answer(400, "请选择提现金额", null);
            if (book.withdrawalsToday(user, WalletBook.WECHAT) >= wechat.get("withdrawalNum").getAsInt()) {
                return Routes.answer(400, "今日提现次数已用完，明天再来吧", null);
            }
            String refused = book.withdraw(user, WalletBook.WECHAT, amount, BigDecimal.ZERO);
            if (refused != null) return Routes.answer(400, refused, null);
            return Routes.answer(200, "提现成功，已到账微信零钱", null);
        });

        // WithdrawList: the withdrawals of one kind (withdrawalType 2 WeChat), newest first, pages from 1.
        route(b, "app/cash/withdrawal/selectWithdrawalList", (user, book, request) -> {
            List<Object> rows = new ArrayList<>();
            for (WalletBook.Withdrawal each : Routes.page(book.withdrawals(user, request.intParam("withdrawalType", WalletBook.WECHAT)),
                    request.intParam("currentPage", 1), request.intParam("pageSize", 20))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("amount", each.amount);
                row.put("processingTime", each.time);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", rows);
            return Routes.ok(data);
        });

        // SubsiModel: the cash movements (subsidies in, withdrawals out) with the balance after each, newest
        // first, pages from 1.
        route(b, "app/syUserMoneyLog/findList", (user, book, request) -> {
            List<Object> rows = new ArrayList<>();
            for (WalletBook.MoneyLog each : Routes.page(book.moneyLogs(user), request.intParam("pageNum", 1), request.intParam("pageSize", 20))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("remark", each.remark);
                row.put("amountStr", (each.amount.signum() >= 0 ? "+" : "") + each.amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
                row.put("afterBalance", each.afterBalance);
                row.put("createTimeStr", time(each.time));
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", rows);
            return Routes.ok(data);
        });

        // IncomeModel: own settled subsidies, the fans' contribution, their sum, and the order counts.
        route(b, "use/user/subsidies", (user, book, request) -> Routes.ok(income(b, user)));

        // CommonBean: the caller's points (data: the number as text).
        route(b, "app/user/integral/query", (user, book, request) -> Routes.ok(String.valueOf(book.purse(user).points)));

        // PointsGoods: the goods for points, pages from 1 (pageSie); buy "0" = can be exchanged by the caller,
        // "1" = already exchanged, "2" = none left.
        route(b, "app/user/integral/goodsList", (user, book, request) -> {
            List<JsonElement> goods = new ArrayList<>();
            for (JsonElement each : b.store.settings("wallet_points").getAsJsonArray("goods")) goods.add(each);
            List<Object> rows = new ArrayList<>();
            for (JsonElement each : Routes.page(goods, request.intParam("pageNum", 1), request.intParam("pageSie", 20))) {
                JsonObject good = each.getAsJsonObject();
                String goodsId = good.get("goodsId").getAsString();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goodsId", goodsId);
                row.put("goodsTitle", good.get("goodsTitle").getAsString());
                row.put("goodsPictureUrl", Routes.image(b, good.get("goodsPictureUrl").getAsString()));
                row.put("goodsPlatform", good.get("goodsPlatform").getAsString());
                row.put("integralNumber", good.get("integralNumber").getAsString());
                row.put("itemPrice", good.get("itemPrice").getAsString());
                row.put("number", book.stock(goodsId));
                row.put("buy", book.purse(user).exchangedGoods.contains(goodsId) ? "1" : book.stock(goodsId) <= 0 ? "2" : "0");
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", rows);
            return Routes.ok(data);
        });

        // CommonBean: exchanges points for a good (Taobao authorised, enough points, in stock, once); data: the
        // good's buy link for the caller.
        route(b, "app/user/integral/goods", (user, book, request) -> {
            JsonObject good = null;
            for (JsonElement each : b.store.settings("wallet_points").getAsJsonArray("goods")) {
                if (each.getAsJsonObject().get("goodsId").getAsString().equals(request.param("goodsId", ""))) good = each.getAsJsonObject();
            }
            if (good == null) return Routes.answer(400, "商品不存在", null);
            if (user.relationId == null) return Routes.answer(400, "请先授权淘宝", null);
            String refused = book.exchange(user, good);
            if (refused != null) return Routes.answer(400, refused, null);
            return Routes.answer(200, "兑换成功", "https://uland.taobao.com/item/edetail?id=" + good.get("goodsId").getAsString()
                    + "&relationId=" + user.relationId);
        });

        // CommonModel: redeems a points code (the app sends it as orderId); each code once.
        route(b, "app/user/integral/exchange", (user, book, request) -> {
            String code = request.param("orderId", "").trim();
            if (code.isEmpty()) return Routes.answer(400, "请输入兑换码", null);
            if (book.isUsedCode(code)) return Routes.answer(400, "该兑换码已被使用", null);
            Integer points = book.redeem(user, code);
            if (points == null) return Routes.answer(400, "兑换码无效，请核对后重试", null);
            return Routes.answer(200, "兑换成功，获得" + points + "积分", null);
        });

        // ExchangeDetailBean: the points history, newest first, pages from 1 (pageSie); operReason "0" = spent.
        route(b, "app/user/integral/list", (user, book, request) -> {
            List<Object> rows = new ArrayList<>();
            for (WalletBook.PointsLog each : Routes.page(book.purse(user).pointsLogs, request.intParam("pageNum", 1), request.intParam("pageSie", 20))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("createTime", time(each.time));
                row.put("integralOpertAmount", String.valueOf(Math.abs(each.amount)));
                row.put("itemshorttitle", each.title);
                row.put("operReason", each.amount < 0 ? "0" : "1");
                rows.add(row);
            }
            return Routes.ok(rows);
        });

        // UnboundedOrderList: the order numbers the caller has claimed (status 1 bound), newest first, pages from 1.
        route(b, "app/unboundedOrder/getUnboundedOrderList", (user, book, request) -> {
            List<Object> rows = new ArrayList<>();
            for (WalletBook.Claim each : Routes.page(Routes.newestFirst(book.purse(user).claims),
                    request.intParam("pageNum", 1), request.intParam("pageSize", 20))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderId", each.orderId);
                row.put("status", 1);
                row.put("remark", "");
                rows.add(row);
            }
            return Routes.ok(rows);
        });

        // CommonModel: claims a platform order by its number; an unknown or someone else's order is refused.
        route(b, "app/unboundedOrder/addUnboundedOrder", (user, book, request) -> {
            String refused = book.claim(user, request.param("orderId", ""));
            if (refused != null) return Routes.answer(400, refused, null);
            return Routes.answer(200, "订单绑定成功", null);
        });
    }

    /** The user's income: own settled subsidies (btdd), the fans' share (fsgx), their sum, order counts. */
    static Map<String, Object> income(Backend b, Store.User user) {
        WalletBook book = b.store.walletBook();
        synchronized (b.store) {
            BigDecimal own = WalletBook.sum(book.orders(user, WalletBook.SETTLED, 0));
            BigDecimal fans = book.fansShare(user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("btdd", own);
            data.put("fsgx", fans);
            data.put("sumIncome", own.add(fans));
            data.put("orderCount", book.orders(user, "0000", 0).size());
            data.put("fansOrderCount", book.teamOrders(user, "0000").size());
            return data;
        }
    }

    private static boolean holdsAlipay(Backend b, String account, Store.User user) {
        Store.User holder = b.store.userByAlipay(account);
        return holder != null && holder != user;
    }

    private static List<BigDecimal> quickAmounts(JsonObject wechat) {
        List<BigDecimal> amounts = new ArrayList<>();
        for (String each : Arrays.asList(wechat.get("fastWithdrawalAmounts").getAsString().split(","))) {
            amounts.add(money(each.replace("元", "").trim()));
        }
        return amounts;
    }

    /** A positive amount of yuan with at most two decimals, or null. */
    static BigDecimal money(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.replace(",", "").trim());
            if (amount.signum() <= 0 || amount.scale() > 2) return null;
            return amount.setScale(2, RoundingMode.UNNECESSARY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String time(long millis) {
        return Routes.DATE_TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }
}
