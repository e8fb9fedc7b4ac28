/*
 * Walks an instalment order's credit screen, opened from the order form. It picks the bank, model
 * and amount, adds the first consumer's ID card photos, name and relations, then adds a second
 * consumer with only a name, and saves and submits. The submit button shows only after the save
 * succeeds. Submitting turns the screen into a list of per-consumer sign codes and moves the order
 * form's credit label from 未征信 to 征信中. The saved payload is read back from the server's
 * order/sell/period/credits records.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.photo;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pick;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.fragment.sellCar.SellCarOrderFragment;
import com.obnoria.newproject.mvp.activity.certificateCamera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The buyer's credit of an instalment sale (CreditActivity from the order form's 征信): consumers, bank, save, submit, e-sign codes. */
@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

    private StubServer server;
    private CreditActivity credit;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Takes the ID card side's photo with the certificate camera (the wheel's first choice, 照相机). */
    private void shoot(View side) {
        tap(side);
        pick();
        Intent camera = shadowOf(credit).getNextStartedActivityForResult().intent;
        shadowOf(credit).receiveResult(camera, CameraActivity.RESULT_CODE, new Intent().putExtra("result", photo("card.jpg")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savesAndSubmitsTheCreditAndShowsTheSignCodes() {
        // Pay method 2 (分期); the order starts without credit, labelled 未征信.
        SellCarOrderFragment order = openOrder(server, 0, 2).sellCarOrderFragment;
        assertEquals("未征信", order.tvStartCredit.getText().toString());
        tap(order.llStartCredit);
        credit = (CreditActivity) TestSupport.launchNext();
        // The bank picker needs its list, which loads after the screen opens.
        assertTrue(TestSupport.waitFor(() -> credit.bankList != null));
        tap(credit.creditBank);
        pick();
        tap(credit.creditModel);
        pick();
        tap(credit.creditAmount);
        pick();
        credit.creditCarPrice.getRightEdit().setText("120000");
        shoot(credit.consumer1Face);
        // Each side's URL is set only after the shot is handled, so the test waits for it before
        // the next shot.
        assertTrue(TestSupport.waitFor(() -> credit.consumers.get(0).getCsrIdnoFrontUrl() != null));
        shoot(credit.consumer1Back);
        assertTrue(TestSupport.waitFor(() -> credit.consumers.get(0).getCsrIdnoBackUrl() != null));
        credit.consumer1Name.getRightEdit().setText("张伟");
        tap(credit.consumer1RelationShip);
        pick();
        tap(credit.consumer1RelationType);
        pick();
        assertEquals("本人", credit.consumer1RelationType.getRightText().getText().toString());
        tap(credit.btnAddConsumer);
        credit.consumer2Name.getRightEdit().setText("李娜");
        tap(credit.btnSave);
        assertTrue(TestSupport.waitFor(() -> credit.btnCommit.getVisibility() == View.VISIBLE));
        Map<String, Object> saved = server.records("order/sell/period/credits").get(0);
        // ICBC is the bank code of the default entry picked above. csrList holds both consumers,
        // including the one that has only a name.
        assertEquals("ICBC", saved.get("bkCode"));
        assertEquals(2, ((List<Object>) saved.get("csrList")).size());

        tap(credit.btnCommit);
        assertTrue(TestSupport.waitFor(() -> credit.rvData.getChildCount() == 2));
        // Row 1 belongs to the second consumer; its title is the name, two spaces, and 签署码.
        TextView title = credit.rvData.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals("李娜  签署码", title.getText().toString());
        assertEquals(View.GONE, credit.btnSave.getVisibility());
        // The order form behind the credit screen updates its label without any result being
        // passed back to it.
        assertTrue(TestSupport.waitFor(() -> "征信中".equals(order.tvStartCredit.getText().toString())));
    }
}
