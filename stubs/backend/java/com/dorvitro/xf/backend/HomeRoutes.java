/*
 * Stand-in for the app's own server, which cannot be had: the calls of the home area (the home tab's search box,
 * categories, banners, icon grid, trumpet, floating ad and popups, the category goods pages, the clipboard goods
 * lookup, the module switches, the version check with the release's download, and the push id upload). Seeded
 * from home_page.json and home_goods.json (and the Douyin live rooms of detail_goods.json). Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class HomeRoutes {
    /** A Taobao password (淘口令) such as ￥AbCd1234￥: copied text the server cannot turn into goods. */
    private static final Pattern TAO_PASSWORD = Pattern.compile("[￥€₤$¢][A-Za-z0-9]{8,14}[￥€₤$¢]");
    /** The module switches' table ids (mobile/home/module/onOffList) of the modules this server fills. */
    private static final int REVEAL = 2, ADVERTISING = 3, FREE_BANNER = 4, POSTER = 8, FLOATING = 9;

    private HomeRoutes() {
    }

    static void register(Backend b) {
        b.route("mobile/home/getClassify", request -> Routes.ok(page(b).get("classify")));

        b.route("mobile/home/getSuperClassify", request -> {
            JsonArray groups = page(b).getAsJsonArray("superClassify");
            for (JsonElement group : groups) {
                for (JsonElement next : group.getAsJsonObject().getAsJsonArray("data")) {
                    for (JsonElement son : next.getAsJsonObject().getAsJsonArray("info")) {
                        Routes.image(b, son.getAsJsonObject(), "imgurl");
                    }
                }
            }
            return Routes.ok(groups);
        });

        // The search box's guessed keyword moves on one keyword a call; keywordList is the whole list.
        b.route("mobile/home/getSearchGuessKeyword", request -> {
            JsonArray keywords = page(b).getAsJsonArray("guessKeywords");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("homeKeyword", keywords.get(b.store.nextKeywordTurn() % keywords.size()).getAsString());
            data.put("keywordList", keywords);
            return Routes.ok(data);
        });

        // Hot words of the recommended page; a token that is no longer valid is told so (the page logs out).
        b.route("mobile/home/getHDKHotKey", request -> {
            if (request.token != null && !request.token.isEmpty() && Routes.user(b, request) == null) {
                return Routes.signedOut(request);
            }
            return Routes.ok(page(b).get("hotKeys"));
        });

        b.route("mobile/home/module/waterfallsFlow", request -> Routes.ok(modules(b, "waterfalls")));

        b.route("mobile/home/module/onOffList", request -> {
            List<Map<String, Object>> switches = new ArrayList<>();
            for (Map.Entry<Integer, Boolean> each : b.store.moduleSwitches().entrySet()) {
                Map<String, Object> module = new LinkedHashMap<>();
                module.put("tableId", each.getKey());
                module.put("onOff", each.getValue());
                switches.add(module);
            }
            return Routes.ok(switches);
        });

        // The goods of a category (cid 0: every category), a page at a time; past the last page: 201.
        b.route("mobile/home/getClassifyGoodsList", request -> {
            int cid = request.intParam("cid", -1);
            int pageNum = request.intParam("pageNum", 1);
            int pageSize = request.intParam("pageSize", 40);
            if (!hasCategory(b, cid)) return Routes.answer(400, "分类不存在", null);
            if (pageNum < 1 || pageSize < 1 || pageSize > 100) return Routes.answer(400, "分页参数错误", null);
            Comparator<JsonObject> order = order(request.param("sort", "0"));
            if (order == null) return Routes.answer(400, "不支持的排序", null);
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject each : goods(b)) {
                if (cid == 0 || each.get("cid").getAsInt() == cid) goods.add(each);
            }
            goods.sort(order);
            List<JsonObject> shown = Routes.page(goods, pageNum, pageSize);
            if (shown.isEmpty()) return Routes.answer(201, "没有更多了", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", forApp(b, shown));
            data.put("itemNum", goods.size());
            return Routes.ok(data);
        });

        // The clipboard lookup: the goods the copied text names (a link with its item id, or a title), or the Douyin
        // live room whose link it holds (an item of type "L"). popType a = goods found, b = nothing found, c = a
        // Taobao password that names no goods here.
        b.route("mobile/home/getPopupSearchNew", request -> {
            String text = request.param("str", "").trim();
            if (text.isEmpty()) return Routes.answer(400, "请输入搜索内容", null);
            int pageNum = Math.max(1, request.intParam("pageNum", 1));
            int pageSize = request.intParam("pageSize", 20);
            if (pageSize < 1 || pageSize > 100) return Routes.answer(400, "分页参数错误", null);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject each : goods(b)) {
                if (text.contains(each.get("itemId").getAsString())
                        || text.contains(each.get("itemShortTitle").getAsString())
                        || each.get("itemTitle").getAsString().contains(text)) {
                    found.add(each);
                }
            }
            for (JsonObject each : DetailRoutes.lives(b)) {
                if (text.contains(each.get("liveUrl").getAsString())) found.add(each);
            }
            JsonArray shown = forApp(b, Routes.page(found, pageNum, pageSize));
            // the saving the popup's buy button shows: the coupon taken off the price and the subsidy after the order
            for (JsonElement each : shown) {
                JsonObject item = each.getAsJsonObject();
                if (item.has("fanliMoney")) {
                    double spare = ChannelRoutes.coupon(item) + item.get("fanliMoney").getAsDouble();
                    item.addProperty("spareMoney", Math.round(spare * 100) / 100.0);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", shown);
            data.put("itemNum", found.size());
            data.put("popType", !found.isEmpty() ? "a" : TAO_PASSWORD.matcher(text).find() ? "c" : "b");
            return Routes.ok(data);
        });

        // The free banner (switch 4): its pictures and the height as a percentage of the screen width.
        b.route("mobile/home/banner/freeList", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("high", page(b).getAsJsonObject("freeBanner").get("high").getAsDouble());
            data.put("bannerList", on(b, FREE_BANNER) ? modules(b, "freeBanner") : new JsonArray());
            return Routes.ok(data);
        });

        b.route("mobile/home/banner/advertisingList", request ->
                Routes.ok(on(b, ADVERTISING) ? modules(b, "advertising") : new JsonArray()));

        // The king-kong icon grid (switch 2): number = icons in one row before a second row is used.
        b.route("mobile/home/module/newReveal", request -> {
            if (!on(b, REVEAL)) return Routes.answer(201, "模块已关闭", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("number", 5);
            data.put("bannerPictureVos", modules(b, "reveal"));
            return Routes.ok(data);
        });

        b.route("mobile/home/module/KingBkImage", request -> {
            JsonObject images = page(b).getAsJsonObject("kingBkImage");
            Routes.image(b, images, "kingBgImageBig");
            Routes.image(b, images, "kingBgImageSmall");
            return Routes.ok(images);
        });

        // The floating ad (switch 9): the first floating module.
        b.route("mobile/home/module/floating", request -> {
            JsonArray floating = modules(b, "floating");
            if (!on(b, FLOATING) || floating.size() == 0) return Routes.answer(201, "暂无浮动广告", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("floating", floating.get(0));
            return Routes.ok(data);
        });

        b.route("app/trumpet/trumpetList", request -> {
            JsonArray trumpets = modules(b, "trumpet");
            if (trumpets.size() == 0) return Routes.answer(201, "暂无小喇叭", null);
            JsonObject trumpet = trumpets.get(0).getAsJsonObject();
            trumpet.addProperty("enable", 1);
            Routes.image(b, trumpet, "trumpetUrl");
            Routes.image(b, trumpet, "trumpetUrlGif");
            return Routes.ok(trumpet);
        });

        // The operator's ad popup; the app shows it at most popupNum times a day.
        b.route("mobile/img/advertisingPopup", request -> {
            JsonArray popups = modules(b, "popup");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("onOff", true);
            data.put("popUp", popups.size() > 0);
            data.put("list", popups);
            return Routes.ok(data);
        });

        // The red packet offered to visitors who are not logged in; a logged-in caller is offered none.
        b.route("mobile/reward/getNotLoginRedMoney", request -> {
            JsonObject offer = page(b).getAsJsonObject("notLoginRedMoney");
            offer.addProperty("popUp", Routes.user(b, request) == null);
            return Routes.ok(offer);
        });

        // The poster (switch 8) is for logged-in users.
        b.route("mobile/home/poster/onOff", request -> {
            if (Routes.user(b, request) == null) return Routes.signedOut(request);
            if (!on(b, POSTER)) return Routes.answer(201, "海报已关闭", null);
            return Routes.ok(page(b).get("poster"));
        });

        // The link a module's jump type leads to (Meituan, JD, ...), for modules that carry no link themselves.
        b.route("mobile/home/kingKongTransition", request -> {
            int jumpType = request.intParam("jumpType", -1);
            JsonObject module = null;
            for (JsonElement each : page(b).getAsJsonArray("modules")) {
                JsonObject candidate = each.getAsJsonObject();
                boolean wanted = request.params.containsKey("tableId")
                        ? candidate.get("tableId").getAsInt() == request.intParam("tableId", -1)
                        : candidate.get("jumpType").getAsInt() == jumpType && candidate.has("target");
                if (wanted && module == null) module = candidate;
            }
            if (module == null) return Routes.answer(400, "模块不存在", null);
            if (module.get("jumpType").getAsInt() != jumpType) return Routes.answer(400, "跳转类型不符", null);
            if (!module.has("target")) return Routes.answer(400, "该模块无需转链", null);
            return Routes.ok(module.get("target"));
        });

        b.route("app/trumpet/urlGenerate", request -> {
            for (JsonElement each : modules(b, "trumpet")) {
                JsonObject trumpet = each.getAsJsonObject();
                if (trumpet.get("tableId").getAsInt() == request.intParam("tableId", -1)) {
                    JsonObject target = targetOf(b, trumpet.get("tableId").getAsInt());
                    if (target == null) return Routes.answer(400, "该小喇叭无需转链", null);
                    target.addProperty("tableId", trumpet.get("tableId").getAsInt());
                    return Routes.ok(target);
                }
            }
            return Routes.answer(400, "小喇叭不存在", null);
        });

        // Android (platform 1) release check: data only when the caller's version is older than the newest. The
        // home tab sends the device's push registration id with it: bound to a signed-in caller.
        b.route("mobile/v/version", request -> {
            if (request.intParam("platform", -1) != 1) return Routes.answer(400, "不支持的平台", null);
            int version = request.intParam("version", -1);
            if (version < 0) return Routes.answer(400, "缺少版本号", null);
            Store.User caller = Routes.user(b, request);
            String registId = request.param("registId", "");
            if (caller != null && !registId.isEmpty()) b.store.setRegistId(caller, registId);
            JsonObject release = b.store.release();
            if (version >= release.get("maxVersion").getAsInt()) return Routes.answer(200, "已是最新版本", null);
            release.addProperty("downUrl", Routes.image(b, release.get("downUrl").getAsString()));
            return Routes.ok(release);
        });

        // The seeded release's download (a path on this server): a small package naming the version.
        JsonObject seeded = b.store.release();
        b.route(seeded.get("downUrl").getAsString(), request -> download(b.store.release()));

        // Binds the device's push registration id to the logged-in user.
        b.route("mobile/login/updateRegistId", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            if (!user.userId.equals(request.param("userId", ""))) return Routes.answer(400, "用户不匹配", null);
            String registId = request.param("registId", "");
            if (registId.isEmpty()) return Routes.answer(400, "缺少推送标识", null);
            b.store.setRegistId(user, registId);
            return Routes.ok(registId);
        });
    }

    /** A small zip (an APK's container) holding the release's version name and description. */
    private static byte[] download(JsonObject release) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write((release.get("versionName").getAsString() + "\n" + release.get("chineseDescription").getAsString() + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static JsonObject page(Backend b) {
        return b.store.settings("home_page");
    }

    private static List<JsonObject> goods(Backend b) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement each : b.store.settings("home_goods").getAsJsonArray("goods")) goods.add(each.getAsJsonObject());
        return goods;
    }

    private static boolean on(Backend b, int tableId) {
        return Boolean.TRUE.equals(b.store.moduleSwitches().get(tableId));
    }

    private static boolean hasCategory(Backend b, int cid) {
        for (JsonElement each : page(b).getAsJsonArray("classify")) {
            if (each.getAsJsonObject().get("cid").getAsInt() == cid) return true;
        }
        return false;
    }

    /** "0": the operator's order; "recommend" and "sale": best-selling first; "price": cheapest first. */
    private static Comparator<JsonObject> order(String sort) {
        switch (sort) {
            case "0":
                return (x, y) -> 0;
            case "recommend":
            case "sale":
                return ChannelRoutes.bySales();
            case "price":
                return Comparator.comparingDouble(ChannelRoutes::price);
            default:
                return null;
        }
    }

    /** Goods as the app reads them (NewCommoDetailModel): without the category, the picture as a URL. */
    private static JsonArray forApp(Backend b, List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject each : goods) {
            JsonObject item = each.deepCopy();
            item.remove("cid");
            Routes.image(b, item, "itempictUrl");
            out.add(item);
        }
        return out;
    }

    /** The modules shown in one place of the home page, as the app reads them (no place, no target). */
    private static JsonArray modules(Backend b, String place) {
        JsonArray out = new JsonArray();
        for (JsonElement each : page(b).getAsJsonArray("modules")) {
            JsonObject module = each.getAsJsonObject();
            if (!place.equals(module.get("place").getAsString())) continue;
            module.remove("place");
            module.remove("target");
            Routes.image(b, module, "mainPictureUrl");
            out.add(module);
        }
        return out;
    }

    private static JsonObject targetOf(Backend b, int tableId) {
        for (JsonElement each : page(b).getAsJsonArray("modules")) {
            JsonObject module = each.getAsJsonObject();
            if (module.get("tableId").getAsInt() == tableId && module.has("target")) {
                return module.getAsJsonObject("target");
            }
        }
        return null;
    }
}
