/*
 * Robolectric tests that walk an order's detection tab against a StubServer. detection stores a
 * collect order, optionally with a detection record linked to it, and opens it from the list with
 * the shared steps of ReceiveCarListActivityTest. The tests then work DetectionFragment's wheels,
 * pickers and image list, and check the status label and the detection records the server kept.
 * detection sets detail and statusShows reads it, so each test calls detection first. tearDown
 * resets AppUtil's static last-tap time so it cannot debounce the next test's first tap.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.albumReturns;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.confirmPicker;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.dialogWith;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.forgetLastTap;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.openList;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.order;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.photo;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.pick;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.row;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.settle;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.tap;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarOrderDetailActivityTest.openOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.fragment.receiveCar.DetectionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** An order's detection: booked at a centre, run by the dealer with a report, postponed, its report committed later, cancelled. */
@RunWith(RobolectricTestRunner.class)
public class DetectionTest {

    private StubServer server;
    private ReceiveCarOrderDetailActivity detail;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        server.stop();
        forgetLastTap();
    }

    /** Opens an order at the status (its detection, when given, kept by the back office) on its detection tab. */
    private DetectionFragment detection(int status, Integer detectType) {
        // Every test uses the same VIN and seller; only the status varies.
        server.put("order/collect", order(status, "LFV3A23C0K3000001", "张三"));
        if (detectType != null) {
            Map<String, Object> kept = new LinkedHashMap<>();
            // Links the detection to the order by the id the server holds for it, read back after
            // storing.
            kept.put("orderCollectId", server.records("order/collect").get(0).get("id"));
            kept.put("detectType", detectType);
            server.put("detect", kept);
        }
        detail = (ReceiveCarOrderDetailActivity) openOrder(openList(server));
        // The tab is switched only after navigationEntity is set, once the detail screen has
        // loaded the order.
        assertTrue(TestSupport.waitFor(() -> detail.navigationEntity != null));
        // The second indicator button selects the detection tab; settle then waits out its loading
        // calls.
        detail.indicator.radioButton2.performClick();
        settle();
        return detail.detectionFragment;
    }

    private Map<String, Object> lastDetection() {
        List<Map<String, Object>> kept = server.records("detect");
        // The newest record is last; with none kept this throws IndexOutOfBoundsException, so call
        // it only after a save.
        return kept.get(kept.size() - 1);
    }

    private void statusShows(String label) {
        // The status reloads asynchronously after a save, so it is polled, not read once.
        assertTrue(TestSupport.waitFor(() -> label.equals(detail.tvOrderStatus.getText().toString())));
    }

    /** Adds a report picture through the image list (图片, then the album). */
    private static void addReport(RecyclerView images) throws Exception {
        // The image list's first row holds a nested grid whose first tile adds a picture.
        row((RecyclerView) row(images, 0).findViewById(R.id.items_imgs_gv), 0).findViewById(R.id.item_img).performClick();
        // Position 1 of the choose list is the album; performItemClick passes position 1 and id 1
        // without a view.
        dialogWith(R.id.dialog_choose_listview).<ListView>findViewById(R.id.dialog_choose_listview).performItemClick(null, 1, 1);
        albumReturns(photo("report.png"));
    }

    @Test
    public void booksWithCityCentreAndTime() throws Exception {
        DetectionFragment fragment = detection(30, null);
        fragment.detectionDetectType.performClick();
        // Choosing booking shows the booking fields.
        pick("预约检测");
        assertEquals(View.VISIBLE, fragment.llDetectionData.getVisibility());
        tap(fragment.detectionAddress);
        // The address picker asks in three wheels in turn (province, city, centre), each confirmed
        // by pick.
        pick("上海市");
        pick("上海市");
        pick("上海市徐汇区龙华中路596号车辆检测站");
        tap(fragment.detectionTime);
        // Accepts the time picker at the first value it shows.
        confirmPicker();
        fragment.detectionName.getRightEdit().setText("张三");
        fragment.detectionPhone.getRightEdit().setText("13800000002");
        tap(fragment.btnDataSave);
        statusShows("待评估");
        // The saved longitude and city id are those of the centre and city picked above.
        assertEquals("121.4592", lastDetection().get("longitude"));
        assertEquals("310100", lastDetection().get("cityid"));
    }

    @Test
    public void runsItWithAReport() throws Exception {
        DetectionFragment fragment = detection(30, null);
        fragment.detectionDetectType.performClick();
        pick("自主检测");
        addReport(fragment.imgRv);
        // Saving waits until getUrlStr is non-empty, which happens once the asynchronous report
        // upload returns.
        assertTrue(TestSupport.waitFor(() -> !fragment.getUrlStr().isEmpty()));
        tap(fragment.btnDataSave);
        statusShows("待评估");
        assertEquals(fragment.getUrlStr(), lastDetection().get("reportUrl"));
    }

    @Test
    public void postponesIt() throws Exception {
        DetectionFragment fragment = detection(30, null);
        fragment.detectionDetectType.performClick();
        pick("稍后检测");
        tap(fragment.btnDataSave);
        statusShows("待签约");
        // Compared through toString, since the stored value may not be an Integer.
        assertEquals("3", lastDetection().get("detectType").toString());
    }

    @Test
    public void commitsAPostponedReportAfterTheLoan() throws Exception {
        DetectionFragment fragment = detection(75, 3);
        // With detection already postponed (type 3), the image list shows at once without choosing
        // a type.
        assertEquals(View.VISIBLE, fragment.imgRv.getVisibility());
        addReport(fragment.imgRv);
        assertTrue(TestSupport.waitFor(() -> !fragment.getUrlStr().isEmpty()));
        tap(fragment.btnDataSave);
        assertTrue(TestSupport.waitFor(() -> lastDetection().get("reportUrl") != null));
        // Committing the report also marks the order record as detection completed.
        assertEquals(true, server.records("order/collect").get(0).get("isDetectCompleted"));
    }

    @Test
    public void cancelsABookedDetection() throws Exception {
        DetectionFragment fragment = detection(45, 1);
        // For a booked detection (type 1) at this status, only cancel is offered.
        assertEquals(View.GONE, fragment.btnDataSave.getVisibility());
        tap(fragment.btnDataCancel);
        // Cancelling asks for a reason in a dialog that holds next_btn.
        Dialog reason = dialogWith(R.id.next_btn);
        ((EditText) reason.findViewById(R.id.message)).setText("车辆暂不在店");
        reason.findViewById(R.id.next_btn).performClick();
        statusShows("待检测");
        // The kept detection record is removed when the booking is cancelled.
        assertTrue(server.records("detect").isEmpty());
    }
}
