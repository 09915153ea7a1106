/*
 * Models a goods payload: an outer envelope with status, message and a DataBeanX, which carries
 * paging, period and popup fields plus a list of DataBean goods entries. All three classes
 * implement Serializable and keep their members private behind getters and setters. BrandModel and
 * BrandGoodModel reuse DataBean, so changing its fields changes those shapes too. No
 * serialVersionUID is declared, so the runtime derives one from each class's structure; adding,
 * removing or retyping a field breaks reading instances serialized before the change.
 */
package com.dorvitro.xf.viewModel;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class NewCommoDetailModel  implements Serializable {


    /**
     * Null until setData is called; getData returns the stored reference without copying it.
     */
    private DataBeanX data;

    private String msg;

    /**
     * This outer status is independent of DataBeanX's own status field, and this class never keeps
     * the two in step.
     */
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces the payload reference; null is accepted and makes getData return null.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an outer instance. It groups the goods list with
     * paging, period and popup settings.
     */
    public static class DataBeanX implements Serializable {

        /**
         * Null until set. setData keeps the caller's list, so adding to that list afterwards
         * changes what getData returns.
         */
        private List<DataBean> data;

        /**
         * Stored as a double, so printing it directly shows a fractional form: a value of 20
         * prints as 20.0.
         */
        private double itemNum;

        private String itemTitle;

        /**
         * The only snake_case field; its accessors follow it as getMin_id and setMin_id. It reads
         * 0 until set.
         */
        private int min_id;

        /**
         * Exposed through isAppointment and setAppointment; it defaults to false.
         */
        private boolean appointment;

        /**
         * pageId, periodId, periodTime, popType, popupType, searchSource and systemDate are
         * Strings passed through unchanged. popType and popupType are separate fields with
         * separate accessors, so setting one leaves the other untouched.
         */
        private String pageId;

        private String periodId;

        private String periodTime;

        private String popType;

        private String popupType;

        private String searchSource;

        private int status;

        /**
         * Kept as a String and never converted here, so any date comparison needs parsing first.
         */
        private String systemDate;

        public List<DataBean> getData() {
            return data;
        }

        public double getItemNum() {
            return itemNum;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public int getMin_id() {
            return min_id;
        }

        public String getPageId() {
            return pageId;
        }

        public String getPeriodId() {
            return periodId;
        }

        public String getPeriodTime() {
            return periodTime;
        }

        public String getPopType() {
            return popType;
        }

        public String getPopupType() {
            return popupType;
        }

        public String getSearchSource() {
            return searchSource;
        }

        public int getStatus() {
            return status;
        }

        public String getSystemDate() {
            return systemDate;
        }

        public boolean isAppointment() {
            return appointment;
        }

        public void setAppointment(boolean appointment) {
            this.appointment = appointment;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setItemNum(double itemNum) {
            this.itemNum = itemNum;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setMin_id(int min_id) {
            this.min_id = min_id;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setPeriodId(String periodId) {
            this.periodId = periodId;
        }

        public void setPeriodTime(String periodTime) {
            this.periodTime = periodTime;
        }

        public void setPopType(String popType) {
            this.popType = popType;
        }

        public void setPopupType(String popupType) {
            this.popupType = popupType;
        }

        public void setSearchSource(String searchSource) {
            this.searchSource = searchSource;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSystemDate(String systemDate) {
            this.systemDate = systemDate;
        }

        /**
         * One goods entry. Some fields are declared at the top and the rest sit just after their
         * accessors. Java allows this because no field has an initializer whose order could
         * matter.
         */
        public static class DataBean implements Serializable {
            private String itemId;
            private String itemTitle;
            private String itemShortTitle;
            private String itempictUrl;
            private String itemSmallImages;
            /**
             * Value fields differ in type: theirPriceMoney, itemPrice, spareMoney, shareMoney and
             * fanliMoney are doubles, while hbMoney, couponMoney, discount and fanlihoMoney are
             * Strings. Combining the two kinds in arithmetic needs parsing first.
             */
            private double theirPriceMoney;
            private String hbMoney;
            private String shopName;

            private String discount;
            private String itemType;

            private String couponMoney;

            /**
             * Coupon start and end are longs that read 0 until set. tljEndTime is a String, so the
             * two kinds of end time cannot be compared without parsing.
             */
            private long couponStartTime;
            private long couponEndTime;
            private String couponUrl;
            private double itemPrice;
            private String tljEndTime;
            /**
             * itemSale is a primitive double, but getItemSale returns a boxed Double. The box is
             * never null because the field cannot be, and unboxing at the caller gives the same
             * value.
             */
            private double itemSale;
            private String videoid;

            private int itemTop;

            /**
             * receiveNum is returned as a primitive double, unlike itemSale.
             */
            private double receiveNum;

            /**
             * The three label lists are independent; nothing here keeps them the same length or
             * aligned by index.
             */
            private List<String> labelTypeContent;
            private List<String> labelTypePicture;
            private List<String> labelTypeTitle;


            /**
             * typeFlag is declared just below its accessors and reads 0 until set.
             */
            public int getTypeFlag() {
                return typeFlag;
            }

            public void setTypeFlag(int typeFlag) {
                this.typeFlag = typeFlag;
            }

            private int typeFlag;

            /**
             * Returns a boxed Double although the field and the setter use the primitive double;
             * because the field cannot be null, the result is never null.
             */
            public Double getFanliMoney() {
                return fanliMoney;
            }

            public void setFanliMoney(double fanliMoney) {
                this.fanliMoney = fanliMoney;
            }

            private double fanliMoney;

            public String getFanlihoMoney() {
                return fanlihoMoney;
            }

            public void setFanlihoMoney(String fanlihoMoney) {
                this.fanlihoMoney = fanlihoMoney;
            }

            private String fanlihoMoney;

            public String getLableUrl() {
                return lableUrl;
            }

            public void setLableUrl(String lableUrl) {
                this.lableUrl = lableUrl;
            }

            private String lableUrl;


            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            private String activityType;


            public String getAdCode() {
                return adCode;
            }

            public void setAdCode(String adCode) {
                this.adCode = adCode;
            }

            private String adCode;

            public String getBizSceneId() {
                // TextUtils.isEmpty is true for both null and a zero-length String, so a missing
                // or empty bizSceneId makes this return "2". A stored non-empty value, for example
                // "5", is returned unchanged. Only this getter applies the default; the field
                // itself keeps whatever was stored.
                if (TextUtils.isEmpty(bizSceneId)){
                    return "2";
                }
                return bizSceneId;

            }

            private String bizSceneId;

            public String getBuyinId() {
                return buyinId;
            }

            private String buyinId;


            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            private String activityId;

            /**
             * This getter sits apart from its setter, which is further down with the other label
             * accessors.
             */
            public List<String> getLabelTypePicture() {
                return labelTypePicture;
            }

            public String getDyType() {
                return dyType;
            }

            private String dyType;

            /**
             * endTime and startTime are longs separate from the coupon times. All four read 0
             * until set, and the class never checks that a start precedes its end.
             */
            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            private long endTime;


            public String getSearchId() {
                return searchId;
            }

            public void setSearchId(String searchId) {
                this.searchId = searchId;
            }

            private String searchId;


            public double getSpareMoney() {
                return spareMoney;
            }

            public void setSpareMoney(double spareMoney) {
                this.spareMoney = spareMoney;
            }

            private double spareMoney;


            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public double getShareMoney() {
                return shareMoney;
            }

            public void setShareMoney(double shareMoney) {
                this.shareMoney = shareMoney;
            }

            private double shareMoney;


            public double getTheirPriceMoney() {
                return theirPriceMoney;
            }

            public void setTheirPriceMoney(double theirPriceMoney) {
                this.theirPriceMoney = theirPriceMoney;
            }

            public String getHbMoney() {
                return hbMoney;
            }

            public void setHbMoney(String hbMoney) {
                this.hbMoney = hbMoney;
            }

            public String getSaleType() {
                return saleType;
            }

            public void setSaleType(String saleType) {
                this.saleType = saleType;
            }

            private String saleType;


            public String getMaterialUrl() {
                return materialUrl;
            }

            public void setMaterialUrl(String materialUrl) {
                this.materialUrl = materialUrl;
            }

            private String materialUrl;

            public long getCouponStartTime() {
                return this.couponStartTime;
            }

            public void setCouponStartTime(long couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public long getCouponEndTime() {
                return this.couponEndTime;
            }

            public void setCouponEndTime(long couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public String getGoodsSign() {
                return this.goodsSign;
            }

            public void setGoodsSign(String goodsSign) {
                this.goodsSign = goodsSign;
            }

            private String goodsSign;


            /**
             * flowType and period are ints that read 0 until set, so 0 also stands for never
             * assigned.
             */
            public int getFlowType() {
                return flowType;
            }

            public void setFlowType(int flowType) {
                this.flowType = flowType;
            }

            private int flowType;

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            private int period;

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            private long startTime;


            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public String getItemShortTitle() {
                return itemShortTitle;
            }

            public void setItemShortTitle(String itemShortTitle) {
                this.itemShortTitle = itemShortTitle;
            }

            public String getItempictUrl() {
                return itempictUrl;
            }

            public void setItempictUrl(String itempictUrl) {
                this.itempictUrl = itempictUrl;
            }

            public String getItemSmallImages() {
                return itemSmallImages;
            }

            public void setItemSmallImages(String itemSmallImages) {
                this.itemSmallImages = itemSmallImages;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(String couponMoney) {
                this.couponMoney = couponMoney;
            }


            public String getCouponUrl() {
                return couponUrl;
            }

            public void setCouponUrl(String couponUrl) {
                this.couponUrl = couponUrl;
            }

            /**
             * Like getItemSale and getFanliMoney, this returns a boxed Double built from a
             * primitive field. Comparing two results with == compares object references rather
             * than values; use equals or unbox first.
             */
            public Double getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(double itemPrice) {
                this.itemPrice = itemPrice;
            }

            public String getTljEndTime() {
                return tljEndTime;
            }

            public void setTljEndTime(String tljEndTime) {
                this.tljEndTime = tljEndTime;
            }

            public Double getItemSale() {
                return itemSale;
            }

            public void setItemSale(double itemSale) {
                this.itemSale = itemSale;
            }

            public int getItemTop() {
                return itemTop;
            }

            public void setItemTop(int itemTop) {
                this.itemTop = itemTop;
            }

            public double getReceiveNum() {
                return receiveNum;
            }

            public void setReceiveNum(double receiveNum) {
                this.receiveNum = receiveNum;
            }

            public List<String> getLabelTypeContent() {
                return labelTypeContent;
            }

            /**
             * The three label setters store the given list reference without copying, so a
             * caller's later edits to that list show through the getters.
             */
            public void setLabelTypeContent(List<String> labelTypeContent) {
                this.labelTypeContent = labelTypeContent;
            }

            public void setLabelTypePicture(List<String> labelTypePicture) {
                this.labelTypePicture = labelTypePicture;
            }

            public List<String> getLabelTypeTitle() {
                return labelTypeTitle;
            }

            public void setLabelTypeTitle(List<String> labelTypeTitle) {
                this.labelTypeTitle = labelTypeTitle;
            }

        }
    }
}
