/*
 * Opens the credit-quota screen through the main screen's 我的 entry against a stub server, then
 * checks the headline quota, the three pie slices and the first two rows of the change list. The
 * test starts its own server and tearDown stops it.
 */
package com.obnoria.newproject.mvp.activity.account;

import static com.obnoria.newproject.mvp.activity.account.BalanceListActivityTest.openMine;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.startMain;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.stop;
import static com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The credit quota from Main -> 我的 -> 授信额度: the pie chart of the quota and the quota changes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CreditListActivityTest {

    /**
     * Assigned inside the test, not in a setup method, so tearDown stops whichever server the test
     * started.
     */
    private StubServer server;

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void quotaChartAndChanges() {
        server = TestSupport.startServer();
        // openMine taps the mine_credit entry on the started main screen and returns the activity
        // that launches, hence the cast.
        CreditListActivity credit = (CreditListActivity) openMine(startMain(server), R.id.mine_credit);
        assertEquals("100万元", credit.tvCreditNum.getText().toString());
        // The three slices add up to 600000 + 350000 + 50000 = 1000000, the same amount as the
        // 100万元 headline, since 万 is ten thousand.
        assertEquals(600000f, credit.list.get(0).getValue(), 0);
        assertEquals(350000f, credit.list.get(1).getValue(), 0);
        assertEquals(50000f, credit.list.get(2).getValue(), 0);
        // The change list fills after the screen opens, so the row count is polled before rows are
        // read by index.
        assertTrue(TestSupport.waitFor(() -> credit.listRecyclerView.getChildCount() == 3));
        assertNotNull(withText(credit.listRecyclerView.getChildAt(0), "收车-冻结"));
        assertNotNull(withText(credit.listRecyclerView.getChildAt(0), "-120000.00"));
        assertNotNull(withText(credit.listRecyclerView.getChildAt(1), "+80000.00"));
    }
}
