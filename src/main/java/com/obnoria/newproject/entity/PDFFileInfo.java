/*
 * Describes a local PDF file (name, path, size as a long, a time string and a selection flag) and
 * implements Parcelable so it can be carried in an Intent or Bundle. A Parcel is read back in the
 * order it was written, so writeToParcel and the Parcel constructor must list the fields in the
 * same sequence. CREATOR is what Android uses to rebuild instances and arrays.
 */
package com.obnoria.newproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地pdf文件信息, 选中后通过Intent("pdf")返回
 */
public class PDFFileInfo implements Parcelable {
    public String fileName;
    public String filePath;
    public long fileSize;
    public String time;
    public boolean isSelect;

    public PDFFileInfo() {
    }

    /**
     * Reads name, path, size, time and then the flag, matching writeToParcel exactly; a new field
     * must go at the same place in both.
     */
    public PDFFileInfo(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        fileSize = in.readLong();
        time = in.readString();
        isSelect = in.readByte() != 0;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeLong(fileSize);
        dest.writeString(time);
        // The flag travels as one byte, 1 or 0, and is read back as readByte() != 0.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    public static final Creator<PDFFileInfo> CREATOR = new Creator<PDFFileInfo>() {
        @Override
        public PDFFileInfo createFromParcel(Parcel in) {
            return new PDFFileInfo(in);
        }

        @Override
        public PDFFileInfo[] newArray(int size) {
            return new PDFFileInfo[size];
        }
    };
}
