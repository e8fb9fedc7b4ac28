/*
 * Wraps a server file URL; Serializable so that objects holding it can be serialized too.
 */
package com.obnoria.newproject.entity.ocr;

import java.io.Serializable;

/**
 * 服务器上的文件(如车辆图片); 所在的实体可序列化, 所以它也须可序列化
 */
public class FileEntity implements Serializable {
    public String url;

    public String getUrl() {
        return url;
    }
}
