package app.util;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

/**
 * A utility class which offsets a view by a certain amount from its saved layout position
 */
public class ViewOffsetHelper {

    /**
     * Keeps a view at a chosen offset from its last saved layout position, so the offset survives
     * a new layout pass.
     */
    private final View view;

    private int layoutTop;
    private int layoutLeft;
    private int topOffset;
    private int leftOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Moves the view by one pixel and back
    private static void nudgeView(final View view) {
        float originalY = ViewCompat.getTranslationY(view);
        ViewCompat.setTranslationY(view, originalY + 1);
        ViewCompat.setTranslationY(view, originalY);
    }

    private void applyOffsets() {
        // Offsets are applied as the difference from where the view is now. For example, with
        // layoutTop 100, current top 110 and topOffset 30, the view moves by 20 to land at 130.
        ViewCompat.offsetTopAndBottom(view, topOffset - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, leftOffset - (view.getLeft() - layoutLeft));

        // Below API 23, the view and its parent are nudged by one pixel and back after offsetting,
        // to force the moved view to be redrawn.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            nudgeView(view);

            final ViewParent viewParent = view.getParent();
            if (viewParent instanceof View) {
                nudgeView((View) viewParent);
            }
        }
    }

    public int getLeftOffset() {
        return leftOffset;
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * Should be called to save the current layout dimensions so it can be used by the helper
     */
    public void saveLayoutPosition() {
        // Must run after every layout pass, because layout resets top and left. The offsets are
        // then reapplied to the new position.
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        applyOffsets();
    }

    /**
     * Set the amount in pixels which the view should be offset horizontally
     */
    public boolean setLeftOffset(int leftOffset) {
        // Returns whether the value changed, and the view moves only if it did.
        if (this.leftOffset != leftOffset) {
            this.leftOffset = leftOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Sets the amount in pixels which the view should be offset vertically
     */
    public boolean setTopOffset(int topOffset) {
        if (this.topOffset != topOffset) {
            this.topOffset = topOffset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
