package com.valreria.reader.zip.unzip.FileManager.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the compress and archive lists: a file's name, size in bytes, path, category
 * ("image", "video", "audio" or "document") and doc type (MIME type or extension), plus whether the
 * user has ticked it. Parcelable so the lists can go to the fragments through a Bundle.
 */
public class DataModel implements Parcelable {
    private final String name;
    private final String size;
    private final String path;
    private final String type;
    private final String docType;
    /**
     * The only mutable field; the constructor leaves it false, so a new row starts unticked.
     */
    private boolean checkStatus;

    public DataModel(String name, String size, String path, String type, String docType) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.type = type;
        this.docType = docType;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; the two must change together.
     */
    protected DataModel(Parcel in) {
        name = in.readString();
        size = in.readString();
        path = in.readString();
        type = in.readString();
        docType = in.readString();
        // The tick travels as a single byte, 1 for ticked and 0 otherwise.
        checkStatus = in.readByte() != 0;
    }

    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public String getDocType() {
        return docType;
    }

    public boolean getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(size);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeString(docType);
        dest.writeByte((byte) (checkStatus ? 1 : 0));
    }
}
