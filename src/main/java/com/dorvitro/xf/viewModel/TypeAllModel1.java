/*
 * Holds a status, a message and a task payload: novice texts, a lose time, a popout flag and
 * amount, and a list of task entries with reward, button label and status fields. All members are
 * private behind plain getters and setters with no validation or derived values, so whatever is
 * stored is returned unchanged. Until set, primitives read 0 or false and references, including
 * the task list, read null, so callers must handle a null list before iterating.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class TypeAllModel1 {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to false until set, and is read through isOnoff rather than a get-prefixed
         * accessor.
         */
        private boolean onoff;
        /**
         * The novice count and sum are kept as Strings, not numbers, so any arithmetic on them
         * needs parsing first.
         */
        private String noviceNum;
        private String noviceCaption;
        private String noviceSum;
        /**
         * Held as a long; this class fixes no unit or epoch for it.
         */
        private long loseTime;
        private boolean popout;
        /**
         * A double, so an amount such as 0.1 is stored as a binary approximation; round or format
         * it before showing or comparing it.
         */
        private double popoutMoney;
        /**
         * Stays null until setList is called. setList stores the given reference as is, so later
         * changes to that list show through getList.
         */
        private List<ListBean> list;

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public String getNoviceNum() {
            return noviceNum;
        }

        public void setNoviceNum(String noviceNum) {
            this.noviceNum = noviceNum;
        }

        public String getNoviceCaption() {
            return noviceCaption;
        }

        public void setNoviceCaption(String noviceCaption) {
            this.noviceCaption = noviceCaption;
        }

        public String getNoviceSum() {
            return noviceSum;
        }

        public void setNoviceSum(String noviceSum) {
            this.noviceSum = noviceSum;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public void setLoseTime(long loseTime) {
            this.loseTime = loseTime;
        }

        public boolean isPopout() {
            return popout;
        }

        public void setPopout(boolean popout) {
            this.popout = popout;
        }

        public double getPopoutMoney() {
            return popoutMoney;
        }

        public void setPopoutMoney(double popoutMoney) {
            this.popoutMoney = popoutMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One task entry. Each field is private with a paired getter and setter; getTaskName and
         * setTaskName sit at the end of the class rather than next to their field.
         */
        public static class ListBean {

            /**
             * tableId, sort, taskRewardType, taskRewardNum and taskStatus are ints that read 0
             * until set, so a stored 0 cannot be told apart from a value never assigned.
             */
            private int tableId;
            private String taskName;
            private int sort;
            private int taskRewardType;
            /**
             * Three label Strings are kept side by side: buttonName plus before and after
             * variants. This class does not choose among them, so any choice happens in the
             * calling code.
             */
            private String buttonName;
            private String taskButtonBeforeName;
            private String taskButtonAfterName;
            private int taskRewardNum;
            private String taskDesc;
            /**
             * The reward amount is a double while taskRewardNum is an int, so one task can carry
             * both a count and an amount.
             */
            private double taskRewardMoney;
            private int taskStatus;
            /**
             * Exposed through isClick rather than a get-prefixed accessor; it defaults to false.
             */
            private boolean click;
            /**
             * Held as an int, so it can only hold a number, not text such as an image address; it
             * reads 0 until set.
             */
            private int taskIcon;

            public int getTableId() {
                return tableId;
            }

            public void setTableId(int tableId) {
                this.tableId = tableId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getTaskRewardType() {
                return taskRewardType;
            }

            public void setTaskRewardType(int taskRewardType) {
                this.taskRewardType = taskRewardType;
            }

            public String getButtonName() {
                return buttonName;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public String getTaskButtonBeforeName() {
                return taskButtonBeforeName;
            }

            public void setTaskButtonBeforeName(String taskButtonBeforeName) {
                this.taskButtonBeforeName = taskButtonBeforeName;
            }

            public String getTaskButtonAfterName() {
                return taskButtonAfterName;
            }

            public void setTaskButtonAfterName(String taskButtonAfterName) {
                this.taskButtonAfterName = taskButtonAfterName;
            }

            public int getTaskRewardNum() {
                return taskRewardNum;
            }

            public void setTaskRewardNum(int taskRewardNum) {
                this.taskRewardNum = taskRewardNum;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public void setTaskDesc(String taskDesc) {
                this.taskDesc = taskDesc;
            }

            public double getTaskRewardMoney() {
                return taskRewardMoney;
            }

            public void setTaskRewardMoney(double taskRewardMoney) {
                this.taskRewardMoney = taskRewardMoney;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }

            public int getTaskIcon() {
                return taskIcon;
            }

            public void setTaskIcon(int taskIcon) {
                this.taskIcon = taskIcon;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }
        }
    }
}
