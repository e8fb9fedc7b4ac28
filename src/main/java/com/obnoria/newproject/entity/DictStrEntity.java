/*
 * Dictionary entry whose value is a string code instead of an int, paired with a label to show.
 */
package com.obnoria.newproject.entity;

/**
 * 字符串值的字典项, 如银行(value 为银行编码)
 */
public class DictStrEntity {
    public String label;
    public String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
