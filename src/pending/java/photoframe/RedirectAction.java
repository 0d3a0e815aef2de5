/*
 * Implements four unrelated four-argument callbacks in one class. Kind chooses the handler, and
 * target is cast to the type that handler needs, so kind and target must be paired correctly or
 * the cast throws. Kind 0 forwards a photo-frame cell selection to the fragment's view model. The
 * other kinds act as redirect handlers: each receives an activity, a link, a string and a
 * transition animation, and answers with a RedirectResult. They either close their screen with the
 * link as its result or queue the link on the main view model.
 */
package photoframe;

import bundling.Bundles;

import kotlin.Pair;

import kotlin.Unit;

import support.FragmentResults;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import li.yapp.sdk.core.presentation.Router.RedirectResult;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.model.gson.YLLink;

public final class RedirectAction implements Function4 {
    public final int kind;
    public final Object target;

    public RedirectAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        RedirectResult result;
        switch (this.kind) {
            // Unboxing p1, p3 and p4 first makes a null or non-Integer argument fail before the
            // view model is touched, and the cell must also be non-null.
            case 0:
                ((Integer) p1).intValue();
                YLPhotoFrameCell ylPhotoFrameCell = (YLPhotoFrameCell) p2;
                ((Integer) p3).intValue();
                ((Integer) p4).intValue();
                YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(ylPhotoFrameCell, "cell");
                ((YLPhotoFrameFragment) this.target).getViewModel().onSelectFrame(((Integer) p1).intValue(), ylPhotoFrameCell, ((Integer) p3).intValue(), ((Integer) p4).intValue());
                return Unit.INSTANCE;
            case 1:
                Activity activity = (Activity) p1;
                YLLink link = (YLLink) p2;
                String str = (String) p3;
                FullScreenTransitionAnimation fullScreenTransitionAnimation = (FullScreenTransitionAnimation) p4;
                YLPointCardFullScreenActivity.Companion companion2 = YLPointCardFullScreenActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "<unused var>");
                Intrinsics.checkNotNullParameter(link, "link");
                Intrinsics.checkNotNullParameter(fullScreenTransitionAnimation, "<unused var>");
                YLPointCardFullScreenActivity yLPointCardFullScreenActivity = (YLPointCardFullScreenActivity) this.target;
                // If the activity is already finishing, the redirect is declined as unsupported
                // and no result is set.
                if (yLPointCardFullScreenActivity.isFinishing()) {
                    return RedirectResult.Unsupported.INSTANCE;
                }
                Intent intent = new Intent();
                Gson gson = YLGsonUtil.gson();
                // The link travels as JSON under the link extra, built with the shared Gson
                // instance, so whoever reads the result must deserialize it from that string.
                intent.putExtra("link", !(gson instanceof Gson) ? gson.toJson(link) : GsonInstrumentation.toJson(gson, link));
                // -1 is Activity.RESULT_OK. setResult comes before finish so the result is
                // attached when the activity closes.
                yLPointCardFullScreenActivity.setResult(-1, intent);
                yLPointCardFullScreenActivity.finish();
                result = RedirectResult.Success.Companion.getNOP();
                return result;
            case 2:
                Activity host = (Activity) p1;
                YLLink link2 = (YLLink) p2;
                String str2 = (String) p3;
                FullScreenTransitionAnimation animation = (FullScreenTransitionAnimation) p4;
                YLFragmentBaseBottomSheetDialog.Companion companion3 = YLFragmentBaseBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(host, "<unused var>");
                Intrinsics.checkNotNullParameter(link2, "link");
                Intrinsics.checkNotNullParameter(animation, "<unused var>");
                // Carries only the link's href and type, so a receiver of this result sees no
                // other link fields.
                Pair<String, String>[] pairs = new Pair[2];
                pairs[0] = new Pair<>("EX_TRANSITION_URL", link2.getHref());
                pairs[1] = new Pair<>("EX_TRANSITION_TYPE", link2.getType());
                Bundle bundleOf = Bundles.bundleOf(pairs);
                YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog = (YLFragmentBaseBottomSheetDialog) this.target;
                // The result is posted under the redirect request key before the dialog is
                // dismissed. Success is then reported as a no-op, since the dialog has already
                // done the work.
                FragmentResults.setFragmentResult(yLFragmentBaseBottomSheetDialog, bundleOf, "REQUEST_KEY_REDIRECT_TRANSITION");
                yLFragmentBaseBottomSheetDialog.dismiss();
                return RedirectResult.Success.Companion.getNOP();
            default:
                Activity activity2 = (Activity) p1;
                YLLink link3 = (YLLink) p2;
                String str3 = (String) p3;
                FullScreenTransitionAnimation fullScreenTransitionAnimation2 = (FullScreenTransitionAnimation) p4;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                Intrinsics.checkNotNullParameter(link3, "link");
                Intrinsics.checkNotNullParameter(fullScreenTransitionAnimation2, "<unused var>");
                // Links are queued only when the caller is the main activity and the view model
                // has already placed its initial content. Any other activity, or a call made
                // before that point, gets Unsupported.
                if ((activity2 instanceof YLMainActivity) && ((YLMainViewModel) this.target).initialContentPlaced) {
                    ((YLMainViewModel) this.target).routingRequests.add(link3);
                    return RedirectResult.Success.Companion.getNOP();
                }
                return RedirectResult.Unsupported.INSTANCE;
        }
    }
}
