package com.obnoria.newproject.base.img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.mvp.activity.receiveCar.UpdateEvaluateActivity;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.album.app.album.NullActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The picture grid of an upload screen (调整评估价, as 车辆信息 opens it): album picks up to the limit, the
 * album's camera, removal, replacement. Also the device parts the media tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadImgTest {

    private StubServer server;
    private MediaStore media;
    private UpdateEvaluateActivity screen;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        media = deviceFor(server);
        CarEntity car = new CarEntity();
        car.carVin = "LSVAU2180N2183294";
        screen = Robolectric.buildActivity(UpdateEvaluateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UpdateEvaluateActivity.class).putExtra("carEntity", car).putExtra("orderCollectId", 7L)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedPhotosUploadIntoTheGridUpToItsLimit() throws IOException {
        for (int i = 0; i < 4; i++) {
            media.files.add(photo("car" + i + ".jpg"));
        }
        finish(pick(openAlbum(1), 0, 1, 2));
        assertTrue(TestSupport.waitFor(() -> grid().getChildCount() == 4));
        assertEquals(200, status(images().get(0)));
        // 5 at most: two more can be ticked, a third is refused
        AlbumActivity album = pick(openAlbum(1), 0, 1, 3);
        RecyclerView list = album.findViewById(com.yanzhenjie.album.R.id.recycler_view);
        assertFalse(((CompoundButton) list.getChildAt(4).findViewById(com.yanzhenjie.album.R.id.check_box)).isChecked());
        finish(album);
        assertTrue(TestSupport.waitFor(() -> images().stream().allMatch(url -> url.toString().endsWith(".jpg"))));
        assertEquals(5, images().size());
    }

    @Test
    public void photoTakenInTheAlbumUploads() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AlbumActivity album = openAlbum(1);
        // an empty album opens its camera screen, which returns the photo's path
        shadowOf(album).receiveResult(started(NullActivity.class.getName()), Activity.RESULT_OK,
                new Intent().putExtra("KEY_OUTPUT_IMAGE_PATH", photo("shot.jpg").getPath()));
        finish(pick(album));
        assertTrue(TestSupport.waitFor(() -> images().size() == 2));
        assertEquals(200, status(images().get(0)));
    }

    @Test
    public void removedPhotoLeavesTheGridAndTheServer() throws IOException {
        media.files.add(photo("car.jpg"));
        finish(pick(openAlbum(1), 0));
        assertTrue(TestSupport.waitFor(() -> images().size() == 2));
        Object url = images().get(0);
        grid().getChildAt(0).findViewById(R.id.item_img).performLongClick();
        choose(1);
        assertTrue(TestSupport.waitFor(() -> images().size() == 1));
        assertEquals(R.mipmap.icon_add_img, images().get(0));
        assertEquals(404, status(url));
    }

    @Test
    public void tappedPhotoIsReplacedOnTheServer() throws IOException {
        media.files.add(photo("car.jpg"));
        finish(pick(openAlbum(1), 0));
        assertTrue(TestSupport.waitFor(() -> images().size() == 2));
        Object old = images().get(0);
        finish(pick(openAlbum(2), 0));
        assertTrue(TestSupport.waitFor(() -> !old.equals(images().get(0))));
        assertEquals(2, images().size());
        assertEquals(404, status(old));
    }

    /** Taps the grid's tile at this place from the end (1: the add tile), chooses 图片 and opens the album. */
    private AlbumActivity openAlbum(int fromEnd) {
        grid().getChildAt(grid().getChildCount() - fromEnd).findViewById(R.id.item_img).performClick();
        choose(1);
        return launch(AlbumActivity.class);
    }

    private RecyclerView grid() {
        return screen.imgRv.getChildAt(0).findViewById(R.id.items_imgs_gv);
    }

    private List<Object> images() {
        return ((OrderDetailImgBean) screen.list.get(0)).getImgs();
    }

    /** A dealer logged in from the app's start, on a device that grants the media permissions; returns its media store. */
    public static MediaStore deviceFor(StubServer server) {
        TestSupport.startMain(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.setupContentProvider(MediaStore.class, "media");
    }

    /** The next activity started of this class (or, with none, this action); others, such as the main screen's permission requests, are passed over. */
    public static Intent started(String name) {
        Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String at = next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
            found[0] = name.equals(at) ? next : null;
            return found[0] != null;
        });
        return found[0];
    }

    /** Launches, as the host would, the next activity of this class that the app started. */
    public static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type, started(type.getName())).setup().get();
    }

    /** Ticks the album's items at these places (after its camera tile). */
    public static AlbumActivity pick(AlbumActivity album, int... items) {
        RecyclerView list = album.findViewById(com.yanzhenjie.album.R.id.recycler_view);
        TestSupport.waitFor(() -> list.getChildCount() > 1);
        for (int item : items) {
            list.getChildAt(item + 1).findViewById(com.yanzhenjie.album.R.id.check_box).performClick();
        }
        return album;
    }

    /** Taps the album's 完成. */
    public static void finish(AlbumActivity album) {
        ((Toolbar) album.findViewById(com.yanzhenjie.album.R.id.toolbar)).getMenu()
                .performIdentifierAction(com.yanzhenjie.album.R.id.album_menu_finish, 0);
    }

    /** Taps the item at this place in the chooser shown last. */
    public static void choose(int item) {
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_listview);
        choices.performItemClick(null, item, item);
    }

    public static int status(Object url) throws IOException {
        return ((HttpURLConnection) new URL(url.toString()).openConnection()).getResponseCode();
    }

    public static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The device's media store as the album and the PDF search read it: a row for each file the test put there. */
    public static class MediaStore extends ContentProvider {
        public final List<File> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (File file : files) {
                cursor.newRow().add("_data", file.getPath()).add("_size", file.length())
                        .add("mime_type", URLConnection.guessContentTypeFromName(file.getName()))
                        .add("bucket_display_name", file.getParentFile().getName());
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
