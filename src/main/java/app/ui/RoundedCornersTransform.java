/*
 * A Glide transformation that redraws an image with rounded corners. The radius is given in dp and
 * converted to pixels with the system display density. The output has the source's size, whatever
 * outWidth and outHeight ask for, and the radius goes into the disk cache key so different radii
 * are cached apart.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "app.ui.RoundedCornersTransform";

    /**
     * Corner radius in pixels, held per instance.
     */
    private float radius;

    /**
     * Writes the class id and the radius, so the radius takes part in Glide's cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // ByteBuffer writes the float big-endian, so a given radius always adds the same four
        // bytes.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    public RoundedCornersTransform(Context context) {
        // Defaults to 4 dp, which is a 12 px radius at density 3.
        this(context, 4);
    }

    public RoundedCornersTransform(Context context, int dp) {

        radius = dp * Resources.getSystem().getDisplayMetrics().density;

    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool,toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // A pooled bitmap of the same size is preferred, and a new one is made only if the pool
        // gives none.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels into the rounded shape. Because the rectangle
        // matches the bitmap's size, the clamp mode never stretches edge pixels.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

}
