package id.co.braviria.agenbni46.Support.PrintThermal;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * Turns a bitmap into one ESC/POS "GS v 0" raster image command for a thermal printer. Each pixel
 * becomes one dot: dark pixels print, light or transparent ones stay blank.
 */
public class BitmapEncoder {

    /** Dots on one line of a 58 mm thermal printer; wider bitmaps are scaled down to it. */
    public static final int MAX_WIDTH = 384;

    /** Pixels darker than this luminance (0-255) are printed. */
    private static final int THRESHOLD = 128;

    public static byte[] encode(Bitmap bitmap) {
        if (bitmap.getWidth() > MAX_WIDTH) {
            int height = Math.max(1, Math.round(bitmap.getHeight() * (MAX_WIDTH / (float) bitmap.getWidth())));
            bitmap = Bitmap.createScaledBitmap(bitmap, MAX_WIDTH, height, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;

        ByteArrayOutputStream out = new ByteArrayOutputStream(8 + bytesPerRow * height);
        // GS v 0 m xL xH yL yH: m = 0 (normal size), x in bytes, y in dots, both little-endian.
        out.write(0x1D);
        out.write('v');
        out.write('0');
        out.write(0);
        out.write(bytesPerRow & 0xFF);
        out.write((bytesPerRow >> 8) & 0xFF);
        out.write(height & 0xFF);
        out.write((height >> 8) & 0xFF);

        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int b = 0; b < bytesPerRow; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = b * 8 + bit;
                    // The most significant bit is the leftmost dot; padding past the width stays 0.
                    if (x < width && isDark(row[x])) {
                        value |= 0x80 >> bit;
                    }
                }
                out.write(value);
            }
        }
        return out.toByteArray();
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance < THRESHOLD;
    }
}
