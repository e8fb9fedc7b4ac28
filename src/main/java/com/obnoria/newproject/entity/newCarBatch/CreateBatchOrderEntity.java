/*
 * Pairs a list of NewCarBatchEntity cars with a boxed order id. The id is a Long, so it is null
 * until set, and the list reference is stored and returned without copying.
 */
package com.obnoria.newproject.entity.newCarBatch;

import java.util.List;

/**
 * 创建批量订单
 */
public class CreateBatchOrderEntity {
    public List<NewCarBatchEntity> batchCars;
    public Long orderId;

    public List<NewCarBatchEntity> getBatchCars() {
        return batchCars;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setBatchCars(List<NewCarBatchEntity> batchCars) {
        this.batchCars = batchCars;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
