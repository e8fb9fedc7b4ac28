/*
 * Stand-in for the maker's backend, used by the start and the tests: the one store behind every
 * endpoint that has no special case. The app's writes land under the endpoint's resource (the path
 * less its last part, e.g. "order/collect"); seeds and data files land under the key they name. A
 * call on a path sees the records under the path itself and under its resource; a path that the
 * data file fills sees only its own records.
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
    static final Set<String> ID_ALIASES = new HashSet<>(Arrays.asList(
            "orderSellId", "orderId", "orderCollectId", "sellOrderId", "batchOrderId", "carId", "itemId"));
    static final Set<String> PAGING = new HashSet<>(Arrays.asList("pageNo", "pageSize"));
    // Resources whose records are orders in the app's Po shape: {orderInfo: {id, status, …}, carInfo, …}
    static final Set<String> ORDERS = new HashSet<>(Arrays.asList("order/collect", "order/sell"));
    // The status each action gives the order it writes: path -> {field, value}; a save keeps a status the order has
    static final Map<String, Object[]> STATUS = new HashMap<>();
    // What a submitted sell order must hold: kinds (s single, b batch, u used car sold, i by instalment), part, field,
    // the message a missing one gives
    static final String[][] REQUIRED = {
            {"sb", "buyerInfo", "customerType", "请完善买家信息"}, {"s", "orderInfo", "sellPrice", "请输入卖车价格"},
            {"b", "batchCars", "sellPrice", "请输入每台车的出售单价"}, {"sb", "orderInfo", "sellTime", "请选择销售日期"},
            {"u", "orderInfo", "deliverLocation", "请选择交付地点"}, {"u", "orderInfo", "deliverTime", "请选择交付时间"},
            {"i", "orderInfo", "downPayment", "请填写首付款"}, {"i", "orderInfo", "balancePayment", "请填写尾款"},
            {"u", "orderInfo", "isDrawBill", "请选择开票方式"}, {"u", "orderInfo", "receiptAccountType", "请选择收款账户类型"}};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static {
        status("collectStatus", 10, "order/collect/save", "order/collect/advanceDepositSave");
        status("collectStatus", 20, "order/collect/commit", "order/collect/advanceDepositCommit");
        status("collectStatus", 60, "order/collect/revoke");
        status("sellStatus", 0, "order/sell/save", "order/sell/newCarSellOrderSave", "order/sell/sellBatchSave",
                "order/sell/sellBatchItemSave", "order/sell/saveDirectOrBuybackUnTransfer",
                "order/sell/commitForBuybackUnTransfer");
        // A buy-back first awaits the remittance of its bond (待汇款)
        status("sellStatus", -20, "order/sell/createSaveForBuybackUnTransfer");
        status("sellStatus", 3, "order/sell/commit", "order/sell/newCarSellOrderCommit", "order/sell/sellBatchCommit");
        status("sellStatus", 15, "order/sell/commitPaperContract", "order/sell/commitBatchOrderPaperContract");
        status("sellStatus", 20, "order/sell/uploadPayment", "order/sell/uploadBatchOrderPayment");
    }

    private final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    // Keys that the data file fills
    private final Set<String> fixed = new HashSet<>();
    private final Map<String, Object> dict;
    private long nextId = 1001;

    Store(Map<String, Object> dict) {
        this.dict = dict;
    }

    private static void status(String field, int value, String... paths) {
        for (String path : paths) {
            STATUS.put(path, new Object[] {field, value});
        }
    }

    static String resource(String path) {
        return path.substring(0, Math.max(0, path.lastIndexOf('/')));
    }

    // Used, new and batch sell orders share order/sell; each list shows its own kind
    static String kind(String path) {
        return path.contains("atch") ? "batch" : path.contains("ewCar") ? "new" : "used";
    }

    @SuppressWarnings("unchecked")
    synchronized void load(Map<String, Object> file) {
        for (Map.Entry<String, Object> e : file.entrySet()) {
            fixed.add(e.getKey());
            for (Object record : (List<Object>) e.getValue()) {
                data.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add((Map<String, Object>) record);
            }
        }
    }

    synchronized void put(String key, Map<String, Object> record) {
        save(key, key, new LinkedHashMap<>(record));
    }

    synchronized List<Map<String, Object>> records(String path) {
        List<Map<String, Object>> seen = new ArrayList<>(data.getOrDefault(path, new ArrayList<>()));
        if (!fixed.contains(path)) {
            seen.addAll(data.getOrDefault(resource(path), new ArrayList<>()));
        }
        return seen;
    }

    synchronized List<Map<String, Object>> query(String path, Map<String, Object> fields) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records(path)) {
            if (matches(record, fields)) {
                found.add(record);
            }
        }
        return found;
    }

    // The record under the path that has the id
    synchronized Map<String, Object> find(String path, Object id) {
        for (Map<String, Object> record : records(path)) {
            if (text(id) != null && text(id).equals(text(record.get("id")))) {
                return record;
            }
        }
        return null;
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    synchronized Object answer(String path, Map<String, Object> fields) {
        String action = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = query(path, fields);
        Map<String, Object> last = found.isEmpty() ? null : found.get(found.size() - 1);
        if (ARRAYS.contains(path)) {
            return found;
        } else if (path.startsWith("order/sell/") && path.endsWith("ommit") && missing(path, fields) != null) {
            throw new StubServer.Fail(500, missing(path, fields));
        } else if (STATUS.containsKey(path)) {
            return save(path, resource(path), new LinkedHashMap<>(fields));
        } else if (action.matches(".*(delete|revoke|cancel).*")) {
            for (List<Map<String, Object>> list : data.values()) {
                list.remove(last);
            }
            return null;
        } else if (action.contains("detail")) {
            return last;
        } else if (action.matches(".*(query|page|list|select|record).*")) {
            return page(rows(path, fields), fields);
        } else if (action.startsWith("get")) {
            return last;
        } else if (action.matches(".*(save|commit|apply|create|upload|recharge|withdraw|borrow|return|prebook"
                + "|evaluate|detect|settlement|giveback|tobond|payfee).*")) {
            return save(path, resource(path), new LinkedHashMap<>(fields));
        }
        return last;
    }

    // A collect order moved by a step outside its own calls (detection), with the status's label
    @SuppressWarnings("unchecked")
    synchronized void move(Map<String, Object> order, Object status) {
        Map<String, Object> info = (Map<String, Object>) order.get("orderInfo");
        info.put("collectStatus", status);
        info.put("collectStatusDesc", label("CollectStatusEnum", status));
    }

    // The message of the first field a submitted sell order misses, or null
    @SuppressWarnings("unchecked")
    static String missing(String path, Map<String, Object> order) {
        Map<String, Object> info = order.get("orderInfo") instanceof Map ? (Map<String, Object>) order.get("orderInfo") : new HashMap<>();
        // A used car's sale (not a buy-back, which holds its bond remittance) says where and when it is delivered,
        // and an instalment its payments
        boolean used = path.equals("order/sell/commit") && !(order.get("remittanceInfo") instanceof Map);
        String kind = (path.contains("atch") ? "b" : "s") + (used ? "u" : "") + (used && "2".equals(text(info.get("payMethod"))) ? "i" : "");
        for (String[] rule : REQUIRED) {
            Object part = order.get(rule[1]);
            for (Object item : part instanceof List ? (List<?>) part : Arrays.asList(part)) {
                String have = item instanceof Map ? text(((Map<?, ?>) item).get(rule[2])) : null;
                if (rule[0].chars().anyMatch(k -> kind.indexOf(k) >= 0) && (have == null || have.isEmpty() || "0".equals(have))) {
                    return rule[3];
                }
            }
        }
        return null;
    }

    // A list's rows: the records that agree with the posted fields, an order as a flat row with its status as the label
    private List<Map<String, Object>> rows(String path, Map<String, Object> fields) {
        Map<String, Object> want = new LinkedHashMap<>(fields);
        if ("order/sell".equals(resource(path))) {
            want.put("sellKind", kind(path));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> record : records(path)) {
            Map<String, Object> row = record.get("orderInfo") instanceof Map ? flat(record) : record;
            if (matches(row, want)) {
                rows.add(row);
                for (String status : new String[] {"collectStatus", "sellStatus"}) {
                    if (row != record && row.get(status) != null) {
                        row.put(status, label(enumOf(status), row.get(status)));
                    }
                }
            }
        }
        return rows;
    }

    // An order's parts' plain fields, the order's own last; a collect order is the car it collected
    @SuppressWarnings("unchecked")
    private static Map<String, Object> flat(Map<String, Object> order) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Object part : order.values()) {
            if (part instanceof Map) {
                plain(row, (Map<String, Object>) part);
            }
        }
        plain(row, (Map<String, Object>) order.get("orderInfo"));
        plain(row, order);
        if (row.containsKey("collectStatus")) {
            row.put("orderCollectId", row.get("id"));
            row.put("sellName", row.get("customerName"));
        }
        if (row.containsKey("sellStatus")) {
            row.put("isSoldOut", "30".equals(text(row.get("sellStatus"))));
        }
        // A sell order's buyer by name; a batch's count of cars and their total price
        if (order.get("buyerInfo") instanceof Map) {
            Map<?, ?> buyer = (Map<?, ?>) order.get("buyerInfo");
            Object name = buyer.get("customerName");
            row.put("buyerName", name == null || "".equals(name) ? buyer.get("orgName") : name);
        }
        if (order.get("batchCars") instanceof List) {
            double total = 0;
            for (Object car : (List<?>) order.get("batchCars")) {
                total += Figures.num(((Map<?, ?>) car).get("sellPrice"));
            }
            row.put("sellCount", ((List<?>) order.get("batchCars")).size());
            row.put("sellPrice", total);
        }
        return row;
    }

    private static void plain(Map<String, Object> row, Map<String, Object> part) {
        for (Map.Entry<String, Object> e : part.entrySet()) {
            if (!(e.getValue() instanceof Map) && !(e.getValue() instanceof List)) {
                row.put(e.getKey(), e.getValue());
            }
        }
    }

    private static String enumOf(String status) {
        return "collectStatus".equals(status) ? "CollectStatusEnum" : "SellStatusEnum";
    }

    // The label of a dictionary value, e.g. CollectStatusEnum 20 -> 待审核
    String label(String enumName, Object value) {
        for (Object o : (List<?>) dict.getOrDefault(enumName, new ArrayList<>())) {
            Map<?, ?> entry = (Map<?, ?>) o;
            if (text(entry.get("value")).equals(text(value))) {
                return (String) entry.get("label");
            }
        }
        return text(value);
    }

    // Keeps the record's id (and updates the record that has it) or gives it a new one; returns the id.
    // An order keeps its id in orderInfo.id, and a call that names its order (orderSellId, …) updates it.
    @SuppressWarnings("unchecked")
    private String save(String path, String key, Map<String, Object> record) {
        boolean order = ORDERS.contains(key);
        if (order && !(record.get("orderInfo") instanceof Map)) {
            Map<String, Object> info = new LinkedHashMap<>();
            plain(info, record);
            record.keySet().removeAll(info.keySet());
            record.put("orderInfo", info);
        }
        Map<String, Object> info = order ? (Map<String, Object>) record.get("orderInfo") : record;
        String id = text(info.get("id"));
        for (String alias : ID_ALIASES) {
            if ((id == null || id.isEmpty()) && find(path, info.get(alias)) != null) {
                id = text(info.get(alias));
            }
        }
        if (id == null || id.isEmpty()) {
            id = newId();
        }
        if (text(info.get("id")) == null || text(info.get("id")).isEmpty()) {
            info.put("id", id);
        }
        record.put("id", info.get("id"));
        Map<String, Object> old = find(path, id);
        if (old == null) {
            old = record;
            if (order) {
                born(path, key, record, info);
            }
            data.computeIfAbsent(key, k -> new ArrayList<>()).add(record);
        } else {
            merge(old, record);
        }
        if (order) {
            status(path, old);
        }
        return id;
    }

    // A new order's number, time and kind; a car sold from a collect order shows that order's car
    private void born(String path, String key, Map<String, Object> record, Map<String, Object> info) {
        LocalDateTime now = LocalDateTime.now();
        info.putIfAbsent("orderNo", ("order/collect".equals(key) ? "SC" : "FC") + DAY.format(now) + info.get("id"));
        info.putIfAbsent("createTime", TIME.format(now));
        if ("order/collect".equals(key)) {
            List<Map<String, Object>> config = records("dealer/settleApply/getCarDealerConfig");
            info.putIfAbsent("carCollectType", path.contains("dvanceDeposit") ? 3
                    : config.isEmpty() ? 1 : config.get(config.size() - 1).get("carCollectType"));
        } else {
            // orderType 2 is a new car, the car one of the new cars to sell
            boolean isNew = "2".equals(text(info.get("orderType")));
            record.putIfAbsent("sellKind", isNew ? "new" : kind(path));
            Object collectId = info.containsKey("collectId") ? info.get("collectId") : info.get("orderCollectId");
            Map<String, Object> collect = find("order/collect", collectId);
            List<Map<String, Object>> cars = query("order/sell/newCarPageQuery", Collections.singletonMap("orderCollectId", collectId));
            if (collect != null && collect.get("carInfo") != null) {
                record.putIfAbsent("carInfo", collect.get("carInfo"));
            } else if (isNew && !cars.isEmpty()) {
                record.putIfAbsent("carInfo", cars.get(0));
            }
            if (record.get("carInfo") instanceof Map) {
                info.putIfAbsent("carVin", ((Map<?, ?>) record.get("carInfo")).get("carVin"));
            }
        }
    }

    // The status the action gives (a save keeps one the order has), its label, and each part the order holds marked complete
    @SuppressWarnings("unchecked")
    private void status(String path, Map<String, Object> order) {
        Map<String, Object> info = (Map<String, Object>) order.get("orderInfo");
        Object[] s = STATUS.get(path);
        Object now = s == null ? null : info.get(s[0]);
        if (s != null && (!path.toLowerCase(Locale.ROOT).contains("save") || now == null || "0".equals(text(now)))) {
            info.put((String) s[0], s[1]);
        }
        for (String status : new String[] {"collectStatus", "sellStatus"}) {
            if (info.get(status) != null) {
                info.put(status + "Desc", label(enumOf(status), info.get(status)));
            }
        }
        // The account the buyer pays to: the one of the receipt account type chosen
        List<Map<String, Object>> accounts = query("order/sell/getOrgReceiptAccountType",
                Collections.singletonMap("receiptAccountType", info.get("receiptAccountType")));
        if (info.get("receiptAccountType") != null && !accounts.isEmpty()) {
            order.put("orgReceiptAccountInfo", new LinkedHashMap<>(accounts.get(0)));
        }
        // A buy-back pays what its sell price falls short of the collect price, less its bond when that converts
        if (order.get("remittanceInfo") instanceof Map) {
            Map<?, ?> remit = (Map<?, ?>) order.get("remittanceInfo");
            double bond = Boolean.TRUE.equals(info.get("isBondConvert")) ? Figures.num(remit.get("buybackBondAmount")) : 0;
            info.put("payingSellDiff", Figures.round(Math.max(0,
                    Figures.num(remit.get("collectPrice")) - Figures.num(info.get("sellPrice")) - bond)));
        }
        for (String part : new ArrayList<>(order.keySet())) {
            if (part.endsWith("Info") && !part.equals("orderInfo") && order.get(part) instanceof Map) {
                order.put(part + "WhetherPerfect", true);
            }
        }
    }

    // The posted fields over the stored ones, a posted part (orderInfo, carInfo, …) over the stored part
    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> old, Map<String, Object> posted) {
        for (Map.Entry<String, Object> e : posted.entrySet()) {
            if (e.getValue() instanceof Map && old.get(e.getKey()) instanceof Map) {
                ((Map<String, Object>) old.get(e.getKey())).putAll((Map<String, Object>) e.getValue());
            } else {
                old.put(e.getKey(), e.getValue());
            }
        }
    }

    // Whether the record agrees with each posted non-paging field it holds; "condition" is a text any field may hold
    private static boolean matches(Map<String, Object> record, Map<String, Object> fields) {
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            String want = text(f.getValue());
            String name = f.getKey();
            if (want == null || want.isEmpty() || PAGING.contains(name)) {
                continue;
            }
            if ("condition".equals(name)) {
                boolean held = false;
                for (Object v : record.values()) {
                    held |= v instanceof String && ((String) v).contains(want);
                }
                if (!held) {
                    return false;
                }
                continue;
            }
            if (!record.containsKey(name) && ID_ALIASES.contains(name)) {
                name = "id";
            }
            String have = text(record.get(name));
            if (record.containsKey(name) && !want.equals(have)
                    && (have == null || want.matches("-?[0-9.]+") || !have.contains(want))) {
                return false;
            }
        }
        return true;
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
    static String text(Object v) {
        if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())) {
            return String.valueOf(((Number) v).longValue());
        }
        return v == null ? null : v.toString();
    }
}
