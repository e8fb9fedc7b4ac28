package com.obnoria.newproject.base;

/**
 * 项目中所有 view 层 必须实现此接口
 */
public interface BaseView {

}
