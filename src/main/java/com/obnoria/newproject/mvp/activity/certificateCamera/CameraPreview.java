/*
 * Binds the camera's life to this SurfaceView's surface. Camera.open() gets the first back-facing
 * camera and starts the preview when the surface is created. The camera is stopped, released and
 * set to null when the surface is destroyed. focus, takePhoto, startPreview and switchFlashLight
 * all use that one camera field, so they work only while the surface exists and throw
 * NullPointerException otherwise.
 */
package com.obnoria.newproject.mvp.activity.certificateCamera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 相机预览: 打开后置摄像头并显示在 SurfaceView 上, 随 Surface 创建和销毁打开和释放相机
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public Camera camera;
    public boolean isFlashLightOn; //闪光灯是否打开

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This registration is what makes surfaceCreated and surfaceDestroyed open and free the
        // camera.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.stopPreview();
        camera.release();
        // Setting the field to null after release stops later calls from using a released camera.
        camera = null;
    }

    //对焦
    public void focus() {
        camera.autoFocus(null);
    }

    //拍照
    public void takePhoto(Camera.PictureCallback pictureCallback) {
        // Taking a picture stops the preview, so startPreview must be called again to go on
        // showing frames.
        camera.takePicture(null, null, pictureCallback);
    }

    public void startPreview() {
        camera.startPreview();
    }

    /**
     * 切换闪光灯
     *
     * @return 切换后闪光灯是否打开
     */
    public boolean switchFlashLight() {
        // The flag flips before it is applied. From false it becomes true and sets
        // FLASH_MODE_TORCH, which keeps the light on steadily, and the method returns true. The
        // next call turns it off.
        isFlashLightOn = !isFlashLightOn;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(isFlashLightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return isFlashLightOn;
    }
}
