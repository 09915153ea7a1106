/*
 * Stand-in for the app's own server, which cannot be had: the calls of the news area: the message centre
 * (messages per user and list, read state, the news page banners), the favourites list (delete some, clear all)
 * and the free-order zone (free goods per platform, the caller's free-order count, the privilege link of a
 * free good, the free-order records). Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class NewsRoutes {
    /** The free-order goods of a tab: the orderType the tabs send (1 Taobao, 2 JD, 3 PDD). */
    private static final int TAOBAO = 1;

    private NewsRoutes() {
    }

    static void register(Backend b) {
        // MessageModel: the caller's messages of one list (msgType 1 income, 2 activity), newest first; pageNum is
        // the offset of the first one (the screens step it by the page size).
        b.route("app/message/user/list", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            int msgType = request.intParam("msgType", 0);
            if (msgType != 1 && msgType != 2) return Routes.answer(400, "消息类型错误", null);
            int size = Math.max(1, request.intParam("pageSize", 20));
            List<Map<String, Object>> data = new ArrayList<>();
            for (Store.Message message : b.store.messages(user, msgType, request.intParam("pageNum", 0), size)) {
                data.add(message(message));
            }
            return Routes.ok(data);
        });

        // AllMessageToReadModel: marks the caller's messages with the listed table ids ("11,12,15,") read; data
        // false when none of them is the caller's.
        b.route("app/message/user/MessageToRead", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            Set<Integer> ids = new HashSet<>();
            for (String id : request.param("ids", "").split(",")) {
                try {
                    if (!id.trim().isEmpty()) ids.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    return Routes.answer(400, "消息编号错误", false);
                }
            }
            return Routes.ok(b.store.markRead(user, ids) > 0);
        });

        // AllMessageToReadModel: marks all the caller's messages of one list ("1", "2") or of all lists ("") read.
        b.route("app/message/user/AllMessageToRead", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String msgType = request.param("msgType", "");
            if (!msgType.isEmpty() && !msgType.equals("1") && !msgType.equals("2")) {
                return Routes.answer(400, "消息类型错误", false);
            }
            b.store.markAllRead(user, msgType);
            return Routes.ok(true);
        });

        // FreeBannerModel: the news page's online banners in sort order, and their height (percent of the width).
        b.route("mobile/home/banner/newsList", request -> {
            JsonObject file = b.store.settings("news_banners");
            List<JsonObject> banners = new ArrayList<>();
            for (JsonElement each : file.getAsJsonArray("banners")) {
                JsonObject banner = each.getAsJsonObject();
                if (!banner.get("online").getAsBoolean()) continue;
                Routes.image(b, banner, "mainPictureUrl");
                banners.add(banner);
            }
            banners.sort((x, y) -> Integer.compare(x.get("sort").getAsInt(), y.get("sort").getAsInt()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bannerList", banners);
            data.put("high", file.get("high").getAsDouble());
            return Routes.ok(data);
        });

        // CollectionModel: one page (from 1) of the caller's favourites, newest first.
        b.route("app/user/collection/list", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("collectList", Routes.page(b.store.favourites(user), request.intParam("pageNum", 1),
                    request.intParam("pageSize", 20)));
            return Routes.ok(data);
        });

        // CollectModel: removes the goods of the JSON body (the checked list rows) from the caller's favourites.
        b.route("app/user/collection/revoke", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            if (request.body == null || !request.body.isJsonArray() || request.body.getAsJsonArray().size() == 0) {
                return Routes.answer(400, "请选择要删除的商品", null);
            }
            int removed = 0;
            for (JsonElement each : request.body.getAsJsonArray()) {
                JsonElement goodsId = each.isJsonObject() ? each.getAsJsonObject().get("goodsId") : null;
                if (goodsId != null && !goodsId.isJsonNull() && b.store.removeFavourite(user, goodsId.getAsString())) {
                    removed++;
                }
            }
            if (removed == 0) return Routes.answer(400, "商品不在收藏中", null);
            return Routes.answer(200, "已取消收藏", Routes.collect(false));
        });

        // CollectModel: empties the caller's favourites.
        b.route("app/user/collection/empty", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            if (b.store.clearFavourites(user) == 0) return Routes.answer(400, "暂无收藏", null);
            return Routes.answer(200, "已清空收藏", Routes.collect(false));
        });

        // FreeModel: one page (from 1) of the free-order goods of a tab (orderType 1 Taobao, 2 JD, 3 PDD).
        b.route("mobile/goodsFree/findAllGoodsFree", request -> {
            int orderType = request.intParam("orderType", TAOBAO);
            List<JsonObject> list = Routes.page(freeGoods(b, orderType), request.intParam("currentPage", 1),
                    request.intParam("pageSize", 20));
            for (JsonObject good : list) {
                good.remove("orderType");
                good.addProperty("printUrl", Routes.image(b, good.get("printUrl").getAsString()));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return Routes.ok(data);
        });

        // FreeCountModel: the caller's free orders: one for each friend who joined with the caller's invite code
        // (freeCount), and those not yet claimed (freeNum).
        b.route("mobile/goodsFree/freeCount", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("freeCount", String.valueOf(earned(b, user)));
            data.put("freeNum", String.valueOf(left(b, user)));
            return Routes.ok(data);
        });

        // FreeRecordModel: one page (from 1) of the caller's free-order records: each invited friend, with the
        // free order it brought.
        b.route("mobile/goodsFree/getFreeRecord", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            List<Store.User> invited = b.store.invitedBy(user);
            if (invited.isEmpty()) return Routes.answer(201, "暂无免单记录", null);
            List<Map<String, Object>> records = new ArrayList<>();
            synchronized (b.store) {
                for (Store.User friend : Routes.page(invited, request.intParam("pageNum", 1),
                        request.intParam("pageSize", 20))) {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("wxName", friend.userName);
                    record.put("iconUrl", Routes.image(b, friend.userImgUrl));
                    record.put("countNum", "1");
                    records.add(record);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", records);
            return Routes.ok(data);
        });

        // CodeModel: claims a free order of a free good (jumpType 16) for a caller who has authorised Taobao and
        // has one left (a good already claimed is not counted again); data: the Taobao privilege link of a
        // Taobao good.
        b.route("mobile/home/getPrivilegeGoodsFreeItemId", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            JsonObject good = freeGood(b, request.param("itemId", ""));
            if (good == null || request.intParam("jumpType", 0) != 16) return Routes.answer(400, "该商品不是免单商品", null);
            JsonObject taobao = b.store.settings("taobao");
            synchronized (b.store) {
                if (user.relationId == null) return Routes.answer(201, "请先授权淘宝", null);
                String refused = claimFreeOrder(b, user, good);
                if (refused != null) return Routes.answer(400, refused, null);
                String goodsId = good.get("goodsId").getAsString();
                if (good.get("orderType").getAsInt() != TAOBAO) return Routes.answer(200, "已领取免单", null);
                return Routes.ok("https://uland.taobao.com/coupon/edetail?itemId=" + goodsId
                        + "&activityId=" + good.get("activityId").getAsString()
                        + "&pid=" + taobao.get("pid").getAsString() + "&relationId=" + user.relationId);
            }
        });
    }

    /**
     * Claims a free order of the free good for the user, who must have one left (a good already claimed is not
     * counted again): null when claimed, otherwise why not. Call under the store's lock.
     */
    static String claimFreeOrder(Backend b, Store.User user, JsonObject good) {
        String goodsId = good.get("goodsId").getAsString();
        if (b.store.hasClaimedFreeOrder(user, goodsId)) return null;
        if (left(b, user) == 0) return "免单次数已用完";
        b.store.claimFreeOrder(user, goodsId);
        return null;
    }

    private static int earned(Backend b, Store.User user) {
        return b.store.invitedBy(user).size();
    }

    private static int left(Backend b, Store.User user) {
        return Math.max(0, earned(b, user) - b.store.freeOrdersClaimed(user));
    }

    /** The free-order goods of one tab, in the data file's order (copies). */
    private static List<JsonObject> freeGoods(Backend b, int orderType) {
        List<JsonObject> goods = new ArrayList<>();
        JsonArray all = b.store.settings("news_free_goods").getAsJsonArray("goods");
        for (JsonElement each : all) {
            if (each.getAsJsonObject().get("orderType").getAsInt() == orderType) goods.add(each.getAsJsonObject());
        }
        return goods;
    }

    /** The free-order good with this id, or null. */
    static JsonObject freeGood(Backend b, String goodsId) {
        for (JsonElement each : b.store.settings("news_free_goods").getAsJsonArray("goods")) {
            if (each.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) return each.getAsJsonObject();
        }
        return null;
    }

    /**
     * The PDD mini program a free-order PDD good is claimed in (PddBuyModel.weAppInfo, with the promotion query),
     * or null when the good is not a free-order PDD good: getPddGoodsPromUrl answers it with flag false for them.
     */
    static Map<String, Object> pddWeApp(Backend b, String goodsId, String query) {
        JsonObject good = freeGood(b, goodsId);
        if (good == null || good.get("orderType").getAsInt() != 3) return null;
        JsonObject weApp = b.store.settings("news_free_goods").getAsJsonObject("pddWeApp");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_name", weApp.get("user_name").getAsString());
        data.put("page_path", weApp.get("page_path").getAsString() + "?" + query);
        return data;
    }

    private static Map<String, Object> message(Store.Message message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tableId", message.tableId);
        data.put("newsType", message.newsType);
        data.put("newsTitle", message.newsTitle);
        data.put("newsContent", message.newsContent);
        data.put("dateRemark", message.dateRemark);
        data.put("hasRead", message.hasRead);
        data.put("jumpType", message.jumpType);
        data.put("jumpLink", message.jumpLink);
        data.put("linkType", message.linkType);
        return data;
    }
}
