package com.zq.head_sculpture.utils.gallery;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap in plain Java: scales it down, then runs three box blur passes per direction,
 * which together come close to a Gaussian blur.
 */
public class BlurBitmapUtils {

    /**
     * The image is blurred at this fraction of its size, which is faster and blurs more.
     */
    private static final float BITMAP_SCALE = 0.125f;
    private static final int MAX_RADIUS = 25;
    private static final int PASSES = 3;

    /**
     * Returns a new, scaled-down, blurred copy of image; the caller's bitmap is not changed.
     *
     * @param blurRadius box radius in pixels of the scaled-down image, kept within 1..25
     */
    public static Bitmap getBlurBitmap(Context context, Bitmap image, int blurRadius) {
        int width = Math.max(1, Math.round(image.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * BITMAP_SCALE));
        Bitmap output = Bitmap.createScaledBitmap(image, width, height, true).copy(Bitmap.Config.ARGB_8888, true);

        int radius = Math.max(1, Math.min(MAX_RADIUS, blurRadius));
        int[] pixels = new int[width * height];
        int[] temp = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < PASSES; pass++) {
            // Rows from pixels into temp, then columns from temp back into pixels.
            for (int y = 0; y < height; y++) {
                blurLine(pixels, temp, y * width, 1, width, radius);
            }
            for (int x = 0; x < width; x++) {
                blurLine(temp, pixels, x, width, height, radius);
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /**
     * Box-blurs one row or column: count pixels from start, step apart. Each output pixel is the
     * average of the 2 * radius + 1 pixels around it per channel; pixels past the ends repeat the
     * edge pixel.
     */
    private static void blurLine(int[] in, int[] out, int start, int step, int count, int radius) {
        int div = 2 * radius + 1;
        int sumA = 0;
        int sumR = 0;
        int sumG = 0;
        int sumB = 0;
        for (int i = -radius; i <= radius; i++) {
            int p = in[start + clamp(i, count) * step];
            sumA += p >>> 24;
            sumR += (p >> 16) & 0xff;
            sumG += (p >> 8) & 0xff;
            sumB += p & 0xff;
        }
        for (int i = 0; i < count; i++) {
            out[start + i * step] = ((sumA / div) << 24) | ((sumR / div) << 16) | ((sumG / div) << 8) | (sumB / div);
            // Slide the window one pixel: drop the leftmost, add the next.
            int pOut = in[start + clamp(i - radius, count) * step];
            int pIn = in[start + clamp(i + radius + 1, count) * step];
            sumA += (pIn >>> 24) - (pOut >>> 24);
            sumR += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
            sumG += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
            sumB += (pIn & 0xff) - (pOut & 0xff);
        }
    }

    private static int clamp(int index, int count) {
        return Math.max(0, Math.min(count - 1, index));
    }
}
