/*
 * Holds one payment submission for a sold car: vehicle and dealer details, the amounts, the
 * receiving account or QR code, the payer and proof image, and the status and type codes. It
 * carries no logic. Each public field has a getter and setter that read and write it directly, so
 * the field and its accessor always agree.
 */
package com.obnoria.newproject.entity.receivePayment;

/**
 * Mixes primitive and boxed fields. payAmount, sellId and payType read as 0 when never set, while
 * sellPrice, itemId, status and tradeType stay null, so callers that unbox those must check for
 * null first.
 */
public class CommitPaymentEntity {
    /** 汽车vin码*/
    public String carVin;
    /** 车型名称*/
    public String brandSeriesModelName;
    /** 过户日期*/
    public String expireDate;
    /** 经销商名称*/
    public String dealerName;
    /** 商品交易主订单表ID*/
    public Long itemId;
    /** 创建时间*/
    public String createTime;
    /** 出售金额*/
    public double payAmount;
    /** 出售价格*/
    public Double sellPrice;
    /** 收款账户名*/
    public String accountName;
    /** 收款开户行*/
    public String accountBank;
    /** 收款银行卡/（我方）账号*/
    public String accountNo;
    /** 收款二维码图片路径*/
    public String qrCodeUrl;
    /** 备注*/
    public String remark;
    /** 买车售id*/
    public long sellId;
    /** 支付账号*/
    public String payer;
    /**
     * 支付凭证图片路径
     */
    public String paymentProof;
    /** 0:打款中 1:打款失败 2:打款成功*/
    public Integer status;
    /**买方名称*/
    public String buyerName;
    /**
     * <p>
     * 支付方式   -  退款渠道(1，3：线下转账；2：客户账号；4：客户支付宝；5：客户微信；6：客户银行卡)
     * </p>
     */
    public int payType;
    /**
     * Trade type code with no values listed. It is boxed, so it is null until set.
     */
    public Integer tradeType;

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getBrandSeriesModelName() {
        return brandSeriesModelName;
    }

    public void setBrandSeriesModelName(String brandSeriesModelName) {
        this.brandSeriesModelName = brandSeriesModelName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Primitive, so an unset amount reads as 0.0 rather than null and cannot be told apart from a
     * real zero payment.
     */
    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * May return null, unlike getPayAmount. Assigning the result to a double unboxes it and throws
     * NullPointerException when unset.
     */
    public Double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 when no sell id has been assigned, since the field is a primitive long.
     */
    public long getSellId() {
        return sellId;
    }

    public void setSellId(long sellId) {
        this.sellId = sellId;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getPaymentProof() {
        return paymentProof;
    }

    public void setPaymentProof(String paymentProof) {
        this.paymentProof = paymentProof;
    }

    /**
     * Returns null when no status has been set, which is distinct from 0 (paying in progress).
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    /**
     * An unset payType reads as 0, a value outside the listed channels 1 to 6.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

}
