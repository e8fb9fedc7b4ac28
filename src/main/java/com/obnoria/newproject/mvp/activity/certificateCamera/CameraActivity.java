/*
 * Runs a landscape camera screen for photographing one side of an identity card, and picks the
 * crop overlay from the "type" extra. Callers start it through openCertificateCamera. On API 23
 * and up, onCreate asks for storage and camera permissions and builds the layout only after all
 * are granted. The shutter saves the raw JPEG to a temp file, then a worker thread compresses it,
 * corrects its rotation and writes a new JPEG whose path goes into outPath. Confirming returns
 * that path with RESULT_CODE, which callers read back through getResult; cancelling restarts the
 * preview.
 */
package com.obnoria.newproject.mvp.activity.certificateCamera;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.obnoria.newproject.R;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 自定义证件拍摄界面
 */
public class CameraActivity extends FragmentActivity implements View.OnClickListener, CancelAdapt {

    /**
     * The caller's onActivityResult sees this request code, 19, for this screen.
     */
    public static final int REQUEST_CODE = 19;
    /**
     * goBack sets this result code when the user confirms; closing without confirming leaves
     * Android's default RESULT_CANCELED.
     */
    public static final int RESULT_CODE = 20;

    public String type; //拍摄类型：身份证人像面传Face、身份证国徽面传Back

    public CameraPreview cameraPreview; //相机预览
    public ImageView cropView; //裁剪框

    public ImageView flashImageView; //闪光灯
    public View optionView; //拍照&& 关闭
    public View resultView; //确认 && 取消

    public View containerView; //放拍摄的照片的容器
    /**
     * takePhoto writes this on the worker thread and goBack reads it on the UI thread, which
     * happens only after the result bar was shown; cancel does not clear it.
     */
    public String outPath; //输出图片

    /**
     * 开启自定义拍摄界面
     *
     * @param activity
     * @param type     要拍摄的卡片类型
     */
    public static void openCertificateCamera(Activity activity, String type) {
        // The card type travels as the "type" extra, which onCreate reads before the layout
        // exists.
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * All three must be granted before checkPermission builds the screen.
     */
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private void checkPermission() {
        PermissionBuilder permissionRequest = PermissionX.init(this).permissions(new ArrayList<>(Arrays.asList(permissions)));
        // Makes PermissionX call showRationale before the system dialog, not only after a denial.
        permissionRequest.explainReasonBeforeRequest();
        permissionRequest.onExplainRequestReason(CameraActivity::showRationale);
        // initView runs only when every listed permission was granted; after any denial no content
        // view is set.
        permissionRequest.request((granted, fPermissions, allFPermission) -> {
            if (granted) initView();
        });
    }

    //被拒绝后再次申请权限的询问窗口
    public static void showRationale(ExplainScope chain, List<String> permissions) {
        // Shows PermissionX's reason dialog for the pending permissions with a confirm button and
        // no negative button, since the negative text is null.
        chain.showRequestReasonDialog(permissions, "本应用需要以下权限，请允许", "确定", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        int screenOri = 0;
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so the screen is locked to landscape
        // before any layout is built.
        setRequestedOrientation(screenOri);
        // Below API 23 runtime prompts do not exist, so the layout is built directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            initView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a request with exactly this code starts a new PermissionX round; other codes only
        // reach the superclass.
        if (requestCode == 20190327) {
            checkPermission();
        }
    }

    private void initView() {
        setContentView(R.layout.activity_camera);

        cameraPreview = findViewById(R.id.camera_surface);

        //相机预览显示的区域，按16:9固定
        float widthPixels = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // The shorter screen side becomes the preview height, and the width is height × 16 / 9; a
        // 1080-pixel short side gives a centered 1920 by 1080 preview.
        float heightPixels = widthPixels;
        RelativeLayout.LayoutParams cameraViewLayoutParams = new RelativeLayout.LayoutParams((int) (heightPixels / 9f * 16f), (int) heightPixels);
        cameraViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cameraPreview.setLayoutParams(cameraViewLayoutParams);

        containerView = findViewById(R.id.camera_crop_container);
        cropView = findViewById(R.id.camera_crop);

        //按屏幕尺寸设置裁剪框的大小
        int cropLayoutWidth = (int) (heightPixels * 0.75);
        // The frame's short side is 75% of that height and its long side keeps a 75:47 ratio; with
        // 1080 the short side is 810 and the long side is 75 × 810 / 47 = 1292 after truncation.
        // Because the screen is landscape, the long side is the width of both the container and
        // the frame.
        int cropLayoutHeight = (int) (75f * cropLayoutWidth / 47f);
        LinearLayout.LayoutParams containerViewParams = new LinearLayout.LayoutParams(
                cropLayoutHeight, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams cropViewParams = new LinearLayout.LayoutParams(
                cropLayoutHeight, cropLayoutWidth);

        containerView.setLayoutParams(containerViewParams);
        cropView.setLayoutParams(cropViewParams);

        // A switch on a String needs type to be non-null; values other than "Face" and "Back" keep
        // the layout's default image.
        switch (type) {
            case "Face":
                cropView.setImageResource(R.mipmap.camera_idcard_front);
                break;
            case "Back":
                cropView.setImageResource(R.mipmap.camera_idcard_back);
                break;
        }

        flashImageView = findViewById(R.id.camera_flash);
        optionView = findViewById(R.id.camera_option);
        resultView = findViewById(R.id.camera_result);

        // Tapping the preview itself asks the camera to focus, see onClick.
        cameraPreview.setOnClickListener(this);
        findViewById(R.id.camera_close).setOnClickListener(this);
        findViewById(R.id.camera_take).setOnClickListener(this);
        flashImageView.setOnClickListener(this);
        findViewById(R.id.camera_result_ok).setOnClickListener(this);
        findViewById(R.id.camera_result_cancel).setOnClickListener(this);
    }

    private void takePhoto() {
        // Hiding the shutter and disabling the preview block a second capture or focus tap while
        // this shot is processed; the error path and the cancel button restore both.
        optionView.setVisibility(View.GONE);
        cameraPreview.setEnabled(false);
        cameraPreview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, final Camera camera) {
                // The preview stays stopped while the result is shown; the cancel branch or the
                // error path starts it again.
                camera.stopPreview();
                // File and bitmap work run on a plain thread, and every view change is posted back
                // through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File mOriginalFile = getOriginalFile();
                        FileOutputStream mOutputStream = null;
                        try {
                            // 1. 保存原图片
                            mOutputStream = new FileOutputStream(mOriginalFile);
                            mOutputStream.write(data);
                            mOutputStream.close();

                            //2、压缩照片并校正方向
                            int width1 = 512;
                            float width2 = 2160f;

                            // Writes a compressed copy to a separate path and leaves the original
                            // in place; the copy is read for its angle, decoded, and deleted once
                            // the rotated result is written.
                            String temp = BitmapUtils.getZipBitmapJPGPath(mOriginalFile.getPath(), width1, width2);

                            int rotate = BitmapUtils.getBitmapRotateAngle(temp); //读取图片的旋转角度
                            // Keeps the angle within one turn; a reported 450 becomes 90.
                            rotate %= 360;

                            Bitmap bitmap = BitmapFactory.decodeFile(temp);
                            Bitmap result = BitmapUtils.adjustPhotoRotation(bitmap, rotate);

                            // goBack hands back this file; the raw original from getOriginalFile
                            // is not deleted here.
                            outPath = BitmapUtils.bitmapToJPGPath(result);
                            BitmapUtils.delBitmapLocalPath(temp);

                            // 3. 显示图片与取消
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the confirm/cancel bar appears here; the shutter bar
                                    // stays hidden until cancel.
                                    resultView.setVisibility(View.VISIBLE);
                                }
                            });
                        } catch (Exception e) {
                            // Any failure while writing, compressing or rotating ends here and
                            // returns the screen to shooting state.
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    optionView.setVisibility(View.VISIBLE);
                                    cameraPreview.setEnabled(true);
                                    // The null check keeps startPreview from running when the
                                    // preview has no camera.
                                    if (cameraPreview.camera != null) cameraPreview.startPreview();
                                }
                            });
                        } finally {
                            // On success the stream was already closed inside the try; this close
                            // covers an exception thrown by write.
                            if (mOutputStream != null) {
                                try {
                                    mOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }).start();
            }
        });
    }

    //拿到图片的存储位置
    private File getOriginalFile() {
        // The name includes the current time in milliseconds, so each shot gets its own file under
        // FileUtils.temp.
        String fileName = FileUtils.temp + "temp_" + System.currentTimeMillis() + ".jpg";
        // FileUtils.init runs only when the temp directory is missing; the file name was already
        // built from the same FileUtils.temp prefix.
        if (!new File(FileUtils.temp).exists())
            FileUtils.init();
        return new File(fileName);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_surface) {
            cameraPreview.focus();
        } else if (id == R.id.camera_close) {
            finish();
        } else if (id == R.id.camera_take) {
            takePhoto();
        } else if (id == R.id.camera_flash) {
            // switchFlashLight reports the new flash state, which picks the on or off icon.
            boolean isFlashLightOn = cameraPreview.switchFlashLight();
            flashImageView.setImageResource(isFlashLightOn ? R.mipmap.camera_flash_on : R.mipmap.camera_flash_off);
        } else if (id == R.id.camera_result_ok) {
            goBack();
        } else if (id == R.id.camera_result_cancel) {
            // Cancel returns to shooting: the controls come back, the result bar hides and the
            // preview restarts; the processed file in outPath is not deleted.
            optionView.setVisibility(View.VISIBLE);
            cameraPreview.setEnabled(true);
            resultView.setVisibility(View.GONE);
            cameraPreview.startPreview();
        }
    }

    private void goBack() {
        //将照片结果返回出去
        Intent intent = new Intent();
        // Callers read this "result" extra through getResult.
        intent.putExtra("result", outPath);
        setResult(RESULT_CODE, intent);
        finish();
    }

    //返回拍摄的图片地址
    public static String getResult(Intent data) {
        // A null Intent gives an empty string; an Intent without the extra gives the null that
        // getStringExtra returns.
        if (data != null) {
            return data.getStringExtra("result");
        } else {
            return "";
        }
    }
}
