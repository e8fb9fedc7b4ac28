/*
 * One page of a paged result: the items on this page plus the total item count.
 */
package com.obnoria.newproject.entity;

import java.util.List;

/**
 * 分页列表: 当前页数据和总条数
 */
public class ListEntity<T> {
    public List<T> list;
    public int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
