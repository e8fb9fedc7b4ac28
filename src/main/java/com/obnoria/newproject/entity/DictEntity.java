/*
 * A greenDAO entity for one dictionary entry: keyName groups entries into a dictionary, label is
 * the text shown and value is the integer kept. btnStatus is @Transient, so it lives only in
 * memory as the UI selection state.
 */
package com.obnoria.newproject.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 字典项(label 显示, value 取值), 按字典名 keyName 存入数据库; btnStatus 是列表中的选中状态, 不入库
 */
@Entity
public class DictEntity {
    /**
     * Nullable Long so greenDAO can assign the autoincrement key when it is null on insert.
     */
    @Id(autoincrement = true)
    public Long id;
    public String keyName;
    public String label;
    public int value;

    @Transient
    public boolean btnStatus;

    /**
     * Builds an in-memory option with no id or keyName, as the fixed choice lists in the fragment
     * do.
     */
    public DictEntity(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Keep
    public DictEntity(Long id, String keyName, String label, int value) {
        this.id = id;
        this.keyName = keyName;
        this.label = label;
        this.value = value;
    }

    @Keep
    public DictEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean getBtnStatus() {
        return btnStatus;
    }

    public void setBtnStatus(boolean btnStatus) {
        this.btnStatus = btnStatus;
    }
}
