package com.dorvitro.xf.utils;

import app.channel.reader.util.ChannelHelper;

/**
 * App-wide settings read by many screens: the store channel this build was published to (for the
 * store's activation and registration reports), whether each report was already sent, the H5
 * pages of the user agreement and privacy policy, and the Taobao-authorization switch for the
 * Ele.me takeout entry. Called from Java as AppComUtils.INSTANCE.
 */
public final class AppComUtils {
    /**
     * Created eagerly with a private constructor; every caller shares this one instance.
     */
    public static final AppComUtils INSTANCE = new AppComUtils();

    /** Channel names as Util.getChannel knows them. */
    private static final String CHANNEL_VIVO = "VIVO";
    /**
     * Compared case-sensitively. VIVO is upper case and the others lower case, and each must match
     * the channel name exactly.
     */
    private static final String CHANNEL_OPPO = "oppo";
    private static final String CHANNEL_XIAOMI = "xiaomi";
    private static final String CHANNEL_QIHOO = "qihu360";

    /**
     * Each channel has its own key, so the report state of one channel never affects another.
     */
    private static final String KEY_SUBMIT_VIVO = "submitVivoState";
    private static final String KEY_SUBMIT_OPPO = "submitOppoState";
    private static final String KEY_SUBMIT_XIAOMI = "submitXiaomiState";
    private static final String KEY_SUBMIT_QIHOO = "submitQiHooState";

    /**
     * When on, the takeout entry (jump type 24) first fetches a Taobao auth code for users whose
     * Taobao authorization is 1; when off it always opens the takeout screen directly. It is on,
     * as in the older screens that always checked.
     */
    private final boolean elemTaoBaoAuth = true;

    private AppComUtils() {
    }

    public boolean getElemTaoBaoAuth() {
        return elemTaoBaoAuth;
    }

    /** Path of the user agreement page under ApiConfig.HTML_URL1. */
    public String getYhxy() {
        return "protocol/syxy.html";
    }

    /** Path of the privacy policy page under ApiConfig.HTML_URL1. */
    public String getYsxy() {
        return "privacyPolicy/index.html";
    }

    public boolean vivoChannel() {
        return CHANNEL_VIVO.equals(channel());
    }

    public boolean oppoChannel() {
        return CHANNEL_OPPO.equals(channel());
    }

    public boolean xiaomiChannel() {
        return CHANNEL_XIAOMI.equals(channel());
    }

    public boolean qiHooChannel() {
        return CHANNEL_QIHOO.equals(channel());
    }

    /** 0 until the channel's activation report was sent, then 1. */
    public int getSubmitVivoState() {
        return getState(KEY_SUBMIT_VIVO);
    }

    public void setSubmitVivoState(int state) {
        SharedInfo.getInstance().saveValue(KEY_SUBMIT_VIVO, state);
    }

    public int getSubmitOppoState() {
        return getState(KEY_SUBMIT_OPPO);
    }

    public void setSubmitOppoState(int state) {
        SharedInfo.getInstance().saveValue(KEY_SUBMIT_OPPO, state);
    }

    public int getSubmitXiaomiState() {
        return getState(KEY_SUBMIT_XIAOMI);
    }

    public void setSubmitXiaomiState(int state) {
        SharedInfo.getInstance().saveValue(KEY_SUBMIT_XIAOMI, state);
    }

    public int getSubmitQiHooState() {
        return getState(KEY_SUBMIT_QIHOO);
    }

    public void setSubmitQiHooState(int state) {
        SharedInfo.getInstance().saveValue(KEY_SUBMIT_QIHOO, state);
    }

    private int getState(String key) {
        // Defaults to 0 when nothing was saved, so a fresh install reads as not yet reported. The
        // cast needs the stored value to be an Integer.
        return (int) SharedInfo.getInstance().getValue(key, 0);
    }

    private String channel() {
        // Read on every call. ContextHolder must hold a context before the first check.
        return ChannelHelper.getChannelName(ContextHolder.getContext());
    }
}
