/*
 * Parcelable pair of an activity result code and an optional result Intent, with a readable string
 * form.
 */
package result2;

import jvm.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingParcelCreator;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new SwitchingParcelCreator(10);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        int code = this.resultCode;
        // -1 and 0 print as RESULT_OK and RESULT_CANCELED, matching Android's activity result
        // constants; any other code prints as its number.
        String valueOf = code != -1 ? code != 0 ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK";
        return "ActivityResult{resultCode=" + valueOf + ", data=" + this.data + '}';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0 or 1 marker precedes the optional intent, so the reading side must check it before
        // reading intent data; this field order must match what CREATOR reads.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
