/*
 * Opens the 监管 list from the home menu with two cars and checks search and the type filter,
 * borrowing and returning a car with the record each step adds, uploading a record's photo, and
 * opening a record's picture full screen. The public static helpers at the end are also imported
 * by other screen tests: firstImage finds the first picture cell, toastShows polls for a toast,
 * answerAlbum hands a picture back through the album library, and photo writes that picture to a
 * file.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.clickInDialog;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.map;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.openMenu;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.startMain;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.stop;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.mvp.activity.certificateCamera.ShowImageActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Car supervision from the home menu 监管: the list, a car's detail with borrow and return, a record's photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CarSuperviseListActivityTest {

    private StubServer server;
    private CarSuperviseListActivity list;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        list = (CarSuperviseListActivity) openMenu(startMain(server), "监管");
        // Both seeded cars are awaited here, so tests can read rows 0 and 1 without waiting again.
        assertTrue(TestSupport.waitFor(() -> list.rvData.getChildCount() == 2));
    }

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void searchAndFilterCars() {
        // Part of a VIN narrows the list to one car; the text is cleared again before the filter,
        // so only the filter applies to the second result.
        list.searchEdit.setText("LFV2A");
        list.findViewById(R.id.search_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> list.rvData.getChildCount() == 1));
        assertNotNull(withText(list.rvData, "车架号：LFV2A21K8L4096327"));
        list.searchEdit.setText("");
        list.spType.performClick();
        clickInDialog("在库");
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(() -> withText(list.rvData, "车架号：LSVNV2182M2018862") != null));
        assertEquals(1, list.rvData.getChildCount());
        // Once a type is chosen the spinner's label goes back to 筛选条件 rather than showing the
        // chosen type.
        assertEquals("筛选条件", list.spType.getText().toString());
    }

    @Test
    public void borrowAndReturnTheCarShowTheirRecords() {
        CarSuperviseDetailActivity detail = openCar(0);
        assertTrue(TestSupport.waitFor(() -> "申请出借".equals(detail.btnSubmit.getText().toString())));
        // The same button applies for borrowing first and, once the status is 借出审核中, for the
        // return; each step puts its record at the top of rvData.
        detail.btnSubmit.performClick();
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(() -> "借出审核中".equals(detail.tvCarStatus.getText().toString())));
        assertNotNull(withText(detail.rvData.getChildAt(0), "借出"));
        assertNotNull(withText(detail.rvData.getChildAt(0), "状态：待审核"));
        detail.btnSubmit.performClick();
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(() -> "归还审核中".equals(detail.tvCarStatus.getText().toString())));
        assertNotNull(withText(detail.rvData.getChildAt(0), "归还"));
        // the certificate has no records of its own
        detail.tabLayout.getTabAt(1).select();
        assertTrue(TestSupport.waitFor(() -> detail.tvNoData.getVisibility() == View.VISIBLE));
    }

    @Test
    public void uploadPhotosOfARecord() throws IOException {
        CarSuperviseDetailActivity detail = openCar(0);
        assertTrue(TestSupport.waitFor(() -> detail.rvData.getChildCount() == 1));
        detail.rvData.getChildAt(0).findViewById(R.id.btn_upload).performClick();
        HalfScreenActivity upload = (HalfScreenActivity) TestSupport.launchNext();
        // Empty submits are checked in order: the time first, then the photo, each with its own
        // toast.
        upload.sureBtn.performClick();
        assertTrue(toastShows("拍摄时间不能为空"));
        upload.tvTime.performClick();
        clickInDialog("确定");
        upload.sureBtn.performClick();
        assertTrue(toastShows("照片不能为空"));

        // Tapping the first cell of the picture grid opens the album, which answerAlbum answers
        // with one photo; the title then counts 1 of 5.
        firstImage(upload.rvData, R.id.items_imgs_gv).performClick();
        answerAlbum(photo());
        assertTrue(TestSupport.waitFor(() -> "上传照片(1/5)".equals(upload.tvTitle.getText().toString())));
        upload.sureBtn.performClick();
        assertTrue(TestSupport.waitFor(upload::isFinishing));
        // The upload request carries record id 4101, the time on screen and a URL under the stub
        // server's base address.
        Map<String, Object> record = server.records("order/asset/carSupBorRetUploadPicture").get(0);
        assertEquals("4101", String.valueOf(record.get("id")));
        assertEquals(upload.tvTime.getRightText().getText().toString(), record.get("locateTime"));
        assertTrue(String.valueOf(record.get("locateUrl")).startsWith(server.baseUrl()));
    }

    @Test
    public void recordPicturesOpenFullScreen() {
        // The stored file's URL is seeded as the record's picture, and the full-screen activity
        // must receive that same URL.
        String url = server.putFile("locate1.png", new byte[] {1});
        server.put("order/asset", map("id", 4101, "locateTime", "2024-03-05 10:00:00", "locateUrl", url));
        CarSuperviseDetailActivity detail = openCar(0);
        assertTrue(TestSupport.waitFor(() -> detail.rvData.getChildCount() == 1));
        detail.rvData.getChildAt(0).performClick();
        CarSuperviseImageActivity images = (CarSuperviseImageActivity) TestSupport.launchNext();
        assertEquals("大众 朗逸 2021款 1.5L 自动舒适版", images.tvCarName.getText().toString());
        assertTrue(TestSupport.waitFor(() -> withText(images.rvData, "拍摄时间：2024-03-05 10:00:00") != null));
        firstImage(images.rvData, R.id.rv_data).performClick();
        assertEquals(url, ((ShowImageActivity) TestSupport.launchNext()).imgUrl);
    }

    private CarSuperviseDetailActivity openCar(int position) {
        // Rows are laid out already, since setUp waited for both of them.
        list.rvData.getChildAt(position).performClick();
        return (CarSuperviseDetailActivity) TestSupport.launchNext();
    }

    /** The first picture of the first group (its grid: the view with the id) in a list of picture groups. */
    public static View firstImage(RecyclerView groups, int grid) {
        // Polls until the first group exists and its grid holds at least one cell, since both fill
        // after layout.
        assertTrue(TestSupport.waitFor(() -> groups.getChildCount() > 0
                && ((RecyclerView) groups.getChildAt(0).findViewById(grid)).getChildCount() > 0));
        return ((RecyclerView) groups.getChildAt(0).findViewById(grid)).getChildAt(0).findViewById(R.id.item_img);
    }

    /** Runs the main looper (butterknife's clicks need it between two) until the toast shows the text. */
    public static boolean toastShows(String text) {
        return TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers the album the app opened with the picture at the path. */
    public static void answerAlbum(String path) {
        // Takes the album's intent off the started-activity queue; the picture itself goes to
        // AlbumActivity.sResult, the album's static result callback, as a one-item list.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AlbumFile file = new AlbumFile();
        file.setPath(path);
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(file)));
    }

    /** A small picture written to a file. */
    public static String photo() throws IOException {
        File file = File.createTempFile("photo", ".png");
        // Writes an 8 by 8 RGB PNG into a temp file; a new BufferedImage starts with all pixels
        // zero, so the picture is black.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }
}
