/*
 * Contract for one selectable entry: its display text and a selection flag.
 */
package com.obnoria.newproject.dialog.imp;

/**
 * 选择列表中的一项: 显示的文字和是否选中
 */
public interface TextImp {
    String getShowVar();

    Boolean getHasSel();

    void setHasSel(boolean hasSel);
}
