/*
 * Checks the square tab for a logged-in dealer against the stub server. setUp opens the tab and
 * waits until the fragment is found by its class-name tag and the car list has bound its second
 * item, so every test starts with the ads on screen. The item helper advances the main looper
 * clock 20 ms before looking up a view holder. TestSupport.launchNext builds each screen the app
 * opens, so the list and detail screens can be read directly.
 */
package com.obnoria.newproject.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.activity.square.CarInfoDetailActivity;
import com.obnoria.newproject.mvp.activity.square.CarInfoListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** The square tab: the car ads, the search that opens the full list, and an ad's detail with the call to its seller. */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {

    private StubServer server;
    /**
     * Assigned inside the waitFor lambda in setUp, so it has to be a field.
     */
    private SquareFragment square;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        MainActivity main = TestSupport.startMain(server);
        main.findViewById(R.id.rb_square).performClick();
        assertTrue(TestSupport.waitFor(() -> (square = (SquareFragment) main.getSupportFragmentManager()
                .findFragmentByTag(SquareFragment.class.getName())) != null && item(square.rvCarDealerCarList, 1) != null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchOpensTheListWithTheText() {
        // Position 1 is the second ad; the first one is opened by the detail test.
        assertEquals("丰田 卡罗拉 2021款 1.2T S-CVT 精英版", name(item(square.rvCarDealerCarList, 1)));
        square.searchEdit.setText("比亚迪");
        square.getView().findViewById(R.id.search_btn).performClick();
        CarInfoListActivity list = (CarInfoListActivity) TestSupport.launchNext();
        // The text typed into searchEdit is what the list screen holds in its search field.
        assertEquals("比亚迪", list.search);
        // The list screen loads its own results, so both the adapter count and a laid-out item are
        // waited for; exactly one match is expected for this text.
        assertTrue(TestSupport.waitFor(() -> list.carInfoAdapter.getData().size() == 1 && item(list.listRecyclerView, 0) != null));
        assertEquals("比亚迪 汉 2022款 EV 创世版", name(item(list.listRecyclerView, 0)));
    }

    @Test
    public void adOpensItsDetailAndCallsTheSeller() {
        // No wait is needed here: setUp has already seen position 1 bound, and position 0 comes
        // before it.
        item(square.rvCarDealerCarList, 0).performClick();
        CarInfoDetailActivity detail = (CarInfoDetailActivity) TestSupport.launchNext();
        // carId and collectId are checked straight after launch, before the detail data has
        // loaded.
        assertEquals(301, detail.carId);
        assertEquals(3001, detail.collectId);
        assertTrue(TestSupport.waitFor(() -> detail.carInfoDetailEntity != null));
        assertEquals("大众 朗逸 2021款 1.5L 自动舒适版", detail.tvCarName.getText().toString());
        assertEquals("上海市", detail.tvPosition.getTopText().getText().toString());
        assertEquals("3万公里", detail.tvKilometers.getTopText().getText().toString());
        assertEquals(2, detail.bannerCar.getRealCount());
        // the user has let the app make calls
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.btn_car_service).performClick();
        Intent[] call = new Intent[1];
        // launchNext has already taken the detail screen's intent, so the next started intent must
        // be the call; it is polled for in case the start takes a looper turn.
        assertTrue(TestSupport.waitFor(() -> (call[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_CALL, call[0].getAction());
        assertEquals("tel:13812345678", call[0].getDataString());
    }

    private static String name(View item) {
        return ((TextView) item.findViewById(R.id.tv_carName)).getText().toString();
    }

    // The item's view once the list is laid out (a frame passes on the host's clock)
    private static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null means the position is not bound yet; the waitFor in setUp keeps retrying until it
        // is.
        return holder == null ? null : holder.itemView;
    }
}
