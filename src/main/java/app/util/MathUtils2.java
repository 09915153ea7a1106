package app.util;

/**
 * A utility for common math operations
 */
public class MathUtils2 {

    /**
     * @return {@param amount} clamped so that it's >= {@param low} and <= {@param high}
     */
    public static float clampFloat(float amount, float low, float high) {
        // If low is greater than high, any amount below low returns low. For example,
        // clampFloat(0, 5, 3) returns 5. A NaN amount fails both comparisons and is returned
        // unchanged.
        if (amount < low) {
            amount = low;
        } else if (amount > high) {
            amount = high;
        }
        return amount;
    }

    /**
     * @return {@param amount} clamped so that it's >= {@param low} and <= {@param high}
     */
    public static int clampInt(int amount, int low, int high) {
        // Checks low first, so clampInt(10, 0, 5) returns 5, and when low is greater than high,
        // any amount below low returns low.
        if (amount < low) {
            amount = low;
        } else if (amount > high) {
            amount = high;
        }
        return amount;
    }
}
