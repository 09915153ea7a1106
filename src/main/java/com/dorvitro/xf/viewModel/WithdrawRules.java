/*
 * Mutable holder for a status/msg/data response whose payload describes withdrawal settings and
 * balances. It keeps several amounts as doubles, counts and an enable flag as ints, a description
 * text, and three fields typed as Object. Each accessor only reads or writes its field, with no
 * validation or derived values.
 */
package com.dorvitro.xf.viewModel;

public class WithdrawRules {

    /**
     * Null until setData is called.
     */
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Doubles, so money values carry binary floating-point rounding; format them before
         * display.
         */
        private double accumulatedEntry;//累计进贡
        /**
         * Typed Object, like updateTime and largeWithdrawalAmount, so whatever value is assigned
         * is kept as is and callers must check its runtime type before casting.
         */
        private Object createTime;
        /**
         * An int rather than a boolean; no code here says which values count as enabled.
         */
        private int enable;
        /**
         * Kept as one String; no parsing happens here.
         */
        private String fastWithdrawalAmounts;
        private Object largeWithdrawalAmount;
        private int largeWithdrawalNum;
        private int tableId;
        private double upcomingAccount;//到账
        private Object updateTime;
        /**
         * The field name starts with a capital letter while the accessors are getWithdrawable and
         * setWithdrawable, so accessor-based tools see a property named withdrawable and
         * field-based tools see Withdrawable.
         */
        private double Withdrawable;//可提现
        private String withdrawalDesc;//提现文本
        /**
         * Primitive counts read 0 when never set.
         */
        private int withdrawalNum;

        public double getAccumulatedEntry() {
            return accumulatedEntry;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getEnable() {
            return enable;
        }

        public String getFastWithdrawalAmounts() {
            return fastWithdrawalAmounts;
        }

        public Object getLargeWithdrawalAmount() {
            return largeWithdrawalAmount;
        }

        public int getLargeWithdrawalNum() {
            return largeWithdrawalNum;
        }

        public int getTableId() {
            return tableId;
        }

        public double getUpcomingAccount() {
            return upcomingAccount;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public double getWithdrawable() {
            return Withdrawable;
        }

        public String getWithdrawalDesc() {
            return withdrawalDesc;
        }

        public int getWithdrawalNum() {
            return withdrawalNum;
        }

        public void setAccumulatedEntry(double accumulatedEntry) {
            this.accumulatedEntry = accumulatedEntry;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setFastWithdrawalAmounts(String fastWithdrawalAmounts) {
            this.fastWithdrawalAmounts = fastWithdrawalAmounts;
        }

        public void setLargeWithdrawalAmount(Object largeWithdrawalAmount) {
            this.largeWithdrawalAmount = largeWithdrawalAmount;
        }

        public void setLargeWithdrawalNum(int largeWithdrawalNum) {
            this.largeWithdrawalNum = largeWithdrawalNum;
        }

        public void setTableId(int tableId) {
            this.tableId = tableId;
        }

        public void setUpcomingAccount(double upcomingAccount) {
            this.upcomingAccount = upcomingAccount;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * The parameter shadows the capitalized field, so the this qualifier is what makes the
         * assignment reach the field.
         */
        public void setWithdrawable(double Withdrawable) {
            this.Withdrawable = Withdrawable;
        }

        public void setWithdrawalDesc(String withdrawalDesc) {
            this.withdrawalDesc = withdrawalDesc;
        }

        public void setWithdrawalNum(int withdrawalNum) {
            this.withdrawalNum = withdrawalNum;
        }
    }
}
