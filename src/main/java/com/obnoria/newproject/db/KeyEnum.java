/*
 * Enumerates the dictionary categories, pairing each constant with a key string and a Chinese
 * display label. For every constant the key repeats the constant's identifier exactly, so getKey()
 * equals name() and valueOf(getKey()) returns the same constant.
 */
package com.obnoria.newproject.db;

public enum KeyEnum {
    CashierRefundTypeEnum("CashierRefundTypeEnum","退款方式"),
    CashierTradeTypeEnum("CashierTradeTypeEnum","原始交易类型"),
    HandwrittenTradeTypeEnum("HandwrittenTradeTypeEnum","交易类型"),
    CashierPayStatusEnum("CashierPayStatusEnum","交易结果码"),
    CashierItemStatusEnum("CashierItemStatusEnum","支付状态"),
    CashierPayTypeEnum("CashierPayTypeEnum","支付方式"),
    SellBatchStatusEnum("SellBatchStatusEnum","批售订单状态"),
    CollectDelayStatusEnum("CollectDelayStatusEnum","回购延期审批状态"),
    KickbackSettleStatusEnum("KickbackSettleStatusEnum","新车结算状态"),
    CreditStatusVOEnum("CreditStatusVOEnum","买家征信状态"),
    CardPeriodEvaluateStatusEnum("CardPeriodEvaluateStatusEnum","精准评估状态"),
    RelationshipWithApplicantEnum("RelationshipWithApplicantEnum","关系类型"),
    CardPeriodCreditBigDataStatusEnum("CardPeriodCreditBigDataStatusEnum","征信结果查询"),
    ExpectApplyAmountEnum("ExpectApplyAmountEnum","预计申请额"),
    CardPeriodBusinessTypeEnum("CardPeriodBusinessTypeEnum","业务品种"),
    RelationshipEnum("RelationshipEnum","与主贷关系"),
    OrderAssetApplyTypeEnum("OrderAssetApplyTypeEnum","监管操作状态"),
    OrderAssetApplyStatusEnum("OrderAssetApplyStatusEnum","监管审核状态"),
    AssetCertificateLeaseStatusEnum("AssetCertificateLeaseStatusEnum","登记证监管状态"),
    AssetCarLeaseStatusEnum("AssetCarLeaseStatusEnum","车辆监管状态"),
    ApplyEvaluatePriceStatusEnum("ApplyEvaluatePriceStatusEnum","调整评估价状态"),
    ReceiptAccountTypeEnum("ReceiptAccountTypeEnum","收款账户类型"),
    CarCollectPayTypeEnum("CarCollectPayTypeEnum","收车支付方式"),
    CarCollectTypeEnum("CarCollectTypeEnum","收车类型"),
    OrderContractAgentTypeEnum("OrderContractAgentTypeEnum","合同代理人类型"),
    SceneTypeEnum("SceneTypeEnum","场景类型"),
    /**
     * Shares its label "交易类型" with HandwrittenTradeTypeEnum, so a label alone cannot identify a
     * constant; CashierPayTypeEnum and PayMethodEnum likewise share "支付方式".
     */
    TradeTypeEnum("TradeTypeEnum","交易类型"),
    BalanceTypeEnum("BalanceTypeEnum","收支类型"),
    TransferStatusEnum("TransferStatusEnum","收支类型状态"),
    DetectTypeEnum("DetectTypeEnum","收车检测类型"),
    CarFollowTypeEnum("CarFollowTypeEnum","车资随车资料"),
    SettleTypeEnum("SettleTypeEnum","结算类型"),
    DeliverWayEnum("DeliverWayEnum","交货方式"),
    BuybackTypeEnum("BuybackTypeEnum","回购类型"),
    CustomerTypeEnum("CustomerTypeEnum","客户类型"),
    SettleStatusEnum("SettleStatusEnum","结算状态"),
    PayMethodEnum("PayMethodEnum","支付方式"),
    CarCategoryEnum("CarCategoryEnum","国产进口车辆类型"),
    AccountItemTypeEnum("AccountItemTypeEnum","车商账户明细状态"),
    SellStatusEnum("SellStatusEnum","卖车订单状态"),
    BuybackStatusEnum("BuybackStatusEnum","回购订单状态"),
    DriveStatusEnum("DriveStatusEnum","试驾订单状态"),
    CollectStatusEnum("CollectStatusEnum","收车订单状态");

    /**
     * Both fields are public and not final, and each enum constant is a single shared instance, so
     * any assignment changes the value for every user of that constant.
     */
    public String key;
    public String name;
    KeyEnum(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the label, not the identifier that Enum.name() gives: CollectStatusEnum.getName() is
     * "收车订单状态" while name() is "CollectStatusEnum".
     */
    public String getName() {
        return name;
    }
}
