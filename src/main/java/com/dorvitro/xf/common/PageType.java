/*
 * Names a fixed set of page kinds, each carrying one title string that callers read with getTitle.
 * Some titles are looked up from the app's string resources when the enum class is first loaded,
 * and the rest are literal text written in the declaration.
 */
package com.dorvitro.xf.common;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;

public enum PageType {

    /**
     * Resource lookups run once, during enum class initialization, so
     * MyApplication.getAppContext() must already return a context before any code touches
     * PageType. A resource title is not looked up again later, even if the locale changes.
     */
    WITHDRAW(MyApplication.getAppContext().getString(R.string.mine_withdraw)),
    SETTING(MyApplication.getAppContext().getString(R.string.mine_setting)),
    TEAM(MyApplication.getAppContext().getString(R.string.my_team)),
    ACCUMULATE(MyApplication.getAppContext().getString(R.string.mine_accumulate)),
    TEAMORDER(MyApplication.getAppContext().getString(R.string.funs_contribution)),
    MYORDER(MyApplication.getAppContext().getString(R.string.mine_my_order)),
    MYINCOME(MyApplication.getAppContext().getString(R.string.mine_my_income)),
    COMMDETAIL(MyApplication.getAppContext().getString(R.string.comm_detail)),
    ALIPAY(MyApplication.getAppContext().getString(R.string.mine_alipay)),
    MALIPAY(MyApplication.getAppContext().getString(R.string.mine_malipay)),
    WITHDRAWDETAIL(MyApplication.getAppContext().getString(R.string.mine_withdraw_detail)),
    AGREEMENT(MyApplication.getAppContext().getString(R.string.mine_agreement)),
    FRIENDS(MyApplication.getAppContext().getString(R.string.friends)),
    AUTHORIZATION(MyApplication.getAppContext().getString(R.string.authorization)),
    ACTION(MyApplication.getAppContext().getString(R.string.action)),
    /**
     * Literal titles like this one bypass string resources, so they are the same in every locale.
     */
    VIDEO("省钱秘笈"),
    SERVICE(MyApplication.getAppContext().getString(R.string.my_service)),
    ABOUTUS(MyApplication.getAppContext().getString(R.string.about_us)),
    SUBSIDY("补贴须知"),
    FREE("免单"),
    INCOMING("入账中"),
    FEEDBACK("意见反馈"),
    MYFEEDBACK("我的反馈"),
    REDBAG("我的红包"),
    BINDPHONE("绑定手机号"),
    BINDPHONE1("修改手机号"),
    MONEYACCOUNT("赚钱账户"),
    NEWSACTION("活动消息"),
    INCOME("收入消息"),
    WECHATWIRTHDRAW("微信提现"),
    WECHATDETAIL("提现记录"),
    EARNING("收益明细"),
    ATTENTION("关注公众号提现"),
    FIND_SIMILAR("相似优惠商品"),
    MERCHANT("商家合作"),
    DAYTASK("每日任务"),
    GOLDDETAIL("明细"),
    NEWSIGN("签到"),
    FORRECORD("兑换记录"),
    CREATSHARE("创建分享"),
    CONFIRMPHONE("确认充值"),
    SUBSUDY("补贴明细"),
    /**
     * NULL carries an empty title.
     */
    NULL(""),
    PERMISSION("权限管理"),
    LARGE("大额红包专区"),
    DUIREDPACKET("兑换红包"),
    JINGTUITUI("京推推"),
    SUBJINGTUITUI("京推推子活动"),
    TAKEOUT("外卖补贴"),
    ACCOUNTMANAGE("账号管理"),
    SETTINGNOTICE("通知设置"),
    MORESETTING("更多设置");

    private String title;

    PageType(String s) {
        this.title = s;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Each enum constant is a single shared instance, so a title set here is seen by every caller
     * of that constant for the rest of the process.
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
