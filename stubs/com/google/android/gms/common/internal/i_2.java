// Stand-in for Google Play services client library internals (scrambled names, not served here): TelemetryData: a config version and
// the logged entries, written to and read from a Parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i_2 implements Parcelable {
    public final int a;
    public final List<String> b;

    public i_2(int a, List<String> b) {
        this.a = a;
        this.b = b == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(b));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeStringList(b);
    }

    public static final Creator<i_2> CREATOR = new Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel in) {
            int a = in.readInt();
            return new i_2(a, in.createStringArrayList());
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
        }
    };

    @Override
    public String toString() {
        return "TelemetryData(" + a + ", " + b + ")";
    }
}
