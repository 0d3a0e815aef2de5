/*
 * Holds one captured object and a selector. Its two-argument invoke runs one of fourteen unrelated
 * callbacks, all of which use this captured value. Several branches are composable bodies that
 * take a Composer and flags and either run their content or call skipToGroupEnd. The others fold
 * modifiers, launch a fling or a session-sync coroutine, build an IntOffset from packed
 * constraints, read a string resource, paste clipboard text into an editor, test rectangles for
 * overlap or containment, or record a pointer offset. The captured object's expected type differs
 * per branch, so the selector and the constructor argument must match.
 */
package app.ui.popup;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;
import app.callables.MutableState;

import app.clipboard.ClipboardKt;

import app.compose.ComposerUpdateKt;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComponentLambda;
import app.concurrent2.ComposedModifier;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.CoroutineElement;
import app.concurrent2.IntMeasurer;
import app.concurrent2.IntMeasurerImpl;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import app.concurrent2.ModifierElement;
import app.concurrent2.VerticalAlignment2;

import app.coordinates.Bounds;
import app.coordinates.Offset;

import app.coroutines.CoroutineEvent;
import app.coroutines.core.BuildersKt;
import app.coroutines.core.CoroutineScope;
import app.coroutines.core.CoroutineStart;

import app.effects.FlingSuspend;
import app.effects.ScrollState;

import app.function.Function2;
import app.function.Function3;

import app.geometry.ImageLoadState;
import app.geometry.IntOffset;
import app.geometry.LayoutScope;

import app.graphics.ColorConversionKt;

import app.registry.SwitchHandler;

import app.input.PointerEvent;

import app.lang.Intrinsics;
import app.lang.Lambda;
import app.lang.LongRef;
import app.lang.TypeIntrinsics;

import app.layout.LayoutKt;
import app.layout.box.Alignment;
import app.layout.box.BoxKt;
import app.layout.box.BoxMeasurePolicy;
import app.layout.box.BoxScopeInstance;

import app.pipeline.Repository;
import app.pipeline.TextEditor;

import app.repo.Session;
import app.repo.SessionSyncAction;

import app.types.Unit;

import app.ui.components.ContentKt;
import app.util.StringResourcesKt;
import app.ui.node.ComposeUiNodeCompanion;
import app.ui.node.ComposeUiNodeFactory;
import app.ui.node.ComposeUiNodeKt;
import app.ui.node.SetUpdate;

import app.ui.platform.ClipboardEntries;
import app.ui.platform.PasteRequest;
import app.ui.platform.ResourceReleaser;

import android.content.ClipData;
import android.graphics.RectF;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;

import ui.animation.TextKt2;
import ui.animation.TextStyleHolder;

public final class MultiLambdaTwo extends Lambda implements Function2 {
    public final int $arity;
    public final Object $this_apply;

    /**
     * The int becomes the selector, and the object is stored unchanged for whichever branch is
     * chosen.
     */
    public MultiLambdaTwo(Object obj, int i) {
        super(2);
        this.$arity = i;
        this.$this_apply = obj;
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Declared outside the switch; only branch 1 assigns and reads it.
        Function3 factory;
        switch (this.$arity) {
            case 0:
                Composer it = (Composer) arg1;
                int currentChangedFlags = ((Number) arg2).intValue();
                // Flags whose low two bits are 2 give changed false, and bit 0 goes to
                // shouldExecute alongside it. For example, flags 2 give changed false and
                // changedBit 0, while flags 1 give changed true and changedBit 1.
                boolean changed = (currentChangedFlags & 3) != 2;
                int changedBit = currentChangedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) it;
                if (composerImpl.shouldExecute(changedBit, changed)) {
                    // The content is the MutableState's value at this moment, cast to Function2.
                    // Each run therefore uses whatever value the state holds at that time.
                    ContentKt.surface(LayoutKt.box(ModifierCompanion.INSTANCE, false, DelegatingFactory.INSTANCE), (Function2) ((MutableState) this.$this_apply).getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Acts as a fold step: acc is the modifier built so far and element is the next
                // one to append.
                Modifier acc = (Modifier) arg1;
                Modifier element = (ModifierElement) arg2;
                // Only ComposedModifier elements are expanded; any other element is chained
                // unchanged.
                if (element instanceof ComposedModifier) {
                    factory = ((ComposedModifier) element).factory;
                    // The factory must take three arguments. checkFunctionArity is called with 3
                    // before the factory is invoked with the companion, the captured Composer and
                    // 0.
                    TypeIntrinsics.checkFunctionArity(3, factory);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Integer num = 0;
                    Composer composer = (Composer) this.$this_apply;
                    // materialize runs on the factory's result using the same Composer, and that
                    // result replaces the element before it is chained with then.
                    element = ComposedModifierKt.materialize(composer, (Modifier) factory.invoke(modifierCompanion, composer, num));
                }
                return acc.then(element);
            case 2:
                float fX = ((Number) arg1).floatValue();
                float fY = ((Number) arg2).floatValue();
                ScrollState scrollState = (ScrollState) this.$this_apply;
                CoroutineScope coroutineScopeCoroutineScope = scrollState.coroutineScope();
                // The fling runs as a coroutine in the scroll state's own scope with both
                // velocities. This branch returns true right after launch, without waiting for the
                // fling.
                BuildersKt.launch(coroutineScopeCoroutineScope, null, null, new FlingSuspend(scrollState, fX, fY, null), 3);
                return Boolean.TRUE;
            case 3:
                // Packed constraints: this branch uses the low 32 bits, and branch 5 uses the high
                // 32 bits.
                long constraints = ((ImageLoadState) arg1).packedValue;
                LayoutScope layoutScope = (LayoutScope) arg2;
                // x stays 0, y comes from the lookahead width
                long packed = (long) 0 << 32 | 0xffffffffL & ((ComponentLambda) ((CoroutineElement) this.$this_apply)).getWidthLookahead(0, (int) (constraints & 4294967295L));
                return new IntOffset(packed);
            case 4:
                long constraints2 = ((ImageLoadState) arg1).packedValue;
                LayoutScope layoutScope2 = (LayoutScope) arg2;
                // The whole calculation is left to the alignment, with 0L as its first argument.
                // Its packed result is wrapped unchanged as an IntOffset.
                long aligned = ((VerticalAlignment2) this.$this_apply).align(0L, constraints2, layoutScope2);
                return new IntOffset(aligned);
            case 5:
                long constraints3 = ((ImageLoadState) arg1).packedValue;
                LayoutScope layoutScope3 = (LayoutScope) arg2;
                // y stays 0, x comes from the measurer
                long packed2 = (long) ((IntMeasurerImpl) ((IntMeasurer) this.$this_apply)).measure(0, (int) (constraints3 >> 32), layoutScope3) << 32 | 0 & 0xffffffffL;
                return new IntOffset(packed2);
            case 6:
                Composer it2 = (Composer) arg1;
                int currentChangedFlags2 = ((Number) arg2).intValue();
                boolean changed2 = (currentChangedFlags2 & 3) != 2;
                int changedBit2 = currentChangedFlags2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) it2;
                if (composerImpl2.shouldExecute(changedBit2, changed2)) {
                    ((ResourceReleaser) this.$this_apply).release(composerImpl2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                CoroutineEvent event = (CoroutineEvent) arg1;
                Session session = (Session) arg2;
                // The sync action receives the session and the event, and is launched in the
                // captured scope with UNDISPATCHED as its start mode. The branch returns without
                // waiting for it.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                SessionSyncAction sessionSyncAction = new SessionSyncAction(session, event, null);
                CoroutineScope scope = (CoroutineScope) this.$this_apply;
                BuildersKt.launch(scope, null, coroutineStart, sessionSyncAction, 1);
                return Unit.INSTANCE;
            case 8:
                Composer it3 = (Composer) arg1;
                ((Number) arg2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) it3;
                // startGroup and endGroup(false) bracket the resource read, and this branch
                // returns the string rather than Unit.
                composerImpl3.startGroup(-1744780674);
                Session session2 = (Session) this.$this_apply;
                String strStringResource = StringResourcesKt.stringResource(composerImpl3, session2.token);
                composerImpl3.endGroup(false);
                return strStringResource;
            case 9:
                String pasted = null;
                ClipboardEntries entries = (ClipboardEntries) arg1;
                PasteRequest request = (PasteRequest) arg2;
                TextEditor editor = (TextEditor) this.$this_apply;
                // The editor is focused and its buffer committed before the clipboard is read, so
                // both happen even when there is no text to paste.
                TextEditor.focusEditor(editor);
                editor.editBuffer.commit();
                ClipData clipData = entries.clipData;
                int itemCount = clipData.getItemCount();
                int i = 0;
                boolean haveTextItems = false;
                // Checks every item. Once one item has text the flag stays true, but the loop
                // still runs to itemCount.
                while (true) {
                    clipData = entries.clipData;
                    if (i >= itemCount) {
                        break;
                    }
                    if (haveTextItems || clipData.getItemAt(i).getText() != null) {
                        haveTextItems = true;
                    }
                    i++;
                }
                if (haveTextItems) {
                    // join all text items, one per line
                    StringBuilder result = new StringBuilder();
                    int itemCount2 = clipData.getItemCount();
                    int i2 = 0;
                    // first stays 0 until a text is appended, so newlines go only between texts.
                    // Items "a", a non-text item, and "b" give "a", a newline, then "b".
                    int first = 0;
                    while (i2 < itemCount2) {
                        CharSequence text = clipData.getItemAt(i2).getText();
                        if (text != null) {
                            if (first != 0) {
                                result.append("\n");
                            }
                            result.append(text);
                            first = 1;
                        }
                        i2++;
                    }
                    String string = result.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    pasted = string;
                }
                // prepare runs on every paste, including when nothing ends up inserted.
                ClipboardKt.prepare(editor);
                if (pasted != null) {
                    Repository.insertText(editor.inputView, pasted, false, null, false, 14);
                }
                // Returns true whether or not any text was inserted.
                return Boolean.TRUE;
            case 10:
                RectF rndRect = (RectF) arg1;
                RectF hit = (RectF) arg2;
                Bounds bounds = ColorConversionKt.toBounds(rndRect);
                Bounds boundsHit = ColorConversionKt.toBounds(hit);
                // A SwitchHandler whose selector is 26 asks for a plain overlap test. Any other
                // value asks whether the first rectangle's center lies inside the second.
                if (((SwitchHandler) this.$this_apply).$arity == 26) {
                    return Boolean.valueOf(bounds.overlaps(boundsHit));
                }
                Bounds target = boundsHit;
                long center = bounds.packedCenter();
                target.getClass();
                // The packed center holds two float bit patterns, with x in the high word and y in
                // the low word.
                float x = Float.intBitsToFloat((int) (center >> 32));
                float y = Float.intBitsToFloat((int) (center & 4294967295L));
                // Left and top are inclusive while right and bottom are exclusive, so a center
                // exactly on the right or bottom edge counts as outside.
                return Boolean.valueOf(x >= target.left && x < target.right && y >= target.top && y < target.bottom);
            case 11:
                PointerEvent it4 = (PointerEvent) arg1;
                long offset = ((Offset) arg2).packedValue;
                // The event is consumed before its offset is stored, and the LongRef keeps only
                // the most recent offset.
                it4.consume();
                ((LongRef) this.$this_apply).element = offset;
                return Unit.INSTANCE;
            case 12:
                Composer it5 = (Composer) arg1;
                int currentChangedFlags4 = ((Number) arg2).intValue();
                boolean changed3 = (currentChangedFlags4 & 3) != 2;
                int changedBit3 = currentChangedFlags4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) it5;
                if (composerImpl4.shouldExecute(changedBit3, changed3)) {
                    // Builds a box layout node step by step: the measure policy, local map,
                    // composite key hash and modifier are written into the node before the content
                    // lambda runs inside it.
                    FillElement modifier = c_2.c;
                    BoxMeasurePolicy boxMeasurePolicyRememberMeasurePolicy = BoxKt.rememberMeasurePolicy(Alignment.TopStart, AlignmentCompanion.Center, composerImpl4, 0);
                    int compoundKey = Long.hashCode(composerImpl4.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl4.currentCompositionLocalMap();
                    Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImpl4, modifier);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    ComposeUiNodeFactory factory2 = ComposeUiNodeKt.constructor;
                    composerImpl4.startNode();
                    // While inserting new content, a fresh node is created from the factory;
                    // otherwise the existing node is reused.
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(factory2);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposerKt.set(composerImpl4, ComposeUiNodeKt.SetMeasurePolicy, boxMeasurePolicyRememberMeasurePolicy);
                    ComposerKt.set(composerImpl4, ComposeUiNodeKt.SetLocalMap, localMap);
                    SetUpdate set1 = ComposeUiNodeKt.SetCompositeHash;
                    // The hash is written only when inserting or when the stored slot differs from
                    // it, so an unchanged hash causes no update.
                    if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.nextSlot(), compoundKey)) {
                        ComposerUpdateKt.updateCompositeKeyHash(compoundKey, composerImpl4, compoundKey, set1);
                    }
                    ComposerKt.set(composerImpl4, ComposeUiNodeKt.SetModifier, modifierMaterializeModifier);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    Integer num2 = 6;
                    ((Function3) this.$this_apply).invoke(boxScopeInstance, composerImpl4, num2);
                    // endGroup(true) closes the node opened by startNode. Both calls sit in the
                    // execute path, so they always come as a pair.
                    composerImpl4.endGroup(true);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer it6 = (Composer) arg1;
                int currentChangedFlags5 = ((Number) arg2).intValue();
                boolean changed4 = (currentChangedFlags5 & 3) != 2;
                int changedBit4 = currentChangedFlags5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) it6;
                if (composerImpl5.shouldExecute(changedBit4, changed4)) {
                    TextStyleHolder holder = (TextStyleHolder) this.$this_apply;
                    // The holder's text is the only value supplied; every other argument is null,
                    // zero or false.
                    TextKt2.drawText(holder.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 0, 0, 131070);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
