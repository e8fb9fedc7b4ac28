/*
 * Walks a buy-back sale through the steps of its detail screen: creation from a collected car, the
 * remittance of the buy-back bond, the order form, then contract, proof and settlement. setUp
 * resets the event bus, seeds the stub server with one collected car due for buy-back and opens
 * the 卖车 list from the home menu. create and remitted build the starting point of each test, and
 * the indicator's currentIndex tells which step shows: 0 for remittance, 1 for the form, 2 for the
 * contract, 3 for the proof and 4 for settlement. The recorded order/sell and order/collect
 * requests check what the screens saved.
 */
package com.obnoria.newproject.mvp.activity.buyBack;

import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.clickInDialog;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.info;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.map;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.row;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.tap;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.uploadPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.NumberPicker;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.entity.sellCar.BuyerEntity;
import com.obnoria.newproject.fragment.buyback.BuyBackOrderFragment;
import com.obnoria.newproject.fragment.buyback.RemitFragment;
import com.obnoria.newproject.fragment.sellCar.UploadContractFragment;
import com.obnoria.newproject.fragment.sellCar.UploadProofFragment;
import com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest;
import com.obnoria.newproject.mvp.activity.sellCar.SearchCarActivity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Map;

import stubserver.StubServer;

/** 回购 from 卖车: a buy-back order created from a collected car, its remittance, its form and its later steps. */
@RunWith(RobolectricTestRunner.class)
public class BuyBackOrderTest {

    private StubServer server;
    private SellCarListActivity list;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts and before any screen of this test opens.
        SellNewCarTest.freshEventBus();
        server = TestSupport.startServer();
        // A collected car due for buy-back (the receive-car module's order)
        server.put("order/collect", map("orderInfo", map("collectStatus", 70, "collectPrice", 200000, "bondAmount", 20000,
                "buybackBondAmount", 10000, "loanTime", "2024-03-01", "financeDay", 30, "isShowBuyback", true),
                "carInfo", map("brandName", "大众", "seriesName", "帕萨特", "carVin", "LSVAU2180N2123456")));
        list = (SellCarListActivity) SellNewCarTest.openHomeMenu(server, false, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 卖车 → add → buy-back → the collected car → 创建卖车订单. */
    private BuyBackOrderDetailActivity create() {
        // Chooses 回购 in the add dialog, confirms, picks the first search result and creates the
        // order; the next launched activity is the order's detail screen.
        list.findViewById(R.id.add_btn).performClick();
        clickInDialog("回购");
        clickInDialog("确定");
        SearchCarActivity search = (SearchCarActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> row(search.listRecyclerView, 0) != null));
        row(search.listRecyclerView, 0).performClick();
        search.addBtn.performClick();
        return (BuyBackOrderDetailActivity) TestSupport.launchNext();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> remittance() {
        // Reads the remittanceInfo map of the first recorded order/sell request, which the remit
        // step's save fills.
        return (Map<String, Object>) server.records("order/sell").get(0).get("remittanceInfo");
    }

    /** Moves the picker dialog's wheel to the entry, as a user's swipe does. */
    private static void spinTo(int entry) throws Exception {
        // NumberPicker's public setValue does not notify the value-change listener, so the private
        // setValueInternal is called with notify set to true, as a swipe would.
        NumberPicker wheel = ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker);
        Method move = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        move.setAccessible(true);
        move.invoke(wheel, entry, true);
    }

    /** 知道了 on the dialog that tells the remittance is submitted. */
    private static void knowIt() {
        // The dialog comes up after the submit request returns, so its btn_countdown is polled
        // before it is clicked.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_countdown) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_countdown).performClick();
    }

    /** A new buy-back whose remittance the dealer has submitted. */
    private BuyBackOrderDetailActivity remitted() throws Exception {
        BuyBackOrderDetailActivity detail = create();
        RemitFragment remit = detail.remitFragment;
        // The remit step's buttons show only once the detail has loaded, so they are awaited
        // before submitting.
        assertTrue(TestSupport.waitFor(() -> remit.llBtnSellCar != null && remit.llBtnSellCar.isShown()));
        tap(remit.getView().findViewById(R.id.data_commit));
        knowIt();
        // Submitting the remittance moves the indicator from step 0 to step 1, the form.
        assertTrue(TestSupport.waitFor(() -> detail.indicator.currentIndex == 1));
        return detail;
    }

    @Test
    public void createsABuyBackOrderFromACollectedCar() {
        BuyBackOrderDetailActivity detail = create();
        assertTrue(TestSupport.waitFor(() -> "待汇款".equals(detail.tvOrderStatus.getText().toString())));
        assertEquals(0, detail.indicator.currentIndex);
        // The order info sent to the server carries sellType 2 and the VIN of the car chosen in
        // search.
        assertEquals("2", String.valueOf(info(server, null).get("sellType")));
        assertEquals("LSVAU2180N2123456", info(server, null).get("carVin"));
    }

    @Test
    public void remitsTheBondToTheRechargeAccount() throws Exception {
        BuyBackOrderDetailActivity detail = create();
        RemitFragment remit = detail.remitFragment;
        assertTrue(TestSupport.waitFor(() -> remit.tvBankName != null && "中国建设银行上海分行营业部".equals(remit.tvBankName.getText().toString())));
        // Shows the seeded buybackBondAmount of 10000, formatted as a double.
        assertEquals("10000.0", remit.orderBuybackBondAmount.getRightEdit().getText().toString());
        // Another collected car is chosen instead; the first car's collect order keeps its car
        server.put("order/collect", map("orderInfo", map("collectStatus", 70, "collectPrice", 180000, "bondAmount", 18000,
                "buybackBondAmount", 9000, "loanTime", "2024-03-05", "financeDay", 30, "isShowBuyback", true),
                "carInfo", map("brandName", "丰田", "seriesName", "凯美瑞", "carVin", "LVGBE40K0N1234567")));
        remit.orderCarVin.performClick();
        SearchCarActivity search = (SearchCarActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> row(search.listRecyclerView, 1) != null));
        row(search.listRecyclerView, 1).performClick();
        // The search screen's result intent is handed back by hand with request code 131, as the
        // system would do when it finishes.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, 131, shadowOf(search).getResultIntent());
        assertEquals("车架号：LVGBE40K0N1234567", remit.tvCarVin.getText().toString());
        uploadPhoto(remit.rvData, false);
        tap(remit.getView().findViewById(R.id.data_save));
        assertTrue(TestSupport.waitFor(() -> remittance().get("buybackBondPaymentProof") != null));
        // Saving the remittance leaves the first car's collect order alone: its recorded carInfo
        // still has the first VIN.
        assertEquals("LSVAU2180N2123456", ((Map<?, ?>) server.records("order/collect").get(0).get("carInfo")).get("carVin"));
        tap(remit.getView().findViewById(R.id.data_commit));
        knowIt();
        assertTrue(TestSupport.waitFor(() -> "待提交".equals(detail.tvOrderStatus.getText().toString()) && detail.indicator.currentIndex == 1));
        // The submitted order holds the car chosen in the remit step
        assertEquals("LVGBE40K0N1234567", ((Map<?, ?>) server.records("order/sell").get(0).get("carInfo")).get("carVin"));
    }

    @Test
    public void fillsTheFormWithBondConversionAndTheSellDifference() throws Exception {
        BuyBackOrderDetailActivity detail = remitted();
        BuyBackOrderFragment form = detail.buyBackOrderFragment;
        assertTrue(TestSupport.waitFor(() -> form.isReadWrite));
        form.orderIsBondConvert.performClick();
        // Entry 1 of the picker is 是, as the assertion after the confirm shows.
        spinTo(1);
        clickInDialog("确定");
        assertEquals("是", form.orderIsBondConvert.getRightText().getText().toString());
        // No receiving account is saved yet: the cashier does not open
        tap(form.orderPayAccountDetail);
        assertEquals("请选择收款账户类型并保存", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        form.orderSellPrice.getRightEdit().setText("150000");
        // Saving triggers the recalculation, so the difference is polled rather than read at once.
        tap(form.getView().findViewById(R.id.data_save));
        // 200000 collected, 150000 sold, the 10000 bond converted
        assertTrue(TestSupport.waitFor(() -> "40000.00".equals(form.orderPayingSellDiff.getRightEdit().getText().toString())));
        tap(form.getView().findViewById(R.id.data_commit));
        // A commit without buyer info is refused with this dialog; the buyer then comes back as an
        // activity result with request code 130 under the sellerInfo extra.
        assertTrue(TestSupport.dialogShows("请完善买家信息"));
        clickInDialog("确定");
        form.orderBuyerInfo.performClick();
        BuyerEntity buyer = new BuyerEntity();
        buyer.setCustomerType(1);
        buyer.setCustomerName("孙八");
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, 130, new Intent().putExtra("sellerInfo", buyer));
        assertTrue(TestSupport.waitFor(() -> "已完善".equals(form.orderBuyerInfo.getRightText().getText().toString())));
        // Confirms the date dialog's preset value as the sale time before the second commit.
        form.orderSellTime.performClick();
        clickInDialog("确定");
        tap(form.getView().findViewById(R.id.data_commit));
        // The completed form moves the order to step 2 with status 待签约.
        assertTrue(TestSupport.waitFor(() -> detail.indicator.currentIndex == 2 && "待签约".equals(detail.tvOrderStatus.getText().toString())));
    }

    @Test
    public void opensFromTheSellListAndPaysTheRemainingFee() throws Exception {
        remitted();
        // Replaces the order the remit step created, under the same id, with one that has a
        // remaining fee of 5000; opening it raises a dialog whose 确定 pays it.
        server.put("order/sell", map("orderInfo", map("id", info(server, null).get("id")), "isAlertPayFee", true, "surplusPayFee", 5000));
        list.findViewById(R.id.search_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> row(list.listRecyclerView, 0) != null));
        row(list.listRecyclerView, 0).performClick();
        BuyBackOrderDetailActivity detail = (BuyBackOrderDetailActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> detail.indicator.currentIndex == 1));
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void contractProofAndSettlementTabs() throws Exception {
        remitted();
        // Kept as a mutable map so the settlement part below can change sellStatus on the same
        // order.
        Map<String, Object> info = map("id", info(server, null).get("id"), "sellStatus", 3);
        server.put("order/sell", map("orderInfo", info, "buyerInfo", map("signMode", 1)));
        list.findViewById(R.id.search_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> row(list.listRecyclerView, 0) != null));
        row(list.listRecyclerView, 0).performClick();
        BuyBackOrderDetailActivity again = (BuyBackOrderDetailActivity) TestSupport.launchNext();
        UploadContractFragment contract = again.uploadContractFragment;
        // sellStatus 3 with signMode 1 opens the order on the contract step, index 2.
        assertTrue(TestSupport.waitFor(() -> again.indicator.currentIndex == 2 && contract.dataBtn != null && contract.dataBtn.isShown()));
        uploadPhoto(contract.imgRv, true);
        contract.dataBtn.performClick();
        UploadProofFragment proof = again.uploadProofFragment;
        // Uploading the contract moves on to the proof step, index 3; submitting the proof leaves
        // status 待结算.
        assertTrue(TestSupport.waitFor(() -> again.indicator.currentIndex == 3 && proof.dataCommit != null && proof.dataCommit.isShown()));
        uploadPhoto(proof.imgRv, false);
        proof.dataCommit.performClick();
        assertTrue(TestSupport.waitFor(() -> "待结算".equals(again.tvOrderStatus.getText().toString())));
        // The back office settles the sale, which completes it
        info.put("sellStatus", 30);
        server.put("order/sell", map("orderInfo", info, "isShowSettleInfo", true, "settleInfo", map("settlePrice", 150000)));
        // The list still holds row 0 from the earlier search, so the order reopens without
        // searching again.
        row(list.listRecyclerView, 0).performClick();
        BuyBackOrderDetailActivity last = (BuyBackOrderDetailActivity) TestSupport.launchNext();
        // Settlement is step 4, and its fields show the settled price 150000 and the 30 finance
        // days seeded in setUp.
        assertTrue(TestSupport.waitFor(() -> last.indicator.currentIndex == 4
                && "150000.00".equals(last.settleBuyBackFragment.settleSellCarPrice.getRightEdit().getText().toString())
                && "30".equals(last.settleBuyBackFragment.settleFinanceDay.getRightEdit().getText().toString())));
    }
}
