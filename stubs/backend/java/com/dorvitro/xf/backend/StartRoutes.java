/*
 * Stand-in for the app's own server, which cannot be had: the calls of the start chain (splash, main shell):
 * the start page, the switches the shell and the customer-service entries read, the unread-message count and the
 * app-store channel reports.
 * Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(Backend b) {
        // startPageModel: the online floating entry first in sort order, and the splash time in ms.
        b.route("mobile/home/module/startPage", request -> {
            JsonObject page = b.store.settings("start_page");
            JsonObject shown = null;
            for (JsonElement each : page.getAsJsonArray("floatings")) {
                JsonObject floating = each.getAsJsonObject();
                if (!floating.get("online").getAsBoolean()) continue;
                if (shown == null || floating.get("sort").getAsInt() < shown.get("sort").getAsInt()) shown = floating;
            }
            if (shown == null) return Routes.answer(201, "暂无启动页", null);
            shown.remove("online");
            Routes.image(b, shown, "mainPictureUrl");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("floating", shown);
            data.put("time", page.get("time").getAsInt());
            return Routes.ok(data);
        });

        // FindSwitchModel: whether Taobao goods open inside the app on Android (shows the cart/money buttons).
        b.route("app/swich/findSwitchTBDetails", request ->
                Routes.ok(b.store.settings("switches").getAsJsonObject("taobaoDetails")));

        // TBAuthModel: whether customer service opens Qiyu (on) or Meiqia (off).
        b.route("app/swich/qiyuSwitch/onOff", request ->
                Routes.ok(b.store.settings("switches").getAsJsonObject("qiyu")));

        // SwithModel: the phone-login entry switch of a platform (1 = Android) and the app version it targets.
        b.route("mobile/login/getPhoneLoginSwitch", request -> {
            JsonObject platforms = b.store.settings("switches").getAsJsonObject("phoneLogin");
            JsonElement platform = platforms.get(request.param("platform", ""));
            if (platform == null) return Routes.answer(400, "不支持的平台", null);
            return Routes.ok(platform);
        });

        // NoReadMessageModel: the caller's unread messages in one list (msgType 1/2) or in all (empty);
        // no data when there are none, which hides the badge.
        b.route("app/message/user/getNoReadMessage", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            int count = b.store.unreadCount(user, request.param("msgType", ""));
            if (count == 0) return Routes.answer(200, "暂无未读消息", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("noReadNumber", String.valueOf(count));
            return Routes.ok(data);
        });

        // Channel activation/registration reports (Call<Object>): recorded; refused when the event is missing.
        report(b, "mobile/vivo/iosVivoPathResponse", "vivo", "cvType");
        report(b, "mobile/vivo/sendOppoRequestData", "oppo", "oppoData");
        report(b, "mobile/vivo/sendXimiRequestData", "xiaomi", "conv_type");
        report(b, "mobile/vivo/sendQhRequestData", "qihoo", "dataType");
    }

    private static void report(Backend b, String path, String channel, String event) {
        b.route(path, request -> {
            String value = request.param(event, "");
            if (value.isEmpty()) return Routes.answer(400, "缺少参数 " + event, null);
            b.store.report(channel, request.params);
            return Routes.answer(200, "上报成功", null);
        });
    }
}
