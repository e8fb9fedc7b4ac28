/*
 * Robolectric tests start from a fresh collect order and open its seller, car and material screens
 * one at a time. Each screen is filled with album photos, typed fields and picker choices, then
 * saved. Its result is handed back to the detail activity by returnToOrder, which waits for the
 * order to reach the stub server and returns the named part of the first saved record. A last test
 * checks that missing inputs bring up a message and neither open a screen nor close one. setUp
 * gives every test its own server and new order, and tearDown stops the server and clears the
 * shared tap state.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.albumReturns;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.confirmPicker;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.dialogWith;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.forgetLastTap;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.photo;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.pick;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.row;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.started;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarOrderDetailActivityTest.newOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.fragment.receiveCar.CreateReceiveCarOrderFragment;
import com.obnoria.newproject.mvp.activity.certificateCamera.RotateImageActivity;
import com.obnoria.newproject.mvp.activity.pdf.SearchPdfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import wang.relish.widget.vehicleedittext.VehicleKeyboardView;
import stubserver.StubServer;

/** A new order's seller, car and material screens, each saved back into the order. */
@RunWith(RobolectricTestRunner.class)
public class SellerCarMaterialInfoTest {

    private StubServer server;
    private ReceiveCarOrderDetailActivity detail;
    private CreateReceiveCarOrderFragment create;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // newOrder seeds nothing, so order/collect starts empty and its first record is the one
        // the screens cause to be saved.
        detail = newOrder(server);
        create = detail.createReceiveCarOrderFragment;
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        server.stop();
        forgetLastTap();
    }

    /** The screen's answer reaches the create form as its result; the form saves the order. */
    private Map<String, Object> returnToOrder(Intent request, Activity screen, String part) {
        // A screen only finishes once its save has passed its checks, so this also shows the
        // inputs were accepted.
        assertTrue(screen.isFinishing());
        // Robolectric does not deliver activity results by itself, so the screen's result code and
        // intent are passed to the detail by hand.
        shadowOf(detail).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The order is saved asynchronously after the result arrives; reading before this wait
        // would find no record.
        assertTrue(TestSupport.waitFor(() -> !server.records("order/collect").isEmpty()));
        return (Map<String, Object>) server.records("order/collect").get(0).get(part);
    }

    /** The image list's first add-image tile. */
    private static void tapAddImage(RecyclerView images) {
        // The list's first row holds a grid of images, and the first cell of that grid is the tile
        // that adds a new image.
        row((RecyclerView) row(images, 0).findViewById(R.id.items_imgs_gv), 0).findViewById(R.id.item_img).performClick();
    }

    @Test
    public void sellerWithIdCardPhotoAgentAttachmentAndVideo() throws Exception {
        // The price is typed before leaving the form, so the save that follows the seller result
        // carries it, as the collectPrice check shows.
        create.orderCollectPrice.getRightEdit().setText("85000");
        create.sellerInfo.performClick();
        Intent request = shadowOf(detail).peekNextStartedActivity();
        SellerInfoActivity seller = (SellerInfoActivity) TestSupport.launchNext();
        seller.sellerFace.performClick();
        pick(1);
        albumReturns(photo("face.png"));
        Intent rotate = started(seller, RotateImageActivity.class);
        // The rotate screen never runs; it is answered with result code 713 and the same imgPath,
        // so the photo comes back unchanged.
        shadowOf(seller).receiveResult(rotate, 713, new Intent().putExtra("imgPath", rotate.getStringExtra("imgPath")));
        assertTrue(TestSupport.waitFor(() -> seller.sellerEntity.getCertFrontPhoto() != null));
        // OCR gives no fields here: they are typed by hand
        assertEquals("", seller.sellerName.getRightEdit().getText().toString());
        seller.sellerName.getRightEdit().setText("李四");
        seller.sellerIdCard.getRightEdit().setText("310104198001011234");
        seller.sellerMobile.getRightEdit().setText("13912345678");
        seller.sellerAgentType.performClick();
        // pick(0) takes the first agent type and pick(1) the second agent; the saved agentId is
        // then the stub's 202.
        pick(0);
        seller.sellerAgentId.performClick();
        pick(1);
        tapAddImage(seller.imgRv);
        // Entry 1 of the chooser dialog leads to the album, which returns the contract image that
        // is then uploaded.
        dialogWith(R.id.dialog_choose_listview).<ListView>findViewById(R.id.dialog_choose_listview).performItemClick(null, 1, 1);
        albumReturns(photo("contract.png"));
        // getUrlStr stays empty until the upload finishes, so waiting on it confirms the contract
        // reached the stub server.
        assertTrue(TestSupport.waitFor(() -> !seller.getUrlStr().isEmpty()));
        seller.ivDelegateVideo.getRightImg().performClick();
        albumReturns(photo("video.mp4"));
        assertTrue(TestSupport.waitFor(() -> seller.sellerEntity.getDelegateVideo() != null));
        seller.dataSave.performClick();
        Map<String, Object> saved = returnToOrder(request, seller, "sellerInfo");
        assertEquals("李四", saved.get("customerName"));
        assertEquals(202L, saved.get("agentId"));
        // Uploaded files are addressed under the stub server's base URL, which is how the saved
        // contract is known to be an upload.
        assertTrue(saved.get("delegateContract").toString().startsWith(server.baseUrl()));
        assertEquals(85000.0, ((Map<?, ?>) server.records("order/collect").get(0).get("orderInfo")).get("collectPrice"));
        // The order info section only becomes visible after the seller result has been saved.
        assertTrue(TestSupport.waitFor(() -> detail.llOrderInfo.getVisibility() == View.VISIBLE));
    }

    /** Touches the plate keyboard's keys as labelled, on whichever layout it shows. */
    private static void typePlate(VehicleKeyboardView keyboard, String... labels) {
        // Keys are reread for every label because the keyboard can change layout after a key, for
        // example from provinces to letters once "沪" is typed.
        for (String label : labels) {
            for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
                if (label.equals(key.label)) {
                    // The touch lands at the key's centre plus the view's padding; a key at x=100
                    // with width 40 and left padding 8 is touched at x=128.
                    float x = keyboard.getPaddingLeft() + key.x + key.width / 2f;
                    float y = keyboard.getPaddingTop() + key.y + key.height / 2f;
                    long now = SystemClock.uptimeMillis();
                    keyboard.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    // A down event followed by an up event 50 ms later makes the keyboard register
                    // one key press.
                    keyboard.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                    // Only the first key with a matching label is pressed, and a label not found
                    // on the current layout is skipped without failing.
                    break;
                }
            }
        }
    }

    @Test
    public void carWithLicencePhotoVinPlateKeyboardAndEvaluation() throws Exception {
        create.carInfo.performClick();
        Intent request = shadowOf(detail).peekNextStartedActivity();
        CarInfoActivity car = (CarInfoActivity) TestSupport.launchNext();
        car.ivDrivingLicense.getRightImg().performClick();
        albumReturns(photo("licence.png"));
        assertTrue(TestSupport.waitFor(() -> car.carEntity.getDrivingLicenseImage() != null));
        car.carCarVin.getRightEdit().setText("LSVNV2182M2018862");
        // The VIN button queries the stub server, and the car series is filled in from its reply.
        car.findViewById(R.id.btn_vin).performClick();
        assertTrue(TestSupport.waitFor(() -> "朗逸".equals(car.carSeries.getBottomText().getText().toString())));
        car.carLicense.getRightEdit().requestFocus();
        // The plate keyboard lives in a PopupWindow kept in the edit's tag under the library's
        // keyboard id, and it only shows after the edit takes focus.
        assertTrue(TestSupport.waitFor(() -> ((PopupWindow) car.carLicense.getRightEdit().getTag(relish.wang.vehicleedittext.R.id.keyboard)).isShowing()));
        VehicleKeyboardView keyboard = (VehicleKeyboardView) ((PopupWindow) car.carLicense.getRightEdit().getTag(relish.wang.vehicleedittext.R.id.keyboard)).getContentView();
        typePlate(keyboard, "沪", "A", "1", "2", "3", "4", "5");
        assertEquals("沪A12345", car.carLicense.getRightEdit().getText().toString());
        car.carCategory.performClick();
        pick(0);
        car.carLicenseRegisterDate.performClick();
        // confirmPicker accepts the picker's preset value; for the position this gives "上海市,上海市",
        // as checked below.
        confirmPicker();
        car.carPosition.performClick();
        confirmPicker();
        car.carEngineNo.getRightEdit().setText("EA211-887766");
        car.carColor.getRightEdit().setText("白色");
        car.carKilometers.getRightEdit().setText("32000");
        car.dataSave.performClick();
        // Saving the car asks for confirmation first, and the screen only finishes after the sure
        // button is pressed.
        dialogWith(R.id.message_sure).findViewById(R.id.message_sure).performClick();
        assertTrue(TestSupport.waitFor(car::isFinishing));
        Map<String, Object> saved = returnToOrder(request, car, "carInfo");
        assertEquals("沪A12345", saved.get("carLicense"));
        assertEquals("上海市,上海市", saved.get("position"));
        // The evaluation fee of 11.99 comes from the stub server's evaluation and is saved along
        // with the car.
        assertEquals(11.99, saved.get("evaluateFee"));
        assertTrue(TestSupport.waitFor(() -> "已完善".equals(create.carInfo.getRightText().getText().toString())));
    }

    @Test
    public void materialsWithRegistrationPhotoAndInsurancePdf() throws Exception {
        create.materialInfo.performClick();
        Intent request = shadowOf(detail).peekNextStartedActivity();
        MaterialInfoActivity material = (MaterialInfoActivity) TestSupport.launchNext();
        material.ivRegister.getRightImg().performClick();
        albumReturns(photo("registration.png"));
        Intent rotate = started(material, RotateImageActivity.class);
        // As with the seller photo, the rotate screen is answered directly with code 713 and the
        // unchanged imgPath.
        shadowOf(material).receiveResult(rotate, 713, new Intent().putExtra("imgPath", rotate.getStringExtra("imgPath")));
        assertTrue(TestSupport.waitFor(() -> material.materialInfoEntity.getRegistrationImage() != null));
        material.materialRegistrationNo.getRightEdit().setText("310012345678");
        material.ivMandatoryInsuranceFieldImage.getRightImg().performClick();
        // Entry 0 of the chooser leads to the PDF search screen rather than the album.
        dialogWith(R.id.dialog_choose_listview).<ListView>findViewById(R.id.dialog_choose_listview).performItemClick(null, 0, 0);
        Intent pdfPick = started(material, SearchPdfActivity.class);
        PDFFileInfo pdf = new PDFFileInfo();
        pdf.setFilePath(photo("policy.pdf"));
        // The search screen never runs; its result is code 604 with the chosen file under the
        // "pdf" extra.
        shadowOf(material).receiveResult(pdfPick, 604, new Intent().putExtra("pdf", pdf));
        // The policy's OCR gives nothing here: the due date is picked by hand
        assertTrue(TestSupport.dialogShows("识别失败"));
        material.materialInsuranceDueDate.performClick();
        confirmPicker();
        material.dataSave.performClick();
        Map<String, Object> saved = returnToOrder(request, material, "materialInfo");
        assertEquals("310012345678", saved.get("registrationNo"));
        // The insurance field keeps the PDF's name, ending in .pdf, while the registration photo
        // is saved as an upload URL.
        assertTrue(saved.get("mandatoryInsuranceFieldImage").toString().endsWith(".pdf"));
        assertTrue(saved.get("registrationImage").toString().startsWith(server.baseUrl()));
    }

    @Test
    public void checksGiveTheirMessageAndSendNothing() throws Exception {
        create.orderReceiveSp.performClick();
        // A service point cannot be chosen before a bank and city, so a message shows and no
        // activity is started.
        assertTrue(TestSupport.dialogShows("请选择银行和城市"));
        assertNull(shadowOf(detail).peekNextStartedActivity());
        dialogWith(R.id.message_sure).findViewById(R.id.message_sure).performClick();
        create.carInfo.performClick();
        CarInfoActivity car = (CarInfoActivity) TestSupport.launchNext();
        car.carKilometers.getRightEdit().setText("32000");
        car.dataSave.performClick();
        // Pressing sure on the save prompt runs the checks; with no driving licence photo the
        // screen shows a message and stays open.
        dialogWith(R.id.message_sure).findViewById(R.id.message_sure).performClick();
        assertTrue(TestSupport.dialogShows("行驶证正副本不能为空"));
        assertFalse(car.isFinishing());
        // saved, not evaluated
        assertEquals(0L, ((Map<String, Object>) server.records("order/collect").get(0).get("carInfo")).get("evaluateStatus"));
    }
}
