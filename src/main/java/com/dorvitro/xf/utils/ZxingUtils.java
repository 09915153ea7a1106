package com.dorvitro.xf.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes for the share poster, encoded with ZXing.
 */
public class ZxingUtils {

    /**
     * Encodes content as a QR code bitmap of the given size.
     *
     * @param characterSet    text encoding, e.g. "UTF-8"; empty keeps ZXing's default
     * @param errorCorrection "L", "M", "Q" or "H"; empty keeps ZXing's default
     * @param margin          quiet zone in modules, as text; empty keeps ZXing's default
     * @param colorBlack      colour of the dark modules
     * @param colorWhite      colour of the light modules
     * @return the bitmap, or null when content is empty, the size is not positive or encoding fails
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (StringUtil.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (StringUtil.isNotNull(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (StringUtil.isNotNull(errorCorrection)) {
            // An unknown level letter makes ZXing throw IllegalArgumentException, which is caught
            // below.
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (StringUtil.isNotNull(margin)) {
            // QRCodeWriter parses the margin from its text.
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            // If width or height is smaller than the code needs, the matrix comes out larger, and
            // only its top-left width x height is copied.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row: (x, y) sits at y * width + x. A 300x300 code needs
            // 90,000 ints, about 352 KB.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
