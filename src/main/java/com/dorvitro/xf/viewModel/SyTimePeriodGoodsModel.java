/*
 * Holds a status and a DataBean whose records list has one RecordsBean per item in a time period.
 * Each record carries period id, time and number, item id, title, picture and count, three prices,
 * and discount and appointment strings. Only RecordsBean is Serializable, not its enclosing
 * classes, so a single record can travel on its own.
 */
package com.dorvitro.xf.viewModel;

import java.io.Serializable;
import java.util.List;

public class SyTimePeriodGoodsModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Serializable because CommoDetailActivity passes one record as an Intent extra.
         */
        public static class RecordsBean implements Serializable {

            private int periodId;
            private String periodTime;
            private int periodNum;
            private String itemId;
            private String itemTitle;
            private String itemPic;
            private int itemNum;
            /**
             * Prices are doubles, so sums can show binary rounding (0.1 + 0.2 gives
             * 0.30000000000000004); round them before display.
             */
            private double originalPrice;
            private double discountPrice;
            private double theirPriceMoney;
            private String discount;
            private String appointment;

            public int getPeriodId() {
                return periodId;
            }

            public String getPeriodTime() {
                return periodTime;
            }

            public int getPeriodNum() {
                return periodNum;
            }

            public String getItemId() {
                return itemId;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public String getItemPic() {
                return itemPic;
            }

            public int getItemNum() {
                return itemNum;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public double getTheirPriceMoney() {
                return theirPriceMoney;
            }

            public String getDiscount() {
                return discount;
            }

            public String getAppointment() {
                return appointment;
            }

            /**
             * appointment is the only field a caller can change after the record is filled, and
             * the new value goes with the record when it is serialized.
             */
            public void setAppointment(String appointment) {
                this.appointment = appointment;
            }
        }
    }
}
