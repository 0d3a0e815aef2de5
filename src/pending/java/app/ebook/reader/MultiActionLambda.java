/*
 * Runs one of five actions chosen by kind, using four loosely typed fields whose meaning changes
 * with kind. The actions are: routing a book reader action through a popup gate; adding
 * horizontal-scroll items to a lazy list scope; attaching a listener built from three states to a
 * video player and returning a disposal object; launching a coroutine built from a TextView, a Uri
 * and two floats; and storing a packed size value, reporting it to a main space state when it
 * differs. The dedicated constructors fix kind to 2 or 1, and the general one takes any kind.
 */
package app.ebook.reader;

import android.net.Uri;
import android.widget.TextView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import callables.KeyLambda;
import composable.ComposableLambda;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import mainspace.MainSpaceHolder;
import app.textview.SetDrawableStartUriLambda;
import unit.ImageLoadState;
import video.VideoPlayer;
import video.VideoPlayerImpl;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$1;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$3;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$AtomVideo$3$playerListener$1;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$AtomVideo$lambda$11$$inlined$onDispose$1;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.ebook.presentation.view.composable.PopupState;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object source;
    public final Object primary;
    public final Object secondary;
    public final Object target;

    /**
     * Fixes kind to 2; the player goes into source and the three states into primary, secondary
     * and target, in that order.
     */
    public MultiActionLambda(VideoPlayer player, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.kind = 2;
        this.source = player;
        this.primary = firstState;
        this.secondary = secondState;
        this.target = thirdState;
    }

    /**
     * The parameter order is source, target, primary, secondary, which differs from the field
     * declaration order, so callers must follow the signature rather than the fields.
     */
    public MultiActionLambda(Object source, Object target, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind to 1; secondary receives the item callback and primary the state, the reverse of
     * the parameter order.
     */
    public MultiActionLambda(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint blueprint,
            Function4 onItemAction, MutableState state) {
        this.kind = 1;
        this.source = content;
        this.target = blueprint;
        this.secondary = onItemAction;
        this.primary = state;
    }

    @Override
    public final Object invoke(Object o) {
        // Any kind other than 0 to 3 falls through to the size-tracking branch.
        switch (kind) {
            case 0: {
                BookReaderViewModel.Action action = (BookReaderViewModel.Action) o;
                Intrinsics.checkNotNullParameter(action, "action");
                // Unboxing the state value throws if it holds null rather than a Boolean.
                boolean isPlaying = (Boolean) ((MutableState) this.primary).getValue();
                BookReaderViewModel viewModel = (BookReaderViewModel) this.target;
                MutableState popupState = (MutableState) this.secondary;
                // The action is held back only when playing, the page data has a popup and no
                // popup is shown yet; otherwise it runs at once.
                if (isPlaying && ((BookReaderViewModel.State.Loaded) this.source).getPageData().getPopup() != null
                        && (PopupState) popupState.getValue() == PopupState.NONE) {
                    // The action is stored on the view model and the popup switched to SHOWING. A
                    // second action arriving while the popup is SHOWING fails the NONE check and
                    // runs directly.
                    viewModel.setPendingAction(action);
                    popupState.setValue(PopupState.SHOWING);
                } else {
                    viewModel.executeAction(action);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope scope = (LazyListScope) o;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) this.source;
                List<HorizontalScrollBlockViewBlueprint.Item> items = content.getItems();
                KeyLambda keyLambda = new KeyLambda(3);
                // The item count sets how many entries the row gets; an empty list adds none.
                int size = items.size();
                HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$1 key = new HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$1(keyLambda,
                        items);
                HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$2 contentType = new HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$2(items);
                MutableState state = (MutableState) this.primary;
                HorizontalScrollBlockViewBlueprint blueprint = (HorizontalScrollBlockViewBlueprint) this.target;
                Function4 onItemAction = (Function4) this.secondary;
                HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$3 itemContent = new HorizontalScrollKt$InnerHorizontalScroll$1$invoke$lambda$6$lambda$5$$inlined$itemsIndexed$default$3(items,
                        content, blueprint, onItemAction, state);
                // The key, content type and item content objects all read the same items list
                // captured here, so the count and the per-index lookups agree within one call.
                scope.items(size, key, contentType, new ComposableLambda(itemContent, -1091073711, true));
                return Unit.INSTANCE;
            }
            case 2: {
                // The receiver scope is only null-checked; nothing else from it is used.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "$this$DisposableEffect");
                MutableState firstState = (MutableState) this.primary;
                MutableState secondState = (MutableState) this.secondary;
                MutableState thirdState = (MutableState) this.target;
                AtomVideoKt$AtomVideo$3$playerListener$1 listener = new AtomVideoKt$AtomVideo$3$playerListener$1(firstState,
                        secondState, thirdState);
                VideoPlayer player = (VideoPlayer) this.source;
                ((VideoPlayerImpl) player).listeners.add(listener);
                // The returned object receives both the player and the listener, so disposing the
                // effect can reach the same listener that was added here.
                return new AtomVideoKt$AtomVideo$lambda$11$$inlined$onDispose$1(player, listener);
            }
            case 3: {
                Uri uri = (Uri) o;
                Float first = (Float) this.primary;
                Float second = (Float) this.secondary;
                TextView textView = (TextView) this.target;
                SetDrawableStartUriLambda block = new SetDrawableStartUriLambda(textView, uri, first, second, null);
                // The coroutine runs in the scope stored in source, and its work lives in block;
                // the context argument is passed as null.
                return CoroutineBuilders.launch((CoroutineScope) this.source, null, block, 3);
            }
            default: {
                ImageLoadState newSize = (ImageLoadState) o;
                // isEnabled comes from primary and decides only whether a change is reported; the
                // new value is stored either way.
                boolean isEnabled = (Boolean) ((MutableState) this.primary).getValue();
                MutableState sizeState = (MutableState) this.secondary;
                if (isEnabled) {
                    long previous = ((ImageLoadState) sizeState.getValue()).packedValue;
                    // only report when the packed value differs from the stored one
                    if (newSize == null || !ImageLoadState.packedEquals(newSize.packedValue, previous)) {
                        // The stored value is read again here, and its low 32 bits become the old
                        // size in the report.
                        long previousValue = ((ImageLoadState) sizeState.getValue()).packedValue;
                        MainSpaceHolder holder = (MainSpaceHolder) this.source;
                        ViewBlueprint key = (ViewBlueprint) this.target;
                        Intrinsics.checkNotNullParameter(key, "key");
                        // Only the low 32 bits reach the report, so a packed value of
                        // 0x0000000A0000012C gives 300.
                        int newLow = (int) (newSize.packedValue & 0xffffffffL);
                        ((MainSpaceState) holder.state)
                                .onContentSizeChanged$YappliSDK_release(key, (int) (previousValue & 0xffffffffL), newLow);
                    }
                }
                // This runs even when isEnabled is false, so the state always holds the latest
                // value and later comparisons start from it.
                long packed = newSize.packedValue;
                sizeState.setValue(new ImageLoadState(packed));
                return Unit.INSTANCE;
            }
        }
    }
}
