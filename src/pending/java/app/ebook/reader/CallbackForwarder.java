/*
 * Adapts one Function1 to several argument types, chosen by kind. Integer, page-state and response
 * values are checked and handed to action, and Unit is returned. One kind passes a request through
 * and records the id of the returned result. The remaining kind maps an Integer to a Boolean
 * before calling action.
 */
package app.ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;

import snapshots.Holder;
import snapshots.Request;
import snapshots.Result;

public final class CallbackForwarder implements Function1 {
    public final int kind;
    public final Function1 action;

    public CallbackForwarder(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        // Kinds 0, 1 and 7 expect an Integer, 2 to 6 a BookReaderPageState, and 9 and 10 a
        // YLFirebaseResponse; any kind above 10 or below 0 takes the default branch.
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                this.action.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                this.action.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                BookReaderPageState it = (BookReaderPageState) obj;
                // checkNotNullParameter throws on null, so action never sees a null page state.
                Intrinsics.checkNotNullParameter(it, "it");
                this.action.invoke(it);
                return Unit.INSTANCE;
            case 3:
                BookReaderPageState it2 = (BookReaderPageState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.action.invoke(it2);
                return Unit.INSTANCE;
            case 4:
                BookReaderPageState it3 = (BookReaderPageState) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.action.invoke(it3);
                return Unit.INSTANCE;
            case 5:
                BookReaderPageState it4 = (BookReaderPageState) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.action.invoke(it4);
                return Unit.INSTANCE;
            case 6:
                BookReaderPageState it5 = (BookReaderPageState) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                this.action.invoke(it5);
                return Unit.INSTANCE;
            case 7:
                ((Number) obj).intValue();
                this.action.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 8:
                Request request = (Request) obj;
                // Unlike the other kinds, this one returns action's own result rather than Unit,
                // so the caller receives the Result.
                Result result = (Result) this.action.invoke(request);
                // record the result's id in the shared set while holding the lock
                synchronized (Holder.lock) {
                    // current is replaced with whatever set returns, so reading and assigning must
                    // both stay inside the lock or concurrent updates could overwrite each other.
                    Holder.current = Holder.current.set(result.getId());
                }
                return result;
            case 9:
                YLFirebaseResponse it6 = (YLFirebaseResponse) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                this.action.invoke(it6);
                return Unit.INSTANCE;
            case 10:
                YLFirebaseResponse it7 = (YLFirebaseResponse) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                this.action.invoke(it7);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // null and any value other than 1 become false, so 0 or 2 yield false; only
                // exactly 1 gives true.
                if (num == null || num.intValue() != 1) {
                    bool = false;
                } else {
                    bool = true;
                }
                this.action.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
