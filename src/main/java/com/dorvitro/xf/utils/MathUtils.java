/*
 * Small numeric helpers: decimal-exact addition, subtraction and integer division of doubles, a
 * percentage string, clamping and rounding.
 */
package com.dorvitro.xf.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 *
 * 说明：计算工具类
 */

public class MathUtils {


    //相加
    public static double addDouble(double m, double n) {
        // Double.toString gives the shortest decimal form, so 0.1 + 0.2 returns 0.3 rather than
        // 0.30000000000000004.
        BigDecimal m1 = new BigDecimal(Double.toString(m));//处理精度问题
        BigDecimal n1 = new BigDecimal(Double.toString(n));
        return m1.add(n1).doubleValue();
    }
    //整除
    public static double divider(double m,double n){
        BigDecimal m1 = new BigDecimal(Double.toString(m));//处理精度问题
        BigDecimal n1 = new BigDecimal(Double.toString(n));
        // Keeps only the integer part of the quotient, so 7.5 and 2 give 3.0. A zero divisor
        // throws ArithmeticException.
        return m1.divideToIntegralValue(n1).doubleValue();

    }
    //百分比
    public static String ss(int a,int b){
        // Keeps up to two decimals: 1 and 3 give "33.33%".
        return new DecimalFormat("#.##%").format((double) a / b);

    }
    //相减
    public static double subDouble(double m, double n) {
        BigDecimal m1 = new BigDecimal(Double.toString(m));
        BigDecimal n1 = new BigDecimal(Double.toString(n));
        return m1.subtract(n1).doubleValue();
    }

    //限制在[min, max]之间

    public static int constrain(int num, final int min,final int max){
        if(num<min){
            num=min;
        }else if(num>max){
            num=max;
        }
        return num;
    }

    //四舍五入
    public static int getRoundNum(float c){
        // For non-negative c, 2.3 gives half 2.5 and returns 2, while 2.5 and 2.7 return 3.
        float half = (int) c + 0.5F;
        return c<half?(int)(half-0.5):(int)(half+0.5F);
    }
}
