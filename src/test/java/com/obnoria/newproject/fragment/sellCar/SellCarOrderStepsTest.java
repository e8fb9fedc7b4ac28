/*
 * Covers the order-detail steps after the order form. Each test calls seed() to store a collected
 * car and a committed sell order in a given status, may adjust the returned record, and then opens
 * it with openFirstOrder. The seeded status decides where the detail indicator lands: status 3
 * opens index 1, 15 opens index 2 and 30 opens index 3. The tests then act on that step's
 * fragment, wait for its asynchronous loads, and check the new status text and the field the
 * server stored.
 */
package com.obnoria.newproject.fragment.sellCar;

import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.VIN;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.album;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.inDialog;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openFirstOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.photo;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pickItem;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedCollected;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedSellOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.stored;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tap;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tapAddPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarOrderDetailActivity;
import com.obnoria.newproject.util.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The steps after the order form: the contract (tab 1), the payment proof and fee (tab 2), the settlement (tab 3). */
@RunWith(RobolectricTestRunner.class)
public class SellCarOrderStepsTest {

    /**
     * Obtained in setUp and stopped in tearDown around every test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A committed order of a collected car in the status (a paper-signed buyer, the 对公 account) that the test adds to, live. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> seed(int status) {
        // Both seeding helpers run before the first order/sell record is read, so get(0) is the
        // order just seeded for VIN.
        seedCollected(server, VIN);
        seedSellOrder(server, status, 2, VIN);
        Map<String, Object> order = server.records("order/sell").get(0);
        Map<String, Object> buyer = new HashMap<>();
        buyer.put("customerType", 1);
        buyer.put("customerName", "张伟");
        buyer.put("signMode", 1);
        order.put("buyerInfo", buyer);
        // The nested orderInfo map must already exist from seedSellOrder. Price and down payment
        // go inside it, not onto the top-level record.
        Map<String, Object> info = (Map<String, Object>) order.get("orderInfo");
        info.put("sellPrice", 120000);
        info.put("downPayment", 40000);
        info.put("receiptAccountType", 1);
        // The receiving account is copied from the first record the server holds for
        // getOrgReceiptAccountType. The bank name on the proof tab therefore comes from that
        // seeded record.
        order.put("orgReceiptAccountInfo", server.records("order/sell/getOrgReceiptAccountType").get(0));
        return order;
    }

    @Test
    public void uploadsThePaperContractAndDownloadsThePdf() {
        // Status 3 is what puts the indicator on index 1, the contract step.
        seed(3);
        SellCarOrderDetailActivity detail = openFirstOrder(server);
        assertEquals(1, detail.indicator.currentIndex);
        UploadContractFragment contract = detail.uploadContractFragment;
        // entity arrives asynchronously and supplies the contract file name, so the download waits
        // for it.
        assertTrue(TestSupport.waitFor(() -> contract.entity != null));
        tap(contract.downloadBtn);
        assertTrue(TestSupport.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast())));
        // The file is written under FileUtils.pdf with the entity's contract name, and a non-zero
        // length shows bytes were saved.
        assertTrue(new File(FileUtils.pdf + contract.entity.getDownloadContractName()).length() > 0);
        // pickItem(0) takes the first option of the add sheet, which starts a PDF picker for a
        // result on the detail activity.
        tapAddPicture(contract.imgRv);
        pickItem(0);
        Intent pdfPicker = shadowOf(detail).getNextStartedActivityForResult().intent;
        PDFFileInfo pdf = new PDFFileInfo();
        pdf.setFilePath(photo("contract.pdf"));
        // The picker's request is answered with result code 604 and a PDFFileInfo under the "pdf"
        // extra. That triggers the upload, which fills getUrlStr.
        shadowOf(detail).receiveResult(pdfPicker, 604, new Intent().putExtra("pdf", pdf));
        assertTrue(TestSupport.waitFor(() -> !contract.getUrlStr().isEmpty()));
        // Submitting moves the status to 待付款, and the stored paperContract must equal the uploaded
        // URL string.
        tap(contract.dataBtn);
        assertTrue(TestSupport.waitFor(() -> "待付款".equals(detail.tvOrderStatus.getText().toString())));
        assertEquals(contract.getUrlStr(), stored(server).get("paperContract"));

    }

    @Test
    @SuppressWarnings("unchecked")
    public void eSignedContractGoesToTheAgentsMobile() {
        // signMode 3 and the agent fields are put into the live buyer map after seed() returns, so
        // the screen loads an e-signed order. The phone shown then comes from the stub data for
        // agent 202.
        Map<String, Object> buyer = (Map<String, Object>) seed(3).get("buyerInfo");
        buyer.put("signMode", 3);
        buyer.put("agentId", 202);
        buyer.put("agentType", 2);
        UploadContractFragment contract = openFirstOrder(server).uploadContractFragment;
        assertTrue(TestSupport.waitFor(() -> "13998765432".equals(contract.tvPhone.getText().toString())));
    }

    @Test
    public void paysTheFeeAndUploadsThePaymentProof() {
        // Status 15 opens the payment step at index 2. isAlertPayFee with a surplusPayFee makes
        // the screen open a fee dialog, confirmed by the next tap.
        Map<String, Object> order = seed(15);
        order.put("isAlertPayFee", true);
        order.put("surplusPayFee", 1200.5);
        SellCarOrderDetailActivity detail = openFirstOrder(server);
        tap(inDialog(R.id.btn_sure));
        assertTrue(TestSupport.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        // The flag is read from the live record, so this shows the server itself cleared it when
        // the fee was paid.
        assertEquals(Boolean.FALSE, order.get("isAlertPayFee"));

        assertEquals(2, detail.indicator.currentIndex);
        UploadProofFragment proof = detail.uploadProofFragment;
        assertTrue(TestSupport.waitFor(() -> "中国建设银行上海分行营业部".equals(proof.tvBankName.getText().toString())));
        // The seeded down payment of 40000 is shown with two decimals behind "¥ ".
        assertEquals("¥ 40000.00", proof.tvFirstPayment.getText().toString());
        tapAddPicture(proof.imgRv);
        // album answers the gallery request with the proof photo, whose upload fills getUrlStr.
        album(photo("proof.jpg"));
        assertTrue(TestSupport.waitFor(() -> !proof.getUrlStr().isEmpty()));
        tap(proof.dataCommit);
        assertTrue(TestSupport.waitFor(() -> "待结算".equals(detail.tvOrderStatus.getText().toString())));
        assertEquals(proof.getUrlStr(), stored(server).get("paymentProof"));
    }

    @Test
    public void showsTheSettlement() {
        // Status 30 together with isShowSettleInfo and a settleInfo map opens the settlement step
        // at index 3. The kickback 19325.19 is shown as given, and the price 120000 is shown with
        // two decimals as 120000.00.
        Map<String, Object> order = seed(30);
        Map<String, Object> settle = new HashMap<>();
        settle.put("settlePrice", 120000);
        settle.put("kickBack", 19325.19);
        settle.put("settleStatus", 1);
        order.put("isShowSettleInfo", true);
        order.put("settleInfo", settle);
        SellCarOrderDetailActivity detail = openFirstOrder(server);
        assertEquals(3, detail.indicator.currentIndex);
        SettleSellCarFragment settlement = detail.settleSellCarFragment;
        assertTrue(TestSupport.waitFor(() -> settlement.getView() != null));
        assertEquals("19325.19", settlement.settleKickback.getRightEdit().getText().toString());
        assertEquals("120000.00", settlement.settleSellCarPrice.getRightEdit().getText().toString());
    }
}
