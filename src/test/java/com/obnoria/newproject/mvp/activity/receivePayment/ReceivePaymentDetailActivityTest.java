/*
 * Robolectric tests cover the payment summary of a sale, reached from the sell order's form
 * through its account detail row. open starts the stub server, seeds a collected car and a sell
 * order with a price and a company receipt account, and optionally adds refunds, each with a
 * matching cashier record. It then walks from the app's start to the summary screen. collect
 * starts a collection of a given way for an amount, and the tests then cover a refund list, a
 * hand-written collection with vouchers that is reopened and saved again, and a scan collection
 * whose code is saved and whose payments are listed. Every test must call open, because it creates
 * the server that tearDown stops.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.VIN;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.album;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openFirstOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.photo;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pick;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pickItem;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedCollected;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedSellOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tap;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tapAddPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.fragment.sellCar.SellCarOrderFragment;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarOrderDetailActivity;
import com.obnoria.newproject.util.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The cashier of a sale, from the order form's 收款明细: collections, a hand-written one with its voucher, a scan one and its payments, refunds. */
@RunWith(RobolectricTestRunner.class)
public class ReceivePaymentDetailActivityTest {

    private StubServer server;
    private ReceivePaymentDetailActivity detail;

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the app's start, the payment summary of a sale committed to the 对公 account, with the cashier records seeded. */
    @SuppressWarnings("unchecked")
    private void open(Map<String, Object>... refunds) {
        server = TestSupport.startServer();
        seedCollected(server, VIN);
        seedSellOrder(server, 15, 1, VIN);
        Map<String, Object> order = server.records("order/sell").get(0);
        ((Map<String, Object>) order.get("orderInfo")).put("sellPrice", 120000);
        Map<String, Object> account = new HashMap<>();
        account.put("accountBank", "中国建设银行上海分行营业部");
        account.put("accountName", "上海车商服务有限公司");
        account.put("accountNo", "31050161360000000123");
        // This account is what a hand-written collection shows as its receiving account.
        order.put("orgReceiptAccountInfo", account);
        for (Map<String, Object> refund : refunds) {
            refund.put("sellId", order.get("id"));
            // Each refund gets its own cashier record of 5000 on the same sale, so one refund
            // gives a summary of "共1单".
            server.put("order/cashier", record("sellId", order.get("id"), "payType", 3, "payAmount", 5000));
            server.put("cashier/refunds", refund);
        }
        SellCarOrderDetailActivity sale = openFirstOrder(server);
        tap(sale.indicator.radioButton1);
        SellCarOrderFragment form = sale.sellCarOrderFragment;
        // The form fills in asynchronously after step one is tapped, so the account detail row is
        // only tapped once its view and entity exist.
        assertTrue(TestSupport.waitFor(() -> form.getView() != null && form.sellCarPoEntity != null));
        tap(form.orderPayAccountDetail);
        detail = (ReceivePaymentDetailActivity) TestSupport.launchNext();
    }

    private static Map<String, Object> record(Object... fields) {
        Map<String, Object> record = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            // Fields come as name and value pairs, so record("payAmount", 1000, "payStatus", 2)
            // gives a map with two entries. An odd count runs past the array, and a name that is
            // not a String fails the cast.
            record.put((String) fields[i], fields[i + 1]);
        }
        return record;
    }

    /** Starts a collection of the way (0 收银台, 1 POS, 2 手录) for the amount. */
    private ReceivePaymentActivity collect(int way, String amount) {
        tap(detail.findViewById(R.id.btn_commit));
        // pickItem chooses the way from the dialog that btn_commit opens, and that choice starts
        // ReceivePaymentActivity.
        pickItem(way);
        ReceivePaymentActivity receive = (ReceivePaymentActivity) TestSupport.launchNext();
        receive.orderApplicationSellPrice.getRightEdit().setText(amount);
        return receive;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheCollectionsAndTheRefunds() {
        // The refund reports 1000 of an original 5000, paid into a bank that the refund list then
        // shows.
        open(record("payAmount", 1000, "originTradeAmount", 5000, "payStatus", 2, "receiveAccountBank", "招商银行"));
        assertTrue(TestSupport.waitFor(() -> "共1单".equals(detail.tvNum.getText().toString())));
        assertEquals("¥120000.0", detail.tvSellPrice.getRightEdit().getText().toString());
        tap(detail.btnBackPay);
        RefundPaymentListActivity refunds = (RefundPaymentListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> refunds.listRecyclerView.getChildCount() == 1));
        TextView bank = refunds.listRecyclerView.getChildAt(0).findViewById(R.id.tv_bankName);
        assertEquals("招商银行", bank.getText().toString());
    }

    @Test
    public void registersAHandWrittenCollectionWithItsVoucher() {
        open();
        ReceivePaymentActivity receive = collect(2, "5000");
        assertEquals("31050161360000000123", receive.tvAccountNo.getText().toString());
        receive.accountName.getRightEdit().setText("张伟");
        tap(receive.btnCommit);
        // Committing without a voucher is refused with a toast, and nothing is sent.
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        tap(receive.accountType);
        pick();
        tapAddPicture(receive.imgRv);
        album(photo("voucher.jpg"));
        assertTrue(TestSupport.waitFor(() -> !receive.getUrlStr().isEmpty()));
        tapAddPicture(receive.imgRv);
        album(photo("voucher2.jpg"));
        // A second voucher is joined to the first with a comma, which is how both are recorded in
        // paymentProof.
        assertTrue(TestSupport.waitFor(() -> receive.getUrlStr().contains(",")));
        tap(receive.btnCommit);
        assertTrue(TestSupport.waitFor(receive::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> item = server.records("order/cashier").get(0);
        assertEquals("张伟", item.get("payer"));
        // The hand-written collection is saved as tradeType 1, with the typed name as payer and
        // the joined voucher URLs as proof.
        assertEquals(1L, item.get("tradeType"));
        assertEquals(receive.getUrlStr(), item.get("paymentProof"));

        // Back on the summary, the collection reopens with both vouchers and is saved again as the same one
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(detail);
        assertTrue(TestSupport.waitFor(() -> detail.rvData.getChildCount() == 1));
        tap(detail.rvData.getChildAt(0));
        ReceivePaymentActivity reopened = (ReceivePaymentActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> item.get("paymentProof").equals(reopened.getUrlStr())));
        tap(reopened.btnCommit);
        assertTrue(TestSupport.waitFor(reopened::isFinishing));
        // Saving the reopened collection updates the same record rather than adding a second one.
        assertEquals(1, server.records("order/cashier").size());
    }

    @Test
    public void scanCollectionSavesItsCodeToTheGalleryAndListsItsPayments() {
        open();
        ReceivePaymentActivity receive = collect(0, "5000");
        tap(receive.btnCommit);
        // The scan way moves to waiting for payment once committed, showing the sale's VIN.
        assertTrue(TestSupport.waitFor(() -> "待支付".equals(receive.orderPayAccountDetails.getRightText().getText().toString())));
        assertEquals(VIN, receive.tvCarVin.getText().toString());
        long twoSeconds = System.currentTimeMillis() + 2000;
        // waitFor only serves to let two seconds of wall-clock time pass before sharing, so its
        // result is not checked.
        TestSupport.waitFor(() -> System.currentTimeMillis() > twoSeconds);
        tap(receive.tvShare);
        assertTrue(TestSupport.waitFor(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast())));
        File[] gallery = new File(FileUtils.jpg).listFiles();
        // Saving the code writes one image into the FileUtils.jpg folder, and it is the only file
        // there.
        assertEquals(1, gallery.length);

        // The payment is tied to the collection by its itemId, so it is seeded only after the
        // commit has created that item.
        server.put("cashier/payments", record("itemId", receive.itemId, "payAmount", 5000, "trxAmt", 5000, "trxCode", "T20260001", "trxStatus", 1));
        tap(receive.orderPayAccountDetails);
        ReceivePaymentListActivity payments = (ReceivePaymentListActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> payments.listRecyclerView.getChildCount() == 1));
        TextView code = payments.listRecyclerView.getChildAt(0).findViewById(R.id.tv_trxCode);
        assertEquals("T20260001", code.getText().toString());
    }
}
