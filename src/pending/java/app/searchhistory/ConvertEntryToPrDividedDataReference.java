/*
 * Adapts YLBioEntityParser's _access$convertEntryToPrDividedData accessor to a Kotlin Function2.
 * invoke casts its two arguments to Context and YLBioJSON.Entry, hands each to Intrinsics.e with
 * its parameter name, and returns whatever the accessor produces for them.
 */
package app.searchhistory;

import kotlin.jvm.functions.Function2;

import Za.j;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import li.yapp.sdk.features.telretor.data.YLBioEntityParser;
import li.yapp.sdk.model.gson.fragmented.YLBioJSON;

public final class ConvertEntryToPrDividedDataReference extends j implements Function2 {
    public ConvertEntryToPrDividedDataReference(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
        super(arity, flags, ownerClass, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object contextArg, Object entryArg) {
        Context context = (Context) contextArg;
        YLBioJSON.Entry entry = (YLBioJSON.Entry) entryArg;
        Intrinsics.e(context, "p0");
        Intrinsics.e(entry, "p1");
        // The inherited Y field must hold a YLBioEntityParser, or this cast throws
        // ClassCastException.
        return YLBioEntityParser._access$convertEntryToPrDividedData((YLBioEntityParser) this.Y, context, entry);
    }
}
