/*
 * Robolectric tests drive a collect order from the list screen against a stub server. One test
 * opens a seeded order and checks that the step indicator and the shown fragment follow the
 * navigation the server returns. The other creates a new order, has the form prefilled from the
 * last order's account fields, picks a bank and a service point, then saves and submits. Each test
 * gets its own server from setUp, and tearDown stops it and clears the tap state kept by
 * ReceiveCarListActivityTest. The static helpers openOrder and newOrder are also used by
 * SellerCarMaterialInfoTest.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.dialogWith;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.forgetLastTap;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.openList;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.order;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.row;
import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.fragment.receiveCar.ApplyFinanceFragment;
import com.obnoria.newproject.fragment.receiveCar.CreateReceiveCarOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.StubServer;

/** A collect order's steps, and the create form: bank account, service point, save and submit. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCarOrderDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // A fresh server per test keeps seeded orders and recorded requests from leaking between
        // tests; helpers receive it as an argument.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        server.stop();
        // The tap helpers share static state across test classes, so it is reset after each test
        // to keep the next test's first tap from being affected.
        forgetLastTap();
    }

    /** Opens the list's first order. */
    static Activity openOrder(ReceiveCarListActivity list) {
        row(list.listRecyclerView, 0).performClick();
        // launchNext returns the activity that the row click just started, which the caller casts
        // to the screen it expects.
        return TestSupport.launchNext();
    }

    /** 新增 on the list: a new plain collect order's detail, its create form loaded. */
    static ReceiveCarOrderDetailActivity newOrder(StubServer server) {
        ReceiveCarListActivity list = openList(server);
        list.findViewById(R.id.add_btn).performClick();
        ReceiveCarOrderDetailActivity detail = (ReceiveCarOrderDetailActivity) TestSupport.launchNext();
        // The create fragment loads asynchronously; waiting until its collect type is set means
        // callers can touch form fields straight away.
        assertTrue(TestSupport.waitFor(() -> detail.createReceiveCarOrderFragment.orderCarCollectType != null));
        return detail;
    }

    @Test
    public void stepsFollowTheServersNavigation() {
        server.put("order/collect", order(50, "LFV3A23C0K3000001", "张三"));
        ReceiveCarOrderDetailActivity detail = (ReceiveCarOrderDetailActivity) openOrder(openList(server));
        // navigationEntity arrives from the server after the screen opens, so the indicator is
        // only checked once it is set.
        assertTrue(TestSupport.waitFor(() -> detail.navigationEntity != null));
        // Step three is checked and step four disabled, so this order's current step is the
        // finance application, which the fragment check confirms.
        assertTrue(detail.indicator.radioButton3.isChecked());
        assertFalse(detail.indicator.radioButton4.isEnabled());
        assertTrue(detail.indicator.mCurrentFragment instanceof ApplyFinanceFragment);
        assertEquals("待签约", detail.tvOrderStatus.getText().toString());
        // Going back to step one loads the create form for an order already past it, and the
        // form's button bar is then hidden.
        detail.indicator.radioButton1.performClick();
        CreateReceiveCarOrderFragment create = detail.createReceiveCarOrderFragment;
        assertTrue(TestSupport.waitFor(() -> create.orderCarCollectType != null && create.receiveCarPoEntity.getOrderInfo() != null));
        assertEquals(View.GONE, create.llBtn.getVisibility());
    }

    @Test
    public void fillsSavesAndSubmitsOrderWithLastAccountAndServicePoint() throws ReflectiveOperationException {
        Map<String, Object> last = order(80, "LFV3A23C0K3000001", "张三");
        Map<String, Object> info = (Map<String, Object>) last.get("orderInfo");
        // These account fields on the seeded order are what the new order's form copies in when it
        // opens.
        info.put("receiveAccountBank", "中国工商银行");
        info.put("receiveAccountName", "张三");
        info.put("receiveAccountNo", "6222020200112233445");
        info.put("receiveBankRegion", "上海市,上海市");
        info.put("cityCode", "310100");
        info.put("bankCode", "ICBC");
        server.put("order/collect", last);
        ReceiveCarOrderDetailActivity detail = newOrder(server);
        CreateReceiveCarOrderFragment create = detail.createReceiveCarOrderFragment;
        assertTrue(TestSupport.waitFor(() -> "6222020200112233445".equals(create.orderReceiveAccountNo.getRightEdit().getText().toString())));
        // The region is stored comma-separated and shown with a space, so "上海市,上海市" reads "上海市
        // 上海市".
        assertEquals("上海市 上海市", create.orderReceiveBankRegion.getRightText().getText().toString());

        create.orderReceiveAccountBank.performClick();
        assertTrue(TestSupport.waitFor(() -> create.chooseListDialog != null && create.chooseListDialog.isShowing()));
        // The bank dialog's first row is chosen and confirmed; the chosen bank is then shown on
        // the row.
        row(create.build.choose_recyclerView, 0).performClick();
        create.build.sure_btn.performClick();
        assertEquals("中国工商银行", create.orderReceiveAccountBank.getRightText().getText().toString());

        create.orderReceiveSp.performClick();
        // The start request is peeked before launchNext consumes it, because it is needed later to
        // hand the service point screen's result back.
        Intent spRequest = shadowOf(detail).peekNextStartedActivity();
        SPListActivity sp = (SPListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> sp.adapter.getItemCount() == 1));
        row(sp.listRecyclerView, 0).performClick();
        // Robolectric does not pass results between activities, so the service point screen's
        // result code and intent are delivered to the detail by hand.
        shadowOf(detail).receiveResult(spRequest, shadowOf(sp).getResultCode(), shadowOf(sp).getResultIntent());
        assertEquals("中国工商银行上海浦东支行", create.orderReceiveSp.getRightText().getText().toString());

        create.orderCollectPrice.getRightEdit().setText("85000");
        create.orderVehicleOffice.getRightEdit().setText("浦东门店");
        tap(detail.findViewById(R.id.data_save));
        // The save has finished once the navigation has been reloaded, and only then is submit
        // tapped.
        assertTrue(TestSupport.waitFor(() -> detail.navigationEntity != null));
        tap(detail.findViewById(R.id.data_commit));
        // Submitting asks for confirmation first; nothing is sent until the dialog's sure button
        // is pressed.
        dialogWith(R.id.btn_sure).findViewById(R.id.btn_sure).performClick();
        assertTrue(TestSupport.waitFor(() -> "待审核".equals(detail.tvOrderStatus.getText().toString())));
        // Record 0 is the seeded last order, so record 1 is the new order as saved; the service
        // point's firm code and the typed price, read back as 85000.0, land in its orderInfo.
        Map<String, Object> saved = (Map<String, Object>) server.records("order/collect").get(1).get("orderInfo");
        assertEquals("102290020015", saved.get("bankFirmCode"));
        assertEquals(85000.0, saved.get("collectPrice"));
        assertEquals("浦东门店", saved.get("vehicleOffice"));
    }
}
