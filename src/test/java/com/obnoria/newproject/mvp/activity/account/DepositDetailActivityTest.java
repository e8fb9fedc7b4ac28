/*
 * Opens the 保证金 screen from 我的 for each test and exercises its two tabs: the deposit figures and
 * ledgers, a top-up with a picture and a PDF receipt, the application records for top-ups and
 * withdrawals, the commission giveback limit, and the standalone deposit list screen. setUp leaves
 * the first tab loaded with its one ledger row, so each test can read its views at once. Results
 * are checked both on screen and in the requests the stub server recorded. The two static helpers
 * find the receipt grid and tap its last cell, the add picture, to choose a receipt kind.
 */
package com.obnoria.newproject.mvp.activity.account;

import static com.obnoria.newproject.mvp.activity.account.BalanceListActivityTest.openMine;
import static com.obnoria.newproject.mvp.activity.carSupervise.CarSuperviseListActivityTest.answerAlbum;
import static com.obnoria.newproject.mvp.activity.carSupervise.CarSuperviseListActivityTest.photo;
import static com.obnoria.newproject.mvp.activity.carSupervise.CarSuperviseListActivityTest.toastShows;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.clickInDialog;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.map;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.startMain;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.stop;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.fragment.account.BuyBackDepositListFragment;
import com.obnoria.newproject.fragment.account.DepositListFragment;
import com.obnoria.newproject.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The deposit from Main -> 我的 -> 保证金: its two tabs, a top-up, the application records and the giveback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DepositDetailActivityTest {

    private StubServer server;
    private MainActivity main;
    /**
     * Set fresh in every setUp, so each test starts from a newly opened deposit screen.
     */
    private DepositDetailActivity detail;
    private DepositListFragment deposit;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        main = startMain(server);
        detail = (DepositDetailActivity) openMine(main, R.id.tv_deposit);
        // Index 0 of mFragmentList is the deposit tab; index 1, the buy-back deposit tab, is read
        // after tab 1 is selected.
        deposit = (DepositListFragment) detail.mFragmentList.get(0);
        // Both the entity and the single ledger row are awaited, because the figure and the list
        // load after the screen opens and tests read both.
        assertTrue(TestSupport.waitFor(() -> deposit.entity != null && deposit.listRecyclerView.getChildCount() == 1));
    }

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void twoTabsShowTheirFiguresAndLedgers() {
        assertEquals("200000.00", deposit.tvDeposit.getText().toString());
        assertNotNull(withText(deposit.listRecyclerView, "收车保证金冻结 1台  >"));
        // Selecting tab 1 is what brings up the second fragment; its entity and row are then
        // awaited the same way.
        detail.tabDeposit.getTabAt(1).select();
        BuyBackDepositListFragment buyBack = (BuyBackDepositListFragment) detail.mFragmentList.get(1);
        assertTrue(TestSupport.waitFor(() -> buyBack.entity != null && buyBack.listRecyclerView.getChildCount() == 1));
        assertEquals("60000.00", buyBack.tvDeposit.getText().toString());
        assertNotNull(withText(buyBack.listRecyclerView, "+40000.00"));
    }

    @Test
    public void topUpWithPictureAndPdfShowsInRecords() throws IOException {
        deposit.getView().findViewById(R.id.btn_topUp).performClick();
        AccountTopUpActivity topUp = (AccountTopUpActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> "31050161360000001234".equals(topUp.tvAccountNo.getText().toString())));
        topUp.etTopUp.setText("20000");
        // addReceipt picks 图片 in the chooser and answerAlbum feeds a generated PNG back as the
        // album's result; the grid then grows to 2 cells, the picture plus the add cell.
        addReceipt(topUp.imgRv, "图片");
        answerAlbum(photo());
        assertTrue(TestSupport.waitFor(() -> receipts(topUp.imgRv).getChildCount() == 2));
        addReceipt(topUp.imgRv, "pdf");
        // Takes the intent the pdf choice started so it can be answered; 604 is the request code
        // passed back with the PDF extra.
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PDFFileInfo pdf = new PDFFileInfo();
        File file = File.createTempFile("receipt", ".pdf");
        // Writes a PDF header into the temp file so the chosen receipt points at an existing .pdf
        // file.
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        pdf.setFilePath(file.getPath());
        shadowOf(topUp).receiveResult(search, 604, new Intent().putExtra("pdf", pdf));
        // With the PDF added the grid holds 3 cells: the picture, the PDF and the add cell.
        assertTrue(TestSupport.waitFor(() -> receipts(topUp.imgRv).getChildCount() == 3));
        topUp.btnTopUp.performClick();
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(topUp::isFinishing));
        assertTrue(toastShows("提交操作成功"));
        // The last recorded recharge request is the one just submitted; its voucher field is
        // comma-separated, and 2 entries match the picture and the PDF.
        List<Map<String, Object>> entries = server.records("dealer/account/recharge");
        Map<String, Object> applied = entries.get(entries.size() - 1);
        assertEquals(2, String.valueOf(applied.get("voucher")).split(",").length);
        assertEquals(20000.0, (Double) applied.get("amount"), 0);

        // Reopens the top-up screen only to reach its record list, which shows the recharge just
        // made as 充值 with status 处理中.
        deposit.getView().findViewById(R.id.btn_topUp).performClick();
        ((AccountTopUpActivity) TestSupport.launchNext()).listTopUp.performClick();
        ApplicationRecordListActivity records = (ApplicationRecordListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> records.listOrder.getChildCount() == 1));
        assertNotNull(withText(records.listOrder, "充值"));
        assertNotNull(withText(records.listOrder, "处理中"));
    }

    @Test
    public void withdrawRecordsShowAmountOrRejectReason() {
        // Two withdrawal records are seeded before the screen opens: the status 3 one is expected
        // to show its amount (-800.00) with the reject block gone, the status 2 one its reject
        // reason with the message content gone.
        server.put("dealer/account", map("accountType", 1, "applyType", 2, "item", "提现", "amount", 800.0, "balanceType", 2,
                "status", 3, "changeDate", "2024-03-06 10:00:00"));
        server.put("dealer/account", map("accountType", 1, "applyType", 2, "item", "提现", "amount", 900.0, "balanceType", 2,
                "status", 2, "rejectReason", "收款账户有误", "changeDate", "2024-03-07 10:00:00"));
        deposit.getView().findViewById(R.id.btn_withdraw).performClick();
        AccountWithdrawActivity withdraw = (AccountWithdrawActivity) TestSupport.launchNext();
        assertEquals("收车保证金提现（元）", withdraw.tvName.getText().toString());
        withdraw.listWithdraw.performClick();
        ApplicationRecordListActivity records = (ApplicationRecordListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> records.listOrder.getChildCount() == 2));
        assertEquals(View.VISIBLE, withText(records.listOrder.getChildAt(0), "-800.00").getVisibility());
        assertEquals(View.GONE, records.listOrder.getChildAt(0).findViewById(R.id.ll_rejectReason).getVisibility());
        assertEquals(View.VISIBLE, withText(records.listOrder.getChildAt(1), "收款账户有误").getVisibility());
        assertEquals(View.GONE, records.listOrder.getChildAt(1).findViewById(R.id.message_content).getVisibility());
    }

    @Test
    public void givebackKeepsToTheGivebackAmount() {
        deposit.getView().findViewById(R.id.btn_back).performClick();
        CommissionBackActivity back = (CommissionBackActivity) TestSupport.launchNext();
        // The giveback limit is 1500.00; typing 1500.5 exceeds it, so the warning shows and the
        // button is disabled, while 1000 clears the way and enables it.
        assertEquals("可退回佣金：¥1500.00", back.tvCanBackNum.getText().toString());
        back.etBack.setText("1500.5");
        assertTrue(TestSupport.waitFor(() -> back.rejectReason.getVisibility() == View.VISIBLE));
        assertEquals("输入金额超出可退回佣金", back.rejectReason.getText().toString());
        assertFalse(back.btnBack.isEnabled());
        back.etBack.setText("1000");
        assertTrue(TestSupport.waitFor(back.btnBack::isEnabled));
        back.btnBack.performClick();
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(back::isFinishing));
        assertTrue(toastShows("佣金退回成功"));
        List<Map<String, Object>> entries = server.records("dealer/account/kickbackGiveback");
        // The last recorded kickbackGiveback request carries the amount typed, 1000.
        assertEquals(1000.0, (Double) entries.get(entries.size() - 1).get("amount"), 0);
    }

    @Test
    public void depositListScreenOpensWithTheMineEntrysIntent() {
        // Nothing starts DepositListActivity; it reads the extras of the 我的 -> 保证金 intent, so it opens with that
        DepositListActivity list = Robolectric.buildActivity(DepositListActivity.class,
                new Intent(detail.getIntent()).setClass(detail, DepositListActivity.class)).setup().get();
        // The copied intent keeps detail's extras, so this screen loads the same account data.
        assertTrue(TestSupport.waitFor(() -> list.entity != null && list.listRecyclerView.getChildCount() == 1));
        // 20000.00 is the withdrawable amount; the withdraw screen opened from here shows the same
        // figure and the bank card's name.
        assertEquals("20000.00", list.tvCanDeposit.getText().toString());
        list.findViewById(R.id.btn_withdraw).performClick();
        AccountWithdrawActivity withdraw = (AccountWithdrawActivity) TestSupport.launchNext();
        assertEquals("可提现金额：¥20000.00", withdraw.tvCanWithdrawNum.getText().toString());
        assertEquals("中国工商银行（**3456）", withdraw.tvBankName.getText().toString());
    }

    /** The receipts' grid (the one picture group). */
    static RecyclerView receipts(RecyclerView groups) {
        // Child 0 of the groups list is the one picture group, and its items_imgs_gv view is the
        // grid of receipts.
        return groups.getChildAt(0).findViewById(R.id.items_imgs_gv);
    }

    /** Taps the add picture of the receipts and chooses the kind (pdf or 图片). */
    static void addReceipt(RecyclerView groups, String kind) {
        // Waits until the group row and at least one grid cell exist, since the grid fills after
        // layout.
        assertTrue(TestSupport.waitFor(() -> groups.getChildCount() > 0 && receipts(groups).getChildCount() > 0));
        RecyclerView grid = receipts(groups);
        // The last cell of the grid is the add picture; tapping it opens the chooser, whose entry
        // is then picked by its text.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.item_img).performClick();
        clickInDialog(kind);
    }
}
