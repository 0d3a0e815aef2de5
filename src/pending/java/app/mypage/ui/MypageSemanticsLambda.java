/*
 * One-argument lambda whose body is chosen by caseIndex, and every case uses the captured string
 * value. Case 0 asks the factory argument to create a view model for value. Cases 1 to 5 apply
 * value to a semantics receiver through t_2.d, and case 3 skips a null value. Case 6 sets value as
 * a text view's text. Case 7, case 8 and any other index return value and the argument joined by a
 * dot.
 */
package app.mypage.ui;

import Ja.Unit;

import Ka.CollectionsKt;

import Ya.Function1;

import Za.Intrinsics;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment;
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

import u1.t_2;
import u1.v_2;

public final class MypageSemanticsLambda implements Function1 {
    public final String value;
    public final int caseIndex; // selects which lambda body invoke runs

    public MypageSemanticsLambda(String value, int caseIndex) {
        this.value = value;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object $this$inlined) {
        String key;
        switch (caseIndex) {
            case 0:
                MyPageTwoViewModel.Factory factory = (MyPageTwoViewModel.Factory) $this$inlined;
                YLMypageFragment.Companion companion = YLMypageFragment.Companion;
                Intrinsics.e(factory, "factory");
                return factory.create(value);
            case 1:
            case 2:
            {
                v_2 $receiver = (v_2) $this$inlined;
                Intrinsics.e($receiver, "$this$semantics");
                t_2.d($receiver, value);
                return Unit.a;
            }
            case 3:
            {
                v_2 $receiver = (v_2) $this$inlined;
                Intrinsics.e($receiver, "$this$semantics");
                String str = value;
                // Case 3 is the only case that checks value for null. Cases 1, 2, 4 and 5 pass it
                // to t_2.d as it is.
                if (str != null) {
                    t_2.d($receiver, str);
                }
                return Unit.a;
            }
            case 4:
            {
                v_2 $this$clearAndSetSemantics = (v_2) $this$inlined;
                Intrinsics.e($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                t_2.d($this$clearAndSetSemantics, value);
                return Unit.a;
            }
            case 5:
            {
                v_2 $this$clearAndSetSemantics = (v_2) $this$inlined;
                Intrinsics.e($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                t_2.d($this$clearAndSetSemantics, value);
                return Unit.a;
            }
            case 6:
            {
                // The argument must be an AppCompatTextView. Any other type makes this cast throw
                // ClassCastException.
                TextView $view = (AppCompatTextView) $this$inlined;
                Intrinsics.e($view, "view");
                $view.setText(value);
                return Unit.a;
            }
            case 7:
            {
                key = (String) $this$inlined;
                Intrinsics.e(key, "key");
                // Joins the non-empty parts with a dot
                ArrayList<String> list = new ArrayList<>();
                // Example: value "a" and key "b" give "a.b". Value "" and key "b" give just "b",
                // with no leading dot. Both empty give "". A null value throws on length().
                for (String part : new String[]{value, key}) {
                    if (part.length() > 0) {
                        list.add(part);
                    }
                }
                return CollectionsKt.I(list, ".", null, null, null, 62);
            }
            // Index 8 and any unknown index share the same joining as case 7, so an unexpected
            // caseIndex returns a joined key and does not fail.
            case 8:
            default:
            {
                key = (String) $this$inlined;
                Intrinsics.e(key, "key");
                ArrayList<String> list = new ArrayList<>();
                for (String part : new String[]{value, key}) {
                    if (part.length() > 0) {
                        list.add(part);
                    }
                }
                return CollectionsKt.I(list, ".", null, null, null, 62);
            }
        }
    }
}
