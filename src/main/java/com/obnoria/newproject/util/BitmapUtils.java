/*
 * Image helpers built on BitmapFactory and Canvas. getZipBitmapJPGPath and bitmapToJPGPath write
 * JPEGs named by the current millisecond, and crop is the shared routine that writes to a given
 * path. The remaining methods rotate, watermark, read Exif orientation or capture a view. Bitmaps
 * passed in are never recycled here.
 */
package com.obnoria.newproject.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 压缩图片并保存为JPG到缓存文件夹 FileUtils.temp
     *
     * @param path    原图路径
     * @param maxSize 压缩后的大小上限(KB), 质量最低降到 10
     * @param maxSide 长边的上限(px)
     * @return 新图片路径, 图片无法解码或保存失败时返回 null
     */
    public static String getZipBitmapJPGPath(String path, int maxSize, float maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        // A bounds-only decode leaves the sizes at 0 or -1 when the file is missing or not an
        // image, which ends the method before any pixel decode.
        if (side <= 0) {
            return null;
        }
        // 先按2的倍数采样, 再精确缩放到长边上限
        options.inSampleSize = 1;
        // The sample size doubles only while the halved side would still reach maxSide, so the
        // decoded long side stays at least maxSide. For example, side 4000 with maxSide 1280 stops
        // at 2, because 4000/4 = 1000 is under 1280, giving about 2000 px.
        while (side / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // In that example, 1280/2000 = 0.64 scales 2000x1500 to 1280x960. An image already within
        // maxSide gets a scale of 1 or more and keeps its size.
        float scale = maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size is compared in whole KB after integer division, and quality drops by 10 from 100
        // down to no lower than 10, so the output can still exceed maxSize.
        while (baos.size() / 1024 > maxSize && quality > 10) {
            quality -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        new File(FileUtils.temp).mkdirs();
        // The path is built by plain concatenation, so FileUtils.temp must end with a separator
        // for the file to land inside that folder.
        String outPath = FileUtils.temp + System.currentTimeMillis() + ".jpg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outPath);
            baos.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils.closeIO(fos);
        }
        return outPath;
    }

    /**
     * 图片加水印: 文字斜向平铺, 半透明
     */
    public static Bitmap watermarkBitmap(Bitmap src, String text) {
        // Drawing happens on a mutable ARGB_8888 copy, so src itself is left unchanged.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(80, 255, 255, 255));
        // Text size is 1/25 of the long side, e.g. 50 px on a 1250 px image.
        paint.setTextSize(Math.max(result.getWidth(), result.getHeight()) / 25f);
        // The horizontal step is the text width plus a gap of two text sizes. Rows are four text
        // sizes apart.
        float step = paint.measureText(text) + paint.getTextSize() * 2;
        // The canvas is rotated -30 degrees about the centre. The loops then span -size to 2*size
        // on both axes so the tilted grid still covers every corner.
        canvas.rotate(-30, result.getWidth() / 2f, result.getHeight() / 2f);
        int size = Math.max(result.getWidth(), result.getHeight());
        for (float y = -size; y < size * 2; y += paint.getTextSize() * 4) {
            for (float x = -size; x < size * 2; x += step) {
                canvas.drawText(text, x, y, paint);
            }
        }
        return result;
    }

    /**
     * 读取图片的旋转角度(Exif)
     *
     * @return 0、90、180 或 270
     */
    public static int getBitmapRotateAngle(String path) {
        try {
            // A missing tag reads as normal. Flipped or transposed orientations and an IOException
            // all end up returning 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 旋转图片
     *
     * @return 旋转后的新图片, 原图为 null 时返回 null
     */
    public static Bitmap adjustPhotoRotation(Bitmap bm, int degree) {
        if (bm == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degree);
        // Passing true for filter smooths the rotated pixels. The new bitmap is sized to the
        // rotated bounds, so a 90 degree turn swaps width and height.
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * 图片保存为JPG到缓存文件夹 FileUtils.temp
     *
     * @return 新图片路径, 保存失败时返回 null
     */
    public static String bitmapToJPGPath(Bitmap bitmap) {
        new File(FileUtils.temp).mkdirs();
        String outPath = FileUtils.temp + System.currentTimeMillis() + ".jpg";
        // Returns null instead of the path when crop reports failure.
        return crop(bitmap, outPath, 100, Bitmap.CompressFormat.JPEG) ? outPath : null;
    }

    //删除本地图片
    public static void delBitmapLocalPath(String path) {
        // The result of File.delete is ignored, so a missing file or a failed delete passes
        // silently.
        new File(path).delete();
    }

    /**
     * 按格式和质量压缩图片并保存到 targetPath
     *
     * @return 是否保存成功
     */
    public static boolean crop(Bitmap bitmap, String targetPath, int quality, Bitmap.CompressFormat format) {
        FileOutputStream fos = null;
        // getParentFile returns null for a bare file name, which would throw here, so targetPath
        // must include a directory.
        new File(targetPath).getParentFile().mkdirs();
        try {
            fos = new FileOutputStream(targetPath);
            // compress returns false when encoding fails, and that value becomes the method's
            // result.
            return bitmap.compress(format, quality, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            FileUtils.closeIO(fos);
        }
    }

    //截取View并保存为JPG到相册文件夹 FileUtils.jpg
    public static void captureScreenToJPG(View view) {
        // The view must already be laid out, because a width or height of zero makes createBitmap
        // throw. Neither the path nor the result of crop is returned.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File(FileUtils.jpg).mkdirs();
        crop(bitmap, FileUtils.jpg + System.currentTimeMillis() + ".jpg", 100, Bitmap.CompressFormat.JPEG);
    }
}
