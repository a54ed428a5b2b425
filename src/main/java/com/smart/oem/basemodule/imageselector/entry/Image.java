/*
 * Holds one picture's fields as final values that are set once in a constructor. writeToParcel and
 * the Parcel constructor move an Image between activities. CREATOR lets the framework rebuild
 * arrays and lists of them, as PreviewActivity does with getParcelableArrayListExtra.
 */
package com.smart.oem.basemodule.imageselector.entry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture to preview: its file path (may be empty when only the uri is known), time taken (ms),
 * display name, MIME type and content uri.
 */
public class Image implements Parcelable {
    private final String path;
    private final long time;
    private final String name;
    private final String mimeType;
    private final Uri uri;

    public Image(String path, long time, String name, String mimeType, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: path, time, name, mimeType,
     * uri. Changing one order without the other shifts every later field.
     */
    protected Image(Parcel in) {
        path = in.readString();
        time = in.readLong();
        name = in.readString();
        mimeType = in.readString();
        // Uri's class loader is passed so the nested Uri parcelable can be rebuilt.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks this field up by name to recreate Images from a Parcel.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
