/*
 * Holds two counts as boxed Integer fields with getters and setters. Either can be null when
 * unset, so callers that unbox them must check first.
 */
package com.obnoria.newproject.entity.home;

public class HomeBuyBackEntity {

    public Integer backCount;
    public Integer canSellCount;

    public Integer getBackCount() {
        return backCount;
    }

    public Integer getCanSellCount() {
        return canSellCount;
    }

    public void setBackCount(Integer backCount) {
        this.backCount = backCount;
    }

    public void setCanSellCount(Integer canSellCount) {
        this.canSellCount = canSellCount;
    }
}
