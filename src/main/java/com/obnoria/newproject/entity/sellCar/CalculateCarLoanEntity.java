/*
 * Holds the results of a car loan calculation: the monthly payment, installment total, first month
 * payment, service fee and the customer's down payment.
 */
package com.obnoria.newproject.entity.sellCar;

/**
 * Only stores values; nothing in the class computes them. Every field reads as 0.0 until a setter
 * or direct assignment fills it.
 */
public class CalculateCarLoanEntity {
    /**月供*/
    public double monthFee;
    /**分期总额*/
    public double totalInstallmentFee;
    /**首月还款金额*/
    public double firstMonthFee;
    /**服务费*/
    public double serviceFee;
    /**客户贷款首付款*/
    public double downpayment;

    public double getDownpayment() {
        return downpayment;
    }

    public double getFirstMonthFee() {
        return firstMonthFee;
    }

    public double getMonthFee() {
        return monthFee;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public double getTotalInstallmentFee() {
        return totalInstallmentFee;
    }

    public void setDownpayment(double downpayment) {
        this.downpayment = downpayment;
    }

    public void setFirstMonthFee(double firstMonthFee) {
        this.firstMonthFee = firstMonthFee;
    }

    public void setMonthFee(double monthFee) {
        this.monthFee = monthFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTotalInstallmentFee(double totalInstallmentFee) {
        this.totalInstallmentFee = totalInstallmentFee;
    }
}
