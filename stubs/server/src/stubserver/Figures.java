/*
 * Stand-in for the maker's backend, used by the start and the tests: its calculation endpoints. Each
 * figure follows the plainest rule its name states, from the posted figures and the stored order.
 */
package stubserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

final class Figures {

    private Figures() {
    }

    // order/sell/luxuryConsumeTaxCalculate: 10% of the price less VAT (13%) when the price reaches 900,000 yuan
    // (the app's note: 卖车价≧90W需额外缴纳“豪车消费税”)
    static double luxuryTax(double sellPrice) {
        return sellPrice >= 900000 ? round(sellPrice / 1.13 * 0.1) : 0;
    }

    // order/sell/sellCarTrial, sellNewCarTrial (CalculateEntity): the sale against the collect price
    static Map<String, Object> trial(double sellPrice, double collectPrice, boolean newCar, long stockDays) {
        double difference = sellPrice - collectPrice;
        // 增值税: a used car 0.5% of the price (simplified rate), a new car 13% of the margin
        double vat = newCar ? Math.max(0, difference) / 1.13 * 0.13 : sellPrice / 1.005 * 0.005;
        double urban = vat * 0.07;            // 城建税: 7% of the VAT
        double stamp = sellPrice * 0.0003;    // 印花税: 0.03% of the contract
        double luxury = newCar ? luxuryTax(sellPrice) : 0;
        double profit = difference - vat - urban - stamp - luxury;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("capitalPrice", collectPrice);
        m.put("differencePrice", round(difference));
        m.put("invoicingTotal", sellPrice);
        m.put("valueAddedTax", round(vat));
        m.put("urbanConstrTax", round(urban));
        m.put("stampTax", round(stamp));
        m.put("luxuryConsumeTax", luxury);
        m.put(newCar ? "dealerProfit" : "kickback", round(profit));
        m.put("isLoss", profit < 0);
        m.put("realLossAmt", round(Math.max(0, -profit)));
        m.put("stockDays", Math.max(0, stockDays));
        return m;
    }

    // order/sell/period/periodCalculate (CalculateCarLoanEntity): the loan and its fee (loanRate % of it) over the terms
    static Map<String, Object> loan(double price, double loan, double ratePercent, int terms) {
        double fee = loan * ratePercent / 100;
        double total = loan + fee;
        double month = round(total / terms);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("downpayment", round(price - loan));
        m.put("serviceFee", round(fee));
        m.put("totalInstallmentFee", round(total));
        m.put("monthFee", month);
        m.put("firstMonthFee", round(total - month * (terms - 1)));
        return m;
    }

    // financing/getApplyFinanceInfo: the order's collect and evaluate prices; at most 80% of the evaluate price financed
    @SuppressWarnings("unchecked")
    static Map<String, Object> finance(Map<String, Object> order, Map<String, Object> applied) {
        Map<String, Object> info = (Map<String, Object>) order.get("orderInfo");
        Map<String, Object> car = (Map<String, Object>) order.getOrDefault("carInfo", new LinkedHashMap<>());
        double evaluate = num(car.get("evaluateFee")) * 10000;  // evaluateFee is in 万元
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("collectPrice", num(info.get("collectPrice")));
        m.put("evaluatePrice", evaluate);
        m.put("maxAllocationAmount", round(evaluate * 0.8));
        m.put("financingAmount", applied == null ? 0.0 : num(applied.get("financingAmount")));
        return m;
    }

    // evaluate/carEvaluate: the model's guide price (万元) less 10% a year since registration, 10% of it at least
    static void evaluate(Map<String, Object> car, Map<String, Object> model) {
        double guide = model == null ? 0 : num(model.get("guidePrice"));
        long years = days(String.valueOf(car.get("licenseRegisterDate")), LocalDate.now().toString()) / 365;
        car.put("evaluateFee", round(guide * Math.max(0.1, 1 - 0.1 * years)));
        car.put("evaluateStatus", 2);
    }

    // Days from one date (yyyy-MM-dd…) to another; 0 when either is missing
    static long days(String from, String to) {
        try {
            return ChronoUnit.DAYS.between(LocalDate.parse(from.substring(0, 10)), LocalDate.parse(to.substring(0, 10)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double num(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : v == null || v.toString().isEmpty() ? 0 : Double.parseDouble(v.toString());
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
