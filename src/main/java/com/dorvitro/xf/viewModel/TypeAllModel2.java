/*
 * Plain mutable holder for a response made of a status code, a message and a data payload. The
 * payload carries a caption, two count-like strings and a list of ListBean entries. Each entry
 * describes one task row with its button labels, reward figures, status code, sort value and click
 * flag. No method here computes, validates or sorts anything: every getter returns the stored
 * field and every setter overwrites it, so callers do all interpretation of the codes and strings.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class TypeAllModel2 {

    /**
     * Null until setData is called, so callers reading nested values must check it first.
     */
    private DataBean data;
    private String msg;
    /**
     * Primitive, so it reads 0 when never set; no code here defines which values mean success.
     */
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

    /**
     * Static nested, so it can be created without an enclosing TypeAllModel2 instance.
     */
    public static class DataBean {

        /**
         * setList stores the caller's reference and getList returns it, so changes made to that
         * list show through this bean; null until set.
         */
        private List<ListBean> list;
        private String taskCaption;
        /**
         * Both counts are kept as Strings, so any arithmetic or comparison needs parsing by the
         * caller.
         */
        private String taskNum;
        private String taskSum;

        public List<ListBean> getList() {
            return list;
        }

        public String getTaskCaption() {
            return taskCaption;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getTaskSum() {
            return taskSum;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTaskCaption(String taskCaption) {
            this.taskCaption = taskCaption;
        }

        public void setTaskNum(String taskNum) {
            this.taskNum = taskNum;
        }

        public void setTaskSum(String taskSum) {
            this.taskSum = taskSum;
        }

        public static class ListBean {

            private String buttonName;
            /**
             * Exposed through isClick rather than getClick, following the JavaBeans naming for
             * booleans; defaults to false.
             */
            private boolean click;
            /**
             * Stored only; nothing here orders the list by this value.
             */
            private int sort;
            private int tableId;
            private String taskButtonAfterName;
            private String taskButtonBeforeName;
            private String taskDesc;
            private int taskIcon;
            private String taskName;
            /**
             * Held as a double, so amounts are binary floating point and may not print exactly
             * without formatting.
             */
            private double taskRewardMoney;
            private int taskRewardNum;
            /**
             * Reward type and status are raw ints with no constants or checks here; unset values
             * read 0.
             */
            private int taskRewardType;
            private int taskStatus;

            public String getButtonName() {
                return buttonName;
            }

            public int getSort() {
                return sort;
            }

            public int getTableId() {
                return tableId;
            }

            public String getTaskButtonAfterName() {
                return taskButtonAfterName;
            }

            public String getTaskButtonBeforeName() {
                return taskButtonBeforeName;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public int getTaskIcon() {
                return taskIcon;
            }

            public String getTaskName() {
                return taskName;
            }

            public double getTaskRewardMoney() {
                return taskRewardMoney;
            }

            public int getTaskRewardNum() {
                return taskRewardNum;
            }

            public int getTaskRewardType() {
                return taskRewardType;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public boolean isClick() {
                return click;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public void setClick(boolean click) {
                this.click = click;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTableId(int tableId) {
                this.tableId = tableId;
            }

            public void setTaskButtonAfterName(String taskButtonAfterName) {
                this.taskButtonAfterName = taskButtonAfterName;
            }

            public void setTaskButtonBeforeName(String taskButtonBeforeName) {
                this.taskButtonBeforeName = taskButtonBeforeName;
            }

            public void setTaskDesc(String taskDesc) {
                this.taskDesc = taskDesc;
            }

            public void setTaskIcon(int taskIcon) {
                this.taskIcon = taskIcon;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public void setTaskRewardMoney(double taskRewardMoney) {
                this.taskRewardMoney = taskRewardMoney;
            }

            public void setTaskRewardNum(int taskRewardNum) {
                this.taskRewardNum = taskRewardNum;
            }

            public void setTaskRewardType(int taskRewardType) {
                this.taskRewardType = taskRewardType;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }
        }
    }
}
