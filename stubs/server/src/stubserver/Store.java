/*
 * Stand-in for the maker's backend, used by the start and the tests: the one store behind every
 * endpoint that has no special case. The app's writes land under the endpoint's resource (the path
 * less its last part, e.g. "order/collect"); seeds and data files land under the key they name. A
 * call on a path sees the records under the path itself and under its resource.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class Store {
    // Endpoints whose data is a bare array (ApiServer's List<…>, or views that read the data as a list)
    static final Set<String> ARRAYS = new HashSet<>(Arrays.asList(
            "carBase/getCarBrand", "carBase/getCarSeries", "carBase/getCarModel",
            "dealer/region/getCarBankInformation", "dealer/region/getBankProvinceCity",
            "dealer/region/getRegionRelations", "dealer/account/getSettlementOrderList",
            "common/dict/getRelationshipWithApplicant", "common/dict/getBankProductByBankCode",
            "order/asset/getCarSupBorRetPicture", "dealer/carDealerEntrustedAgent/orderAgentList",
            "evaluate/carInfoConfirm", "cbs/getCheckCityList", "cbs/getServiceCenterResp",
            "order/sell/getOrgReceiptAccountType", "order/cashier/payRefundRecordsQuery",
            "order/cashier/cashierRevRecordsQuery", "order/cashier/cashierItemsQuery"));
    // Posted names that stand for the record's id when the record holds no such field
    static final Set<String> ID_ALIASES = new HashSet<>(Arrays.asList("orderSellId", "orderId"));
    static final Set<String> PAGING = new HashSet<>(Arrays.asList("pageNo", "pageSize"));

    private final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    private long nextId = 1001;

    static String resource(String path) {
        return path.substring(0, Math.max(0, path.lastIndexOf('/')));
    }

    synchronized void put(String key, Map<String, Object> record) {
        save(key, key, new LinkedHashMap<>(record));
    }

    synchronized List<Map<String, Object>> records(String path) {
        List<Map<String, Object>> seen = new ArrayList<>(data.getOrDefault(path, new ArrayList<>()));
        seen.addAll(data.getOrDefault(resource(path), new ArrayList<>()));
        return seen;
    }

    synchronized Object answer(String path, Map<String, Object> fields) {
        String action = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = filter(records(path), fields);
        Map<String, Object> last = found.isEmpty() ? null : found.get(found.size() - 1);
        if (ARRAYS.contains(path)) {
            return found;
        } else if (action.matches(".*(delete|revoke|cancel).*")) {
            for (List<Map<String, Object>> list : data.values()) {
                list.remove(last);
            }
            return null;
        } else if (action.contains("detail")) {
            return last;
        } else if (action.matches(".*(query|page|list|select).*")) {
            return page(found, fields);
        } else if (action.startsWith("get")) {
            return last;
        } else if (action.matches(".*(save|commit|apply|create|upload|recharge|withdraw|borrow|return|prebook"
                + "|evaluate|detect|settlement|giveback|tobond|payfee).*")) {
            return save(path, resource(path), new LinkedHashMap<>(fields));
        }
        return last;
    }

    // Keeps the record's id (and updates the record that has it) or gives it a new one; returns the id
    private String save(String path, String key, Map<String, Object> record) {
        String id = text(record.get("id"));
        if (id == null || id.isEmpty()) {
            id = String.valueOf(nextId++);
            record.put("id", id);
        }
        for (Map<String, Object> old : records(path)) {
            if (id.equals(text(old.get("id")))) {
                old.putAll(record);
                return id;
            }
        }
        data.computeIfAbsent(key, k -> new ArrayList<>()).add(record);
        return id;
    }

    // The records that agree with each posted non-paging field they hold
    private static List<Map<String, Object>> filter(List<Map<String, Object>> records, Map<String, Object> fields) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            boolean match = true;
            for (Map.Entry<String, Object> f : fields.entrySet()) {
                String want = text(f.getValue());
                String name = f.getKey();
                if (!record.containsKey(name) && ID_ALIASES.contains(name)) {
                    name = "id";
                }
                if (want != null && !want.isEmpty() && !PAGING.contains(name) && record.containsKey(name)
                        && !want.equals(text(record.get(name)))) {
                    match = false;
                }
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    // {list, total}, paged by pageNo/pageSize
    private static Map<String, Object> page(List<Map<String, Object>> found, Map<String, Object> fields) {
        int size = fields.containsKey("pageSize") ? Integer.parseInt(text(fields.get("pageSize"))) : found.size();
        int no = fields.containsKey("pageNo") ? Integer.parseInt(text(fields.get("pageNo"))) : 1;
        int from = Math.min(found.size(), Math.max(0, (no - 1) * size));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
        page.put("total", found.size());
        return page;
    }

    // A value as the app would write it: 12 for 12.0
    private static String text(Object v) {
        if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())) {
            return String.valueOf(((Number) v).longValue());
        }
        return v == null ? null : v.toString();
    }
}
