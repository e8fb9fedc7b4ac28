/*
 * Exercises the sell order list, reached from the app's start, against orders seeded into a fresh
 * server. The first test checks paging (ten per load, with the title carrying the total), load
 * more, pull to refresh after a new order is added, search by a VIN fragment, and the status
 * filter. The second test starts a sale of a seeded collected car through the add dialog and
 * SearchCarActivity. That sale creates a sell order whose ids the detail screen carries.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.VIN;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.inDialog;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openList;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedCollected;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedSellOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.stored;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The sell order list from Main -> home -> 卖车: list, search, filter, paging; starting a sale. */
@RunWith(RobolectricTestRunner.class)
public class SellCarListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The list's title shows the total count, for example 卖车列表(11).
     */
    private static String title(SellCarListActivity list) {
        return ((TextView) list.findViewById(R.id.main_index_title)).getText().toString();
    }

    @Test
    public void listsSearchesFiltersLoadsMoreAndRefreshes() {
        for (int i = 1; i <= 11; i++) {
            // Seeds orders 01 to 11 with status 0, except order 05, which has status 3; it is the
            // only order the status filter below should match.
            seedSellOrder(server, i == 5 ? 3 : 0, 1, String.format("LSVAB4180E21000%02d", i));
        }
        SellCarListActivity list = openList(server);
        assertTrue(TestSupport.waitFor(() -> list.entityList.size() == 10 && "卖车列表(11)".equals(title(list))));
        list.smartRefreshView.autoLoadMore();
        assertTrue(TestSupport.waitFor(() -> list.entityList.size() == 11));
        // Runs two seconds of the main looper's delayed work so the load more settles before new
        // data is seeded and the list refreshes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        seedSellOrder(server, 0, 1, "LSVAB4180E2100012");
        list.smartRefreshView.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The refresh drops back to a first page of ten entries, while the title now counts the
        // twelfth order.
        assertTrue(TestSupport.waitFor(() -> list.entityList.size() == 10 && "卖车列表(12)".equals(title(list))));

        list.searchEdit.setText("E2100007");
        list.findViewById(R.id.search_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> list.entityList.size() == 1));
        assertEquals("LSVAB4180E2100007", list.entityList.get(0).getCarVin());

        // 筛选: 卖车状态 待签约
        list.searchEdit.setText("");
        // The search text is cleared first so that it cannot narrow the filtered result to order
        // 07.
        tap(list.spType);
        RecyclerView statuses = (RecyclerView) inDialog(R.id.dialog_choose_rv2);
        TestSupport.waitFor(() -> statuses.getChildCount() > 4);
        // Entry 4 of the status list is 待签约, which matches order 05 with status 3.
        statuses.getChildAt(4).performClick();
        inDialog(R.id.sure_btn).performClick();
        assertEquals("待签约", list.spType.getText().toString());
        assertTrue(TestSupport.waitFor(() -> list.entityList.size() == 1 && "LSVAB4180E2100005".equals(list.entityList.get(0).getCarVin())));
        assertEquals("待签约", list.entityList.get(0).getSellStatus());
    }

    @Test
    public void startsASaleOfACollectedCar() {
        seedCollected(server, VIN);
        SellCarListActivity list = openList(server);
        tap(list.findViewById(R.id.add_btn));
        TextView count = (TextView) inDialog(R.id.tv_sellcar2);
        // One collected car was seeded, so the dialog counts one car in stock.
        assertEquals("当前库存1辆车可卖出", count.getText().toString());
        inDialog(R.id.ll_btn_sellCar).performClick();
        inDialog(R.id.sure_btn).performClick();

        SearchCarActivity search = (SearchCarActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> search.listRecyclerView.getChildCount() == 1));
        assertEquals(VIN, search.entityList.get(0).getCarVin());
        search.listRecyclerView.getChildAt(0).performClick();
        // The row click selects the car, and addBtn then creates the sell order that the next
        // screen opens.
        search.addBtn.performClick();
        SellCarOrderDetailActivity detail = (SellCarOrderDetailActivity) TestSupport.launchNext();
        String collectId = String.valueOf(server.records("order/collect").get(0).get("id"));
        assertEquals(collectId, detail.collectId);
        // The detail screen carries the seeded car's collect id and the id the server gave the new
        // sell order, which starts as 待提交.
        assertEquals(String.valueOf(stored(server).get("id")), detail.orderId);
        assertTrue(TestSupport.waitFor(() -> detail.tvOrderStatus.getText().toString().equals("待提交")));
    }
}
