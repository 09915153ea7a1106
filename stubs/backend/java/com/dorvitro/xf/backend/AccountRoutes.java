/*
 * Stand-in for the app's own server, which cannot be had: the account calls: SMS code, login by phone and code,
 * login by WeChat union id, user info by token, phone binding, account cancellation, and the Taobao
 * authorisation URL and affiliate pid of the logged-in user. Not part of the app.
 */
package com.dorvitro.xf.backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Backend b) {
        // CodeModel: sends a 6-digit code to a valid mobile number (data: the number it went to).
        b.route("mobile/login/getCode", request -> {
            String phone = request.param("phone", "");
            if (!Store.isPhone(phone)) return Routes.answer(400, "请输入正确的手机号", null);
            b.store.issueCode(phone);
            return Routes.answer(200, "验证码已发送", phone);
        });

        // UserInfo: phone + code; the number's user, created on its first login, with a new token.
        b.route("mobile/login/codeLogin", request -> {
            String phone = request.param("phoneNumber", "");
            String code = request.param("code", "");
            if (!Store.isPhone(phone)) return Routes.answer(400, "请输入正确的手机号", null);
            if (code.isEmpty()) return Routes.answer(400, "请输入验证码", null);
            Store.User user = b.store.login(phone, code);
            if (user == null) return Routes.answer(400, "验证码错误", null);
            return Routes.answer(200, "登录成功", userData(b, user, true));
        });

        // UserInfo: login after WeChat with its union id and profile; the invite/channel/company codes are
        // kept on a new user.
        b.route("mobile/login/getUserInfo", request -> {
            String unionId = request.param("unionId", "");
            if (unionId.isEmpty()) return Routes.answer(400, "微信授权失败，请重试", null);
            Store.User user = b.store.loginByUnionId(unionId, request.param("userName", null),
                    request.param("userPic", null), request.intParam("sex", 0), request.param("inviteCode", null),
                    request.param("channelInviteCode", null), request.param("companyCode", null),
                    request.param("registId", null));
            return Routes.answer(200, "登录成功", userData(b, user, true));
        });

        // UserInfo of the caller's token; 301/505 when there is none or it is no longer valid.
        b.route("mobile/login/RefreshUserInfo", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            return Routes.ok(userData(b, user, false));
        });

        // SearchTipModel: account cancellation of the caller.
        b.route("mobile/login/logOffUserInfo", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            b.store.cancel(user);
            return Routes.answer(200, "账号已注销", null);
        });

        // NewTaskModel: binds or changes the caller's phone with the code sent to it; the first binding pays
        // the task's gold reward, shown in a popup.
        b.route("app/task/perfect/pohoneNumber", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String refused = b.store.bindPhone(user, request.param("phoneNumber", ""), request.param("code", ""));
            if (refused != null) return Routes.answer(400, refused, null);
            JsonObject reward = b.store.settings("tasks").getAsJsonObject("bindPhone");
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (b.store) {
                data.put("popup", !user.phoneRewarded);
                if (!user.phoneRewarded) {
                    int gold = reward.get("goldNum").getAsInt();
                    user.gold += gold;
                    user.phoneRewarded = true;
                    data.put("title", reward.get("title").getAsString());
                    data.put("goldNum", String.valueOf(gold));
                    data.put("displayTime", reward.get("displayTime").getAsLong());
                }
            }
            return Routes.answer(200, "绑定成功", data);
        });

        // CodeModel: the Taobao authorisation page for the caller (data: its URL, back to app/taobao/authNew).
        b.route("app/taobao/auth/getTwoStepUrl", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            String url = b.store.settings("taobao").get("authUrl").getAsString()
                    .replace("{redirect}", URLEncoder.encode(b.url() + "app/taobao/authNew", StandardCharsets.UTF_8))
                    .replace("{state}", user.userId);
            return Routes.ok(url);
        });

        // ParameModel: the affiliate pid and the caller's Taobao relation id (opens the cart); refused before
        // the caller has authorised Taobao.
        b.route("mobile/tb/getUserPid", request -> {
            Store.User user = Routes.user(b, request);
            if (user == null) return Routes.signedOut(request);
            JsonObject taobao = b.store.settings("taobao");
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (b.store) {
                if (user.relationId == null) return Routes.answer(201, "请先授权淘宝", null);
                data.put("pid", taobao.get("pid").getAsString());
                data.put("relationId", user.relationId);
                data.put("pageType", taobao.get("pageType").getAsString());
            }
            return Routes.ok(data);
        });
    }

    /** The user as UserInfo.DataBean reads it; loginOne is 1 only in the answer to a user's first login. */
    static Map<String, Object> userData(Backend b, Store.User user, boolean login) {
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (b.store) {
            data.put("userId", user.userId);
            data.put("token", user.token);
            data.put("userName", user.userName);
            data.put("userRealName", user.userRealName);
            data.put("userImgUrl", Routes.image(b, user.userImgUrl));
            data.put("alipayAccount", user.alipayAccount);
            data.put("alipayPhoneNumber", user.phone);
            data.put("inviteCode", user.inviteCode);
            data.put("meInviteCode", user.inviteCode);
            data.put("relationName", user.relationName);
            data.put("channelUserId", user.channelUserId);
            data.put("companyId", user.companyId);
            data.put("loginOne", login && user.logins == 1 ? 1 : 0);
            data.put("autoWithdrawal", user.autoWithdrawal);
            // 1 = not authorised, 2 = authorised (the app checks == 1 for "未授权").
            data.put("userTaobaoAuthorization", user.relationId == null ? 1 : 2);
            data.put("userWechatAuthorization", user.unionId == null ? 1 : 2);
        }
        return data;
    }
}
