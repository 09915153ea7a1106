/*
 * Stand-in for the app's own server, which cannot be had: registers the calls of ApiService that the backend
 * replacement serves, one class an area, and holds the answer envelope they share ({status, msg, data}) and the
 * not-logged-in answers the app handles (301 no token, 505 a token that is no longer valid). Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Routes {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A call of a signed-in user, with the part of the store's state it works on. */
    interface UserRoute<S> {
        Object answer(Store.User user, S state, Backend.Request request);
    }

    private Routes() {
    }

    static void register(Backend b) {
        StartRoutes.register(b);
        AccountRoutes.register(b);
        HomeRoutes.register(b);
        ChannelRoutes.register(b);
        SearchRoutes.register(b);
        DetailRoutes.register(b);
        GoldRoutes.register(b);
        WalletRoutes.register(b);
        MineRoutes.register(b);
        NewsRoutes.register(b);
        SettingsRoutes.register(b);
    }

    static Map<String, Object> answer(int status, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    static Map<String, Object> ok(Object data) {
        return answer(200, "成功", data);
    }

    /** The caller's user, or null when the request carries no valid token (answer it with signedOut). */
    static Store.User user(Backend b, Backend.Request request) {
        return b.store.userByToken(request.token);
    }

    static Map<String, Object> signedOut(Backend.Request request) {
        if (request.token == null || request.token.isEmpty()) {
            return answer(301, "请先登录", null);
        }
        return answer(505, "登录已失效，请重新登录", null);
    }

    /** A call for a signed-in user: answers 301/505 without one, otherwise runs under the store's lock. */
    static <S> void signedIn(Backend b, String path, Function<Store.User, S> state, UserRoute<S> route) {
        b.route(path, request -> {
            Store.User user = user(b, request);
            if (user == null) return signedOut(request);
            S userState = state.apply(user);
            synchronized (b.store) {
                return route.answer(user, userState, request);
            }
        });
    }

    /** A data file's image path is served relative to the backend; full URLs stay as they are. */
    static String image(Backend b, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return b.url() + path;
    }

    /** The same for an image field of a JSON object, in place; an absent or null field stays as it is. */
    static void image(Backend b, JsonObject object, String field) {
        if (object.has(field) && !object.get(field).isJsonNull()) {
            object.addProperty(field, image(b, object.get(field).getAsString()));
        }
    }

    /** Page pageNum (from 1; less counts as 1) of pageSize rows (less than 1 counts as 1). */
    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize);
        return slice(list, (Math.max(1, pageNum) - 1) * size, size);
    }

    /** The rows from the offset on (less than 0 counts as 0), at most size of them (a copy). */
    static <T> List<T> slice(List<T> list, int offset, int size) {
        int from = Math.min(list.size(), Math.max(0, offset));
        return new ArrayList<>(list.subList(from, from + Math.min(list.size() - from, Math.max(0, size))));
    }

    /** A copy of a list kept oldest first, newest first. */
    static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    /** CollectModel's data: whether the good is collected (1) or not (0). */
    static Map<String, Object> collect(boolean collected) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("collect", collected ? 1 : 0);
        return data;
    }
}
