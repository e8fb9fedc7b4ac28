/*
 * Holds a location time and a location URL as two plain strings, exposed both as public fields and
 * through getters and setters, with no parsing or checks.
 */
package com.obnoria.newproject.entity.carSupervise;

public class ApplyRecordImageEntity {
    public String locateTime;
    public String locateUrl;

    public String getLocateTime() {
        return locateTime;
    }

    public String getLocateUrl() {
        return locateUrl;
    }

    public void setLocateTime(String locateTime) {
        this.locateTime = locateTime;
    }

    public void setLocateUrl(String locateUrl) {
        this.locateUrl = locateUrl;
    }
}
