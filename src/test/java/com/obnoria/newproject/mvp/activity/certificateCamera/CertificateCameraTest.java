/*
 * Runs the seller information screen under Robolectric against a StubServer started fresh for each
 * test. The tests cover four flows: taking an ID card photo through the camera screen, rotating a
 * photo picked from the album, opening a stored picture full screen, and choosing and playing a
 * video. Each test opens the screen through open, clicks as a user would and builds the next
 * started activity with UploadImgTest.launch. Results go back to the seller screen by hand through
 * receiveResult, because Robolectric does not route results between activities it builds
 * separately. Uploads land on the StubServer, and the media store tied to it in setUp feeds the
 * album.
 */
package com.obnoria.newproject.mvp.activity.certificateCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.base.img.UploadImgTest;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.receiveCar.SellerEntity;
import com.obnoria.newproject.mvp.activity.receiveCar.SellerInfoActivity;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.StubServer;

/** The seller's screen (卖家信息): ID card camera, rotating an album photo, the full-screen view, the video. */
@RunWith(RobolectricTestRunner.class)
public class CertificateCameraTest {

    private StubServer server;
    /**
     * Device media store from UploadImgTest.deviceFor, tied to the server. Files added to its list
     * before the album opens are what the album shows and what the picker selects by index.
     */
    private UploadImgTest.MediaStore media;

    @Before
    public void setUp() {
        // A new server for every test, stopped in tearDown, so users, files and responses never
        // carry over from one test to the next.
        server = TestSupport.startServer();
        media = UploadImgTest.deviceFor(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void idCardPhotoComesBackCroppedAndUploads() throws IOException {
        SellerInfoActivity seller = open(new SellerEntity());
        seller.sellerFace.performClick();
        // 照相机, the first choice
        ((WheelPickerViewDialog) ShadowDialog.getLatestDialog()).rightTextView.performClick();
        // launch builds the activity the dialog choice started. The crop overlay must show the
        // front-of-ID-card frame, which is the frame the sellerFace request selects.
        CameraActivity camera = UploadImgTest.launch(CameraActivity.class);
        assertEquals(R.mipmap.camera_idcard_front, shadowOf(camera.cropView.getDrawable()).getCreatedFromResId());
        // The fake holder never creates a surface itself, so every registered callback gets
        // surfaceCreated by hand. This has to run first, because the flash and shutter steps read
        // cameraPreview.camera right after.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(camera.cameraPreview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // A single tap on the flash button sets the torch mode on the camera parameters and swaps
        // the icon to the lit one.
        camera.flashImageView.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.cameraPreview.camera.getParameters().getFlashMode());
        assertEquals(R.mipmap.camera_flash_on, shadowOf(camera.flashImageView.getDrawable()).getCreatedFromResId());
        // The shot comes back asynchronously, so the test polls until the result panel is visible
        // before confirming it.
        camera.findViewById(R.id.camera_take).performClick();
        assertTrue(TestSupport.waitFor(() -> camera.resultView.getVisibility() == View.VISIBLE));
        camera.findViewById(R.id.camera_result_ok).performClick();
        // getResult reads the saved file path out of the result intent. That file must exist on
        // disk for the seller screen to upload it.
        Intent result = shadowOf(camera).getResultIntent();
        assertTrue(new File(CameraActivity.getResult(result)).exists());
        // Delivers the camera's result under its request intent. The seller screen then uploads
        // the file and sets the front photo on its entity.
        shadowOf(seller).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), result);
        assertTrue(TestSupport.waitFor(() -> seller.sellerEntity.getCertFrontPhoto() != null));
        // status asks the server about the stored URL. 200 shows that the upload really landed
        // there.
        assertEquals(200, UploadImgTest.status(seller.sellerEntity.getCertFrontPhoto()));
    }

    @Test
    public void rotatedAlbumPhotoComesBackWith713() throws IOException {
        // The album lists only this photo, so index 0 below selects it.
        media.files.add(UploadImgTest.photo("licence.jpg"));
        SellerInfoActivity seller = open(new SellerEntity());
        seller.ivBusinessLicense.getRightImg().performClick();
        // choose(1) takes the second entry of the picker dialog, which leads to the album, not the
        // camera.
        UploadImgTest.choose(1);
        // pick selects item 0 in the album and finish confirms the choice, which opens the rotate
        // screen.
        UploadImgTest.finish(UploadImgTest.pick(UploadImgTest.launch(AlbumActivity.class), 0));
        RotateImageActivity rotate = UploadImgTest.launch(RotateImageActivity.class);
        // One rotate tap, then confirm. The rotated file is written asynchronously before the
        // screen finishes.
        rotate.imageRotate.performClick();
        rotate.imageSure.performClick();
        assertTrue(TestSupport.waitFor(rotate::isFinishing));
        // 713 is the result code the seller screen expects from the rotate screen.
        assertEquals(713, shadowOf(rotate).getResultCode());
        // Decoding with inJustDecodeBounds fills in only the width and height, without loading any
        // pixels. The expected 30 by 40 is the size after a single rotate tap.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shadowOf(rotate).getResultIntent().getStringExtra("imgPath"), size);
        assertEquals(30 + "x" + 40, size.outWidth + "x" + size.outHeight);
        // Hands the rotated file's path back so the licence field can upload it and show the
        // image.
        shadowOf(seller).receiveResult(rotate.getIntent(), 713, shadowOf(rotate).getResultIntent());
        assertTrue(TestSupport.waitFor(() -> seller.ivBusinessLicense.getImg() != null));
    }

    /**
     * NATIVE graphics makes Robolectric really encode, decode and draw bitmaps, which the pixel
     * check at the end needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureShowsFullScreenWithTheUsersWatermark() {
        // A new ARGB_8888 bitmap is all zeros, that is transparent black, and it compresses to a
        // black JPEG. So any pixel with red above 40 can only come from the text drawn over it.
        ByteArrayOutputStream black = new ByteArrayOutputStream();
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, black);
        SellerEntity entity = new SellerEntity();
        // putFile stores the bytes on the server and returns their URL. The seller screen loads
        // that URL as the front of the ID.
        entity.setCertFrontPhoto(server.putFile("face.jpg", black.toByteArray()));
        // A long press on the face image opens the full-screen viewer.
        open(entity).sellerFace.performLongClick();
        ShowImageActivity show = UploadImgTest.launch(ShowImageActivity.class);
        // The picture is downloaded, so the test polls until the drawable is set.
        assertTrue(TestSupport.waitFor(() -> show.showImage.getDrawable() != null));
        Bitmap shown = ((BitmapDrawable) show.showImage.getDrawable()).getBitmap();
        // Copies every pixel of the shown bitmap, row by row, into one array of width times height
        // entries.
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // the light text drawn over the black picture
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> Color.red(pixel) > 40));
    }

    @Test
    public void chosenVideoUploadsAndPlaysInTheViewer() throws IOException {
        // A small fixed byte array written to the app's cache directory under an .mp4 name, which
        // the album then lists.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        media.files.add(clip);
        SellerInfoActivity seller = open(new SellerEntity());
        seller.ivDelegateVideo.getRightImg().performClick();
        // The album's recycler view. The test waits for more than one child and taps the child at
        // index 1, which it treats as the added clip's cell.
        RecyclerView list = UploadImgTest.launch(AlbumActivity.class).findViewById(com.yanzhenjie.album.R.id.recycler_view);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 1));
        list.getChildAt(1).performClick();
        // Choosing the clip uploads it. getImg stays null until the upload's URL arrives, and that
        // URL keeps the .mp4 ending.
        assertTrue(TestSupport.waitFor(() -> seller.ivDelegateVideo.getImg() != null));
        String url = seller.ivDelegateVideo.getImg().toString();
        assertTrue(url.endsWith(".mp4"));
        seller.ivDelegateVideo.getRightImg().performLongClick();
        UploadImgTest.choose(0);
        Intent play = UploadImgTest.started(Intent.ACTION_VIEW);
        assertEquals(Uri.parse(url), play.getData());
        assertEquals("video/*", play.getType());
    }

    /** Opens the seller's screen as the order screen does, with the seller it holds. */
    static SellerInfoActivity open(SellerEntity entity) {
        // setup runs create, start and resume. isReadWrite true is the mode the tests rely on to
        // pick and upload files.
        return Robolectric.buildActivity(SellerInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), SellerInfoActivity.class)
                .putExtra("title", "卖家信息").putExtra("sellerInfo", entity).putExtra("isReadWrite", true)).setup().get();
    }
}
