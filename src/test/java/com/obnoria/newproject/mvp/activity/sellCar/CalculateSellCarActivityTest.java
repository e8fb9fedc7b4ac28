/*
 * Covers the 试算 menu on the sell list: the commission estimate for a collected car chosen through
 * SearchCarActivity, the profit estimate for a new car chosen through SearchNewCarActivity, and
 * the car loan calculator. setUp seeds one collected car bought for 100000 and opens the list from
 * the app's start. Every used-car figure traced below therefore starts from that price, and the
 * new-car figures start from the new-car search's first result. Each picker is confirmed at its
 * default entry.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.VIN;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.openList;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pick;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.pickItem;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.seedCollected;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.shows;
import static com.obnoria.newproject.mvp.activity.sellCar.SellCarFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.mvp.activity.newCar.SearchNewCarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The 试算 choices: the commission estimate of a used or new car's sale and the car loan calculator. */
@RunWith(RobolectricTestRunner.class)
public class CalculateSellCarActivityTest {

    private StubServer server;
    private SellCarListActivity list;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        seedCollected(server, VIN);
        list = openList(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps 试算 and picks the choice at the position. */
    private void compute(int position) {
        tap(list.findViewById(R.id.compute_btn));
        // Position 0 is the sale estimate and position 1 is the loan calculator.
        pickItem(position);
    }

    @Test
    public void estimatesTheCommissionOfACollectedCar() {
        compute(0);
        SearchCarActivity search = (SearchCarActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> search.listRecyclerView.getChildCount() == 1));
        search.listRecyclerView.getChildAt(0).performClick();
        CalculateSellCarActivity calculate = (CalculateSellCarActivity) TestSupport.launchNext();
        assertEquals("LSVAB4180E2100001", calculate.orderCarVin.getText().toString());
        // The collect price comes prefilled from the chosen car: the 100000 from seedCollected,
        // formatted to two decimals.
        assertEquals("100000.00", calculate.etCollectCarPrice.getRightEdit().getText().toString());

        tap(calculate.dataSave);
        // Saving with an empty sale price stops at this message; shows() closes it so the form can
        // still be used.
        shows("卖车价格不能为空");
        calculate.etSellCarPrice.getRightEdit().setText("120000");
        tap(calculate.tvSellCarDate);
        pick();
        tap(calculate.tvCustomerType);
        pick();
        tap(calculate.dataSave);
        // 120000 less the collect price 100000, VAT 0.5% (597.01), city tax 7% of it (41.79) and stamp tax 0.03% (36)
        assertTrue(TestSupport.waitFor(() -> "19325.19".equals(calculate.etKickback.getRightEdit().getText().toString())));
        // The difference is simply 120000 − 100000. The VAT in the estimate is taken from the
        // 120000 sale price (600 / 1.005 = 597.01), not from the difference.
        assertEquals("20000.00", calculate.etDifferencePrice.getRightEdit().getText().toString());
    }

    @Test
    public void estimatesTheProfitOfANewCar() {
        // 单售's 试算 opens the new-car search with type 2
        SearchNewCarActivity search = Robolectric.buildActivity(SearchNewCarActivity.class,
                new Intent(list, SearchNewCarActivity.class).putExtra("type", 2)).setup().get();
        // The search is built directly with type 2 rather than reached through the list's menu. It
        // shows three results, and the first one supplies the 259800 collect price.
        assertTrue(TestSupport.waitFor(() -> search.listRecyclerView.getChildCount() == 3));
        search.listRecyclerView.getChildAt(0).performClick();
        CalculateSellCarActivity calculate = (CalculateSellCarActivity) TestSupport.launchNext();
        assertEquals("259800.00", calculate.etCollectCarPrice.getRightEdit().getText().toString());
        calculate.etSellCarPrice.getRightEdit().setText("300000");
        tap(calculate.tvSellCarDate);
        pick();
        tap(calculate.tvCustomerType);
        pick();
        tap(calculate.dataSave);
        // the margin 40200 less VAT 13% of it net (4624.78), city tax 7% of that (323.73) and stamp tax 0.03% (90)
        assertTrue(TestSupport.waitFor(() -> "35161.49".equals(calculate.etKickback.getRightEdit().getText().toString())));
        // The luxury consumption tax row is visible for this new-car sale. The stamp tax of 90 in
        // the estimate is 0.03% of the 300000 sale price.
        assertEquals(View.VISIBLE, calculate.rlSettleLuxuryConsumeTax.getVisibility());
    }

    @Test
    public void calculatesACarLoan() {
        compute(1);
        CalculateCarLoanActivity loan = (CalculateCarLoanActivity) TestSupport.launchNext();
        tap(loan.dataSave);
        // Saving before a lender is chosen gives this message. The lender list loads separately,
        // so the test waits for dictStrEntityList before opening the bank picker.
        shows("请选择贷款机构");
        assertTrue(TestSupport.waitFor(() -> loan.dictStrEntityList != null));
        tap(loan.calculateBank);
        pick();
        tap(loan.calculateBankProduct);
        pick();
        tap(loan.calculateBusinessModel);
        pick();
        assertEquals("中国工商银行", loan.calculateBank.getRightText().getText().toString());
        // The pickers fill in the bank rate of 4.5 without any typing.
        assertEquals("4.5", loan.calculateBankRate.getRightEdit().getText().toString());
        loan.calculateCarPrice.getRightEdit().setText("100000");
        loan.calculateLoanAmount.getRightEdit().setText("60000");
        loan.calculateCorporateRate.getRightEdit().setText("4.5");
        tap(loan.dataSave);
        // 4.5% of 60000 over the product's 36 terms
        assertTrue(TestSupport.waitFor(() -> "1741.67".equals(loan.calculateMonthlyPayment.getRightEdit().getText().toString())));
        // The down payment is 100000 − 60000. The service fee of 2700 is 4.5% of the 60000 loan,
        // and the monthly payment is (60000 + 2700) / 36 = 1741.67. Both rates are 4.5, so these
        // figures do not show which rate feeds which result.
        assertEquals("40000.0", loan.calculateDownPayment.getRightEdit().getText().toString());
        assertEquals("2700.0", loan.calculateServiceFee.getRightEdit().getText().toString());
    }
}
