/*
 * Opens the fee balance screen from the 我的 tab of a main activity started on a stub server. It
 * then checks the ledger row, the top-up screen the ledger links to, and the withdraw screen's
 * amount limit and submission. openMine is also used by CommissionListActivityTest, and the
 * dialog, text and server helpers come from DrivingTestListActivityTest.
 */
package com.obnoria.newproject.mvp.activity.account;

import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.clickInDialog;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.startMain;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.stop;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.fragment.main.MineFragment;
import com.obnoria.newproject.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The fee balance from Main -> 我的 -> 费用余额: its ledger, and a withdrawal with its amount rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BalanceListActivityTest {

    private StubServer server;
    /**
     * Opened in setUp through openMine, so every test starts on the balance screen.
     */
    private BalanceListActivity balance;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        balance = (BalanceListActivity) openMine(startMain(server), R.id.tv_balance);
    }

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void ledgerShowsFeeEntriesAndOpensTopUp() {
        // The stub ledger has one entry, shown as a single row with its item text and signed
        // amount.
        assertTrue(TestSupport.waitFor(() -> balance.listRecyclerView.getChildCount() == 1));
        assertNotNull(withText(balance.listRecyclerView, "平台服务费 1台  >"));
        assertNotNull(withText(balance.listRecyclerView, "-1500.00"));
        balance.findViewById(R.id.btn_topUp).performClick();
        AccountTopUpActivity topUp = (AccountTopUpActivity) TestSupport.launchNext();
        assertEquals("费用充值（元）", topUp.tvName.getText().toString());
        // The account number arrives asynchronously, unlike the title, which is set at once.
        assertTrue(TestSupport.waitFor(() -> "1001244309300056789".equals(topUp.tvAccountNo.getText().toString())));
    }

    @Test
    public void withdrawAmountRuleAndSubmit() {
        balance.findViewById(R.id.btn_withdraw).performClick();
        AccountWithdrawActivity withdraw = (AccountWithdrawActivity) TestSupport.launchNext();
        // The available amount is 6500.00, so 6500.01 is one cent over: it shows rejectReason and
        // disables the button, while 500 re-enables it.
        assertEquals("可提现金额：¥6500.00", withdraw.tvCanWithdrawNum.getText().toString());
        assertEquals("中国工商银行（**3456）", withdraw.tvBankName.getText().toString());
        withdraw.etWithdraw.setText("6500.01");
        assertTrue(TestSupport.waitFor(() -> withdraw.rejectReason.getVisibility() == View.VISIBLE));
        assertFalse(withdraw.btnWithdraw.isEnabled());
        withdraw.etWithdraw.setText("500");
        assertTrue(TestSupport.waitFor(withdraw.btnWithdraw::isEnabled));
        // Submitting needs the confirm dialog's 确定. Only then does the activity finish and show
        // the success toast.
        withdraw.btnWithdraw.performClick();
        clickInDialog("确定");
        assertTrue(TestSupport.waitFor(withdraw::isFinishing));
        assertEquals("提交操作成功", ShadowToast.getTextOfLatestToast());
        // The last record of the withDraw endpoint is the one just made. accountType is compared
        // through Number.longValue, so any numeric type stored for 2 passes.
        List<Map<String, Object>> entries = server.records("dealer/account/withDraw");
        Map<String, Object> applied = entries.get(entries.size() - 1);
        assertEquals("提现", applied.get("item"));
        assertEquals(500.0, (Double) applied.get("amount"), 0);
        assertEquals(2L, ((Number) applied.get("accountType")).longValue());
    }

    /** Opens the 我的 tab and, once the account has loaded, the entry with the id. */
    static Activity openMine(MainActivity main, int entry) {
        main.findViewById(R.id.rb_mine).performClick();
        MineFragment mine = (MineFragment) main.mFragments.get(2);
        TestSupport.waitFor(() -> mine.entity != null && mine.creditEntity != null);
        mine.getView().findViewById(entry).performClick();
        return TestSupport.launchNext();
    }
}
