/*
 * Converts images between Base64 text, Bitmap and Drawable forms, and shrinks bitmaps. A bitmap
 * can be rescaled toward a size budget, or a file can be subsampled while it is decoded. The two
 * string fields only build directory paths under external storage; nothing here writes to them.
 * imageZoom measures a bitmap by compressing it to JPEG, then passes a derived width and height to
 * zoomImage, which does the matrix scaling.
 */
package com.branoza.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 图片操作
 */
public class ImageUtil {

    /**
     * Computed once at class load from the external storage root.
     */
    public static String IMAGE_CACHE_DIR = Environment
            .getExternalStorageDirectory()
            + File.separator
            + "Android"
            + File.separator
            + "data"
            + File.separator
            + "com.sdky_driver"+ "/ImageCache"; // 保存到SD卡路径
    public static String CRASH_LOG_DIR = Environment.getExternalStorageDirectory()
            + File.separator + "Android" + File.separator + "data" + File.separator
            + "com.sdky_driver"+ "/crash"; // 保存到SD卡路径

    /**
     * @param   base64
     * @Description: base64字符串转bitmap图片
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * @param   bitmap
     * @Description: bitmap图片转base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // data afterwards; NO_WRAP keeps the Base64 result on one line.
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    /**
     * drawable转bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Only a BitmapDrawable is accepted; any other Drawable type throws ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * bitmap转drawable
     */
    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        BitmapDrawable bd = new BitmapDrawable(bitmap);
        return bd;
    }

    /**
     * 压缩图片
     */
    public static Bitmap imageZoom(Bitmap bitMap) {
        if (bitMap == null) return null ;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        double mid = 30;
        // 获取bitmap大小是否大于30KB
        double z = bytes.length / 1024;
        // z comes from integer division, so up to 1023 bytes over 30 KB still counts as 30 and the
        // bitmap is left alone. Dividing each side by sqrt(x) shrinks the area by x, aiming at
        // about 30 KB: for 120 KB, x is 4, and an 800 by 600 bitmap becomes 400 by 300.
        if (z > mid) {
            double x = z / mid;
            bitMap = zoomImage(bitMap, bitMap.getWidth() / Math.sqrt(x),
                    bitMap.getHeight() / Math.sqrt(x));
        }
        return bitMap;
    }

    /**
     * 压缩图片
     */
    public static Bitmap imageZoom1(String filePath) {
        float targetImageViewWidth = 90.0F;
        float targetImageViewHeight = 90.0F;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int widthScale = (int) (imageWidth
                / targetImageViewWidth);
        int heightScale = (int) (imageHeight
                / targetImageViewHeight);
        // The larger integer ratio to the 90 by 90 target wins: 1000 by 500 gives 11 and 5, so 11
        // is used. A ratio of 0, for an image smaller than the target, falls back to 1, meaning no
        // subsampling.
        widthScale = widthScale > heightScale ? widthScale
                : heightScale;
        options.inSampleSize = widthScale > 0 ? widthScale : 1;
        options.inJustDecodeBounds = false;

        Bitmap photo = BitmapFactory.decodeFile(filePath,
                options);
        return photo;
    }

    /***
     * 图片的缩放方法
     *
     * @param bgimage
     *            ：源图片资源
     * @param newWidth
     *            ：缩放后宽度
     * @param newHeight
     *            ：缩放后高度
     * @return 缩放后的图片
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                    double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // The matrix maps the whole source onto the requested size, with filtering on for smoother
        // scaled pixels. For example, an 800-wide bitmap asked for 400 gets scaleWidth 0.5.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }
}
