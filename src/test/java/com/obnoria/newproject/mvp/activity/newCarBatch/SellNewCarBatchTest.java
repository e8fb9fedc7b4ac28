/*
 * Robolectric tests for batch sales of new cars, reached from the home's second menu at position
 * 2. They cover the batch list with search and status filter, creating a batch from picked cars,
 * filling and submitting its form, editing its cars, and the contract, proof and settlement steps
 * down to one car's settlement. SellNewCarTest's static helpers handle rows, dialogs, taps,
 * uploads and maps. setUp seeds two batches into order/sell and waits until the list shows both.
 * stored finds a batch again by the orderNo fixed at seeding, which stays the same as its status
 * moves on.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.clickInDialog;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.map;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.row;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.tap;
import static com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest.uploadPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.entity.sellCar.BuyerEntity;
import com.obnoria.newproject.fragment.newCarBatch.NewCarBatchUploadContractFragment;
import com.obnoria.newproject.fragment.newCarBatch.NewCarBatchUploadProofFragment;
import com.obnoria.newproject.fragment.newCarBatch.SellNewCarBatchOrderFragment;
import com.obnoria.newproject.mvp.activity.newCar.SellNewCarTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** 批售 from the home's second menu: the batch list, a new batch, its form, its cars and its later steps. */
@RunWith(RobolectricTestRunner.class)
public class SellNewCarBatchTest {

    /**
     * The batch list screen that every test starts from.
     */
    private StubServer server;
    private SellNewCarBatchListActivity list;

    @Before
    public void setUp() throws Exception {
        SellNewCarTest.freshEventBus();
        server = TestSupport.startServer();
        // The first seed has sellStatus 0, no buyer and three cars; the second has sellStatus 3, a
        // buyer and two cars.
        server.put("order/sell", batch(0, null, 100000, 150000, 130000));
        server.put("order/sell", batch(3, "钱七", 200000, 110000));
        list = (SellNewCarBatchListActivity) SellNewCarTest.openHomeMenu(server, true, 2);
        assertTrue(TestSupport.waitFor(() -> list.entityList.size() == 2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A batch of the data file's new cars (ids 801…) at the prices, with the buyer when one is named. */
    private static Map<String, Object> batch(int sellStatus, String buyer, double... prices) {
        // Car i gets id 801+i, orderCollectId 8001+i, VIN "VIN"+i and the i-th price; e.g. the
        // second seed's cars are 801 at 200000 and 802 at 110000.
        List<Map<String, Object>> cars = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            cars.add(map("id", 801 + i, "orderCollectId", 8001 + i, "carVin", "VIN" + i, "sellPrice", prices[i]));
        }
        // orderNo is "PS" plus the seed's status, so the two seeds get PS0 and PS3, which is what
        // stored matches on.
        Map<String, Object> order = map("orderInfo", map("sellStatus", sellStatus, "orderNo", "PS" + sellStatus, "receiptAccountType", 1),
                "batchCars", cars, "sellKind", "batch");
        // buyerInfo is left out entirely when buyer is null, so the first batch has no buyer until
        // a test fills one in.
        if (buyer != null) {
            order.put("buyerInfo", map("customerType", 1, "customerName", buyer));
        }
        return order;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> stored(int sellStatusOnSeed) {
        for (Map<String, Object> order : server.records("order/sell")) {
            if (("PS" + sellStatusOnSeed).equals(((Map<String, Object>) order.get("orderInfo")).get("orderNo"))) {
                return order;
            }
        }
        return null;
    }

    private SellNewCarBatchDetailActivity open(int position) {
        // The tests rely on the list order: position 0 is PS0 and position 1 is PS3.
        assertTrue(TestSupport.waitFor(() -> row(list.listRecyclerView, position) != null));
        row(list.listRecyclerView, position).performClick();
        return (SellNewCarBatchDetailActivity) TestSupport.launchNext();
    }

    @Test
    public void listsSearchesFiltersAndOpensABatch() throws Exception {
        list.searchEdit.setText("钱七");
        list.findViewById(R.id.search_btn).performClick();
        // Searching the second seed's buyer leaves only PS3.
        assertTrue(TestSupport.waitFor(() -> list.entityList.size() == 1 && "PS3".equals(list.entityList.get(0).getOrderNo())));
        list.searchEdit.setText("");
        // tap waits out the one-second guard after the search click before opening the status
        // picker.
        tap(list.spType);
        clickInDialog("待提交");
        assertTrue(TestSupport.waitFor(() -> list.entityList.size() == 1 && "PS0".equals(list.entityList.get(0).getOrderNo())
                && row(list.listRecyclerView, 0) != null));
        // The row shows the car count of 3 and sums the seeded prices, 100000 + 150000 + 130000 =
        // 380000, shown as "¥ 380000.00".
        assertEquals("出售数量：3台", ((TextView) row(list.listRecyclerView, 0).findViewById(R.id.tv_carBrandSeries)).getText().toString());
        assertEquals("¥ 380000.00", ((TextView) row(list.listRecyclerView, 0).findViewById(R.id.tv_money)).getText().toString());
        SellNewCarBatchDetailActivity detail = open(0);
        assertTrue(TestSupport.waitFor(() -> "批售单号:PS0".equals(detail.tvOrderNo.getText().toString())));
    }

    @Test
    public void createsABatchOfPickedNewCars() {
        list.findViewById(R.id.add_btn).performClick();
        SearchNewCarBatchActivity search = (SearchNewCarBatchActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> row(search.listRecyclerView, 2) != null));
        row(search.listRecyclerView, 0).performClick();
        // One picked car leaves the add button disabled; the second pick enables it, and its label
        // counts the two cars picked.
        assertTrue(!search.addBtn.isEnabled());
        row(search.listRecyclerView, 2).performClick();
        assertEquals("(已选2台)确定", search.addBtn.getText().toString());
        search.addBtn.performClick();
        SellNewCarBatchDetailActivity detail = (SellNewCarBatchDetailActivity) TestSupport.launchNext();
        SellNewCarBatchOrderFragment form = detail.sellNewCarOrderFragment;
        // The new batch's form reads "0/2台", where the seeded full batch reads "3/3台".
        assertTrue(TestSupport.waitFor(() -> form.tvNum != null && "0/2台".equals(form.tvNum.getText().toString())));
        assertEquals("LSVCY6C42LN567890", form.sellCarPoEntity.getBatchCars().get(1).getCarVin());
    }

    @Test
    public void fillsSavesAndSubmitsTheBatch() throws Exception {
        SellNewCarBatchDetailActivity detail = open(0);
        SellNewCarBatchOrderFragment form = detail.sellNewCarOrderFragment;
        assertTrue(TestSupport.waitFor(() -> form.isReadWrite && "3/3台".equals(form.tvNum.getText().toString())));
        tap(form.getView().findViewById(R.id.data_commit));
        // Committing with no buyer shows the 请完善买家信息 dialog.
        assertTrue(TestSupport.dialogShows("请完善买家信息"));
        clickInDialog("确定");
        form.orderBuyerInfo.performClick();
        // The buyer screen is started for a result. The test answers it directly with result code
        // 130 and a BuyerEntity under "sellerInfo", without running that screen.
        Intent buyerScreen = shadowOf(detail).getNextStartedActivityForResult().intent;
        BuyerEntity buyer = new BuyerEntity();
        buyer.setCustomerType(1);
        buyer.setCustomerName("赵六");
        shadowOf(detail).receiveResult(buyerScreen, 130, new Intent().putExtra("sellerInfo", buyer));
        assertTrue(TestSupport.waitFor(() -> "已完善".equals(form.orderBuyerInfo.getRightText().getText().toString())));
        // Invoice method and sale time each open a picker confirmed with 确定; from the account type
        // list, the item at position 1 is picked.
        form.orderInvoiceMethod.performClick();
        clickInDialog("确定");
        form.orderPayAccountType.performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_listview) != null));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_listview)).performItemClick(null, 1, 1);
        form.orderSellTime.performClick();
        clickInDialog("确定");
        tap(form.getView().findViewById(R.id.data_commit));
        // After the commit the indicator moves to the contract step at index 1, and the stored
        // batch carries a receiving account for the chosen type.
        assertTrue(TestSupport.waitFor(() -> detail.indicator.currentIndex == 1));
        assertEquals("待签约", detail.tvOrderStatus.getText().toString());
        assertEquals("招商银行上海分行", ((Map<?, ?>) stored(0).get("orgReceiptAccountInfo")).get("accountBank"));
    }

    @Test
    public void changesAndDropsTheCarsOfABatch() throws Exception {
        SellNewCarBatchOrderFragment form = open(0).sellNewCarOrderFragment;
        assertTrue(TestSupport.waitFor(() -> form.isReadWrite));
        form.getView().findViewById(R.id.ll_carNum).performClick();
        SellNewCarBatchCarListActivity cars = (SellNewCarBatchCarListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> row(cars.listRecyclerView, 2) != null));
        // Deleting the third car must leave two rows and "共2台".
        row(cars.listRecyclerView, 2).findViewById(R.id.iv_delete).performClick();
        assertTrue(TestSupport.waitFor(() -> row(cars.listRecyclerView, 0) != null && cars.listRecyclerView.getAdapter().getItemCount() == 2));
        assertEquals("共2台", cars.tvCarNum.getText().toString());
        EditText price = row(cars.listRecyclerView, 0).findViewById(R.id.et_sellCarPrice);
        // The price field is first given a lone "." and then 950000.
        price.setText(".");
        price.setText("950000");
        // 950000 is at or above 90W, so the commit is refused with a toast and the screen stays
        // open.
        cars.btnCommit.performClick();
        assertEquals("出售单价≥90W不支持批量销售！", ShadowToast.getTextOfLatestToast());
        price.setText("120000");
        // tap waits out the guard after the refused commit; the second commit saves and closes the
        // screen.
        tap(cars.btnCommit);
        assertTrue(TestSupport.waitFor(cars::isFinishing));
        // The server now holds two cars, the first priced 120000.0 and read back as a Double.
        List<?> saved = (List<?>) stored(0).get("batchCars");
        assertEquals(2, saved.size());
        assertEquals(120000.0, ((Map<?, ?>) saved.get(0)).get("sellPrice"));
    }

    @Test
    public void contractProofSettlementAndOneCarsSettlement() throws Exception {
        // Position 1 is the PS3 batch, which opens at the contract step.
        SellNewCarBatchDetailActivity detail = open(1);
        NewCarBatchUploadContractFragment contract = detail.uploadContractFragment;
        assertTrue(TestSupport.waitFor(() -> detail.indicator.currentIndex == 1 && contract.dataBtn != null && contract.dataBtn.isShown()));
        // Unlike the single sale's, this contract upload asks for no kind.
        uploadPhoto(contract.imgRv, false);
        contract.dataBtn.performClick();
        NewCarBatchUploadProofFragment proof = detail.uploadProofFragment;
        assertTrue(TestSupport.waitFor(() -> detail.indicator.currentIndex == 2 && proof.dataCommit != null && proof.dataCommit.isShown()
                && proof.llData.isShown()));
        // The proof step's llData must be showing before its upload.
        uploadPhoto(proof.imgRv, false);
        proof.dataCommit.performClick();
        assertTrue(TestSupport.waitFor(() -> "待结算".equals(detail.tvOrderStatus.getText().toString())));
        // The back office settles the batch and its cars
        server.put("order/sell", map("orderInfo", map("id", stored(3).get("id")), "isShowSettleInfo", true,
                "settleInfo", map("settleStatus", "1", "settlePrice", 310000)));
        // The batch's settlement goes onto the stored id; one car's settlement, id 801 at 200000,
        // goes on the item-settle record.
        server.put("order/sell/getSellBatchItemSettle", map("id", 801, "settlePrice", 200000));
        // Reopened, the batch starts at the settlement step, index 3, where the price shows as
        // "310000.00".
        SellNewCarBatchDetailActivity again = open(1);
        assertTrue(TestSupport.waitFor(() -> again.indicator.currentIndex == 3
                && "310000.00".equals(again.settleSellNewCarFragment.settleSellCarPrice.getRightEdit().getText().toString())));
        // btn_car lists the batch's cars. Row 0 opens SettleCarInfoActivity, where car 801's
        // settlement shows as "200000.0".
        again.settleSellNewCarFragment.getView().findViewById(R.id.btn_car).performClick();
        SellNewCarBatchCarListActivity cars = (SellNewCarBatchCarListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> row(cars.listRecyclerView, 0) != null));
        row(cars.listRecyclerView, 0).performClick();
        SettleCarInfoActivity car = (SettleCarInfoActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> "200000.0".equals(car.settleSellCarPrice.getRightEdit().getText().toString())));
    }
}
