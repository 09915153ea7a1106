/*
 * Stand-in for the app's own server, which cannot be had: the calls of the channel lists (guess-you-like,
 * today's hot and free-shipping goods of a category (the categories are the home area's), big coupons, the JD
 * hub with its lists, flash sale and brands, the VIP/PDD venues, the take-out red packets) and the Taobao open
 * parameters their taps ask for. The module, JD and venue goods are channel_goods.json's; the category and
 * big-coupon lists, search and the open parameters cover every good the server knows (channel_goods.json,
 * detail_goods.json, home_goods.json). The lists' own data come from channel_lists.json; take-out orders and
 * rewards are per user (Store). Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ChannelRoutes {
    /** Keys of the goods files that the server keeps to itself. */
    private static final List<String> SERVER_ONLY = Arrays.asList("cid", "activityIds", "jdType", "brandId", "seckillH",
            "venue", "tljCodes", "periodId", "periodHours", "itemNum", "itempicCopy");

    private ChannelRoutes() {
    }

    static void register(Backend b) {
        // NewCommoDetailModel: "guess you like" of a module: its goods, best selling first, paged.
        b.route("mobile/home/getNotBandingClassList", request -> {
            String activityId = request.param("activityId", "");
            List<JsonObject> goods = channelGoods(b, good -> inModule(good, activityId));
            goods.sort(bySales());
            return page(b, goods, request.intParam("pageNum", 1), request.intParam("pageSize", 20));
        });

        // NewCommoDetailModel: the goods of one category (cid 0: of every category), within a module when an
        // activity id is given, paged.
        b.route("mobile/home/getBandingClassList", request -> {
            int cid = request.intParam("cid", -1);
            String activityId = request.param("activityId", "");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject good : allGoods(b)) {
                if (good.has("cid") && (cid == 0 || good.get("cid").getAsInt() == cid)
                        && (activityId.isEmpty() || inModule(good, activityId))) {
                    goods.add(good);
                }
            }
            return page(b, goods, request.intParam("pageNum", 1), request.intParam("pageSize", 20));
        });

        // NewCommoDetailModel: goods whose coupon is at least largeCouponMin, the biggest coupon first, paged.
        b.route("mobile/goodsFree/findlargeCouponGoods", request -> {
            double min = lists(b).get("largeCouponMin").getAsDouble();
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject good : allGoods(b)) {
                if (coupon(good) >= min) goods.add(good);
            }
            goods.sort(Comparator.comparingDouble(ChannelRoutes::coupon).reversed());
            return page(b, goods, request.intParam("currentPage", 1), request.intParam("pageSize", 20));
        });

        registerJd(b);
        registerVenue(b);
        registerTakeout(b);

        // ParameModel: what the Taobao client needs to open a Taobao/Tmall good for the caller (the affiliate
        // pid and the caller's relation); refused for other platforms' goods, which open in the app.
        b.route("mobile/tb/parame", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            JsonObject good = good(b, request.param("itemId", ""));
            if (good == null) return Routes.answer(400, "商品不存在或已下架", null);
            String type = good.get("itemType").getAsString();
            if (!"C".equals(type) && !"B".equals(type)) return Routes.answer(400, "非淘宝商品", null);
            JsonObject taobao = b.store.settings("taobao");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("itemId", good.get("itemId").getAsString());
            data.put("pid", taobao.get("pid").getAsString());
            data.put("subPid", "");
            data.put("unionId", "");
            synchronized (b.store) {
                data.put("relationId", user.relationId);
            }
            data.put("couponActivityId", good.has("activityId") ? good.get("activityId").getAsString() : "");
            data.put("pageType", taobao.get("pageType").getAsString());
            data.put("isvUserId", user.userId);
            return Routes.ok(data);
        });
    }

    private static void registerJd(Backend b) {
        JsonObject jd = lists(b).getAsJsonObject("jd");

        // JdTypeModel: the JD goods types (the hub's tabs and the delivery screen's tabs).
        b.route("jd/getGoodsType", request -> Routes.ok(listOf(jd.get("types"))));

        // JdBannerModel: the hub's banners.
        b.route("jd/getBanner", request -> {
            JsonArray banners = jd.getAsJsonArray("banners").deepCopy();
            for (JsonElement each : banners) Routes.image(b, each.getAsJsonObject(), "bannerImg");
            return Routes.ok(listOf(banners));
        });

        // JdModuleModel: the hub's module grid, and the text and link of its "go to JD" button.
        b.route("jd/getModule", request -> {
            JsonArray modules = jd.getAsJsonArray("modules").deepCopy();
            for (JsonElement each : modules) Routes.image(b, each.getAsJsonObject(), "moduleIcon");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jdLinkText", jd.get("jdLinkText").getAsString());
            data.put("url", jd.get("url").getAsString());
            data.put("list", modules);
            return Routes.ok(data);
        });

        // NewCommoDetailModel: JD goods of a type ("goodsType"), or of the 9.9 selection ("nineSift": at most
        // "priceEnd", cheapest first), paged by pageIndex/pageSize.
        b.route("jd/getGoodsList", request -> {
            String type = request.param("goodsType", "");
            String elite = request.param("eliteId", "");
            double priceEnd = parse(request.param("priceEnd", ""), Double.MAX_VALUE);
            List<JsonObject> goods = jdGoods(b, good -> (type.isEmpty() || type.equals(text(good, "jdType")))
                    && price(good) <= priceEnd);
            if ("nineSift".equals(elite)) goods.sort(Comparator.comparingDouble(ChannelRoutes::price));
            return page(b, goods, request.intParam("pageIndex", 1), request.intParam("pageSize", 10));
        });

        // NewCommoDetailModel: the JD rankings: "discountReal" by the biggest saving, "inOrderCount30Days" by sales.
        b.route("jd/getTodayTop", request -> {
            String elite = request.param("eliteId", "");
            List<JsonObject> goods = jdGoods(b, good -> true);
            if ("discountReal".equals(elite)) {
                goods.sort(Comparator.comparingDouble((JsonObject good) -> good.get("itemPrice").getAsDouble() - price(good)).reversed());
            } else if ("inOrderCount30Days".equals(elite)) {
                goods.sort(bySales());
            } else {
                return Routes.answer(400, "榜单不存在", null);
            }
            return page(b, goods, request.intParam("pageIndex", 1), request.intParam("pageSize", 10));
        });

        // JdTimeModel: today's flash-sale sessions, each hour with its start as epoch milliseconds.
        b.route("jd/getSekillH", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement hour : jd.getAsJsonArray("seckillHours")) {
                JsonObject session = new JsonObject();
                session.addProperty("h", hour.getAsString());
                session.addProperty("timestamp", String.valueOf(LocalDate.now().atTime(LocalTime.of(hour.getAsInt(), 0))
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
                list.add(session);
            }
            return Routes.ok(listOf(list));
        });

        // NewCommoDetailModel: the JD goods of one flash-sale session ("h"), paged.
        b.route("jd/sekill", request -> {
            String hour = request.param("h", "");
            boolean known = false;
            for (JsonElement each : jd.getAsJsonArray("seckillHours")) known |= each.getAsString().equals(hour);
            if (!known) return Routes.answer(400, "秒杀场次不存在", null);
            List<JsonObject> goods = jdGoods(b, good -> hour.equals(text(good, "seckillH")));
            return page(b, goods, request.intParam("pageIndex", 1), request.intParam("pageSize", 10));
        });

        // BrandModel: the JD brands with their goods, paged.
        b.route("jd/getBrandList", request -> {
            List<JsonObject> brands = new ArrayList<>();
            for (JsonElement each : jd.getAsJsonArray("brands")) brands.add(each.getAsJsonObject().deepCopy());
            JsonArray page = new JsonArray();
            for (JsonObject brand : Routes.page(brands, request.intParam("pageIndex", 1), request.intParam("pageSize", 10))) {
                String brandId = brand.get("brandId").getAsString();
                Routes.image(b, brand, "ico");
                brand.add("goodsList", beans(b, jdGoods(b, good -> brandId.equals(text(good, "brandId")))));
                page.add(brand);
            }
            JsonObject data = new JsonObject();
            data.add("data", page);
            return Routes.ok(data);
        });

        // BrandGoodModel: one brand's goods, paged.
        b.route("jd/getBrandGoods", request -> {
            String brandId = request.param("brandId", "");
            boolean known = false;
            for (JsonElement each : jd.getAsJsonArray("brands")) known |= brandId.equals(each.getAsJsonObject().get("brandId").getAsString());
            if (!known) return Routes.answer(400, "品牌不存在", null);
            List<JsonObject> goods = jdGoods(b, good -> brandId.equals(text(good, "brandId")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodsList", beans(b, Routes.page(goods, request.intParam("pageIndex", 1),
                    request.intParam("pageSize", 20))));
            return Routes.ok(data);
        });
    }

    private static void registerVenue(Backend b) {
        // VenueModel: a venue ("wph" or "pdd"): its tip and tip page, its banners and a page of its goods.
        b.route("mobile/home/venue", request -> {
            String type = request.param("type", "");
            JsonObject venue = lists(b).getAsJsonObject("venues").getAsJsonObject(type);
            if (venue == null) return Routes.answer(400, "会场不存在", null);
            JsonArray banners = venue.getAsJsonArray("banners").deepCopy();
            for (JsonElement each : banners) Routes.image(b, each.getAsJsonObject(), "mainPictureUrl");
            List<JsonObject> goods = channelGoods(b, good -> type.equals(text(good, "venue")));
            goods.sort(bySales());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tooltip", venue.get("tooltip").getAsString());
            data.put("tipJumpUrl", venue.get("tipJumpUrl").getAsString());
            data.put("activityBannerList", banners);
            data.put("goodsList", beans(b, Routes.page(goods, request.intParam("page", 1), request.intParam("pageSize", 20))));
            return Routes.ok(data);
        });
    }

    private static void registerTakeout(Backend b) {
        // TakeoutModel: the take-out platforms (type name and picture).
        b.route("syTakeAwayModule/getMergeTakeaway", request -> {
            JsonArray takeaway = new JsonArray();
            for (JsonElement each : lists(b).getAsJsonArray("takeaway")) {
                JsonObject platform = new JsonObject();
                platform.addProperty("typeName", each.getAsJsonObject().get("typeName").getAsString());
                platform.addProperty("typeImg", Routes.image(b, each.getAsJsonObject().get("typeImg").getAsString()));
                takeaway.add(platform);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("takeaway", takeaway);
            return Routes.ok(data);
        });

        // TakeoutDetailModel: a platform's red-packet page, with the caller's take-out orders so far and
        // whether the reward is claimed (none for a signed-out caller).
        b.route("syTakeAwayModule/getTakeawayDetail", request -> {
            String type = request.param("type", "");
            JsonObject platform = takeaway(b, type);
            if (platform == null) return Routes.answer(400, "暂不支持该外卖平台", null);
            JsonObject detail = platform.getAsJsonObject("detail").deepCopy();
            for (String key : Arrays.asList("sharePoster", "top", "guide", "rule", "rewardImg")) Routes.image(b, detail, key);
            Store.User user = Routes.user(b, request);
            detail.addProperty("count", user == null ? 0 : b.store.takeoutOrders(user, type));
            detail.addProperty("rewardStatus", user != null && b.store.takeoutRewarded(user, type) ? 1 : 0);
            return Routes.ok(detail);
        });

        // TakeRewardModel: claims a platform's reward once the caller has the orders it needs; the money goes
        // to the caller's balance, once.
        b.route("syTakeAwayModule/takeoutReward", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String type = request.param("type", "");
            JsonObject platform = takeaway(b, type);
            if (platform == null) return Routes.answer(400, "暂不支持该外卖平台", null);
            JsonObject reward = platform.getAsJsonObject("reward");
            int needed = lists(b).get("takeoutOrdersForReward").getAsInt();
            String money = reward.get("money").getAsString();
            String refused = b.store.takeTakeoutReward(user, type, needed, new BigDecimal(money));
            if (refused != null) return Routes.answer(400, refused, null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tip", "领取成功，" + money + reward.get("unit").getAsString() + "已存入余额");
            data.put("money", money);
            data.put("unit", reward.get("unit").getAsString());
            data.put("endDate", LocalDate.now().plusDays(reward.get("days").getAsLong()).toString());
            return Routes.ok(data);
        });
    }

    // ---- goods, shared with SearchRoutes ----

    /** Every good the server knows, each once: channel_goods.json, detail_goods.json, home_goods.json. */
    static List<JsonObject> allGoods(Backend b) {
        return goods(b, "channel_goods", "detail_goods", "home_goods");
    }

    /** The goods of the files, in this order, each id once (the stored objects: read them, do not change them). */
    static List<JsonObject> goods(Backend b, String... files) {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (String file : files) {
            for (JsonElement each : b.store.settingsView(file).getAsJsonArray("goods")) {
                all.putIfAbsent(each.getAsJsonObject().get("itemId").getAsString(), each.getAsJsonObject());
            }
        }
        return new ArrayList<>(all.values());
    }

    static JsonObject good(Backend b, String itemId) {
        for (JsonObject each : allGoods(b)) {
            if (each.get("itemId").getAsString().equals(itemId)) return each;
        }
        return null;
    }

    /** The goods of channel_goods.json that pass the test, in file order (copies). */
    private static List<JsonObject> channelGoods(Backend b, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement each : b.store.settings("channel_goods").getAsJsonArray("goods")) {
            if (test.test(each.getAsJsonObject())) found.add(each.getAsJsonObject());
        }
        return found;
    }

    private static List<JsonObject> jdGoods(Backend b, Predicate<JsonObject> test) {
        return channelGoods(b, good -> "J".equals(good.get("itemType").getAsString()) && test.test(good));
    }

    /**
     * One page of goods as NewCommoDetailModel reads it: 201 "no data" when there are no goods at all (the
     * lists then show their empty state); a page past the end is an empty list (the lists then end).
     */
    static Map<String, Object> page(Backend b, List<JsonObject> goods, int pageNum, int pageSize) {
        if (goods.isEmpty()) return Routes.answer(201, "暂无数据", null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", beans(b, Routes.page(goods, pageNum, pageSize)));
        return Routes.ok(data);
    }

    /** The goods as NewCommoDetailModel.DataBean reads them: server-only keys dropped, image paths served. */
    static JsonArray beans(Backend b, List<JsonObject> goods) {
        JsonArray beans = new JsonArray();
        for (JsonObject good : goods) {
            JsonObject bean = good.deepCopy();
            for (String key : SERVER_ONLY) bean.remove(key);
            Routes.image(b, bean, "itempictUrl");
            List<String> images = new ArrayList<>();
            for (String path : text(good, "itemSmallImages").split(",")) images.add(Routes.image(b, path));
            bean.addProperty("itemSmallImages", String.join(",", images));
            beans.add(bean);
        }
        return beans;
    }

    static Comparator<JsonObject> bySales() {
        return Comparator.comparingDouble((JsonObject good) -> good.get("itemSale").getAsDouble()).reversed();
    }

    /** The price after coupon. */
    static double price(JsonObject good) {
        return good.get("theirPriceMoney").getAsDouble();
    }

    static double coupon(JsonObject good) {
        return parse(text(good, "couponMoney"), 0);
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean inModule(JsonObject good, String activityId) {
        if (!good.has("activityIds")) return false;
        for (JsonElement each : good.getAsJsonArray("activityIds")) {
            if (each.getAsString().equals(activityId)) return true;
        }
        return false;
    }

    private static JsonObject lists(Backend b) {
        return b.store.settings("channel_lists");
    }

    private static JsonObject takeaway(Backend b, String type) {
        for (JsonElement each : lists(b).getAsJsonArray("takeaway")) {
            if (each.getAsJsonObject().get("typeName").getAsString().equals(type)) return each.getAsJsonObject();
        }
        return null;
    }

    private static Map<String, Object> listOf(JsonElement list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private static double parse(String number, double fallback) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
