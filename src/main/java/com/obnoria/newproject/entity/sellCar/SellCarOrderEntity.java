/*
 * Holds the data of one vehicle acquisition order as a plain serializable bean. It carries
 * identifiers, a status code and its display text, the agreed price, deposit and payment split,
 * rejection and invoicing details, delivery details and the accurateEvaluate results. Every field
 * is public and also has a matching getter and setter, so callers can go either way and both
 * routes touch the same storage. Only getCreditStatus does more than pass a value through: it
 * fills in a default when the stored value is null. No accessor checks or derives one field from
 * another, so callers must keep related amounts and the status pair consistent.
 */
package com.obnoria.newproject.entity.sellCar;

import java.io.Serializable;

/***
 * 车辆收购订单
 *
 */
public class SellCarOrderEntity implements Serializable {
    /**
     * id&order_no
     */
    public Long id;
    public String orderNo;

    /**
     * 订单创建时间
     */
    public String createTime;
    /**
     * 状态
     */
    public String sellStatusDesc;
    /**
     * Numeric status code; as a primitive int it reads 0 until something sets it. Nothing here
     * ties it to sellStatusDesc above, so a caller that changes one must update the other itself.
     */
    public int sellStatus;
    /**
     * 车辆vin码
     */
    public String carVin;

    /**
     * 确认收购价格
     */
    public double sellPrice;

    /**
     * 保证金
     */
    public double sellDeposit;

    /**
     * 应付收购差额
     */
    public double payingSellDiff;

    /**
     * 结算方式，默认为 1
     */
    public Integer payMethod = 1;

    /**
     * 征信状态，未设置时按 1 处理
     */
    public Integer creditStatus;

    /**
     * This and the other primitive double amounts (sellPrice, sellDeposit, payingSellDiff,
     * balancePayment, downPayment) start at 0.0, so an amount never filled in cannot be told apart
     * from a real zero.
     */
    public double luxuryConsumeTax;

    /**
     * 尾款
     */
    public double balancePayment;

    /**
     * 首付款
     */
    public double downPayment;

    /**
     * 银行账户类型
     */
    public Integer receiptAccountType;

    /**
     * 确认时间
     */
    public String sellTime;

    /**
     * 票据详情地址
     */
    public String paymentProof;

    /**
     * 拒绝原因
     */
    public String rejectReason;

    /**
     * Stored as plain text like the other time strings, so no format is enforced here; it pairs
     * with rejectReason, but neither setter touches the other.
     */
    public String rejectTime;

    public String vehicleOffice;

    /**
     * 是否已出具发票
     */
    public Boolean isDrawBill;

    /**
     * 是否禁止执行操作功能
     */
    public boolean isOperateRefused;

    /**
     * Both collect ids are nullable Long wrappers, and nothing in this class links them to each
     * other or to id.
     */
    public Long orderCollectId;

    public Long collectId;

    /**
     * Kept separately from deliverLocation below; setting one never fills in the other.
     */
    public String deliverLocationAddress;
    /**
     * The invoice strings are independent free-text fields with no validation, and isDrawBill is
     * not derived from whether they are filled in.
     */
    public String invoiceCompanyName;
    public String invoiceTaxpayerNo;
    public String invoiceAddress;
    public String invoiceAccountBank;
    public String invoiceAccountNo;

    /**
     *  车辆交车地点
     */
    public String deliverLocation;
    public String deliverTime;

    /**
     * The status is a nullable Integer while the price beside it is a primitive that defaults to
     * 0.0. SettleSellCarEntity has its own accurateEvaluatePrice, and neither class copies this
     * value to the other.
     */
    public Integer accurateEvaluateStatus;
    public double accurateEvaluatePrice;

    /**
     * The accessor pair isBondConvert/setBondConvert gives the bean property the name bondConvert,
     * while the public field keeps the is prefix.
     */
    public boolean isBondConvert;

    public double getAccurateEvaluatePrice() {
        return accurateEvaluatePrice;
    }

    public void setAccurateEvaluatePrice(double accurateEvaluatePrice) {
        this.accurateEvaluatePrice = accurateEvaluatePrice;
    }

    public Integer getAccurateEvaluateStatus() {
        return accurateEvaluateStatus;
    }

    public void setAccurateEvaluateStatus(Integer accurateEvaluateStatus) {
        this.accurateEvaluateStatus = accurateEvaluateStatus;
    }

    public String getVehicleOffice() {
        return vehicleOffice;
    }

    public void setVehicleOffice(String vehicleOffice) {
        this.vehicleOffice = vehicleOffice;
    }

    public String getDeliverLocation() {
        return deliverLocation;
    }

    public void setDeliverLocation(String deliverLocation) {
        this.deliverLocation = deliverLocation;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    /**
     * Paired with setOperateRefused further down; together they name the bean property
     * operateRefused rather than the field name isOperateRefused.
     */
    public boolean isOperateRefused() {
        return isOperateRefused;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCarVin() {
        return carVin;
    }

    /**
     * Returns the wrapper as stored, so null means it was never set, and unboxing it into a
     * boolean without a check throws NullPointerException. The accessor pair names the bean
     * property drawBill, unlike the field isDrawBill.
     */
    public Boolean getDrawBill() {
        return isDrawBill;
    }

    public void setDrawBill(Boolean drawBill) {
        isDrawBill = drawBill;
    }

    /**
     * Treats a missing value as 1 and writes that 1 back into the field, so even the first read
     * changes the object's state. With creditStatus null, a call sets the field to 1 and returns
     * 1, and later direct reads of the field also see 1. The Integer is unboxed to int on return,
     * and setCreditStatus(null) puts the object back into the defaulting case.
     */
    public int getCreditStatus() {
        if (creditStatus == null) {
            creditStatus = 1;
        }
        return creditStatus;
    }

    public void setCreditStatus(Integer creditStatus) {
        this.creditStatus = creditStatus;
    }
    public void setOperateRefused(boolean operateRefused) {
        isOperateRefused = operateRefused;
    }

    public Long getCollectId() {
        return collectId;
    }

    public void setCollectId(Long collectId) {
        this.collectId = collectId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrderCollectId() {
        return orderCollectId;
    }

    public void setOrderCollectId(Long orderCollectId) {
        this.orderCollectId = orderCollectId;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPaymentProof() {
        return paymentProof;
    }

    public void setPaymentProof(String paymentProof) {
        this.paymentProof = paymentProof;
    }

    /**
     * Returns the field as stored. It starts at 1 from the initializer, but after
     * setPayMethod(null) this returns null, because there is no fallback here, unlike
     * getCreditStatus.
     */
    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public Integer getReceiptAccountType() {
        return receiptAccountType;
    }

    public void setReceiptAccountType(Integer receiptAccountType) {
        this.receiptAccountType = receiptAccountType;
    }

    public double getSellDeposit() {
        return sellDeposit;
    }

    public void setSellDeposit(double sellDeposit) {
        this.sellDeposit = sellDeposit;
    }

    public String getSellTime() {
        return sellTime;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSellStatusDesc() {
        return sellStatusDesc;
    }

    public void setSellStatusDesc(String sellStatusDesc) {
        this.sellStatusDesc = sellStatusDesc;
    }

    public int getSellStatus() {
        return sellStatus;
    }

    /**
     * Stores only the code; sellStatusDesc keeps whatever text it had before.
     */
    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public double getPayingSellDiff() {
        return payingSellDiff;
    }

    public void setPayingSellDiff(double payingSellDiff) {
        this.payingSellDiff = payingSellDiff;
    }

    public double getLuxuryConsumeTax() {
        return luxuryConsumeTax;
    }

    public void setLuxuryConsumeTax(double luxuryConsumeTax) {
        this.luxuryConsumeTax = luxuryConsumeTax;
    }

    public double getBalancePayment() {
        return balancePayment;
    }

    public void setBalancePayment(double balancePayment) {
        this.balancePayment = balancePayment;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public String getDeliverLocationAddress() {
        return deliverLocationAddress;
    }

    public void setDeliverLocationAddress(String deliverLocationAddress) {
        this.deliverLocationAddress = deliverLocationAddress;
    }

    public String getInvoiceCompanyName() {
        return invoiceCompanyName;
    }

    public void setInvoiceCompanyName(String invoiceCompanyName) {
        this.invoiceCompanyName = invoiceCompanyName;
    }

    public String getInvoiceTaxpayerNo() {
        return invoiceTaxpayerNo;
    }

    public void setInvoiceTaxpayerNo(String invoiceTaxpayerNo) {
        this.invoiceTaxpayerNo = invoiceTaxpayerNo;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoiceAccountBank() {
        return invoiceAccountBank;
    }

    public void setInvoiceAccountBank(String invoiceAccountBank) {
        this.invoiceAccountBank = invoiceAccountBank;
    }

    public String getInvoiceAccountNo() {
        return invoiceAccountNo;
    }

    public void setInvoiceAccountNo(String invoiceAccountNo) {
        this.invoiceAccountNo = invoiceAccountNo;
    }

    public boolean isBondConvert() {
        return isBondConvert;
    }

    public void setBondConvert(boolean bondConvert) {
        isBondConvert = bondConvert;
    }
}
