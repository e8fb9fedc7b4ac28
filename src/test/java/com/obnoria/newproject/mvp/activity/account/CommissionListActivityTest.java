/*
 * Opens the commission screen from the 我的 tab. setUp waits until the used-car tab's ledger shows
 * its one row, then the tests drive both tabs against the stub server. Used-car withdrawals pass
 * through a settle list that returns the chosen orders as an activity result. The test delivers
 * that result itself, after copying the intent through a Parcel. New-car withdrawals submit the
 * current settlement, and ledger rows open the car lists of their settlements. Each submission is
 * checked in the last record the server kept for its endpoint.
 */
package com.obnoria.newproject.mvp.activity.account;

import static com.obnoria.newproject.mvp.activity.account.BalanceListActivityTest.openMine;
import static com.obnoria.newproject.mvp.activity.account.DepositDetailActivityTest.addReceipt;
import static com.obnoria.newproject.mvp.activity.account.DepositDetailActivityTest.receipts;
import static com.obnoria.newproject.mvp.activity.carSupervise.CarSuperviseListActivityTest.answerAlbum;
import static com.obnoria.newproject.mvp.activity.carSupervise.CarSuperviseListActivityTest.photo;
import static com.obnoria.newproject.mvp.activity.carSupervise.CarSuperviseListActivityTest.toastShows;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.clickInDialog;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.startMain;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.stop;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.entity.account.SettleListEntity;
import com.obnoria.newproject.fragment.account.CommissionCarListFragment;
import com.obnoria.newproject.fragment.account.CommissionNewCarListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Commission from Main -> 我的 -> 佣金: the used- and new-car tabs, their withdrawals, settlements and the move into the deposit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommissionListActivityTest {

    private StubServer server;
    private CommissionListActivity commission;
    /**
     * Tab 0 of the commission screen, ready with its row loaded by the time any test runs.
     */
    private CommissionCarListFragment used;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        commission = (CommissionListActivity) openMine(startMain(server), R.id.tv_commission);
        used = (CommissionCarListFragment) commission.mFragmentList.get(0);
        assertTrue(TestSupport.waitFor(() -> used.listRecyclerView.getChildCount() == 1));
    }

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void twoTabsShowTheirBalancesAndLedgers() {
        assertEquals("50000.00", used.tvBalance.getText().toString());
        assertNotNull(withText(used.listRecyclerView, "二手车佣金 1台  >"));
        // newCarTab selects tab 1 and waits for its fragment to resume and show its one ledger
        // row.
        CommissionNewCarListFragment newCar = newCarTab();
        assertEquals("30000.00", newCar.tvBalance.getText().toString());
        // Cars in the new-car balance are counted as "共3台 >", next to a ledger row of +3000.00.
        assertEquals("共3台 >", newCar.tvCarNum.getText().toString());
        assertNotNull(withText(newCar.listRecyclerView, "+3000.00"));
    }

    @Test
    public void usedCarWithdrawSettlesTheChosenOrdersWithInvoice() throws IOException {
        used.getView().findViewById(R.id.btn_withdraw).performClick();
        CommissionWithdrawActivity withdraw = (CommissionWithdrawActivity) TestSupport.launchNext();
        // The used-car balance of 50000.00 is carried over as the settleable amount.
        assertEquals("可结算金额：¥ 50000.00", withdraw.tvCanMoney.getText().toString());
        withdraw.findViewById(R.id.tv_select).performClick();
        SettleListActivity settle = (SettleListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> settle.listRecyclerView.getChildCount() == 2));
        // Clicking the second of the two rows selects one order, and the running total becomes
        // 2750.50.
        settle.listRecyclerView.getChildAt(1).performClick();
        assertEquals("2750.50", settle.tvSelectMoney.getText().toString());
        settle.findViewById(R.id.btn_commit).performClick();
        // receiveResult hands the settle screen's result code and intent to withdraw, matched
        // through the settle screen's start intent. The result intent goes through delivered() so
        // its extras reach withdraw as fresh objects.
        shadowOf(withdraw).receiveResult(settle.getIntent(), shadowOf(settle).getResultCode(), delivered(shadowOf(settle).getResultIntent()));
        assertEquals("1", withdraw.tvNum.getText().toString());
        assertEquals("2750.50", withdraw.tvSelectMoney.getText().toString());
        // The "图片" option opens the gallery, and answerAlbum returns a photo. The receipt list
        // then has two children, which is what the wait checks.
        addReceipt(withdraw.imgRv, "图片");
        answerAlbum(photo());
        assertTrue(TestSupport.waitFor(() -> receipts(withdraw.imgRv).getChildCount() == 2));

        withdraw.findViewById(R.id.btn_commit).performClick();
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(withdraw::isFinishing));
        assertTrue(toastShows("提交操作成功"));
        // sellOrderIds holds just 602L, the order chosen above. The bill URL must start with the
        // stub server's base URL, showing it came from the upload.
        Map<String, Object> applied = last(server.records("dealer/account/kickbackSettlement"));
        assertEquals(Collections.singletonList(602L), applied.get("sellOrderIds"));
        assertEquals(2750.5, (Double) applied.get("amount"), 0);
        assertTrue(String.valueOf(applied.get("orderSettlementBill")).startsWith(server.baseUrl()));
    }

    @Test
    public void newCarWithdrawSubmitsTheCurrentSettlementAndItemsOpenTheirOrders() {
        CommissionNewCarListFragment newCar = newCarTab();
        newCar.getView().findViewById(R.id.btn_withdraw).performClick();
        CommissionNewWithdrawActivity withdraw = (CommissionNewWithdrawActivity) TestSupport.launchNext();
        // The car count of the current settlement loads asynchronously, so its text is waited for.
        assertTrue(TestSupport.waitFor(() -> "共2台 >".equals(withdraw.tvNum.getText().toString())));
        withdraw.tvNum.performClick();
        SettleNewCarListActivity current = (SettleNewCarListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> current.listOrder.getChildCount() == 2));
        assertEquals("待结算车辆", current.tvType.getText().toString());
        // The selected total reads ¥6000.0 with one decimal. The submitted amount below equals
        // that 6000.
        assertEquals("¥6000.0", current.tvSelectMoney.getText().toString());
        current.listOrder.getChildAt(0).performClick();
        // Clicking a car row starts its order screen with the order id passed as the string extra
        // "id".
        assertEquals("7101", nextStarted().getStringExtra("id"));

        withdraw.findViewById(R.id.btn_commit).performClick();
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(withdraw::isFinishing));
        Map<String, Object> applied = last(server.records("dealer/account/newCarKickbackSettlement"));
        // settleId is the id of the current settlement, 701, stored as a Long.
        assertEquals(701L, applied.get("settleId"));
        assertEquals(6000.0, (Double) applied.get("amount"), 0);

        // a settled ledger entry opens the cars of its settlement
        newCar.listRecyclerView.getChildAt(0).performClick();
        SettleNewCarListActivity history = (SettleNewCarListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> history.listOrder.getChildCount() == 1));
        // Opened from a settled ledger entry, the list header shows that settlement's period
        // instead of 待结算车辆.
        assertEquals("2024-02-01 至 2024-02-29", history.tvType.getText().toString());
        history.listOrder.getChildAt(0).performClick();
        assertEquals("7201", nextStarted().getStringExtra("id"));
    }

    @Test
    public void commissionMovesIntoTheDeposit() {
        used.getView().findViewById(R.id.btn_topUp).performClick();
        CommissionBackActivity back = (CommissionBackActivity) TestSupport.launchNext();
        assertEquals("佣金转至保证金（元）", back.tvName.getText().toString());
        // A lone "." is typed first, so the input handler sees a non-number before the valid 10000
        // replaces it and enables the button.
        back.etBack.setText(".");
        back.etBack.setText("10000");
        assertTrue(TestSupport.waitFor(back.btnBack::isEnabled));
        back.btnBack.performClick();
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(back::isFinishing));
        assertTrue(toastShows("佣金转至保证金成功"));
        // The kickbackToBond record stores the amount as the double 10000.0.
        assertEquals(10000.0, (Double) last(server.records("dealer/account/kickbackToBond")).get("amount"), 0);
    }

    /**
     * Waits for isResumed as well as the row count, since the tab's fragment loads only after it
     * is selected.
     */
    private CommissionNewCarListFragment newCarTab() {
        commission.tabLayout.getTabAt(1).select();
        CommissionNewCarListFragment newCar = (CommissionNewCarListFragment) commission.mFragmentList.get(1);
        assertTrue(TestSupport.waitFor(() -> newCar.isResumed() && newCar.listRecyclerView.getChildCount() == 1));
        return newCar;
    }

    /** The intent as Android delivers it to another activity: through a Parcel, its extras new objects. */
    private static Intent delivered(Intent intent) {
        // The parcel is written and then rewound to position 0 before the copy is read from it. It
        // is recycled after use.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The class loader is set so the SettleListEntity extras can be unparcelled when the
        // receiver reads them.
        copy.setExtrasClassLoader(SettleListEntity.class.getClassLoader());
        return copy;
    }

    /**
     * Returns and removes the next intent the application recorded as a started activity, or null
     * when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The newest record for an endpoint; an empty list throws, which fails the test.
     */
    private static Map<String, Object> last(List<Map<String, Object>> records) {
        return records.get(records.size() - 1);
    }
}
