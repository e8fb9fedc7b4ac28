/*
 * One node of a region tree shown by the picker library: regionName is the visible text and
 * children holds the next level down. The same class also carries a street address, with longitude
 * and latitude kept as strings.
 */
package com.obnoria.newproject.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 地区树(省、市、区, children 为下一级); 检测机构地址也用此类(address, longitude, latitude)
 */
public class AddressEntity implements IPickerViewData {
    public String regionCode;
    public String regionName;
    public List<AddressEntity> children;

    public String address;
    public String longitude;
    public String latitude;

    public String getRegionCode() {
        return regionCode;
    }

    /**
     * 选择器显示的名称
     */
    public String getPickerViewText() {
        return regionName;
    }

    public List<AddressEntity> getChildren() {
        return children;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
