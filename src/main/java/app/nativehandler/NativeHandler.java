/*
 * Routes a native open request. The boolean a decides whether this handler takes the request, and
 * the four-argument a picks a path by biz type, then by url pattern. Detail and shop go through ad
 * conversion. The "taobaolite" biz type first asks the server for a client type. Sclick union
 * links are first parsed on the server. Every path that gets past its server calls ends in
 * convertAndOpen, which may turn a miniapp url into an h5 url before openApplink launches it. The
 * static recoverId is shared by all requests and callbacks.
 */
package app.nativehandler;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.alibcprotocol.BCErrorEnum;
import com.alibaba.alibcprotocol.TRiverConstant;
import com.alibaba.alibcprotocol.base.AlibcProtocolConstant;
import com.alibaba.alibcprotocol.base.AlibcTradeContext;
import com.alibaba.alibcprotocol.base.AlibcUrlCheck;
import com.alibaba.alibcprotocol.business.ParseSclickBusiness;
import com.alibaba.alibcprotocol.business.TBLiteJudgeBusiness;
import com.alibaba.alibcprotocol.callback.AlibcComponentReRenderCallback;
import com.alibaba.alibcprotocol.callback.AppLinkOpenCallback;
import com.alibaba.alibcprotocol.callback.CpsCommitCallback;
import com.alibaba.alibcprotocol.manager.AlibcSdkManager;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.alibcprotocol.route.RouteRequest;
import com.alibaba.alibcprotocol.route.model.ActionDO;
import com.alibaba.alibcprotocol.route.model.ParamDO;
import com.alibaba.alibcprotocol.route.proxy.IAlibcAdProxy;
import com.alibaba.alibcprotocol.route.proxy.IAlibcApplinkProxy;
import com.alibaba.alibcprotocol.route.proxy.impl.AlibcProxy;
import com.alibaba.alibcprotocol.utils.AlibcProtocolUtils;
import com.alibaba.baichuan.trade.common.mtop.NetworkRequestListener;
import com.alibaba.baichuan.trade.common.mtop.NetworkResponse;
import com.alibaba.baichuan.trade.common.security.AlibcSecurityGuard;
import com.alibaba.baichuan.trade.common.ut.AlibcUserTracker;
import com.alibaba.baichuan.trade.common.ut.UserTrackUtils;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baichuan.nb_trade.distribute.b_2;
import com.baichuan.nb_trade.distribute.d_2;
import com.baichuan.nb_trade.utils.AlibcBizUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeHandler extends b_2 {
    /**
     * Log tag used by every log call here and returned by getTag.
     */
    private static final String tag = "c";

    /**
     * Static, so one value is shared by all instances and requests. Only the detail/shop branch of
     * handle writes it. The asynchronous callbacks read the field when they run, not the value it
     * had when their request started.
     */
    private static String recoverId = "";

    public static String getTag() {
        return tag;
    }

    // ========== 静态工具方法 ==========

    private static String normalizeItemId(String itemId) {
        // Returns "" for null or empty input and returns an all-digit id unchanged. Any other id
        // goes to the security guard: "12345" comes back as "12345", while a non-numeric id that
        // analyses to 678 becomes "678".
        if (TextUtils.isEmpty(itemId)) {
            return "";
        }
        if (itemId.matches("^\\d+$")) {
            return itemId;
        }
        Long analysedId = 0L;
        try {
            analysedId = AlibcSecurityGuard.getInstance().analyseItemId(itemId);
        } catch (Exception e) {
            AlibcLogger.e(getTag(), "入参itemId=" + itemId + ", 异常：" + e.getMessage());
        }
        // An exception, a null or a zero from the analysis all fall back to returning the raw
        // input rather than an empty string.
        if (null == analysedId || 0L == analysedId) {
            return itemId;
        }
        return String.valueOf(analysedId);
    }

    /**
     * Activity 仍存在时通过 applink 打开 url
     */
    private void openApplink(final AlibcTradeContext context,
                             final AlibcDegradeType degradeType,
                             final String applinkType,
                             final RouteRequest request,
                             final String url,
                             final Map<String, Object> params,
                             final d_2 handler,
                             final AlibcComponentReRenderCallback callback) {
        // The shared context's context field is cleared before the activity check, so it is
        // cleared even when no open follows.
        AlibcTradeContext.getInstance().context = null;
        WeakReference<Activity> mActivity = context.mActivity;
        // If there is no activity reference, or it has been collected, the method returns without
        // opening the url and without calling handler or callback.
        if (mActivity == null || mActivity.get() == null) {
            return;
        }
        IAlibcApplinkProxy alibcApplinkProxy = AlibcProxy.get(IAlibcApplinkProxy.class);
        alibcApplinkProxy.openUrl(context.mActivity.get(), url, params, new AppLinkOpenCallback() {
            @Override
            public void getLinkUrl(boolean success, String targetClient, String rawUrl, int code) {
                // The result goes to handleApplinkResult first; the trace log that follows is
                // named by success, with the url and the params serialised as JSON.
                NativeHandler.handleApplinkResult(degradeType, applinkType, success, rawUrl, code, context, request, handler, callback);
                Map<String, String> traceInfo = new HashMap<String, String>();
                traceInfo.put("【方法名】", "NativeHandler@executeApplink");
                traceInfo.put("【入参】", "url: " + url + "\nparams: " + JSON.toJSONString(params));
                traceInfo.put("【返回】", "targetClient: " + targetClient + "\ncode: " + code + "\nmsg: " + (success ? "唤端成功" : "唤端失败"));
                AlibcProtocolUtils.sendTraceLog(success, "baichuan", success ? "OPEN@EXECUTE_APPLINK_SUCCESS" : "OPEN@EXECUTE_APPLINK_FAIL", "BC_API_CALL", "执行唤端", traceInfo);
            }

            @Override
            public void supportFail(String code, String msg) {
                // code must be decimal integer text here; otherwise Integer.parseInt throws
                // NumberFormatException inside this callback.
                handler.a(Integer.parseInt(code), msg);
            }
        });
    }

    /**
     * applink 回调结果处理：记录 user track、处理降级
     */
    public static void handleApplinkResult(final AlibcDegradeType degradeType,
                                           final String applinkType,
                                           boolean success,
                                           String rawUrl,
                                           int code,
                                           final AlibcTradeContext context,
                                           final RouteRequest request,
                                           final d_2 handler,
                                           final AlibcComponentReRenderCallback callback) {
        // The user track is sent before branching, so both success and failure are recorded with
        // the same applinkType.
        UserTrackUtils.sendApplinkUserTrack(context.trackParams, success, code, applinkType, -1);

        if (success) {
            handler.a(code, "call app success");
        } else {
            // On failure the request is marked as not launching the app and takes rawUrl from the
            // applink result, so the handler.a call below sees the updated request.
            request.setLaunchApp(false);
            request.setRawUrl(rawUrl);
            // With NONE the failure is only logged; handler is not called and the request goes no
            // further.
            if (AlibcDegradeType.NONE.equals(degradeType)) {
                AlibcLogger.e(tag, "唤端失败降级类型为NONE");
            } else {
                // Otherwise request, context, handler and callback go to handler.a, with the
                // handler passed as its own argument.
                handler.a(request, context, handler, callback);
            }
        }
    }

    /**
     * 转链 + openApplink 的核心流程
     *
     * @param request     路由请求
     * @param url         当前 URL
     * @param context     交易上下文
     * @param handler     回调分发器
     * @param callback    组件重渲染回调
     * @param isMiniapp   是否小程序流量
     * @param isConverted url 是否已由广告转链得到
     */
    private void convertAndOpen(final RouteRequest request,
                                final String url,
                                final AlibcTradeContext context,
                                final d_2 handler,
                                final AlibcComponentReRenderCallback callback,
                                final boolean isMiniapp,
                                final boolean isConverted) {
        // The map built from show params, taoke params and biz type serves twice: its degradeType
        // entry is cast and reused by every later open, and the whole map is passed to openUrl as
        // params.
        Map<String, Object> obj2Map = AlibcProtocolUtils.obj2Map(context.showParams, context.taokeParams, request.getBizType(), false, null);
        AlibcDegradeType degradeType = (AlibcDegradeType) obj2Map.get("degradeType");
        // applinkType depends only on isConverted and isMiniapp; it only reaches the user track in
        // handleApplinkResult.
        String applinkType = AlibcProtocolUtils.getApplinkType(isConverted, isMiniapp);

        //非链接才走统一转链
        if (!AlibcUrlCheck.regularCheck(AlibcProtocolConstant.TUNION_URL_PATTERNS, url) && isMiniapp && !isConverted) {
            //小程序流量进行转h5
            final long startTime = System.currentTimeMillis();
            // Only a miniapp url that did not come from ad conversion and does not match the union
            // patterns is sent for h5 conversion. A miniapp detail url whose ad conversion
            // returned a new url arrives with isConverted true and goes straight to openApplink.
            AlibcProtocolUtils.convertUrl(url, new NetworkRequestListener() {
                @Override
                public void onSuccess(int i, NetworkResponse networkResponse) {
                    // The alarm and the open both need a non-null response; the open also needs
                    // data and a non-empty result.
                    if (null != networkResponse) {
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        JSONObject object = new JSONObject();
                        object.put("costTime", String.valueOf(costTime));
                        object.put("bcRecoveryId", recoverId);
                        object.put("originalUrl", url);
                        AlibcUserTracker.getInstance().trackAlarm(true, "api_convertMiniappToH5_aliTradesdk", "", "", object);
                        if (null != networkResponse.data) {
                            String h5Url = String.valueOf(networkResponse.data.get("result"));
                            AlibcLogger.i(tag, "convert h5 url: " + h5Url);
                            if (!TextUtils.isEmpty(h5Url)) {
                                dispatchApplink(NativeHandler.this, context, degradeType, applinkType, request, h5Url, obj2Map, handler, callback);
                            }
                        }
                    }
                }

                @Override
                public void onError(int i, NetworkResponse networkResponse) {
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    AlibcLogger.e(tag, "covert fail: code = " + networkResponse.errorCode + ", msg = " + networkResponse.errorMsg);
                    // A failed conversion still opens the original url, with the same params and
                    // degrade type. The alarm is sent after the open call.
                    dispatchApplink(NativeHandler.this, context, degradeType, applinkType, request, url, obj2Map, handler, callback);
                    JSONObject object = new JSONObject();
                    object.put("costTime", String.valueOf(costTime));
                    object.put("bcRecoveryId", recoverId);
                    object.put("originalUrl", url);
                    AlibcUserTracker.getInstance().trackAlarm(false, "api_convertMiniappToH5_aliTradesdk", networkResponse.errorCode, networkResponse.errorMsg, object);
                }
            });
        } else {
            // Union-pattern urls, non-miniapp traffic and already converted urls open with no
            // network step.
            openApplink(context, degradeType, applinkType, request, url, obj2Map, handler, callback);
        }
    }

    /**
     * 广告转链并回退到 native 流程
     *
     * @param request   路由请求
     * @param url       当前 URL
     * @param context   交易上下文
     * @param isMiniapp 是否小程序流量
     * @param handler   回调分发器
     * @param callback  组件重渲染回调
     */
    private void runAdConvert(final RouteRequest request,
                              final String url,
                              final AlibcTradeContext context,
                              final boolean isMiniapp,
                              final d_2 handler,
                              final AlibcComponentReRenderCallback callback) {
        // The start time is taken before the call so both callbacks can report the round-trip cost
        // in milliseconds.
        final long requestStartTime = System.currentTimeMillis();
        IAlibcAdProxy alibcAdProxy = AlibcProxy.get(IAlibcAdProxy.class);
        // Every outcome continues to proceedWithUrl. Failure and an empty result pass the original
        // url with isConverted false; a non-empty result passes the converted url with isConverted
        // true.
        alibcAdProxy.executeConvert(request, url, recoverId, new CpsCommitCallback() {
            @Override
            public void onFail(String s, String s1) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - requestStartTime;
                Map<String, String> traceInfo = new HashMap<String, String>();
                traceInfo.put("【方法名】", "NativeHandler@executeAdConvert");
                traceInfo.put("【入参】", "url: " + url + "\n" + "recoveryId: " + recoverId + "\n" + "request: " + request.toString());
                traceInfo.put("【返回】", "code: " + s + "\n" + "msg: " + s1 + "\n" + "cost: " + costTime + "ms");
                traceInfo.put("错误码", "BC1006");
                AlibcProtocolUtils.sendTraceLog(false, "baichuan", "OPEN@EXECUTE_EXECUTE_ADCONVERT", "BC_API_CALL", "执行转链", traceInfo);
                JSONObject object = new JSONObject();
                object.put("originalUrl", url);
                object.put("bcRecoveryId", recoverId);
                object.put("costTime", String.valueOf(costTime));
                AlibcUserTracker.getInstance().trackAlarm(false, "taokeBiz_aliTradesdk", s, s1, object);
                // A failed conversion falls back to the url passed in, so the open is still
                // attempted.
                proceedWithUrl(NativeHandler.this, request, url, context, handler, callback, isMiniapp, false);
            }

            @Override
            public void onSuccess(Map<String, String> map) {
                String adConvertedUrl = map.get("url");
                String status = map.get("status");
                long endTime = System.currentTimeMillis();
                long costTime = endTime - requestStartTime;
                Map<String, String> traceInfo = new HashMap<String, String>();
                traceInfo.put("【方法名】", "NativeHandler@executeAdConvert");
                traceInfo.put("【入参】", "url: " + url + "\n" + "recoveryId: " + recoverId + "\n" + "request: " + request.toString());
                traceInfo.put("【返回】", "url: " + adConvertedUrl + "\n" + "status: " + status + "\n" + "cost: " + costTime + "ms");
                AlibcProtocolUtils.sendTraceLog(true, "baichuan", "OPEN@EXECUTE_ADCONVERT_SUCCESS", "BC_API_CALL", "执行转链", traceInfo);

                if (TextUtils.isEmpty(adConvertedUrl)) {
                    boolean tuNionFlag = false;
                    // The alarm counts as a success only for status "3" on a url that matches the
                    // union patterns; any other empty result is reported as a failure.
                    if ("3".equals(status) && AlibcUrlCheck.regularCheck(AlibcProtocolConstant.TUNION_URL_PATTERNS, url)) {
                        tuNionFlag = true;
                    }
                    JSONObject object = new JSONObject();
                    object.put("status", status);
                    object.put("originalUrl", url);
                    object.put("bcRecoveryId", recoverId);
                    object.put("costTime", String.valueOf(costTime));
                    AlibcUserTracker.getInstance().trackAlarm(tuNionFlag, "taokeBiz_aliTradesdk", "code_empty", "empty url", object);
                    proceedWithUrl(NativeHandler.this, request, url, context, handler, callback, isMiniapp, false);
                } else {
                    JSONObject object = new JSONObject();
                    object.put("status", status);
                    object.put("originalUrl", url);
                    object.put("bcRecoveryId", recoverId);
                    object.put("resultUrl", adConvertedUrl);
                    object.put("costTime", String.valueOf(costTime));
                    AlibcUserTracker.getInstance().trackAlarm(true, "taokeBiz_aliTradesdk", "", "", object);
                    // isConverted true stops convertAndOpen from sending this already converted
                    // url for h5 conversion.
                    proceedWithUrl(NativeHandler.this, request, adConvertedUrl, context, handler, callback, isMiniapp, true);
                }
            }
        });
    }

    /**
     * 跳转 applink，处理降级和回调
     *
     * @param url       当前 URL
     * @param context   交易上下文
     * @param callback  组件重渲染回调
     * @param handler   回调分发器
     * @param request   路由请求
     */
    public static void dispatchApplink(NativeHandler nativeHandler, final AlibcTradeContext context, AlibcDegradeType degradeType, String applinkType, RouteRequest request, String url, Map obj2Map, d_2 handler, AlibcComponentReRenderCallback callback) {
        // Static bridge so the anonymous callbacks can reach the private instance method through
        // NativeHandler.this; all arguments pass through unchanged.
        nativeHandler.openApplink(context, degradeType, applinkType, request, url, obj2Map, handler, callback);
    }

    /**
     * 转链 + openApplink，处理降级和回调
     *
     * @param request     路由请求
     * @param url         当前 URL
     * @param context     交易上下文
     * @param handler     回调分发器
     * @param callback    组件重渲染回调
     * @param isMiniapp   是否小程序流量
     * @param isConverted url 是否已由广告转链得到
     */
    public static void proceedWithUrl(NativeHandler nativeHandler, RouteRequest request, String url, AlibcTradeContext context, d_2 handler, AlibcComponentReRenderCallback callback, boolean isMiniapp, boolean isConverted) {
        // Same bridge pattern for convertAndOpen, called from the ad conversion and sclick
        // callbacks.
        nativeHandler.convertAndOpen(request, url, context, handler, callback, isMiniapp, isConverted);
    }

    /**
     * 广告转链，失败时降级回退到 native 流程
     *
     * @param request    路由请求
     * @param url        当前 URL
     * @param context    交易上下文
     * @param isMiniapp  是否小程序流量
     * @param handler    回调分发器
     * @param callback   组件重渲染回调
     */
    public static void dispatchAdConvert(NativeHandler nativeHandler, RouteRequest request, String url, AlibcTradeContext context, boolean isMiniapp, d_2 handler, AlibcComponentReRenderCallback callback) {
        // Bridge for runAdConvert, used by both callbacks of the "taobaolite" lookup.
        nativeHandler.runAdConvert(request, url, context, isMiniapp, handler, callback);
    }

    /**
     * Returns the id set by the latest detail or shop request. It is "" if none has run or that
     * request was not miniapp traffic.
     */
    public static String getRecoverId() {
        return recoverId;
    }

    /**
     * Decides whether this handler takes the request. Three checks run first, in order, and each
     * can refuse: applink_sdk must be listed in components, its SDK must exist, and launching must
     * be allowed.
     */
    @Override
    public final boolean a(RouteRequest request, AlibcTradeContext context) {
        AlibcLogger.i(tag, "native handler execute shouldHandle");
        if (!AlibcBizUtils.assertInComponents("applink_sdk")) {
            return false;
        }
        if (!AlibcSdkManager.getInstance().verifySdkExist("applink_sdk")) {
            AlibcLogger.e(tag, "applink sdk not exist");
            return false;
        }
        if (!AlibcProtocolUtils.allowLaunch()) {
            AlibcLogger.i(tag, "not allow launch");
            return false;
        }
        List<ActionDO> actionList = request.getActionList();
        // Only the first action whose open type is "native" decides; later actions are not
        // examined. A non-empty list with no native action yields false.
        if (actionList != null && actionList.size() > 0) {
            for (ActionDO actionDO : actionList) {
                String openType = actionDO.getOpenType();
                ParamDO paramDO = actionDO.getParam();
                if ("native".equals(openType)) {
                    // force is checked before verifyInSuite, so a forced native action is accepted
                    // even when verifyInSuite would be true.
                    if (paramDO != null && paramDO.getForce()) {
                        AlibcLogger.i(tag, "force to launch");
                        return true;
                    } else if (AlibcProtocolUtils.verifyInSuite(request)) {
                        AlibcLogger.i(tag, "in suite");
                        // ORs the in-suite bit into the static BC_LINK_CODE, keeping bits already
                        // set, then declines the request.
                        TRiverConstant.BC_LINK_CODE = TRiverConstant.BC_LINK_CODE | BCErrorEnum.CODE_IN_SUITE_LAUNCH.getValue();
                        return false;
                    }
                    return true;
                }
            }
        } else {
            AlibcLogger.i(tag, "action list is empty");
            // With a null or empty action list the decision falls back to the open type in
            // showParams, which must be non-null here.
            return OpenType.Native.equals(context.showParams.getOpenType());
        }
        return false;
    }

    @Override
    public final void a(final RouteRequest request, final AlibcTradeContext context, final d_2 handler, final AlibcComponentReRenderCallback callback) {
        AlibcLogger.i(tag, "native handler execute handle");
        // The path is chosen by biz type first and by url pattern second; every path uses the url
        // from getTargetUrl.
        String bizType = request.getBizType();
        final boolean isMiniapp = "miniapp".equals(request.getPageType()) ? true : false;
        final String url = AlibcBizUtils.getTargetUrl(request);
        // Detail and shop always go through ad conversion, whether or not the url is a union link.
        if ("detail".equals(bizType) || "shop".equals(bizType)) {
            String normalId = "";
            try {
                // recoverId is overwritten on every detail/shop request: a new id for miniapp
                // traffic, empty otherwise.
                recoverId = isMiniapp ? AlibcBizUtils.generateRecoverId() : "";
                // The click id is fetched only for miniapp traffic with the ad SDK present.
                // Otherwise normalId stays "", and a miniapp request still puts that empty
                // clickId.
                if (isMiniapp && AlibcSdkManager.getInstance().verifySdkExist("ad_sdk")) {
                    normalId = AlibcProxy.get(IAlibcAdProxy.class).getClickId(url, true);
                }
                Map<String, String> params = new HashMap<>(16);
                // 小程序点击id
                if (isMiniapp) {
                    params.put("clickId", normalId);
                    params.put("recoveryId", recoverId);
                }
                // The result of b_2.a, not the raw url, is what ad conversion receives.
                // Non-miniapp requests pass an empty params map.
                String adUrl = b_2.a(isMiniapp, url, bizType, params);

                runAdConvert(request, adUrl, context, isMiniapp, handler, callback);
            } catch (Exception e) {
                AlibcLogger.e(tag, "found exception: " + e.getMessage());
                // Only exceptions thrown synchronously in this block land here. They are reported
                // with code -100 instead of continuing the flow.
                handler.a(-100, "[NativeHandler]url is invalid");
            }
        } else if ("taobaolite".equals(bizType)) {
            Uri uri = Uri.parse(url);
            // A missing id parameter gives null, which normalizeItemId turns into "" before the
            // lookup.
            String itemId = uri.getQueryParameter("id");
            itemId = normalizeItemId(itemId);//itemId加密转换回来
            TBLiteJudgeBusiness business = new TBLiteJudgeBusiness();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("itemId", itemId);
            business.sendRequest(jsonObject, new NetworkRequestListener() {
                @Override
                public void onSuccess(int i, NetworkResponse networkResponse) {
                    // The client type changes only when the server answers "taobaolite"; a
                    // null data map leaves it as it is. Either way the flow moves on to ad
                    // conversion.
                    String clientType = networkResponse.data == null ? null : String.valueOf(networkResponse.data.get("data"));
                    if ("taobaolite".equals(clientType)) {
                        context.showParams.setClientType(clientType);
                    }
                    dispatchAdConvert(NativeHandler.this, request, url, context, isMiniapp, handler, callback);
                }

                @Override
                public void onError(int i, NetworkResponse networkResponse) {
                    // A failed lookup keeps the current client type and still continues to ad
                    // conversion with the original url.
                    String code = networkResponse.errorCode;
                    String msg = networkResponse.errorMsg;
                    AlibcLogger.e(tag, "code=" + code + ", msg=" + msg);
                    dispatchAdConvert(NativeHandler.this, request, url, context, isMiniapp, handler, callback);
                }
            });
        } else if (AlibcUrlCheck.regularCheck(AlibcProtocolConstant.TUNION_URL_PATTERNS, url)) {
            // Sclick urls are sent to the server for parsing first. floorId and the variableMap, a
            // JSON string carrying the url, form the request body.
            if (AlibcUrlCheck.regularCheck(AlibcProtocolConstant.SCLICK_URL_PATTERNS, url)) {
                ParseSclickBusiness business = new ParseSclickBusiness();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("floorId", "43676");
                Map<String, String> map = new HashMap<>();
                map.put("invokerName", "baichuan");
                map.put("url", url);
                map.put("invokeType", "MTOP");
                jsonObject.put("variableMap", JSON.toJSONString(map));

                business.sendRequest(jsonObject, new NetworkRequestListener() {
                    @Override
                    public void onSuccess(int i, NetworkResponse networkResponse) {
                        Map<String, Object> result = networkResponse.data;
                        if (result != null) {
                            try {
                                // A resultList that is not a JSONArray, or an item that is not a
                                // JSONObject, throws ClassCastException. The catch below logs it
                                // and the flow carries on.
                                JSONArray resultList = (JSONArray) result.get("resultList");
                                if (resultList != null && resultList.size() > 0) {
                                    for (Object item : resultList) {
                                        JSONObject jsonItem = (JSONObject) item;
                                        JSONObject paramMap = jsonItem.getJSONObject("paramMap");
                                        if (paramMap != null) {
                                            String ut = paramMap.getString("ut");
                                            // The first item whose paramMap has ut "103" switches
                                            // the client type and ends the scan; other items leave
                                            // it unchanged.
                                            if ("103".equals(ut)) {
                                                context.showParams.setClientType("taobaolite");
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                AlibcLogger.e(tag, "parse exception: " + e);
                            }
                        }
                        // Parsing can only change the client type. The url goes on unchanged with
                        // isConverted false, and since it matches the union patterns
                        // convertAndOpen opens it without h5 conversion.
                        proceedWithUrl(NativeHandler.this, request, url, context, handler, callback, isMiniapp, false);
                    }

                    @Override
                    public void onError(int i, NetworkResponse networkResponse) {
                        String code = networkResponse.errorCode;
                        String msg = networkResponse.errorMsg;
                        AlibcLogger.e(tag, "code=" + code + ", msg=" + msg);
                        proceedWithUrl(NativeHandler.this, request, url, context, handler, callback, isMiniapp, false);
                    }
                });
            } else {
                // Non-sclick union links go to convertAndOpen with no server call first.
                convertAndOpen(request, url, context, handler, callback, isMiniapp, false);
            }
        } else {
            // Any other biz type and url goes straight to convertAndOpen, where a miniapp url may
            // still be turned into h5.
            convertAndOpen(request, url, context, handler, callback, isMiniapp, false);
        }
    }
}
