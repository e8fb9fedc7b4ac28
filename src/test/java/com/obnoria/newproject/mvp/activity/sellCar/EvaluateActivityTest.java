/*
 * Starts a precise evaluation from an instalment order's form. The evaluate screen loads the
 * order, the city picker's default entry 上海市 上海市 is confirmed, and the confirm dialog sends the
 * request. The test then checks the city code the server recorded, that the evaluate button hides
 * afterwards, and that the order form shows 评估中.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.inDialog;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openOrder;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pick;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.fragment.sellCar.SellCarOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.StubServer;

/** The precise evaluation of an instalment sale (EvaluateActivity from the order form's 精准评估). */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startsAnEvaluationInTheChosenCity() {
        SellCarOrderFragment order = openOrder(server, 0, 2).sellCarOrderFragment;
        assertEquals(View.VISIBLE, order.llStartEvaluate.getVisibility());
        tap(order.llStartEvaluate);
        EvaluateActivity evaluate = (EvaluateActivity) TestSupport.launchNext();
        // The button shows once the order has loaded; by then the car name contains the seeded
        // VIN.
        assertTrue(TestSupport.waitFor(() -> evaluate.btnEvaluate.getVisibility() == View.VISIBLE));
        assertTrue(evaluate.tvCarName.getText().toString().contains(SellCarFlow.VIN));
        tap(evaluate.evaluateAddress);
        pick();
        assertEquals("上海市 上海市", evaluate.evaluateAddress.getRightText().getText().toString());
        tap(evaluate.btnEvaluate);
        // inDialog waits for the dialog that contains 确认, even if a loading dialog is shown above
        // it.
        inDialog("确认").performClick();

        assertTrue(TestSupport.waitFor(() -> evaluate.btnEvaluate.getVisibility() == View.GONE));
        Map<String, Object> started = server.records("order/sell/period/evaluations").get(0);
        // 310100 is the code sent for the picked city, 上海市 上海市.
        assertEquals("310100", started.get("cityCode"));
        assertTrue(TestSupport.waitFor(() -> "评估中".equals(order.tvStartEvaluate.getText().toString())));
    }
}
