/*
 * Plain holder for a task list response: a message, an integer status and a list of DataBean
 * entries. Each entry describes one task with its text, button labels, link, ordering numbers,
 * reward values, images, click flag and status. Accessors read and write the fields directly, with
 * no checks or conversion.
 */
package com.dorvitro.xf.remote;

import java.util.List;

public class TaskListModel {

    /**
     * Every field starts as null, 0 or false, and nothing in this class fills them.
     */
    private String msg;
    private int status;
    /**
     * Null until setData is called. getData returns the stored reference itself, so changes made
     * to the returned list also change this object.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list without copying it, and accepts null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One task entry. It is static, so it can be created without an outer TaskListModel instance.
     */
    public static class DataBean {

        private String taskName;
        private String taskDesc;
        private String taskButtonBeforeName;
        private String taskButtonAfterName;
        private String buttonName;
        private String jumpLink;
        /**
         * sort and sortShow are separate plain ints, and nothing here orders entries by either
         * one.
         */
        private int sort;
        private int sortShow;
        /**
         * The reward type, count and amount are stored independently, and nothing here ties the
         * count or the amount to the type.
         */
        private int taskRewardType;
        private int tableId;
        private int taskRewardNum;
        /**
         * A double, so amounts are binary floating-point values; for example, 0.1 is not stored
         * exactly.
         */
        private double taskRewardMoney;
        private String taskIcon;
        private String taskPicture;
        /**
         * Defaults to false and is read through isClick, the boolean getter form.
         */
        private boolean click;
        /**
         * An int code that defaults to 0. Its values are not given any meaning in this class.
         */
        private int taskStatus;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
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

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSortShow() {
            return sortShow;
        }

        public void setSortShow(int sortShow) {
            this.sortShow = sortShow;
        }

        public int getTaskRewardType() {
            return taskRewardType;
        }

        public void setTaskRewardType(int taskRewardType) {
            this.taskRewardType = taskRewardType;
        }

        public int getTableId() {
            return tableId;
        }

        public void setTableId(int tableId) {
            this.tableId = tableId;
        }

        public int getTaskRewardNum() {
            return taskRewardNum;
        }

        public void setTaskRewardNum(int taskRewardNum) {
            this.taskRewardNum = taskRewardNum;
        }

        public double getTaskRewardMoney() {
            return taskRewardMoney;
        }

        public void setTaskRewardMoney(double taskRewardMoney) {
            this.taskRewardMoney = taskRewardMoney;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public void setTaskIcon(String taskIcon) {
            this.taskIcon = taskIcon;
        }

        public String getTaskPicture() {
            return taskPicture;
        }

        public void setTaskPicture(String taskPicture) {
            this.taskPicture = taskPicture;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }
    }
}
