/*
 * Stand-in for the app's own server, which cannot be had: the calls of the search area: hot words, the platform
 * tips, suggestions while typing, related words and the keyword search by platform (sorted, coupon filter,
 * paged) over every good the server knows (ChannelRoutes.allGoods). Words come from search_words.json. The
 * guessed words and the super-category tree are the home area's (HomeRoutes). Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SearchRoutes {
    /** The platforms of the search tabs (the "type" the app sends) and the goods types each covers. */
    private static final Map<Integer, String> PLATFORMS = Map.of(1, "CB", 2, "J", 3, "P", 4, "W", 5, "D");
    private static final int MAX_SUGGESTIONS = 10;
    private static final int MAX_WORDS = 8;

    private SearchRoutes() {
    }

    static void register(Backend b) {
        // HotSearchModel: the hot words (type 1 is shown as hot).
        b.route("mobile/home/getSearchHotKey", request -> Routes.ok(words(b).get("hot")));

        // SearchTipModel: each platform's tutorial picture and its page.
        b.route("mobile/home/banner/searchList", request -> {
            JsonObject tips = words(b).getAsJsonObject("tips");
            for (Map.Entry<String, JsonElement> each : tips.entrySet()) {
                Routes.image(b, each.getValue().getAsJsonObject(), "mainPictureUrl");
            }
            return Routes.ok(tips);
        });

        // VagueSearchModel: the short titles of goods holding the typed text, distinct; none for no text.
        b.route("mobile/home/getGoodsSuggest", request -> {
            String keyword = request.param("keyword", "").trim().toLowerCase(Locale.ROOT);
            Set<String> suggestions = new LinkedHashSet<>();
            if (!keyword.isEmpty()) {
                for (JsonObject good : ChannelRoutes.allGoods(b)) {
                    String title = ChannelRoutes.text(good, "itemShortTitle");
                    if (title.toLowerCase(Locale.ROOT).contains(keyword) && suggestions.size() < MAX_SUGGESTIONS) {
                        suggestions.add(title);
                    }
                }
            }
            return Routes.ok(new ArrayList<>(suggestions));
        });

        // HDKHotKeyModel: words of the goods' titles that start with the keyword (wordsStartList) or end with it
        // (wordsEndList), other than the keyword itself.
        b.route("mobile/home/getSearchKey", request -> {
            String keyword = request.param("keyword", "").trim();
            Set<String> starting = new LinkedHashSet<>();
            Set<String> ending = new LinkedHashSet<>();
            if (!keyword.isEmpty()) {
                for (JsonObject good : ChannelRoutes.allGoods(b)) {
                    for (String word : ChannelRoutes.text(good, "itemTitle").split("\\s+")) {
                        if (word.equals(keyword)) continue;
                        if (word.startsWith(keyword) && starting.size() < MAX_WORDS) starting.add(word);
                        else if (word.endsWith(keyword) && ending.size() < MAX_WORDS) ending.add(word);
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("wordsStartList", keywords(starting));
            data.put("wordsEndList", keywords(ending));
            return Routes.ok(data);
        });

        // NewCommoDetailModel: the keyword search on one platform (type 1 Taobao/Tmall, 2 JD, 3 PDD, 4 VIP,
        // 5 Douyin): goods whose title or shop holds every word of the keyword, with a coupon only when
        // hasCoupon is "true", sorted, paged; 201 when a page has none. A JD goods link is answered 281 with
        // the link (the app opens it in JD); a token that is no longer valid is answered 505.
        b.route("mobile/home/getDTKSearch", request -> {
            if (request.token != null && !request.token.isEmpty() && Routes.user(b, request) == null) {
                return Routes.signedOut(request);
            }
            String keyword = request.param("keyword", "").trim();
            if (keyword.isEmpty()) return Routes.answer(400, "请输入搜索关键字", null);
            if (keyword.matches("(?i)https?://(item\\.m\\.|item\\.)?jd\\.com/\\S+")) return Routes.answer(281, keyword, null);
            String types = PLATFORMS.get(request.intParam("type", 0));
            if (types == null) return Routes.answer(400, "不支持的搜索平台", null);
            boolean couponOnly = "true".equals(request.param("hasCoupon", ""));
            String[] words = keyword.toLowerCase(Locale.ROOT).split("\\s+");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject good : ChannelRoutes.allGoods(b)) {
                if (!types.contains(good.get("itemType").getAsString())) continue;
                if (couponOnly && ChannelRoutes.coupon(good) <= 0) continue;
                String text = (ChannelRoutes.text(good, "itemTitle") + " " + ChannelRoutes.text(good, "shopName")).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) all &= text.contains(word);
                if (all) found.add(good);
            }
            Comparator<JsonObject> order = order(request.param("sort", ""));
            if (order != null) found.sort(order);
            List<JsonObject> page = Routes.page(found, request.intParam("pageNum", 1), request.intParam("pageSize", 20));
            if (page.isEmpty()) return Routes.answer(201, found.isEmpty() ? "暂无相关商品" : "没有更多了", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", ChannelRoutes.beans(b, page));
            return Routes.ok(data);
        });
    }

    /**
     * The sort the results tabs send: Taobao/VIP/Douyin name it, PDD numbers it; JD sends none. Overall
     * ("", "total_sales_asc" from the overall tab, PDD "0") keeps the catalogue's order (null).
     */
    private static Comparator<JsonObject> order(String sort) {
        switch (sort) {
            case "total_sales_des":
            case "6":
                return ChannelRoutes.bySales();
            case "price_asc":
            case "3":
                return Comparator.comparingDouble(ChannelRoutes::price);
            case "price_des":
            case "4":
                return Comparator.comparingDouble(ChannelRoutes::price).reversed();
            default:
                return null;
        }
    }

    private static JsonArray keywords(Set<String> words) {
        JsonArray list = new JsonArray();
        for (String word : words) {
            JsonObject each = new JsonObject();
            each.addProperty("keyword", word);
            each.addProperty("type", 0);
            list.add(each);
        }
        return list;
    }

    private static JsonObject words(Backend b) {
        return b.store.settings("search_words");
    }
}
