/*
 * Drives the buyer form of a full-payment sell order, opened from the order detail screen, in a
 * Robolectric session against a StubServer that is started fresh for each test. The shoot helper
 * returns a generated JPEG as the camera's result. The test then fills in the name, sign mode and
 * agent, saves, and passes the buyer screen's result back to the detail screen by hand, because
 * Robolectric does not deliver results between activities. It checks both the order form's labels
 * and the buyerInfo map that the server stored.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.choose;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.photo;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pick;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.returnResult;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.mvp.activity.certificateCamera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.StubServer;

/** The buyer of a sell order (BuyerInfoActivity from the order form's 买家信息): ID card photos, signing through an agent. */
@RunWith(RobolectricTestRunner.class)
public class BuyerInfoActivityTest {

    private StubServer server;
    private SellCarOrderDetailActivity detail;
    private BuyerInfoActivity buyer;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // Status 0 with pay method 1 (全款). openOrder seeds a collected car and its sell order,
        // then launches from the app's start and waits for the order form to load before the tap
        // below.
        detail = openOrder(server, 0, 1);
        tap(detail.sellCarOrderFragment.orderBuyerInfo);
        buyer = (BuyerInfoActivity) TestSupport.launchNext();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Takes the side's photo with the certificate camera (the wheel's first choice, 照相机). */
    private void shoot(View side, String file) {
        tap(side);
        pick();
        Intent camera = shadowOf(buyer).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(buyer).receiveResult(camera, CameraActivity.RESULT_CODE, new Intent().putExtra("result", photo(file)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void idCardPhotosAndAgentAreKeptWithTheOrder() {
        shoot(buyer.buyerFace, "face.jpg");
        // The photo field is filled only after the shot is handled, so the test waits for it
        // before shooting the other side.
        assertTrue(TestSupport.waitFor(() -> buyer.buyerEntity.getCertFrontPhoto() != null));
        shoot(buyer.buyerBack, "back.jpg");
        assertTrue(TestSupport.waitFor(() -> buyer.buyerEntity.getCertBackPhoto() != null));
        buyer.buyerName.getRightEdit().setText("张伟");
        tap(buyer.buyerSignMode);
        // Index 2 of the sign-mode wheel is 指定过户电子签, the mode whose agent section the next
        // assertion expects to be visible.
        choose(2);
        pick();
        assertEquals("指定过户电子签", buyer.buyerSignMode.getRightText().getText().toString());
        assertEquals(View.VISIBLE, buyer.llAgentInfo.getVisibility());
        tap(buyer.buyerAgentId);
        // The agent picker's default entry is 王建国, which is stored as agentId 201; the agent-type
        // picker's default is stored as 1.
        pick();
        assertEquals("王建国", buyer.buyerAgentId.getRightText().getText().toString());
        tap(buyer.buyerAgentType);
        pick();
        tap(buyer.dataSave);
        // Without this handoff the detail screen never receives the saved buyer, and the 已完善 label
        // awaited below would not appear.
        returnResult(buyer, detail);

        assertTrue(TestSupport.waitFor(() -> "已完善".equals(detail.sellCarOrderFragment.orderBuyerInfo.getRightText().getText().toString())));
        assertEquals("指定过户电子签", detail.sellCarOrderFragment.tvBuyerSignMode.getText().toString());
        Map<String, Object> stored = (Map<String, Object>) server.records("order/sell").get(0).get("buyerInfo");
        assertEquals(201L, stored.get("agentId"));
        assertEquals(1L, stored.get("agentType"));
        // Both photo fields hold URLs under the server's base URL, not the local JPEG paths that
        // the camera result carried.
        assertTrue(((String) stored.get("certFrontPhoto")).startsWith(server.baseUrl()));
        assertTrue(((String) stored.get("certBackPhoto")).startsWith(server.baseUrl()));
    }
}
