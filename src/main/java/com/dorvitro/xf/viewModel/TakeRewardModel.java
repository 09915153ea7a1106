/*
 * Holds a status, a message and a reward payload of four Strings: tip, end date, money and unit.
 * The money is kept as text, not as a number.
 */
package com.dorvitro.xf.viewModel;

public class TakeRewardModel {


    public int status;
    public String msg;
    public TakeReward data;

    public class TakeReward {

        public String tip;
        public String endDate;
        public String money;
        public String unit;
    }
}
