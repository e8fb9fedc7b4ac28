/*
 * Event payload with an optional order id; the fragment's handler reloads that order, or the
 * current one when id is empty.
 */
package com.obnoria.newproject.entity.eventbus;

/**
 * 订单保存/提交后发出, 详情页据此重新加载; id 为空时重新加载当前订单
 */
public class EventMessageEntity {
    public String id;

    public EventMessageEntity() {
    }

    public EventMessageEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
