/*
 * Adapts a Ya.k_2 function into an Observer that forwards every changed value to it, and also
 * exposes the function through a() for g_2. kind records the delegate's concrete type:
 * FunctionDispatcher for 0 and 1, G0_2 for 2, BlockItemsMapperLambda for 3, I0_2 for 4, and
 * CallbackForwarder for 6. LambdaDispatcher covers 5, 7 and 8, and DispatchLambda covers 9 and
 * every other value. Equality and hashing depend only on the delegate, so two adapters wrapping
 * equal functions count as the same observer.
 */
package app.form;

import B0.G0_2;
import B0.I0_2;

import androidx.lifecycle.Observer;

import app.ebook.reader.CallbackForwarder;
import callables.FunctionDispatcher;
import app.coupon.ui2.DispatchLambda;
import app.form2.render.BlockItemsMapperLambda;
import app.textview.LambdaDispatcher;

import Ja.c_2;
import Za.g_2;

public final class ObserverAdapter implements Observer, g_2 {
    public final int kind;
    /**
     * Must have the concrete type that kind selects; a mismatch surfaces as a ClassCastException
     * in a() or onChanged, not in the constructor.
     */
    public final Ya.k_2 delegate;

    public ObserverAdapter(int i, Ya.k_2 function1) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override
    public final c_2 a() {
        switch (this.kind) {
            case 0:
                return (FunctionDispatcher) this.delegate;
            case 1:
                return (FunctionDispatcher) this.delegate;
            case 2:
                return (G0_2) this.delegate;
            case 3:
                return (BlockItemsMapperLambda) this.delegate;
            case 4:
                return (I0_2) this.delegate;
            case 5:
                return (LambdaDispatcher) this.delegate;
            case 6:
                return (CallbackForwarder) this.delegate;
            case 7:
                return (LambdaDispatcher) this.delegate;
            case 8:
                return (LambdaDispatcher) this.delegate;
            case 9:
                return (DispatchLambda) this.delegate;
            default:
                return (DispatchLambda) this.delegate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 1:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 2:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 3:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 4:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 5:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 6:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 7:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 8:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            case 9:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
            default:
                return (obj instanceof Observer && obj instanceof g_2) && this.delegate.equals(((g_2) obj).a());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return this.delegate.hashCode();
            case 4:
                return this.delegate.hashCode();
            case 5:
                return this.delegate.hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return this.delegate.hashCode();
            case 8:
                return this.delegate.hashCode();
            case 9:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((FunctionDispatcher) this.delegate).invoke(obj);
                break;
            case 1:
                ((FunctionDispatcher) this.delegate).invoke(obj);
                break;
            case 2:
                ((G0_2) this.delegate).invoke(obj);
                break;
            case 3:
                ((BlockItemsMapperLambda) this.delegate).invoke(obj);
                break;
            case 4:
                ((I0_2) this.delegate).invoke(obj);
                break;
            case 5:
                ((LambdaDispatcher) this.delegate).invoke(obj);
                break;
            case 6:
                ((CallbackForwarder) this.delegate).invoke(obj);
                break;
            case 7:
                ((LambdaDispatcher) this.delegate).invoke(obj);
                break;
            case 8:
                ((LambdaDispatcher) this.delegate).invoke(obj);
                break;
            case 9:
                ((DispatchLambda) this.delegate).invoke(obj);
                break;
            default:
                ((DispatchLambda) this.delegate).invoke(obj);
                break;
        }
    }
}
