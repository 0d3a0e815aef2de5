/*
 * Parcelable request holding an IntentSender, an optional fill-in intent and a mask and values
 * pair of flags.
 */
package result2;

import jvm.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingParcelCreator;

public final class IntentSenderRequest implements Parcelable {

    public final Intent fillInIntent;

    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender intentSender;
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new SwitchingParcelCreator(11);

    /**
     * Only intentSender is null-checked; the fill-in intent may be null and is then written as a
     * null parcelable.
     */
    public IntentSenderRequest(IntentSender intentSender,Intent intent, int flagsMask, int flagsValues) {
        Intrinsics. checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes sender, fill-in intent, mask and values in that order, which the reading side in
        // CREATOR must follow exactly.
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
