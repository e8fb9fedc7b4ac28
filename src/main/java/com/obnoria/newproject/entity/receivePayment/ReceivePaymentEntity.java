/*
 * One payment line on a sale order: id, payment type, amount due, amount received, a status code
 * and the creation time.
 */
package com.obnoria.newproject.entity.receivePayment;

/**
 * 卖车订单的收款项: 收款方式(payType, 3 为手录收款单)、应收、已收、状态
 */
public class ReceivePaymentEntity {
    public long id;
    public int payType;
    /**
     * Amounts are doubles, so sums and comparisons carry floating-point rounding.
     */
    public double payAmount;
    public double paidAmount;
    public int status;
    public String createTime;

    public long getId() {
        return id;
    }

    public int getPayType() {
        return payType;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
