/*
 * Stand-in for the app's own server, which cannot be had: the calls of the detail area: goods detail by id and
 * platform (Taobao/Tmall, JD, PDD, VIP, Douyin, flash sale), detail images, recommendations, similar goods,
 * favourites (collect / un-collect, kept in Store), views, flash-sale appointments, the buy links of each platform,
 * the Douyin share links of a good and of a live room, and the gift-money (淘礼金) exchange. Goods and Douyin live
 * rooms come from detail_goods.json. Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DetailRoutes {
    /** Keys of detail_goods.json that the server keeps to itself. */
    private static final List<String> SERVER_ONLY = Arrays.asList("tljCodes", "periodId", "periodHours", "itemNum", "itempicCopy");

    private DetailRoutes() {
    }

    static void register(Backend b) {
        // A flash-sale good's session starts periodHours after the hour this server started in (so a session
        // seeded ahead is still to come while the server runs its first hour, whatever the time of day).
        LocalDateTime seeded = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);

        // NewCommoDetailModel: a good by id (the general detail: Taobao/Tmall, and any platform by its id).
        b.route("mobile/home/getHdkSearchItemIdDetail", request -> {
            JsonObject good = ChannelRoutes.good(b, request.param("itemId", ""));
            if (good == null) return Routes.answer(400, "商品不存在或已下架", null);
            return Routes.ok(detail(b, good));
        });

        // NewCommoDetailModel: a JD (itemType 4), PDD (3) or VIP (5) good; these links are per user, so the
        // caller must be signed in.
        b.route("mobile/home/getJdAndPddItemIdDetail", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String platform = request.param("itemType", "");
            String type = "3".equals(platform) ? "P" : "4".equals(platform) ? "J" : "5".equals(platform) ? "W" : null;
            JsonObject good = ChannelRoutes.good(b, request.param("itemId", ""));
            if (type == null || good == null || !type.equals(good.get("itemType").getAsString())) {
                return Routes.answer(400, "商品不存在或已下架", null);
            }
            return Routes.ok(detail(b, good));
        });

        // NewCommoDetailModel: a Douyin good.
        b.route("app/dy/selectHDKDouYinDetail", request -> {
            JsonObject good = ChannelRoutes.good(b, request.param("itemId", ""));
            if (good == null || !"D".equals(good.get("itemType").getAsString())) return Routes.answer(400, "商品不存在", null);
            return Routes.ok(detail(b, good));
        });

        // NewCommoDetailModel: a flash-sale good with its session's start (HH:mm; status 0 before it, 1 after),
        // the server time, the stock and whether the caller has booked it.
        b.route("app/syTimePeriod/refresh/details", request -> {
            JsonObject good = ChannelRoutes.good(b, request.param("itemId", ""));
            if (good == null || !good.has("periodId")) return Routes.answer(400, "秒杀商品不存在", null);
            Store.User user = Routes.user(b, request);
            String periodId = good.get("periodId").getAsString();
            LocalDateTime start = periodStart(seeded, good);
            Map<String, Object> data = detail(b, good);
            data.put("periodId", periodId);
            data.put("periodTime", start.format(DateTimeFormatter.ofPattern("HH:mm")));
            data.put("itemNum", good.get("itemNum").getAsDouble());
            data.put("status", started(start) ? 1 : 0);
            data.put("systemDate", LocalDateTime.now().format(Routes.DATE_TIME));
            data.put("appointment", user != null && b.store.hasAppointment(user, periodId, good.get("itemId").getAsString()));
            return Routes.ok(data);
        });

        // ItempicCopyModel: the prepared detail picture of a Taobao/Tmall good; 201 when there is none (the app
        // then reads Taobao's description pages).
        b.route("mobile/home/getItempicCopy", request -> {
            JsonObject good = ChannelRoutes.good(b, request.param("itemId", ""));
            if (good == null || !good.has("itempicCopy")) return Routes.answer(201, "暂无详情图", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("itempicCopy", Routes.image(b, good.get("itempicCopy").getAsString()));
            return Routes.ok(data);
        });

        // NewCommoDetailModel: up to 6 other goods of the same platform, best selling first.
        b.route("mobile/home/recommend", request -> {
            JsonObject good = ChannelRoutes.good(b, request.param("goodsId", ""));
            if (good == null) return Routes.answer(400, "商品不存在", null);
            List<JsonObject> same = new ArrayList<>();
            for (JsonObject each : goods(b)) {
                if (each.get("itemType").getAsString().equals(good.get("itemType").getAsString())
                        && !each.get("itemId").equals(good.get("itemId"))) {
                    same.add(each);
                }
            }
            same.sort(Comparator.comparingDouble((JsonObject each) -> num(each, "itemSale")).reversed());
            return Routes.ok(list(b, same.subList(0, Math.min(6, same.size()))));
        });

        // NewCommoDetailModel: goods whose title shares words with the keyword (two-character pieces of it),
        // the most shared first, then best selling; paged by pageNum/pageSize.
        b.route("app/user/similar/list", request -> {
            Set<String> pieces = pieces(request.param("keyword", ""));
            if (pieces.isEmpty()) return Routes.answer(400, "请输入商品名称", null);
            List<JsonObject> found = new ArrayList<>();
            Map<JsonObject, Integer> score = new LinkedHashMap<>();
            for (JsonObject each : goods(b)) {
                int shared = 0;
                for (String piece : pieces(ChannelRoutes.text(each, "itemTitle"))) {
                    if (pieces.contains(piece)) shared++;
                }
                if (shared > 0) {
                    found.add(each);
                    score.put(each, shared);
                }
            }
            found.sort(Comparator.comparingInt((JsonObject each) -> score.get(each)).reversed()
                    .thenComparing(Comparator.comparingDouble((JsonObject each) -> num(each, "itemSale")).reversed()));
            return Routes.ok(list(b, Routes.page(found, request.intParam("pageNum", 1), request.intParam("pageSize", 20))));
        });

        // CollectModel: whether the good is among the caller's favourites.
        b.route("app/user/collection/goodsCollection", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            return Routes.ok(Routes.collect(b.store.isFavourite(user, request.param("itemId", ""))));
        });

        // CollectModel: toggles a favourite from the state the app shows (type 1 = collected: remove it;
        // otherwise add it) and answers the new state.
        b.route("app/user/collection/toDo", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String itemId = request.param("itemId", "");
            if (itemId.isEmpty()) return Routes.answer(400, "商品不存在", null);
            if (request.intParam("type", 0) == 1) {
                b.store.removeFavourite(user, itemId);
                return Routes.answer(200, "已取消收藏", Routes.collect(false));
            }
            JsonObject good = ChannelRoutes.good(b, itemId);
            if (good == null) return Routes.answer(400, "商品不存在或已下架", null);
            b.store.addFavourite(user, favourite(b, good, request));
            return Routes.answer(200, "收藏成功", Routes.collect(true));
        });

        // CodeModel: counts a view of the good (data: the count so far).
        b.route("app/user/appGoods/hitCount", request -> {
            String itemId = request.param("itemId", "");
            if (itemId.isEmpty()) return Routes.answer(400, "商品不存在", null);
            return Routes.ok(String.valueOf(b.store.hit(itemId)));
        });

        // CodeModel: books the caller for a flash-sale period ({itemId, timePeriodId} in the body) before it
        // starts; refused when already booked.
        b.route("app/syTimePeriodAppointment/save", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            JsonObject body = request.body != null && request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
            String itemId = ChannelRoutes.text(body, "itemId");
            String periodId = ChannelRoutes.text(body, "timePeriodId");
            if (itemId.isEmpty() || periodId.isEmpty()) return Routes.answer(400, "预约信息不完整", null);
            JsonObject good = ChannelRoutes.good(b, itemId);
            if (good != null && good.has("periodId")) {
                if (!periodId.equals(good.get("periodId").getAsString())) return Routes.answer(400, "该场次没有此商品", null);
                if (started(periodStart(seeded, good))) return Routes.answer(400, "该场次已开抢，无需预约", null);
            }
            if (!b.store.addAppointment(user, periodId, itemId)) return Routes.answer(400, "您已预约过该商品", null);
            return Routes.answer(200, "预约成功", periodId);
        });

        // CodeModel: the caller's Taobao buy link (coupon and affiliate relation) of a good; refused before the
        // caller has authorised Taobao.
        b.route("mobile/home/getPrivilegeItemId", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String itemId = request.param("itemId", "");
            if (itemId.isEmpty()) return Routes.answer(400, "商品不存在", null);
            String link = taobaoLink(b, user, itemId, request.param("activityId", ""), null);
            if (link == null) return Routes.answer(201, "请先授权淘宝", null);
            return Routes.ok(link);
        });

        // CodeModel: the buy link of a gift-money good (type 24): carries the gift money once the caller has
        // exchanged it for this good.
        b.route("app/tlj/ExchangeRecord/exchange", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String itemId = request.param("itemId", "");
            if (itemId.isEmpty()) return Routes.answer(400, "商品不存在", null);
            JsonObject good = ChannelRoutes.good(b, itemId);
            String giftMoney = good != null && good.has("hbMoney") && b.store.hasGiftMoney(user, itemId)
                    ? good.get("hbMoney").getAsString() : null;
            String link = taobaoLink(b, user, itemId, request.param("activityId", ""), giftMoney);
            if (link == null) return Routes.answer(201, "请先授权淘宝", null);
            return Routes.ok(link);
        });

        // CodeModel: exchanges a gift-money code of a good: 200 with the buy link carrying the gift money;
        // 201 with the reason (shown in a dialog) otherwise.
        b.route("app/tljGoodsfree/goodsfree/exchange", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String itemId = request.param("itemId", "");
            String code = request.param("code", "").trim();
            JsonObject good = ChannelRoutes.good(b, itemId);
            if (good == null || !good.has("tljCodes")) return Routes.answer(201, "该商品暂无淘礼金活动", null);
            if (LocalDateTime.parse(good.get("tljEndTime").getAsString(), Routes.DATE_TIME).isBefore(LocalDateTime.now())) {
                return Routes.answer(201, "淘礼金活动已结束", null);
            }
            if (code.isEmpty()) return Routes.answer(201, "请输入兑换码", null);
            boolean known = false;
            for (JsonElement each : good.getAsJsonArray("tljCodes")) known |= each.getAsString().equals(code);
            if (!known) return Routes.answer(201, "兑换码无效", null);
            synchronized (b.store) {
                String link = taobaoLink(b, user, itemId, "", good.get("hbMoney").getAsString());
                if (link == null) return Routes.answer(201, "请先授权淘宝", null);
                String refused = b.store.exchangeGiftMoney(user, itemId, code);
                if (refused != null) return Routes.answer(201, refused, null);
                return Routes.answer(200, "兑换成功", link);
            }
        });

        // CodeModel: the caller's JD promotion link of a good. A good with jumpType 16 (the free zone's JD tab) is
        // a free-order good, as for getPrivilegeGoodsFreeItemId: it claims one of the caller's free orders first
        // and leads to its item page (the free zone sends its picture as the material).
        b.route("mobile/home/getJdGoodsPromUrl", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            // a good by id, or a promotion page (banners, modules) by its material link alone
            String goodsId = request.param("goodsId", "");
            String material = request.param("materialUrl", goodsId.isEmpty() ? "" : "https://item.jd.com/" + goodsId + ".html");
            if (request.intParam("jumpType", 0) == 16 && !goodsId.isEmpty()) {
                JsonObject free = NewsRoutes.freeGood(b, goodsId);
                if (free == null || free.get("orderType").getAsInt() != 2) return Routes.answer(400, "该商品不是免单商品", null);
                synchronized (b.store) {
                    String refused = NewsRoutes.claimFreeOrder(b, user, free);
                    if (refused != null) return Routes.answer(400, refused, null);
                }
                material = "https://item.jd.com/" + goodsId + ".html";
            }
            if (material.isEmpty()) return Routes.answer(400, "商品不存在", null);
            return Routes.ok("https://union-click.jd.com/jdc?e=" + user.userId + "&p=" + encode(goodsId)
                    + "&to=" + encode(material));
        });

        // PddBuyModel: the caller's PDD promotion links (app scheme and short web link) of a good.
        b.route("mobile/home/getPddGoodsPromUrl", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String goodsId = request.param("goodsId", "");
            if (goodsId.isEmpty()) return Routes.answer(400, "商品不存在", null);
            String query = "goods_id=" + encode(goodsId) + "&pid=" + user.userId
                    + "&goods_sign=" + encode(request.param("goodsSign", "")) + "&search_id=" + encode(request.param("searchId", ""));
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> weApp = NewsRoutes.pddWeApp(b, goodsId, query);
            data.put("flag", weApp == null);
            if (weApp != null) data.put("weAppInfo", weApp);
            data.put("schemaUrl", "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?" + query);
            data.put("shortUrl", "https://mobile.yangkeduo.com/duo_coupon_landing.html?" + query);
            return Routes.ok(data);
        });

        // WphModel: the caller's VIP promotion links (web and app deep link) of a good.
        b.route("mobile/home/getWphGoodsPromUrl", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String goodsId = request.param("goodsId", "");
            if (goodsId.isEmpty()) return Routes.answer(400, "商品不存在", null);
            String query = "goodsId=" + encode(goodsId) + "&chanTag=" + user.userId + "&adCode=" + encode(request.param("adCode", ""));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", "https://m.vip.com/product.html?" + query);
            data.put("deeplinkUrl", "vipshop://showGoodsDetail?" + query);
            return Routes.ok(data);
        });

        // DyShareDataBean: the caller's Douyin share of a good (by its item URL): the password, the app deep
        // link and the QR code.
        b.route("app/dy/selectHDKDouYinItemLink", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            JsonObject good = null;
            for (JsonObject each : goods(b)) {
                if (each.has("materialUrl") && each.get("materialUrl").getAsString().equals(request.param("itemUrl", ""))
                        && "D".equals(each.get("itemType").getAsString())) {
                    good = each;
                }
            }
            Map<String, Object> chain = new LinkedHashMap<>();
            if (good != null) {
                String itemId = good.get("itemId").getAsString();
                chain.put("data", dyShare(b, user, good, "snssdk1128://ec_goods_detail?promotion_id=" + itemId + "&uid=" + user.userId));
            }
            return Routes.ok(chain);
        });

        // DyShareDataBean: the caller's Douyin share of a host's live room (by the host's buyin id, the item id of
        // the live item the clipboard lookup finds): the password, the app deep link and the QR code.
        b.route("app/dy/selectHDKDouYinLiveLink", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            Map<String, Object> chain = new LinkedHashMap<>();
            for (JsonObject live : lives(b)) {
                if (live.get("itemId").getAsString().equals(request.param("buyinId", ""))) {
                    chain.put("data", dyShare(b, user, live, "snssdk1128://live?room_id=" + live.get("roomId").getAsString()
                            + "&uid=" + user.userId));
                }
            }
            return Routes.ok(chain);
        });
    }

    /** The Douyin live rooms (lives of detail_goods.json, items of type "L" found by their copied liveUrl). */
    static List<JsonObject> lives(Backend b) {
        List<JsonObject> lives = new ArrayList<>();
        for (JsonElement each : b.store.settingsView("detail_goods").getAsJsonArray("lives")) lives.add(each.getAsJsonObject());
        return lives;
    }

    /** DyShareBean: the caller's Douyin share of a good or live room: the password, the deep link and the QR code. */
    private static Map<String, Object> dyShare(Backend b, Store.User user, JsonObject item, String deeplink) {
        String itemId = item.get("itemId").getAsString();
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("dyPassword", "8.90 复制打开抖音，看看【" + ChannelRoutes.text(item, "itemShortTitle") + "】 "
                + user.inviteCode + itemId.substring(itemId.length() - 4) + ":/");
        share.put("dyDeeplink", deeplink);
        Map<String, Object> qrCode = new LinkedHashMap<>();
        qrCode.put("url", b.url() + "img/dy_qr_" + itemId + "_" + user.userId + ".png");
        qrCode.put("width", "300");
        qrCode.put("height", "300");
        share.put("qrCode", qrCode);
        return share;
    }

    /**
     * The goods the server knows: detail_goods.json, then the goods the home and channel lists show (same
     * shape), each id once (the stored objects: read only).
     */
    private static List<JsonObject> goods(Backend b) {
        return ChannelRoutes.goods(b, "detail_goods", "home_goods", "channel_goods");
    }

    /** The good as NewCommoDetailModel.DataBean reads it: server-only keys dropped, image paths served. */
    private static JsonObject bean(Backend b, JsonObject good) {
        JsonObject bean = good.deepCopy();
        for (String key : SERVER_ONLY) bean.remove(key);
        bean.addProperty("itempictUrl", Routes.image(b, ChannelRoutes.text(good, "itempictUrl")));
        if (good.has("itemSmallImages")) {
            List<String> images = new ArrayList<>();
            for (String path : good.get("itemSmallImages").getAsString().split(",")) images.add(Routes.image(b, path));
            bean.addProperty("itemSmallImages", String.join(",", images));
        }
        if (good.has("videoid")) bean.addProperty("videoid", Routes.image(b, good.get("videoid").getAsString()));
        return bean;
    }

    /** NewCommoDetailModel.DataBeanX holding one good. */
    private static Map<String, Object> detail(Backend b, JsonObject good) {
        return list(b, List.of(good));
    }

    private static Map<String, Object> list(Backend b, List<JsonObject> goods) {
        JsonArray beans = new JsonArray();
        for (JsonObject good : goods) beans.add(bean(b, good));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", beans);
        return data;
    }

    private static Store.Favourite favourite(Backend b, JsonObject good, Backend.Request request) {
        Store.Favourite favourite = new Store.Favourite();
        favourite.goodsId = good.get("itemId").getAsString();
        String shortTitle = ChannelRoutes.text(good, "itemShortTitle");
        favourite.goodsName = shortTitle.isEmpty() ? ChannelRoutes.text(good, "itemTitle") : shortTitle;
        favourite.goodsPicture = Routes.image(b, ChannelRoutes.text(good, "itempictUrl"));
        favourite.goodsPrice = num(good, "itemPrice");
        favourite.goodsTkPrice = num(good, "theirPriceMoney");
        favourite.goodsCoupon = num(good, "couponMoney");
        favourite.goodsSubsidies = num(good, "fanliMoney");
        favourite.itemSale = String.valueOf((long) num(good, "itemSale"));
        favourite.goodsShopType = request.intParam("goodsShopType", 1);
        favourite.searchId = request.param("searchId", good.has("searchId") ? good.get("searchId").getAsString() : null);
        favourite.goodsSign = request.param("goodsSign", good.has("goodsSign") ? good.get("goodsSign").getAsString() : null);
        favourite.shopName = ChannelRoutes.text(good, "shopName");
        return favourite;
    }

    /**
     * The Taobao coupon link of a good for the user's affiliate relation, with the gift money when given; null
     * before the user has authorised Taobao (no relation id).
     */
    private static String taobaoLink(Backend b, Store.User user, String itemId, String activityId, String giftMoney) {
        String relationId;
        synchronized (b.store) {
            relationId = user.relationId;
        }
        if (relationId == null) return null;
        String link = "https://uland.taobao.com/coupon/edetail?itemId=" + encode(itemId)
                + "&pid=" + encode(b.store.settings("taobao").get("pid").getAsString()) + "&relationId=" + relationId;
        if (activityId != null && !activityId.isEmpty()) link += "&activityId=" + encode(activityId);
        if (giftMoney != null) link += "&tlj=" + encode(giftMoney);
        return link;
    }

    /** The start of a flash-sale good's session: periodHours after the hour the server started in. */
    private static LocalDateTime periodStart(LocalDateTime seeded, JsonObject good) {
        return seeded.plusHours(good.get("periodHours").getAsLong());
    }

    private static boolean started(LocalDateTime start) {
        return !LocalDateTime.now().isBefore(start);
    }

    /** The two-character pieces of a text's words (its Chinese runs and its latin/digit words whole). */
    private static Set<String> pieces(String text) {
        Set<String> pieces = new HashSet<>();
        for (String word : text.split("[\\s\\p{Punct}，。、*]+")) {
            if (word.matches("[A-Za-z0-9]+")) {
                if (word.length() > 1) pieces.add(word.toLowerCase());
                continue;
            }
            for (int i = 0; i + 2 <= word.length(); i++) pieces.add(word.substring(i, i + 2));
        }
        return pieces;
    }

    /** A number field (also one written as text, like couponMoney); 0 when absent. */
    private static double num(JsonObject object, String key) {
        String value = ChannelRoutes.text(object, key);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
