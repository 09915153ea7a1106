/*
 * Holds today's sign-in response: the sign day, an int signPush, a jump URL, cash and gold
 * balances, the seven-day gold setup and a task list. The setup type reuses NewSignStatusModel's
 * setup class through inheritance, so both responses read the same seven getters. Each task row
 * carries an id, a name, a description, an icon, a status and two button labels.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class SignTodayBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int signDay;
        private int signPush;
        private String jumpUrl;
        /**
         * The cash balance is text while the gold balance is an int, so only the gold amount can
         * be used in arithmetic directly.
         */
        private String cashBalanceAmount;
        private int goldBalanceAmount;
        private SySignSetupBean sySignSetup;
        private List<TaskListBean> taskList;

        public int getSignDay() {
            return signDay;
        }

        public int getSignPush() {
            return signPush;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getCashBalanceAmount() {
            return cashBalanceAmount;
        }

        public int getGoldBalanceAmount() {
            return goldBalanceAmount;
        }

        public SySignSetupBean getSySignSetup() {
            return sySignSetup;
        }

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        /**
         * Declares nothing of its own, so every field and getter comes from the parent, and a
         * change there changes this response too.
         */
        public static class SySignSetupBean extends NewSignStatusModel.DataBean.SySignSetupBean {
        }

        public static class TaskListBean {

            private int tableId;
            private String taskName;
            private String taskDesc;
            private String taskIcon;
            private int taskStatus;
            /**
             * Each task keeps two button labels, and nothing here picks which one to show.
             */
            private String taskButtonBeforeName;
            private String taskButtonAfterName;

            public int getTableId() {
                return tableId;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public String getTaskIcon() {
                return taskIcon;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public String getTaskButtonBeforeName() {
                return taskButtonBeforeName;
            }

            public String getTaskButtonAfterName() {
                return taskButtonAfterName;
            }
        }
    }
}
