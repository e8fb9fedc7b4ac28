/*
 * Robolectric tests of a collect order's later steps against a StubServer: financing, the two-part
 * loan, the earnest-money order saved and submitted before its collect part, disputing the
 * evaluated price, detection started from the finance step, and a buy-back delay. keep stores one
 * order with a collect price of 85000, receiving-account fields, a collect type and any extra car
 * fields; open then reaches it from the list through the shared steps of
 * ReceiveCarListActivityTest. info and car hold maps of that order, so tests can link further
 * records and check what changed. Since saves run asynchronously, assertions poll labels, button
 * states or server records.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import static com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivityTest.albumReturns;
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.fragment.receiveCar.ApplyFinanceFragment;
import com.obnoria.newproject.fragment.receiveCar.ApplyLoanFragment;
import com.obnoria.newproject.fragment.receiveCar.CollectCarFragment;
import com.obnoria.newproject.fragment.receiveCar.EarnestFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/** Financing, the loan, the earnest-money order with its dispute and detection, and the buy-back delay. */
@RunWith(RobolectricTestRunner.class)
public class FinanceLoanEarnestTest {

    private StubServer server;
    /**
     * The orderInfo map as the server keeps it, set by keep; tests read its id and the values
     * saved into it.
     */
    private Map<String, Object> info;
    /**
     * The carInfo map put into the order; after the dispute, its applyStatus is expected to read
     * 1.
     */
    private Map<String, Object> car;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        server.stop();
        forgetLastTap();
    }

    /** Keeps an order at the status with its collect price, account and car, opens it from the list. */
    private Activity open(int status, int collectType, Map<String, Object> carFields) {
        keep(status, collectType, carFields);
        Activity detail = openOrder(openList(server));
        settle();
        return detail;
    }

    private void keep(int status, int collectType, Map<String, Object> carFields) {
        Map<String, Object> order = order(status, "LFV3A23C0K3000001", "张三");
        // order() builds its parts as mutable LinkedHashMaps, so fields can be added here before
        // storing.
        info = (Map<String, Object>) order.get("orderInfo");
        info.put("carCollectType", collectType);
        info.put("collectPrice", 85000);
        info.put("receiveAccountName", "张三");
        info.put("receiveAccountNo", "6222020200112233445");
        info.put("receiveAccountBank", "中国工商银行");
        car = (Map<String, Object>) order.get("carInfo");
        // Adds the test's car fields; a key given here replaces the same key already in the map.
        car.putAll(carFields);
        server.put("order/collect", order);
        // info is re-read from the stored record, which carries the id that linked records (such
        // as the financing record) refer to.
        info = (Map<String, Object>) server.records("order/collect").get(0).get("orderInfo");
    }

    private static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments alternate key and value: fields("a", 1, "b", 2) gives {a=1, b=2} in that
        // order. An odd count throws ArrayIndexOutOfBoundsException, and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void appliesForFinancingUpToTheMaximum() {
        ReceiveCarOrderDetailActivity detail = (ReceiveCarOrderDetailActivity) open(50, 1, fields("evaluateFee", 10));
        ApplyFinanceFragment finance = detail.applyFinanceFragment;
        // With evaluateFee 10 the screen shows a maximum of 80000.00; entering 90000 exceeds it
        // and is refused with a toast.
        assertEquals("80000.00", finance.orderMaxAllocationAmount.getRightEdit().getText().toString());
        finance.orderApplyFinance.getRightEdit().setText("90000");
        assertEquals("申请出资额不得不高于最高配置金额", ShadowToast.getTextOfLatestToast());
        finance.orderApplyFinance.getRightEdit().setText("60000");
        // 60000 is accepted; the expected 25000.0 equals the collect price 85000 minus 60000.
        assertEquals("25000.0", finance.orderMoney.getRightEdit().getText().toString());
        finance.btnCommit.performClick();
        // A successful commit leaves the button disabled.
        assertTrue(TestSupport.waitFor(() -> !finance.btnCommit.isEnabled()));
        // The amount reaches the server as the string "60000".
        assertEquals("60000", server.records("financing/applyFinan").get(0).get("financingAmount"));
    }

    @Test
    public void appliesForTheLoanInTwoParts() {
        keep(70, 1, fields());
        // Linking the financing record through orderId lets the loan fragment see 60000 already
        // financed.
        server.put("financing/applyFinan", fields("orderId", info.get("id"), "financingAmount", "60000"));
        ReceiveCarOrderDetailActivity detail = (ReceiveCarOrderDetailActivity) openOrder(openList(server));
        settle();
        ApplyLoanFragment loan = detail.applyLoanFragment;
        // The first part is the financed 60000, and the second is 85000 − 60000 = 25000.
        assertEquals("60000.0", loan.applyLoanFirstAmt.getRightEdit().getText().toString());
        assertEquals("25000.0", loan.applyLoanSecondAmt.getRightEdit().getText().toString());
        assertEquals("申请放款", loan.btnDataSave.getText().toString());
        loan.btnDataSave.performClick();
        // After the first loan is applied, the same button offers the second loan, and the server
        // holds exactly one loan record.
        assertTrue(TestSupport.waitFor(() -> "申请二次放款".equals(loan.btnDataSave.getText().toString())));
        assertEquals(1, server.records("fundsflow/loan").size());
    }

    @Test
    public void savesAndSubmitsTheEarnestPartThenTheCollectPart() throws Exception {
        // With collect type 3 in the dealer config, the add button opens the earnest-order detail.
        server.put("dealer/settleApply/getCarDealerConfig", fields("carCollectType", 3));
        ReceiveCarListActivity list = openList(server);
        list.findViewById(R.id.add_btn).performClick();
        ReceiveCarEarnestOrderDetailActivity detail = (ReceiveCarEarnestOrderDetailActivity) TestSupport.launchNext();
        settle();
        EarnestFragment earnest = detail.earnestFragment;
        earnest.orderEarnest.getRightEdit().setText("20000");
        earnest.orderReceiveAccountName.getRightEdit().setText("张三");
        // tap resets the debounce time; a plain click soon after another could be swallowed.
        tap(earnest.llBtn.findViewById(R.id.data_save));
        assertTrue(TestSupport.waitFor(() -> "待提交".equals(detail.tvOrderStatus.getText().toString())));
        // After the first save, the order-info section is shown.
        assertTrue(detail.llOrderInfo.getVisibility() == View.VISIBLE);
        tap(earnest.llBtn.findViewById(R.id.data_commit));
        // Commit asks for confirmation in a dialog holding btn_sure.
        dialogWith(R.id.btn_sure).findViewById(R.id.btn_sure).performClick();
        assertTrue(TestSupport.waitFor(() -> "待审核".equals(detail.tvOrderStatus.getText().toString())));
        Map<String, Object> saved = (Map<String, Object>) server.records("order/collect").get(0).get("orderInfo");
        // The deposit is kept as the Double 20000.0, and the collect type is compared through
        // toString.
        assertEquals(20000.0, saved.get("advanceDeposit"));
        assertEquals("3", saved.get("carCollectType").toString());

        // The back office approves the earnest money; the collect part is next
        server.put("order/collect", fields("orderInfo", fields("id", saved.get("id"), "collectStatus", 30)));
        // Closes the first detail; the list refresh then reloads the order with its new status.
        detail.finish();
        list.smartRefreshView.autoRefresh();
        // The list still counts one order after the approval.
        assertTrue(TestSupport.waitFor(() -> list.adapter.getItemCount() == 1));
        ReceiveCarEarnestOrderDetailActivity again = (ReceiveCarEarnestOrderDetailActivity) openOrder(list);
        settle();
        CollectCarFragment collect = again.collectCarFragment;
        // With the earnest part approved, the detail opens on its second tab, the collect part.
        assertTrue(again.indicator.radioButton2.isChecked());
        collect.orderCollectPrice.getRightEdit().setText("86000");
        tap(collect.llBtn.findViewById(R.id.data_save));
        // settle between save and commit lets the save's loading dialog close first.
        settle();
        tap(collect.llBtn.findViewById(R.id.data_commit));
        assertTrue(TestSupport.waitFor(() -> "待审核".equals(again.tvOrderStatus.getText().toString())));
        // The collect price is checked on saved, the orderInfo map fetched before the approval.
        assertEquals(86000.0, saved.get("collectPrice"));
    }

    @Test
    public void disputesTheEvaluatedPriceWithPictures() throws Exception {
        // Status 10 with collect type 3 opens the earnest detail; the car is evaluated
        // (evaluateFee 10.5) and applyStatus starts at 0.
        ReceiveCarEarnestOrderDetailActivity detail = (ReceiveCarEarnestOrderDetailActivity) open(10, 3,
                fields("id", 501, "evaluateStatus", 2, "applyStatus", 0, "evaluateFee", 10.5));
        detail.earnestFragment.carInfo.performClick();
        Intent carRequest = shadowOf(detail).peekNextStartedActivity();
        CarInfoActivity carInfo = (CarInfoActivity) TestSupport.launchNext();
        carInfo.btnUpdateEvaluate.performClick();
        // The request is kept so the dispute's result can be delivered to CarInfoActivity later.
        Intent request = shadowOf(carInfo).peekNextStartedActivity();
        UpdateEvaluateActivity dispute = (UpdateEvaluateActivity) TestSupport.launchNext();
        // evaluateFee 10.5 is shown with the 万元 unit.
        assertEquals("10.5万元", dispute.etEvaluateFee.getRightEdit().getText().toString());
        // Each missing field gives its message, and nothing is sent
        dispute.findViewById(R.id.sure_btn).performClick();
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        dispute.etUpdateEvaluate.setText("11.8");
        dispute.etRemark.setText("同款车近期成交价更高");
        tap(dispute.findViewById(R.id.sure_btn));
        assertEquals("附件不能为空", ShadowToast.getTextOfLatestToast());
        // After both refusals, no evaluate record has reached the server.
        assertTrue(server.records("evaluate").isEmpty());
        // Adds an attachment through the nested grid's first tile and the album at position 1.
        row((RecyclerView) row(dispute.imgRv, 0).findViewById(R.id.items_imgs_gv), 0).findViewById(R.id.item_img).performClick();
        dialogWith(R.id.dialog_choose_listview).<ListView>findViewById(R.id.dialog_choose_listview).performItemClick(null, 1, 1);
        albumReturns(photo("deal.png"));
        assertTrue(TestSupport.waitFor(() -> !dispute.getUrlStr().isEmpty()));
        tap(dispute.findViewById(R.id.sure_btn));
        assertTrue(TestSupport.waitFor(dispute::isFinishing));
        // Delivering the dispute's result to CarInfoActivity makes it finish as well.
        shadowOf(carInfo).receiveResult(request, shadowOf(dispute).getResultCode(), shadowOf(dispute).getResultIntent());
        assertTrue(carInfo.isFinishing());
        // The disputed price is stored as 11.8, and the car's applyStatus moves from 0 to 1.
        assertEquals(11.8, server.records("evaluate").get(0).get("applyEvaluatePrice"));
        assertEquals(1, car.get("applyStatus"));
    }

    @Test
    public void detectsFromTheFinanceStepOfAnEarnestOrder() throws Exception {
        // Status 50 with collect type 3 opens the earnest detail at its finance step, where a
        // detection button is shown.
        ReceiveCarEarnestOrderDetailActivity detail = (ReceiveCarEarnestOrderDetailActivity) open(50, 3, fields("carLicense", "沪A12345"));
        detail.applyFinanceFragment.btnDetection.performClick();
        DetectionActivity detection = (DetectionActivity) TestSupport.launchNext();
        settle();
        // The detection screen is prefilled with the order's VIN.
        assertEquals("LFV3A23C0K3000001", detection.detectionVin.getRightEdit().getText().toString());
        tap(detection.detectionDetectType);
        pick("自主检测");
        row((RecyclerView) row(detection.imgRv, 0).findViewById(R.id.items_imgs_gv), 0).findViewById(R.id.item_img).performClick();
        dialogWith(R.id.dialog_choose_listview).<ListView>findViewById(R.id.dialog_choose_listview).performItemClick(null, 1, 1);
        albumReturns(photo("report.png"));
        assertTrue(TestSupport.waitFor(() -> !detection.getUrlStr().isEmpty()));
        tap(detection.btnDataSave);
        // Once the detection is saved, its save button is no longer shown.
        assertTrue(TestSupport.waitFor(() -> !detection.btnDataSave.isShown()));
        assertEquals(true, server.records("order/collect").get(0).get("isDetectCompleted"));
    }

    @Test
    public void appliesForABuyBackDelay() throws Exception {
        // isShowBuyback shows the right-title action; expireDate later comes back as
        // originExpireDate.
        Activity detail = open(80, 1, fields("isShowBuyback", true, "expireDate", "2025-06-30"));
        detail.findViewById(R.id.ll_right_title).performClick();
        BuybackDelayActivity delay = (BuybackDelayActivity) TestSupport.launchNext();
        delay.sureBtn.performClick();
        // An empty delay length is refused with a toast before anything is sent.
        assertEquals("延期时长不能为空", ShadowToast.getTextOfLatestToast());
        delay.etUpdateDate.setText("30");
        delay.etRemark.setText("买家延期付款");
        tap(delay.sureBtn);
        dialogWith(R.id.btn_sure).findViewById(R.id.btn_sure).performClick();
        // After confirming, the commit label switches to 申请中.
        assertTrue(TestSupport.waitFor(() -> "申请中".equals(delay.tvCommit.getText().toString())));
        Map<String, Object> applied = (Map<String, Object>) server.records("order/collect").get(0).get("orderDelayApplyVO");
        // The delay is stored as the Long 30, and the original expiry date is copied from the car.
        assertEquals(30L, applied.get("delayDays"));
        assertEquals("2025-06-30", applied.get("originExpireDate"));
    }
}
