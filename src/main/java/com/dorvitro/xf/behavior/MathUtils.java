/*
 * Clamps a float or int into the range low to high; for example, constrain(12, 0, 10) gives 10.
 */
package com.dorvitro.xf.behavior;

public class MathUtils {

    static float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }
}
