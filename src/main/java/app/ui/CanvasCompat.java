/*
 * Calls the flag-taking Canvas.saveLayer overload through reflection and exposes five Canvas
 * save-flag constants read the same way. The static block resolves all of them when the class
 * loads, and if any is missing, loading the class fails. Failures go through toRuntimeException,
 * which rethrows the original throwable unchanged.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Objects;

public class CanvasCompat {
    private static final Method saveLayerMethod;
    public static final int matrixSaveFlag;
    public static final int clipSaveFlag;
    public static final int hasAlphaLayerSaveFlag;
    public static final int fullColorLayerSaveFlag;
    public static final int clipToLayerSaveFlag;

    public static void saveLayer(Canvas canvas, float left, float top, float right, float bottom, @Nullable Paint paint, int saveFlags) {
        try {
            // An exception thrown inside saveLayer itself arrives wrapped in
            // InvocationTargetException, and that wrapper is what gets rethrown.
            saveLayerMethod.invoke(canvas, new Object[]{Float.valueOf(left), Float.valueOf(top), Float.valueOf(right), Float.valueOf(bottom), paint, Integer.valueOf(saveFlags)});
        } catch (Throwable e) {
            throw toRuntimeException(e);
        }
    }

    private static RuntimeException toRuntimeException(Throwable t) {
        Objects.requireNonNull(t, "t");
        // sneakyThrow never returns, so this return is never reached; the return type only lets
        // callers write throw toRuntimeException(e).
        return sneakyThrow(t);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Save flags and the flag-taking saveLayer overload are looked up reflectively
    static {
        try {
            matrixSaveFlag = (Integer)Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            clipSaveFlag = (Integer)Canvas.class.getField("CLIP_SAVE_FLAG").get(null);
            hasAlphaLayerSaveFlag = (Integer)Canvas.class.getField("HAS_ALPHA_LAYER_SAVE_FLAG").get(null);
            fullColorLayerSaveFlag = (Integer)Canvas.class.getField("FULL_COLOR_LAYER_SAVE_FLAG").get(null);
            clipToLayerSaveFlag = (Integer)Canvas.class.getField("CLIP_TO_LAYER_SAVE_FLAG").get(null);
            saveLayerMethod = Canvas.class.getMethod("saveLayer", Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Paint.class, Integer.TYPE);
        } catch (Throwable e) {
            // A non-Error throwable leaving a static initializer reaches callers wrapped in
            // ExceptionInInitializerError.
            throw toRuntimeException(e);
        }
    }
}
