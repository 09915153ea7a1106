/*
 * Stand-in for the app's own server, which cannot be had: the calls of the settings area: the settings line's
 * version check (on Store's release, which the home and about screens' check reads), the Taobao-authorisation
 * switch, the feedback (send, my list, replies count) and the picture-upload token. The upload goes to Qiniu's
 * cloud with a token signed by the server's Qiniu account; this stand-in has no such account, so it refuses the
 * token and the app's own handling of a missing token runs (nothing reaches Qiniu). Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(Backend b) {
        // VersionData: the settings line; renewal when the app's (Android, platform 1) version code is below the
        // released one (the release the home check reads too).
        b.route("mobile/v/version/renewal", request -> {
            if (request.intParam("platform", -1) != 1) return Routes.answer(400, "不支持的平台", null);
            JsonObject latest = b.store.release();
            int code = request.intParam("code", 0);
            boolean renewal = code < latest.get("maxVersion").getAsInt();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("renewal", renewal);
            data.put("message", renewal ? "发现新版本V" + latest.get("versionName").getAsString() : "已是最新版本");
            data.put("downUrl", renewal ? Routes.image(b, latest.get("downUrl").getAsString()) : "");
            return Routes.ok(data);
        });

        // TBAuthModel: whether an authorised user may ask customer service to change the Taobao account, and the
        // message shown otherwise.
        b.route("app/swich/taobaoAuth/onOff", request ->
                Routes.ok(b.store.settings("settings_config").getAsJsonObject("taobaoAuth")));

        // CodeModel: the Qiniu upload token. Signing one needs the server's Qiniu account, which this stand-in
        // does not have: refused.
        b.route("mobile/img/getTokenByQiNiuYun", request -> {
            if (Routes.user(b, request) == null) return Routes.signedOut(request);
            return Routes.answer(503, "图片上传服务暂不可用", null);
        });

        // CodeModel: sends the caller's opinion with its picture URLs (comma-separated); an empty text is refused.
        b.route("feedback/getopinion", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String content = request.param("content_feedback", "").trim();
            if (content.isEmpty()) return Routes.answer(400, "请输入您的意见", null);
            if (content.length() > 300) return Routes.answer(400, "意见最多300字", null);
            List<String> pictures = new ArrayList<>();
            for (String url : request.param("feedbackImg", "").split(",")) {
                if (!url.trim().isEmpty()) pictures.add(url.trim());
            }
            b.store.addFeedback(user, content, String.join(",", pictures));
            return Routes.answer(200, "提交成功，感谢您的反馈", null);
        });

        // OpinionListModel: one page of the caller's opinions, newest first.
        b.route("feedback/getopinionList", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            return Routes.ok(Routes.page(b.store.feedback(user), request.intParam("pageNum", 1),
                    request.intParam("pageSize", 20)));
        });

        // CodeModel: how many of the caller's opinions have been answered (data, as text).
        b.route("feedback/getFeedBackNum", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            int answered = 0;
            for (Store.Feedback each : b.store.feedback(user)) {
                if (each.manageStatus == 1) answered++;
            }
            return Routes.ok(String.valueOf(answered));
        });
    }
}
