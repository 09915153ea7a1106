/*
 * Holds a packet list response nested as status, then data, then a list of ListBean rows. ListBean
 * implements MultiItemEntity, so a multi-item adapter can pick a layout for each row from
 * itemType. Unlike the other fields, itemType and status have setters, so code may change rows
 * after they are read.
 */
package com.dorvitro.xf.viewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class MyPacketModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements MultiItemEntity {

            private int itemType;
            /**
             * redMoney is text here, so callers parse it before doing sums.
             */
            private String redMoney;
            private int redType;
            private String employStatus;
            private String usedMsg;
            private String createTimeDate;
            private String invalidTimeDate;
            /**
             * This status belongs to the row and is separate from the outer MyPacketModel status.
             */
            private int status;

            // Gson creates list entries through this constructor.
            public ListBean() {
            }

            /**
             * Leaves every data field null or 0 and sets only the layout type.
             */
            public ListBean(int itemType) {
                this.itemType = itemType;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getRedMoney() {
                return redMoney;
            }

            public int getRedType() {
                return redType;
            }

            public String getEmployStatus() {
                return employStatus;
            }

            public String getUsedMsg() {
                return usedMsg;
            }

            public String getCreateTimeDate() {
                return createTimeDate;
            }

            public String getInvalidTimeDate() {
                return invalidTimeDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
