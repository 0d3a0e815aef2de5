/*
 * Turns callback values into writes on one shared state holder, and kind chooses how the argument
 * is read and what is stored. Some kinds store the argument as given or a value computed from
 * layout coordinates, and some pass the state to helper functions of other screens. Others filter
 * or transform first: sizes without a positive width and height are dropped, a layout result's
 * height is stored, and an integer selection toggles off when repeated.
 */
package app.ebook.reader;

import android.net.Uri;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

public final class UiStateSetter implements Ya.k_2 {
    public final int kind;
    public final B0.l0_2 state;
    public UiStateSetter(B0.l0_2 state, int kind) {
        this.kind=kind;
        this.state=state;
    }
    @Override // Ya.k_2
    public final Object invoke(Object arg) {
        switch(kind) {
            case 0: {
                boolean value=((Boolean)(arg)).booleanValue();
                state.setValue(Boolean.valueOf(value));
                return Ja.r_2.a;
            }
            case 1: {
                k1.t_2 coordinates=(k1.t_2)arg;
                Za.l_2.e(coordinates,"it");
                U0.d_2 bounds=k1.g0_2.f(coordinates);
                state.setValue(bounds);
                return Ja.r_2.a;
            }
            case 2: {
                k1.t_2 coordinates=(k1.t_2)arg;
                Za.l_2.e(coordinates,"it");
                U0.d_2 bounds=k1.g0_2.f(coordinates);
                HorizontalScrollKt._access$InnerHorizontalScroll$lambda$10(state, bounds);
                return Ja.r_2.a;
            }
            case 3: {
                boolean value=((Boolean)(arg)).booleanValue();
                state.setValue(Boolean.valueOf(value));
                return Ja.r_2.a;
            }
            case 4: {
                J4.e_2 result=(J4.e_2)arg;
                Za.l_2.e(result,"it");
                // Ignores what the result holds and passes true, together with the state, to the
                // button icon helper.
                AtomButtonKt._access$Icon$lambda$5(state, true);
                return Ja.r_2.a;
            }
            case 5: {
                J1.l_2 size=(J1.l_2)arg;
                long packedWidth=size.a;
                int width=(int)(packedWidth>>32);
                // Nothing is stored unless both halves are positive. For example, (0L << 32) | 50
                // has width 0 and leaves the state untouched, while (120L << 32) | 80 is stored as
                // is.
                if(width<=0) return Ja.r_2.a;
                long packedHeight=size.a;
                int height=(int)(packedHeight&0xFFFFFFFFL);
                if(height<=0) return Ja.r_2.a;
                state.setValue(size);
                return Ja.r_2.a;
            }
            case 6: {
                x1.I_2 layoutResult=(x1.I_2)arg;
                Za.l_2.e(layoutResult,"it");
                // Takes the lower 32 bits of the packed c value as the height, then stores it
                // after conversion through layoutResult.a.g.N, wrapped in J1.f_2.
                int height=(int)(layoutResult.c&0xFFFFFFFFL);
                float heightDp=layoutResult.a.g.N(height);
                J1.f_2 dp=new J1.f_2(heightDp);
                state.setValue(dp);
                return Ja.r_2.a;
            }
            case 7: {
                J4.h_2 result=(J4.h_2)arg;
                Za.l_2.e(result,"it");
                // Any other result type returns without writing, so the state keeps its previous
                // value.
                if(!(result instanceof J4.e_2)) return Ja.r_2.a;
                Uri uri=Uri.EMPTY;
                state.setValue(uri);
                return Ja.r_2.a;
            }
            case 8: {
                k1.t_2 coordinates=(k1.t_2)arg;
                Za.l_2.e(coordinates,"it");
                // Calls k1.g0_2.e here, where kinds 1, 2 and 10 call k1.g0_2.f on the coordinates.
                U0.d_2 bounds=k1.g0_2.e(coordinates);
                state.setValue(bounds);
                return Ja.r_2.a;
            }
            case 9: {
                // The coordinates are only passed to Za.l_2.e; whatever they hold, the state
                // becomes true.
                Za.l_2.e((k1.t_2)arg,"it");
                Boolean value=Boolean.valueOf(true);
                state.setValue(value);
                return Ja.r_2.a;
            }
            case 10: {
                k1.t_2 coordinates=(k1.t_2)arg;
                Za.l_2.e(coordinates,"it");
                U0.d_2 bounds=k1.g0_2.f(coordinates);
                MainSpaceKt._access$MainSpaceContents$lambda$11(state, bounds);
                return Ja.r_2.a;
            }
            case 11: {
                int value=((Integer)(arg)).intValue();
                state.setValue(Integer.valueOf(value));
                return Ja.r_2.a;
            }
            case 12: {
                int index=((Integer)(arg)).intValue();
                B0.l0_2 current=state;
                Integer currentValue=(Integer)current.getValue();
                int selected=index;
                // A null state never counts as a match, so the first selection always stores the
                // index. For example, state 3 with index 3 gives null, and state 3 with index 5
                // gives 5.
                boolean same=(currentValue!=null&&(currentValue!=null&&currentValue.intValue()==selected));
                B0.l0_2 target=state;
                // selecting the current value again clears it
                Integer next=(!same?Integer.valueOf(selected):(Integer)null);
                target.setValue(next);
                return Ja.r_2.a;
            }
            // Also reached for any kind above 12 or below 0.
            default: {
                A.k0_2 value=(A.k0_2)arg;
                Za.l_2.e(value,"it");
                BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$10(state, value);
                return Ja.r_2.a;
            }
        }
    }
}
