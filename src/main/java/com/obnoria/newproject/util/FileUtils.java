/*
 * Manages the app's working folders and files. initName computes the main, temp, PDF and image
 * directory paths into static fields, init creates them, and the remaining methods copy, measure,
 * clear or read files. initName must run before init or any use of the path fields, since they
 * stay null until then. Streams opened here are closed through closeIO, which logs and skips
 * failures so one bad close does not stop the rest.
 */
package com.obnoria.newproject.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.format.Formatter;

import com.obnoria.newproject.entity.PDFFileInfo;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * 文件工具类
 */
public class FileUtils {

    //声明目录名称：主目录ys_qiche temp文件夹
    public static String mainDir;
    public static String temp;
    public static String pdf;
    public static String jpg;

    //初始化主文件路径
    public static void initName(Context mContext) {
        // On Android 10 and above the main folder goes under the app-specific root from
        // getFileRoot; older versions put it at the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mainDir = getFileRoot(mContext) + "/ys_qiche/";
        } else {
            mainDir = Environment.getExternalStorageDirectory().getPath() + "/ys_qiche/";
        }
        temp = mainDir + "temp/";
        // The PDF and image folders are the public Downloads and DCIM directories, not children of
        // mainDir.
        pdf = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator;
        jpg = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator;
    }

    //初始化文件夹
    public static void init() {
        // mkdir creates only the last path segment, so mainDir must exist before temp, which lives
        // inside it; a failed mkdir is ignored.
        File file = new File(mainDir);
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(temp);
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(pdf);
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(jpg);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    //清空缓存文件夹
    public static void clearFileSize(String path) {
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            // Only direct children are deleted; File.delete leaves a non-empty subdirectory in
            // place.
            for (File f : files) {
                f.delete();
            }
        }
    }

    //缓存文件夹的大小
    public static long getFileSizes(String path) {
        long s = 0;

        File f = new File(path);
        if (f.exists()) {
            File[] files = f.listFiles();
            for (File file : files) {
                // Only direct children are summed, so files inside subfolders are not counted.
                s += file.length();
            }
        }
        return s;
    }

    //格式化文件大小
    public static String formatFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    /**
     * 关闭流
     */
    public static void closeIO(Closeable... closeables) {
        if (null == closeables || closeables.length <= 0) {
            return;
        }
        for (Closeable cb : closeables) {
            try {
                if (null == cb) {
                    continue;
                }
                cb.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把输入流的内容复制到输出流，完成后关闭两个流
     *
     * @param is 输入流
     * @param os 输出流
     */
    public static void copyFile(InputStream is, OutputStream os) {
        try {
            // The buffer is 8 MiB (1024 * 1024 * 8 = 8,388,608 bytes) and is allocated on every
            // call.
            byte[] Buffer = new byte[1024 * 1024 * 8];
            int len;
            while ((len = is.read(Buffer)) > 0) {
                os.write(Buffer, 0, len);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even on failure, so the caller must not use them afterwards.
            closeIO(is, os);
        }
    }


    //从assets 文件夹中获取文件并读取数据
    public static String getTxtFromAssets(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader bufReader = null;
        try {
            isr = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
            bufReader = new BufferedReader(isr);

            String line = "";
            while ((line = bufReader.readLine()) != null) {
                // Every line, including the last, gets a trailing newline; on a read error the
                // text gathered so far is returned, possibly empty.
                sb.append(line).append("\n");
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            closeIO(isr, bufReader);
        }
        return sb.toString();
    }


    //文件拷贝
    public static void copyFileFast(File sourceFile, File targetFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel input = null;
        FileChannel output = null;

        try {
            fis = new FileInputStream(sourceFile);
            input = fis.getChannel();

            fos = new FileOutputStream(targetFile);
            output = fos.getChannel();

            // Copies the whole source by channel-to-channel transfer; FileOutputStream has already
            // truncated any existing target.
            input.transferTo(0, input.size(), output);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeIO(input, output);//关流
        }
    }

    // 从本地文件获取文件信息
    public static PDFFileInfo getFileInfoFromFile(File file) {
        PDFFileInfo info = new PDFFileInfo();
        info.setFileName(file.getName());
        info.setFilePath(file.getPath());
        info.setFileSize(file.length());
        // lastModified is in milliseconds, so its 13 digits keep longToDate from scaling it; a
        // missing file gives 0, which scaled by 1000 is still 0.
        info.setTime(DateUtils.longToStr(file.lastModified(), DateUtils.YMDHMS));
        return info;
    }


    // 获取应用在外部存储（可用时）或内部存储中的根路径
    public static String getFileRoot(Context context) {
        // 首先判断有是否有外部存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Falls back to internal storage when external storage is not mounted or
            // getExternalFilesDir returns null.
            File external = context.getExternalFilesDir(null);
            // 获取根目录
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        // 直接获取根目录
        return context.getFilesDir().getAbsolutePath();
    }


}
