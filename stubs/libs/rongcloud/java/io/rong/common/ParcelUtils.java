// Stand-in for RongCloud IMLib (io.rong.common.ParcelUtils): nullable values in a Parcel.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    private static final int EXIST = 1;
    private static final int EMPTY = 0;

    public static void writeToParcel(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(EMPTY);
        } else {
            out.writeInt(EXIST);
            out.writeInt(value);
        }
    }

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(EMPTY);
        } else {
            out.writeInt(EXIST);
            out.writeString(value);
        }
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readInt() : null;
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readString() : null;
    }
}
