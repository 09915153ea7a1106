/*
 * Holds a status code and a data object with a countdown and a list of flash sale periods. Each
 * period has a time label and its own goods list. Only the innermost goods class is Serializable,
 * so single goods can be placed in a Bundle while the outer classes cannot.
 */
package com.dorvitro.xf.viewModel;

import java.io.Serializable;
import java.util.List;

/**
 * The flash sale periods of the home page.
 */
public class LimiteModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Time left in ms and the periods.
     */
    public static class DataBean {

        /**
         * A long, per the DataBean comment in ms, so one hour is 3,600,000; an unset value reads
         * as 0.
         */
        private long countDown;
        private List<SyTimePeriodListBean> syTimePeriodList;

        public long getCountDown() {
            return countDown;
        }

        public List<SyTimePeriodListBean> getSyTimePeriodList() {
            return syTimePeriodList;
        }

        /**
         * One period and its goods.
         */
        public static class SyTimePeriodListBean {

            private String periodTime;
            /**
             * Each period keeps its own list, so the same goods appearing in two periods is stored
             * twice.
             */
            private List<SyTimePeriodGoodsListBean> syTimePeriodGoodsList;

            public String getPeriodTime() {
                return periodTime;
            }

            public List<SyTimePeriodGoodsListBean> getSyTimePeriodGoodsList() {
                return syTimePeriodGoodsList;
            }

            /**
             * One goods of a period; passed to the period fragment in a Bundle, hence Serializable.
             */
            public static class SyTimePeriodGoodsListBean implements Serializable {

                /**
                 * Every field is a String or a double, both serializable, so the whole object can
                 * be written into a Bundle.
                 */
                private String discount;
                private String itemPic;
                private String itemTitle;
                /**
                 * The goods repeats the time of its period, so it can be read without the
                 * enclosing period object.
                 */
                private String periodTime;
                /**
                 * Price as a double; format it before display to avoid long decimal tails.
                 */
                private double theirPriceMoney;

                public String getDiscount() {
                    return discount;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public String getItemTitle() {
                    return itemTitle;
                }

                public String getPeriodTime() {
                    return periodTime;
                }

                public double getTheirPriceMoney() {
                    return theirPriceMoney;
                }
            }
        }
    }
}
