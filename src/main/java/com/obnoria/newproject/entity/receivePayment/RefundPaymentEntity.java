/*
 * Describes one refund: the amount, time and status of the payout, the channel it goes through,
 * details of the original payment being refunded, and the customer account that receives the
 * money. It is a plain holder in which each public field has a getter and setter that touch only
 * that field.
 */
package com.obnoria.newproject.entity.receivePayment;

public class RefundPaymentEntity {
   public long id;
   //退款金额
   public double payAmount;
   //退款时间
   public String payTime;
   //0:打款中 1:打款失败 2:打款成功
   public int payStatus;
   // 2：客户账号 4：客户支付宝 5:客户微信 6客户银行卡
   public int refundType;
    //原付款账号
   public String originPayAccountNo;
   //原付款用户名
   public String originPayAccountName;
   //原付款金额
   public double originTradeAmount;
   //原付款类型
   public int originTradeType;
   //打款客户回款卡号
   public String receiveAccountNo;
   //打款客户回款人
   public String receiveAccountName;
   //打款客户开户行
   public String receiveAccountBank;

    public long getId() {
        return id;
    }

    public String getOriginPayAccountName() {
        return originPayAccountName;
    }

    public String getOriginPayAccountNo() {
        return originPayAccountNo;
    }

    /**
     * The original payment figures are stored beside the refund amount, and nothing here checks
     * that payAmount stays within originTradeAmount.
     */
    public double getOriginTradeAmount() {
        return originTradeAmount;
    }

    /**
     * Type code of the original payment, with no values listed.
     */
    public int getOriginTradeType() {
        return originTradeType;
    }

    public double getPayAmount() {
        return payAmount;
    }

    /**
     * An unset payStatus reads as 0, which the status list gives as paying in progress.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getReceiveAccountBank() {
        return receiveAccountBank;
    }

    public String getReceiveAccountName() {
        return receiveAccountName;
    }

    public String getReceiveAccountNo() {
        return receiveAccountNo;
    }

    /**
     * The listed channels 2, 4, 5 and 6 use the same numbers as the customer channels in the
     * payType codes of CommitPaymentEntity. An unset value reads as 0, which none of them uses.
     */
    public int getRefundType() {
        return refundType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOriginPayAccountName(String originPayAccountName) {
        this.originPayAccountName = originPayAccountName;
    }

    public void setOriginPayAccountNo(String originPayAccountNo) {
        this.originPayAccountNo = originPayAccountNo;
    }

    public void setOriginTradeAmount(double originTradeAmount) {
        this.originTradeAmount = originTradeAmount;
    }

    public void setOriginTradeType(int originTradeType) {
        this.originTradeType = originTradeType;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setReceiveAccountBank(String receiveAccountBank) {
        this.receiveAccountBank = receiveAccountBank;
    }

    public void setReceiveAccountName(String receiveAccountName) {
        this.receiveAccountName = receiveAccountName;
    }

    public void setReceiveAccountNo(String receiveAccountNo) {
        this.receiveAccountNo = receiveAccountNo;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }
}
