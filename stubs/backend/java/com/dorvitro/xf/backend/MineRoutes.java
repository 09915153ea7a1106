/*
 * Stand-in for the app's own server, which cannot be had: the calls of the mine area: the mine page (banner,
 * withdrawal marquee, WeChat service account, order count, red packets waiting), the orders by state and
 * platform, the team (fans, their contribution and their orders), the invite posters and sharing one good.
 * State in WalletBook (orders) and the users. Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineRoutes {
    private static final String TOKEN_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";

    private MineRoutes() {
    }

    /** A call for a signed-in user, answered under the store's lock. */
    private static void route(Backend b, String path, Routes.UserRoute<WalletBook> route) {
        Routes.signedIn(b, path, user -> b.store.walletBook(), route);
    }

    static void register(Backend b) {
        // FreeBannerModel: the mine page's banner (height in percent of the screen width, the pictures).
        b.route("mobile/home/banner/myList", request -> {
            JsonObject banner = b.store.settings("mine").getAsJsonObject("banner");
            for (JsonElement each : banner.getAsJsonArray("bannerList")) {
                Routes.image(b, each.getAsJsonObject(), "mainPictureUrl");
            }
            return Routes.ok(banner);
        });

        // MarqueeData: the latest withdrawals of all users, with the user's name shortened and picture.
        b.route("app/withdrawal/marquee/findAll", request -> {
            List<Object> rows = new ArrayList<>();
            synchronized (b.store) {
                for (WalletBook.Withdrawal each : b.store.walletBook().latestWithdrawals(10)) {
                    Store.User user = b.store.userById(each.userId);
                    if (user == null) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("remark", shortName(user.userName) + " 成功提现" + each.amount.toPlainString() + "元到"
                            + (each.kind == WalletBook.ALIPAY ? "支付宝" : "微信"));
                    row.put("userUrl", Routes.image(b, user.userImgUrl));
                    rows.add(row);
                }
            }
            return Routes.ok(rows);
        });

        // WxServiceBean: the customer-service WeChat account (data: the id to copy).
        b.route("syTakeAwayModule/getKfWx", request -> Routes.ok(b.store.settings("mine").get("wxService").getAsString()));

        // CodeModel: how many orders the caller has (data: the number as text); the app hands it to customer
        // service.
        route(b, "app/order/user/count", (user, book, request) -> Routes.ok(String.valueOf(book.orders(user, "0000", 0).size())));

        // RedPackageNum: the money of the caller's red packets that are ready to claim (the gold area's packets).
        route(b, "mobile/reward/totalMoney", (user, book, request) -> {
            double total = 0;
            List<GoldState.RedPackage> packets = b.store.gold(user).redPackages;
            if (packets != null) {
                for (GoldState.RedPackage each : packets) {
                    if ("3".equals(each.hbStatus)) total += each.hbMoney;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalMoney", BigDecimal.valueOf(total).setScale(2, java.math.RoundingMode.HALF_UP));
            return Routes.ok(data);
        });

        // MyOrderModel: the caller's orders in one state (tkStatus, "0000" all) and platform (orderType: 0 all,
        // 1 Taobao/Tmall, 2 JD, 3 PDD, 4 Ele.me, 5 VIP, 7 Douyin), newest first; pageNum is a row offset.
        route(b, "mobile/home/getMeOrderDetailNew", (user, book, request) -> {
            List<WalletBook.Order> orders = book.orders(user, request.param("tkStatus", "0000"), request.intParam("orderType", 0));
            List<Object> rows = new ArrayList<>();
            for (WalletBook.Order each : Routes.slice(orders, request.intParam("pageNum", 0), request.intParam("pageSize", 20))) {
                rows.add(orderRow(b, each, each.fanliMoney));
            }
            return Routes.ok(rows);
        });

        // CommonModel: removes one of the caller's invalid orders from the list.
        route(b, "app/order/deleteOrderDetail", (user, book, request) -> {
            if (!book.deleteOrder(user, request.param("orderId", ""))) return Routes.answer(400, "只能删除无效订单", null);
            return Routes.answer(200, "删除成功", null);
        });

        // MyTeamModel: how many fans the caller has and what they have contributed (the share of their settled
        // orders).
        route(b, "app/teamComm/count", (user, book, request) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fansNum", b.store.invitedBy(user).size());
            data.put("totalComm", book.fansShare(user));
            return Routes.ok(data);
        });

        // FansModel: the caller's fans, in the order they joined, with what each contributed; userName filters
        // by a part of the name. Pages from 1 (0 counts as 1).
        route(b, "app/teamComm/list", (user, book, request) -> {
            String name = request.param("userName", "").trim();
            List<Store.User> fans = new ArrayList<>();
            for (Store.User fan : b.store.invitedBy(user)) {
                if (name.isEmpty() || (fan.userName != null && fan.userName.contains(name))) fans.add(fan);
            }
            List<Object> records = new ArrayList<>();
            for (Store.User fan : Routes.page(fans, request.intParam("pageNum", 1), request.intParam("pageSize", 20))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userName", fan.userName);
                row.put("totalComm", book.contribution(fan).toPlainString());
                records.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", records);
            return Routes.ok(data);
        });

        // TeamOrderModel: the fans' orders in one state, newest first, with the caller's share as fanliMoney and
        // the fan's name; pageNum is a row offset.
        route(b, "use/user/myTeamOrders", (user, book, request) -> {
            List<Object> rows = new ArrayList<>();
            for (WalletBook.Order each : Routes.slice(book.teamOrders(user, request.param("tkStatus", "0000")),
                    request.intParam("pageNum", 0), request.intParam("pageSize", 20))) {
                Map<String, Object> row = orderRow(b, each, book.share(each));
                Store.User fan = b.store.userById(each.ownerId);
                row.put("type", "粉丝 " + (fan == null ? "" : fan.userName));
                rows.add(row);
            }
            return Routes.ok(rows);
        });

        // InviteBills: the caller's invite poster (url: the poster picture, made for the caller's invite code).
        route(b, "mobile/img/getInvitationPoster", (user, book, request) -> {
            Map<String, Object> data = invite(b, user);
            data.put("url", Routes.image(b, "img/invite_poster.png?inviteCode=" + user.inviteCode));
            return Routes.ok(data);
        });

        // CodeModel: the share link of a good for the caller (data: the link the poster's QR code holds).
        route(b, "mobile/home/shareGoodsNew", (user, book, request) -> {
            String itemId = request.param("itemId", "");
            if (itemId.isEmpty()) return Routes.answer(400, "商品不存在", null);
            return Routes.ok(shareLink(b, user, itemId));
        });

        // HaiBaoModel: the share text of a good: a title with the prices, and the text with the caller's Taobao
        // token (口令) and the share link.
        route(b, "mobile/home/SharePosterTkl", (user, book, request) -> {
            String itemId = request.param("itemId", "");
            if (itemId.isEmpty()) return Routes.answer(400, "商品不存在", null);
            String coupon = request.param("coupon", "");
            StringBuilder title = new StringBuilder(request.param("itemTitle", ""));
            title.append("\n原价 ¥").append(request.param("originalPrice", ""));
            if (!coupon.isEmpty() && !"0".equals(coupon)) title.append("，券 ¥").append(coupon);
            String share = "复制这段话￥" + token(itemId, user.inviteCode) + "￥打开手机淘宝即可领券下单\n" + shareLink(b, user, itemId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tklTitle", title.toString());
            data.put("tklShare", share);
            return Routes.ok(data);
        });
    }

    private static Map<String, Object> orderRow(Backend b, WalletBook.Order order, BigDecimal money) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", order.orderId);
        row.put("orderType", order.orderType);
        row.put("orderStatus", order.orderStatus);
        row.put("itemId", order.itemId);
        row.put("itemTitle", order.itemTitle);
        row.put("itemPicUrl", Routes.image(b, order.itemPicUrl));
        row.put("itemTop", order.itemTop);
        row.put("orderCreateTime", order.orderCreateTime);
        row.put("orderSettleTime", order.orderSettleTime);
        row.put("fanliMoney", money);
        row.put("describe", order.describe);
        return row;
    }

    private static Map<String, Object> invite(Backend b, Store.User user) {
        JsonObject invite = b.store.settings("mine").getAsJsonObject("invite");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", invite.get("title").getAsString());
        data.put("description", invite.get("description").getAsString());
        data.put("pictureUrl", Routes.image(b, user.userImgUrl));
        data.put("url", b.url() + invite.get("page").getAsString() + user.inviteCode);
        return data;
    }

    private static String shareLink(Backend b, Store.User user, String itemId) {
        return b.url() + b.store.settings("mine").getAsJsonObject("share").get("page").getAsString()
                + URLEncoder.encode(itemId, StandardCharsets.UTF_8) + "&inviteCode=" + user.inviteCode;
    }

    /** The good's Taobao token for the user: 11 letters derived from the good and the invite code. */
    private static String token(String itemId, String inviteCode) {
        long hash = (itemId + "|" + inviteCode).hashCode() & 0xffffffffL;
        hash = hash * 31 + itemId.length();
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 11; i++) {
            token.append(TOKEN_LETTERS.charAt((int) (hash % TOKEN_LETTERS.length())));
            hash = hash / TOKEN_LETTERS.length() + (long) (i + 7) * 1_000_003L;
        }
        return token.toString();
    }

    /** The user's name with its middle hidden, as the marquee shows it. */
    private static String shortName(String name) {
        if (name == null || name.isEmpty()) return "用户";
        if (name.length() <= 2) return name.charAt(0) + "*";
        return name.charAt(0) + "**" + name.charAt(name.length() - 1);
    }
}
