/*
 * Holds one image group of an order: a type, a tag, a maximum image count, the image list and the
 * ImageAdapter that displays it. Instances are made through Builder, which copies the type, tag
 * and limit and starts an empty list. The adapter is attached afterwards with setImageAdapter.
 */
package com.obnoria.newproject.adapter.bean;

import com.obnoria.newproject.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 存放订单中图片列表的
 */

public class OrderDetailImgBean {


    public String imgType;
    public String imgTypeTag;
    public List<Object> imgs;
    public ImageAdapter imageAdapter;
    public int maxSize;     //允许上传的列表的最大size

    /**
     * Only this constructor creates the image list, and each bean gets its own new ArrayList, so
     * groups never share images.
     */
    public OrderDetailImgBean(Builder builder){
        setImgType(builder.imgType);
        setImgTypeTag(builder.imgTypeTag);
        setMaxSize(builder.maxSize);
        setImgs(new ArrayList<>());
    }
    /**
     * Leaves imgs and imageAdapter null and maxSize at 0, so getImgs returns null until setImgs is
     * called.
     */
    public OrderDetailImgBean() {
    }

    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public String getImgType() {
        return imgType;
    }

    public String getImgTypeTag() {
        return imgTypeTag;
    }

    public List<Object> getImgs() {
        return imgs;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setImageAdapter(ImageAdapter imageAdapter) {
        this.imageAdapter = imageAdapter;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setImgTypeTag(String imgTypeTag) {
        this.imgTypeTag = imgTypeTag;
    }

    public void setImgs(List<Object> imgs) {
        this.imgs = imgs;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }


    public static class Builder {


        public String imgType;
        public String imgTypeTag;
        public int maxSize;     //允许上传的列表的最大size

        /**
         * Each call builds a fresh bean, so one Builder can produce several groups with the same
         * settings. A maxSize that was never set stays 0.
         */
        public OrderDetailImgBean Create() {
            OrderDetailImgBean sellCarInfo = new OrderDetailImgBean(this);
            return sellCarInfo;
        }

        public Builder setImgType(String imgType) {
            this.imgType = imgType;
            return this;
        }

        public Builder setImgTypeTag(String imgTypeTag) {
            this.imgTypeTag = imgTypeTag;
            return this;
        }


        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }
    }

}
