/*
 * Checks the mine tab against the stub server's seeded dealer. setUp logs in through
 * TestSupport.startMain, waits for the stored UserEntity, switches to the tab, and waits until the
 * fragment exists and holds its creditEntity, so each test starts from a loaded overview. One test
 * reads the bound texts. The other taps each entry through open, which checks the class of the
 * started activity and returns its intent for further checks of its extras.
 */
package com.obnoria.newproject.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.entity.account.CreditEntity;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.activity.account.BalanceListActivity;
import com.obnoria.newproject.mvp.activity.account.CommissionListActivity;
import com.obnoria.newproject.mvp.activity.account.CreditListActivity;
import com.obnoria.newproject.mvp.activity.account.DepositDetailActivity;
import com.obnoria.newproject.mvp.activity.mine.AbortActivity;
import com.obnoria.newproject.mvp.activity.mine.AccountActivity;
import com.obnoria.newproject.mvp.activity.mine.CacheActivity;
import com.obnoria.newproject.mvp.activity.mine.PrivacyActivity;
import com.obnoria.newproject.mvp.activity.mine.ServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

/** The mine tab: the dealer's account overview from the server and the screen each entry opens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private StubServer server;
    /**
     * Assigned inside the waitFor lambda in setUp, which is why it is a field and not a local.
     */
    private MineFragment mine;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        MainActivity main = TestSupport.startMain(server);
        // the home tab has stored the user by then
        assertTrue(TestSupport.waitFor(() -> MMKVManager.decodeParcelable("UserEntity", UserEntity.class) != null));
        // The fragment may not exist until the looper has run, so the lookup below is repeated
        // inside waitFor.
        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(TestSupport.waitFor(() -> (mine = (MineFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MineFragment.class.getName())) != null && mine.creditEntity != null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheAccountOverview() {
        assertEquals("dealer01", mine.tvAccountName.getText().toString());
        assertEquals("13800000001", mine.tvAccountMobile.getText().toString());
        assertEquals("上海诚信二手车经销有限公司", mine.tvCarDealerName.getText().toString());
        // The amounts are checked as the fragment formats them, with two decimal places.
        assertEquals("286500.00", mine.tvSum.getText().toString());
        assertEquals("6500.00", mine.tvBalance.getBottomText().getText().toString());
        assertEquals("200000.00", mine.tvDeposit.getBottomText().getText().toString());
        assertEquals("80000.00", mine.tvCommission.getBottomText().getText().toString());
        assertEquals("1000000.00", mine.mineCredit.getRightText().getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        // open returns the started intent without launching the screen, so the extras the fragment
        // put in it can be read directly.
        Intent balance = open(R.id.tv_balance, BalanceListActivity.class);
        // A missing extra would read as the default 0 and fail the comparison with 6500.
        assertEquals(6500.0, balance.getDoubleExtra("number", 0), 0);
        assertEquals("1001202309000123456", balance.getStringExtra("accountNo"));
        assertEquals(200000.0, open(R.id.tv_deposit, DepositDetailActivity.class).getDoubleExtra("number", 0), 0);
        Intent commission = open(R.id.tv_commission, CommissionListActivity.class);
        assertEquals("6214830212345678", commission.getStringExtra("accountNo"));
        // carNum is read as an int extra; 0 is the default if it is absent.
        assertEquals(3, commission.getIntExtra("carNum", 0));
        CreditEntity credit = (CreditEntity) open(R.id.mine_credit, CreditListActivity.class).getSerializableExtra("data");
        assertEquals(600000.0, credit.getAvailableQuota(), 0);
        open(R.id.mine_account, AccountActivity.class);
        open(R.id.mine_privacy, PrivacyActivity.class);
        open(R.id.mine_tel, ServiceActivity.class);
        open(R.id.mine_abort, AbortActivity.class);
        // the device has shared storage, and the app may manage it
        ShadowEnvironment.addExternalDir("sdcard");
        // Tapped only after the external dir has been added, so the cache entry sees shared
        // storage.
        open(R.id.mine_cache, CacheActivity.class);
    }

    private Intent open(int entry, Class<?> screen) {
        // getView would be null before the fragment's view exists; setUp's wait rules that out
        // here.
        mine.getView().findViewById(entry).performClick();
        // ButterKnife takes one click a looper turn
        shadowOf(Looper.getMainLooper()).idle();
        // The oldest started intent; assertNotNull turns a tap that started nothing into a clear
        // failure instead of a NullPointerException on getComponent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
