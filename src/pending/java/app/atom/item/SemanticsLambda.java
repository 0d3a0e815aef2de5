/*
 * Bundles many unrelated single-argument lambdas into one class, with kind choosing the body on
 * each invoke. Most kinds only check that their argument is non-null and return Unit. A few
 * compute a Boolean from the argument or return one of its values. The argument is cast to the
 * type each kind expects, so passing the wrong type for a kind throws ClassCastException.
 */
package app.atom.item;

import android.view.View;

import app.event.Event;

import app.functions.OneArgFunction;

import app.items.ItemState;

import app.jvm.Intrinsics;

import app.lang.Unit;

import app.player.PlayerEntry;

import app.reflect.KProperty;

import app.semantics.SemanticsDelegates;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyKey;
import app.semantics.SemanticsPropertyReceiver;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.entity.MoreItem;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.model.gson.fragmented.YLBioJSON;

public final class SemanticsLambda implements OneArgFunction {
    // Selects which of the single-argument lambda bodies this instance runs.
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Shared false default that the Boolean-returning kinds return when their condition does
        // not hold.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        // Kinds above 28 and any unlisted value reach default, which expects a NavigationItem.
        switch (kind) {
            case 0:
                // Kinds 0 to 3 only verify that the semantics receiver is non-null and set no
                // properties.
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) o, "$this$semantics");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) o, "$this$semantics");
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) o, "$this$semantics");
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) o, "$this$semantics");
                return unit;
            case 4:
                {
                    Router.RedirectResult result = (Router.RedirectResult) o;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // Returns true only when the redirect result is the Unsupported variant, boxed
                    // as a Boolean.
                    return result instanceof Router.RedirectResult.Unsupported;
                }
            case 5:
                {
                    FormLayoutInfo info = (FormLayoutInfo) o;
                    Intrinsics.checkNotNullParameter(info, "it");
                    // Maps the form layout info to its appearance.
                    return info.getAppearance();
                }
            case 6:
                {
                    Form2ViewModel.Screen screen = (Form2ViewModel.Screen) o;
                    Intrinsics.checkNotNullParameter(screen, "it");
                    // True for a Confirm screen, or for an Input screen past index 0 that was not
                    // reached from Confirm. For example, Input at index 0 gives false, Input at
                    // index 2 from Input gives true, and Input at index 2 from Confirm gives
                    // false.
                    if (screen instanceof Form2ViewModel.Screen.Input) {
                        Form2ViewModel.Screen.Input input = (Form2ViewModel.Screen.Input) screen;
                        if (!(input.getFrom() instanceof Form2ViewModel.Screen.Confirm) && input.getIndex() > 0) {
                            z = true;
                        }
                    } else if (screen instanceof Form2ViewModel.Screen.Confirm) {
                        z = true;
                    }
                    return z;
                }
            case 7:
                {
                    View view = (View) o;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Visibility 0 is View.VISIBLE, so this is true only for visible views.
                    return view.getVisibility() == 0 ? true : z;
                }
            case 8:
                {
                    View view = (View) o;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // 8 is View.GONE, so this hides the view without keeping its layout space.
                    view.setVisibility(8);
                    return unit;
                }
            case 9:
                // Kinds 9 to 12 only check that the Event is non-null.
                Intrinsics.checkNotNullParameter((Event) o, "it");
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((Event) o, "it");
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((Event) o, "it");
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((Event) o, "it");
                return unit;
            case 13:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    KProperty[] properties = SemanticsDelegates.PROPERTIES;
                    SemanticsPropertyKey key = SemanticsProperties.TAG;
                    KProperty property = SemanticsDelegates.PROPERTIES[13];
                    // Writes the string "icon" as the semantics tag on the receiver.
                    key.setValue(receiver, "icon");
                    return unit;
                }
            case 14:
                // Kind 14 only checks that the MoreItem is non-null.
                Intrinsics.checkNotNullParameter((MoreItem) o, "it");
                return unit;
            case 15:
                {
                    PlayerEntry entry = (PlayerEntry) o;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // True when the entry has no player attached.
                    return entry.getPlayer() == null ? true : z;
                }
            case 16:
                Intrinsics.checkNotNullParameter((ItemState) o, "it");
                // Any non-null ItemState yields TRUE.
                return Boolean.TRUE;
            case 17:
                {
                    YLBioJSON json = (YLBioJSON) o;
                    Intrinsics.checkNotNullParameter(json, "it");
                    // Returns the feed held by the parsed bio JSON.
                    return json.getFeed();
                }
            case 18:
                // Kinds 18 to 28 only check that the NavigationItem is non-null.
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 23:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
            default:
                Intrinsics.checkNotNullParameter((NavigationItem) o, "it");
                return unit;
        }
    }
}
