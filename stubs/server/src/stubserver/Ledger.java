/*
 * Stand-in for the maker's backend, used by the start and the tests: the dealer's account applications.
 * A top-up, withdrawal, commission settlement, commission giveback or move into the deposit is kept
 * under dealer/account as one record that is both its application record (applyList) and its ledger
 * entry (accountChangeList, the app's AccountChangeEntity), awaiting review (TransferStatusEnum 0).
 */
package stubserver;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Ledger {
    // path -> {applyType, accountType (0: the posted one), balanceType (1 in, 2 out), item}
    static final Map<String, Object[]> KINDS = new HashMap<>();

    static {
        KINDS.put("dealer/account/recharge", new Object[] {1, 0, 1, "充值"});
        KINDS.put("dealer/account/withDraw", new Object[] {2, 0, 2, "提现"});
        KINDS.put("dealer/account/kickbackSettlement", new Object[] {3, 3, 2, "佣金结算"});
        KINDS.put("dealer/account/newCarKickbackSettlement", new Object[] {3, 5, 2, "新车返利结算"});
        KINDS.put("dealer/account/kickbackGiveback", new Object[] {4, 1, 2, "佣金退回"});
        KINDS.put("dealer/account/kickbackToBond", new Object[] {4, 3, 2, "佣金转至保证金"});
    }

    private Ledger() {
    }

    // The posted fields with the application's; a used-car settlement's amount is the profit of the orders
    // it settles (sellOrderIds), a new-car settlement's the kickback total of the settlement it names (id)
    static Map<String, Object> application(String path, Map<String, Object> f, Store store) {
        Object[] kind = KINDS.get(path);
        Map<String, Object> entry = new LinkedHashMap<>(f);
        double amount = Figures.num(f.get("amount"));
        for (Map<String, Object> order : store.records("dealer/account/getSettlementOrderList")) {
            if (f.get("sellOrderIds") instanceof List && ((List<?>) f.get("sellOrderIds")).stream()
                    .anyMatch(id -> Store.text(id).equals(Store.text(order.get("orderId"))))) {
                amount += Figures.num(order.get("profit"));
            }
        }
        if (path.endsWith("newCarKickbackSettlement")) {
            entry.put("settleId", entry.remove("id"));
            amount = Figures.num(store.find("dealer/account/getNewCarKickbackSettlementInfo", f.get("id")).get("kickbackTotal"));
        }
        entry.put("applyType", kind[0]);
        entry.put("accountType", kind[1].equals(0) ? f.get("accountType") : kind[1]);
        entry.put("balanceType", kind[2]);
        entry.put("item", kind[3]);
        entry.put("amount", Figures.round(amount));
        entry.put("status", 0);
        entry.put("changeDate", Store.TIME.format(LocalDateTime.now()));
        return entry;
    }
}
