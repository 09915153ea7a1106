/*
 * Stand-in for the app's own server, which cannot be had: registers the calls of ApiService that the backend
 * replacement serves, one class an area, and holds the answer envelope they share ({status, msg, data}) and the
 * not-logged-in answers the app handles (301 no token, 505 a token that is no longer valid). Not part of the app.
 */
package com.dorvitro.xf.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {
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

    /** A data file's image path is served relative to the backend; full URLs stay as they are. */
    static String image(Backend b, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return b.url() + path;
    }
}
