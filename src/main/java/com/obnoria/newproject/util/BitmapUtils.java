package com.obnoria.newproject.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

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
        if (side <= 0) {
            return null;
        }
        // 先按2的倍数采样, 再精确缩放到长边上限
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > maxSize && quality > 10) {
            quality -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        new File(FileUtils.temp).mkdirs();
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
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(80, 255, 255, 255));
        paint.setTextSize(Math.max(result.getWidth(), result.getHeight()) / 25f);
        float step = paint.measureText(text) + paint.getTextSize() * 2;
        canvas.rotate(-30, result.getWidth() / 2f, result.getHeight() / 2f);
        int size = Math.max(result.getWidth(), result.getHeight());
        for (float y = -size; y < size * 2; y += paint.getTextSize() * 4) {
            for (float x = -size; x < size * 2; x += step) {
                canvas.drawText(text, x, y, paint);
            }
        }
        return result;
    }
}
