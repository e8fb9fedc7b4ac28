/*
 * Drives the sell-order form inside an order detail screen against a stub server under
 * Robolectric. setUp obtains a server before every test and tearDown stops it after. open() loads
 * an order through the SellCarFlow helper and keeps both the detail activity and its order
 * fragment. The form test then taps, fills and commits that fragment, checking toasts, view text
 * and the record the server stored. The other two tests seed their own collected car and sell
 * order before opening it, then follow links out to the invoice and car-info screens and read what
 * those render.
 */
package com.obnoria.newproject.fragment.sellCar;

import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.VIN;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.choose;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openFirstOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pick;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pickItem;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.returnResult;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedCollected;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.shows;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedSellOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.stored;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.mvp.activity.sellCar.BuyerInfoActivity;
import com.obnoria.newproject.mvp.activity.sellCar.InvoiceActivity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarInfoActivity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The sell order form (tab 0 of the order opened from the list): fill, save and submit; the invoice details; the car and its materials. */
@RunWith(RobolectricTestRunner.class)
public class SellCarOrderFragmentTest {

    /**
     * Obtained in setUp and stopped in tearDown, so each test method runs against the server it
     * was given.
     */
    private StubServer server;
    /**
     * Set only by open(); invoiceShowsTheBuyersDetails opens its order another way and leaves this
     * null.
     */
    private SellCarOrderDetailActivity detail;
    private SellCarOrderFragment order;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Must run before a test touches detail or order. It opens the order through openOrder with
     * the arguments 0 and 1, and takes the order fragment the detail activity exposes as a field.
     */
    private void open() {
        detail = openOrder(server, 0, 1);
        order = detail.sellCarOrderFragment;
    }

    @Test
    public void fillsSavesAndSubmitsTheOrder() {
        open();
        // No receiving account is saved yet: the cashier does not open
        tap(order.orderPayAccountDetail);
        // The toast is the only effect of the tap: no started activity proves the cashier request
        // was refused.
        assertEquals("请选择收款账户类型并保存", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Committing an empty form stops at the buyer prompt, so the buyer is validated before the
        // price.
        tap(order.getView().findViewById(R.id.data_commit));
        shows("请完善买家信息");
        tap(order.orderBuyerInfo);
        // launchNext returns the activity the tap started, and its fields are filled straight
        // through their edit views.
        BuyerInfoActivity buyer = (BuyerInfoActivity) TestSupport.launchNext();
        buyer.buyerName.getRightEdit().setText("张伟");
        buyer.buyerIdCard.getRightEdit().setText("310104199001011234");
        buyer.buyerMobile.getRightEdit().setText("13912345678");
        tap(buyer.dataSave);
        // returnResult hands the buyer screen's result back to the detail activity. The fragment
        // updates later, so the status text is waited for rather than read at once.
        returnResult(buyer, detail);
        assertTrue(TestSupport.waitFor(() -> "已完善".equals(order.orderBuyerInfo.getRightText().getText().toString())));
        assertEquals("张伟", order.tvBuyerName.getText().toString());
        // With the buyer complete, the same commit now stops at the next check, the missing price.
        tap(order.getView().findViewById(R.id.data_commit));
        shows("请输入卖车价格");
        order.orderSellPrice.getRightEdit().setText("120000");
        order.orderSellDeposit.getRightEdit().setText("5000");
        // Each pick() confirms the picker the previous tap opened. The location picker's selection
        // gives the region text asserted after saving.
        tap(order.orderSellTime);
        pick();
        tap(order.orderDeliverLocation);
        pick();
        order.orderDeliverLocationAddress.getRightEdit().setText("漕溪北路1号");
        tap(order.orderDeliverTime);
        pick();
        tap(order.orderPayMethod);
        // choose(1) moves the pay-method picker to its second option, which reads back as 分期; that
        // choice is why a down payment is demanded at the next commit.
        choose(1);
        pick();
        assertEquals("分期", order.orderPayMethod.getRightText().getText().toString());
        // Save stores without submitting. The wait compares against Double.valueOf(120000), so the
        // typed text arrives in the stored record as a double, not as a string.
        tap(order.getView().findViewById(R.id.data_save));
        assertTrue(TestSupport.waitFor(() -> Double.valueOf(120000).equals(stored(server).get("sellPrice"))));
        assertEquals("上海市上海市徐汇区", order.orderDeliverLocation.getRightText().getText().toString());

        tap(order.getView().findViewById(R.id.data_commit));
        // Only after 分期 was chosen does the commit ask for 首付款, the check that the save step
        // skipped.
        shows("请填写首付款");
        order.orderDownPayment.getRightEdit().setText("40000");
        order.orderBalancePayment.getRightEdit().setText("75000");

        // Invoice method option 1 and account-type item 0 are what make the stored record hold
        // isDrawBill true and receiptAccountType 1 as a Long.
        tap(order.orderInvoiceMethod);
        choose(1);
        pick();
        tap(order.orderPayAccountType);
        pickItem(0);
        tap(order.getView().findViewById(R.id.data_commit));
        // Success shows twice: in the detail activity's status text and in its indicator moving to
        // index 1, the next step.
        assertTrue(TestSupport.waitFor(() -> "待签约".equals(detail.tvOrderStatus.getText().toString())));
        assertEquals(Boolean.TRUE, stored(server).get("isDrawBill"));
        assertEquals(1L, stored(server).get("receiptAccountType"));
        assertEquals(40000.0, stored(server).get("downPayment"));
        assertEquals(1, detail.indicator.currentIndex);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void invoiceShowsTheBuyersDetails() {
        // The buyer map is put into the first order/sell record before openFirstOrder, so it is
        // already in the order the screen loads.
        seedCollected(server, VIN);
        seedSellOrder(server, 0, 1, VIN);
        Map<String, Object> buyer = new HashMap<>();
        buyer.put("customerType", 1);
        buyer.put("customerName", "张伟");
        buyer.put("certNo", "310104199001011234");
        buyer.put("receiveAccountBank", "招商银行");
        server.records("order/sell").get(0).put("buyerInfo", buyer);
        order = openFirstOrder(server).sellCarOrderFragment;
        // The invoice screen fills its name, certificate and bank rows from the order's buyerInfo
        // map seeded above.
        tap(order.getView().findViewById(R.id.order_invoice));
        InvoiceActivity invoice = (InvoiceActivity) TestSupport.launchNext();
        assertEquals("张伟", invoice.orderInvoiceName.getRightTextView().getText().toString());
        assertEquals("310104199001011234", invoice.orderInvoiceCertNo.getRightTextView().getText().toString());
        assertEquals("招商银行", invoice.orderInvoiceAccountBank.getRightTextView().getText().toString());
    }

    @Test
    public void showsTheCarAndItsMaterials() {
        open();
        tap(order.getView().findViewById(R.id.tv_carInfo));
        SellCarInfoActivity info = (SellCarInfoActivity) TestSupport.launchNext();
        // mFragmentList exists only after the activity has loaded, so the wait guards both the
        // list and the first fragment's view before the VIN is read.
        assertTrue(TestSupport.waitFor(() -> info.mFragmentList != null && info.mFragmentList.get(0).getView() != null));
        assertEquals(VIN, ((CarInfoFragment) info.mFragmentList.get(0)).carCarVin.getRightEdit().getText().toString());
        // The materials fragment gets its view only after its tab is selected, which is why its
        // view is waited for before the registration number is read.
        info.sellCarTab.getTabAt(1).select();
        MaterialInfoFragment material = (MaterialInfoFragment) info.mFragmentList.get(1);
        assertTrue(TestSupport.waitFor(() -> material.getView() != null));
        assertEquals("310012345678", material.materialRegistrationNo.getRightEdit().getText().toString());
    }
}
