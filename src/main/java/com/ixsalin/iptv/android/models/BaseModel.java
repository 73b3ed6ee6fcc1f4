/*
 * writeToParcel writes the class name and then the JSON, and CREATOR reads them back in that
 * order, using reflection to find the class and Gson to rebuild it. Only fields Gson serialises
 * survive the trip. A class name that cannot be loaded becomes an IllegalStateException.
 */
package com.ixsalin.iptv.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Base of every model the screens hand on. A model travels in a Parcel as its class name and its
 * fields in JSON, so each subclass is Parcelable through this one CREATOR.
 */
public abstract class BaseModel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        // Gson serialises the runtime class's fields, so subclass fields are included.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<BaseModel> CREATOR = new Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel in) {
            try {
                Class<?> type = Class.forName(in.readString());
                return (BaseModel) new Gson().fromJson(in.readString(), type);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public BaseModel[] newArray(int size) {
            return new BaseModel[size];
        }
    };
}
