/*
 * Wraps a status, a message and one data block of thirteen string parameters: item, shop and
 * seller ids, pid and subPid, union and relation ids, a coupon activity id, a page type, three
 * rate strings and isvUserId. Every field is a String, the rates included, and each getter returns
 * its field unchanged.
 */
package com.dorvitro.xf.viewModel;

public class ParameModel {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String itemId;
        private String shopId;
        private String sellerId;
        private String pid;
        private String subPid;
        private String unionId;
        private String relationId;
        private String couponActivityId;
        private String pageType;
        /**
         * flRate, dlRate and maxDlRate are text, so any arithmetic or comparison needs parsing
         * first. A missing rate comes back as null, not 0.
         */
        private String flRate;
        private String dlRate;
        private String maxDlRate;
        private String isvUserId;

        public String getItemId() {
            return itemId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getPid() {
            return pid;
        }

        public String getSubPid() {
            return subPid;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getCouponActivityId() {
            return couponActivityId;
        }

        public String getPageType() {
            return pageType;
        }

        public String getFlRate() {
            return flRate;
        }

        public String getDlRate() {
            return dlRate;
        }

        public String getMaxDlRate() {
            return maxDlRate;
        }

        public String getIsvUserId() {
            return isvUserId;
        }
    }
}
