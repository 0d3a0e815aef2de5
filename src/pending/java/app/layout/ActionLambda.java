/*
 * Bundles many unrelated zero-argument actions into one Function0: the kind chosen at construction
 * selects a branch of invoke, which casts receiver and arg to the types that branch expects. Kinds
 * 0 through 24 each have their own branch, and every other kind runs the animation-item branch at
 * the end. The branches cover state toggles, event and focus forwarding, modifier-node traversal,
 * placement bookkeeping, accessibility scroll updates, text normalising and file paths. Most
 * branches return Unit, and the rest return a computed value to the caller. Kind 0 sets the same
 * dirty flag of ConstraintSession that the kind 1 MainThreadInvoker sets.
 */
package app.layout;

import runtime.Config;
import runtime.Invalidator;
import app.callables.MutableState;
import runtime.ReadableState;
import runtime.ScopeRecord;
import runtime.SpanBuilder;

import focus.FocusStatus;
import focus.FocusTarget;
import focus.FocusUtils;

import shapes.ShapePolicy;

import util.Constraints;
import util.Dimensions;

import jvm.Buffer;
import jvm.Checks;
import jvm.Lambda;
import jvm.ValueHolder;

import functions.Function0;
import functions.OneArgFunction;

import core.Unit;

import collections.Default;
import collections.Sequences;

import foundation.NodeOwner;
import foundation.PolicyNode;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.D_2;

import java.io.File;
import java.util.Collection;

import tags.Defaults;

import values.Dispatcher;
import values.ValueState;

import node.AlignmentUsage;
import node.DelegatingNode;
import node.DrawingScope;
import node.HeadNode;
import node.LayoutTreeNode;
import node.Listeners;
import node.LookaheadPass;
import node.MeasureState;
import node.NodeUtils;
import node.ObserverAdapter;
import node.PointerInputNode;
import node.Scope;
import node.Session;
import node.Snapshot;
import node.Tracker;
import node.UsageState;

import platform.AccessibilityBridge;
import platform.AccessibilityNode;
import platform.CapabilityKey;
import platform.CompositionState;
import platform.HostView;
import platform.NodeKeys;
import platform.ResourceReleaser;
import platform.ScrollAnimation;

import styling.SemanticsBuilder;
import styling.StyleTracker;

import textinput.Request;
import textinput.TextDelegate;
import textinput.TextLayout;
import textinput.TextMeasure;
import textinput.TextResult;
import textinput.TextState;

import editing.Pending;

import animation.AnimationHolder;
import animation.AnimationItem;
import ui.animation.AnimationState;
import animation.AnimationStatus;
import animation.CloseJob;

import events.Event;
import events.EventHandler;

import registry.NodeRegistry;

import app.concurrent2.ModifierNode;

import slots.SlotContext;
import slots.SlotEntry;
import slots.SlotResult;

import items.ItemContext;
import items.ItemEntry;
import items.ItemResult;

import flow.Source;

import app.media.SlotHolder;

import pointer.LayoutNodeProvider;
import pointer.PointerContext;

import chain.NodeLink;

import vectors.ItemVector;
import vectors.VectorList;

import semantics.FloatRange;
import semantics.SemanticsEntry;
import semantics.SemanticsReceiver;
import semantics.SemanticsSettings;

import views.MotionView;

import accessibility.NodeInfo;

import listeners.ViewListener;

import app.atom.media.PlayerLifecycleObserver;

import snapshots.Handlers;

import textstyle.Props;
import textstyle.Range;

import geometry.Bounds;

import text.TextValue;

import prefs.Options;

import coroutines.CoroutineScope;
import coroutines.Launcher;

import channels.ChannelSender;

public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch of invoke; it is final, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * The meaning and required type of receiver and arg depend on kind; a non-null object of
     * another type makes that branch's cast throw ClassCastException.
     */
    public final Object receiver;
    public final Object arg;

    public ActionLambda(int kind, Object receiver, Object arg) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            // Flips a Boolean MutableState and marks the ConstraintSession dirty; the stored value
            // must be non-null for the negation to unbox.
            case 0: {
                MutableState state = (MutableState) this.receiver;
                Boolean value = (Boolean) state.getValue();
                state.setValue(!value);
                ConstraintSession session = (ConstraintSession) this.arg;
                session.dirty = true;
                return Unit.INSTANCE;
            }
            // Forwards the arg event to the handler's own callback and discards whatever the
            // callback returns.
            case 1: {
                ((EventHandler) this.receiver).callback.invoke((Event) this.arg);
                return Unit.INSTANCE;
            }
            // Reads the target's focus state at the moment of the call and stores it in the shared
            // holder, so the caller sees the latest value after invoking.
            case 2: {
                FocusTarget target = (FocusTarget) this.arg;
                FocusStatus newState = target.getFocusState();
                ValueHolder holder = (ValueHolder) this.receiver;
                holder.value = newState;
                return Unit.INSTANCE;
            }
            // Offers the arg value to the channel and ignores the result of offer.
            case 3: {
                Comparable t = (Comparable) this.arg;
                ((ChannelSender) this.receiver).offer(t);
                return Unit.INSTANCE;
            }
            // Recomputes the owner's shape from its policy, using the scope's node, its layout
            // direction and the drawing scope itself, and replaces the previous owner.result.
            case 4: {
                PolicyNode owner = (PolicyNode) this.receiver;
                ShapePolicy policy = owner.policy;
                DrawingScope ms = (DrawingScope) this.arg;
                owner.result = policy.measure(ms.node.getNode(), ms.getLayoutDirection(), ms);
                return Unit.INSTANCE;
            }
            // Looks up the node stored under Defaults.config, starting from the owner, and writes
            // the lookup result into the holder without checking it.
            case 5: {
                Config key = Defaults.config;
                NodeOwner owner = (NodeOwner) this.arg;
                Object node = NodeUtils.findNode(owner, key);
                ValueHolder holder = (ValueHolder) this.receiver;
                holder.value = node;
                return Unit.INSTANCE;
            }
            case 6: {
                ((NodeRegistry) this.receiver).register((ModifierNode) this.arg);
                return Unit.INSTANCE;
            }
            // Pairs the entry currently held by the state with the context's current source in a
            // SlotHolder and returns all three in a SlotResult; both values are read at call time,
            // not when this lambda was built.
            case 7: {
                ReadableState ve = (ReadableState) this.receiver;
                SlotEntry entry = (SlotEntry) ve.getValue();
                SlotContext context = (SlotContext) this.arg;
                Source flow = (Source) context.state.source.getValue();
                SlotHolder holder = new SlotHolder(flow, entry);
                return new SlotResult(context, entry, holder);
            }
            // Builds a fresh Dispatcher from the root provider, the shared Default instance and
            // the pointer context on every call.
            case 8: {
                Default md = Default.INSTANCE;
                PointerContext context = (PointerContext) this.arg;
                LayoutNodeProvider root = (LayoutNodeProvider) this.receiver;
                return new Dispatcher(root, md, context);
            }
            // Walks the modifier chain of a layout node and feeds each PointerInputNode it reaches
            // into the SemanticsSettings kept in the arg holder.
            case 9: {
                LayoutTreeNode layoutNode = (LayoutTreeNode) this.receiver;
                NodeLink layoutNodes = layoutNode.nodes;
                // Visit every node whose kind set contains bit 8, including nodes reached through delegates
                if ((((ModifierNode) layoutNodes.tail).aggregateMask & 8) != 0) {
                    // Reached only when the tail's aggregate mask shows a bit-8 node somewhere in
                    // the chain, so a chain without one is skipped unwalked; the walk then runs
                    // from the head along child links.
                    ModifierNode node = (HeadNode) layoutNodes.head;
                    while (node != null) {
                        if ((node.kindMask & 8) != 0) {
                            ModifierNode delegateNode = node;
                            // Holds delegate branches still to visit; it is allocated only when a
                            // delegating node has two or more matching children.
                            ItemVector stack = null;
                            while (delegateNode != null) {
                                if (delegateNode instanceof PointerInputNode) {
                                    PointerInputNode regionNode = (PointerInputNode) delegateNode;
                                    ValueHolder poolState = (ValueHolder) this.arg;
                                    // A node that reports changes starts a fresh SemanticsSettings
                                    // with merging on, replacing what the holder held; later nodes
                                    // without changes keep writing into that same object.
                                    if (regionNode.hasChanges()) {
                                        SemanticsSettings config = new SemanticsSettings();
                                        poolState.value = config;
                                        config.mergingEnabled = true;
                                    }
                                    // Clearing is set on the holder's current settings, so this
                                    // step requires an earlier node in the walk to have already
                                    // placed settings in the holder.
                                    if (regionNode.isClearing()) {
                                        ((SemanticsSettings) poolState.value).clearing = true;
                                    }
                                    regionNode.handle((SemanticsReceiver) poolState.value);
                                } else if ((delegateNode.kindMask & 8) != 0 && (delegateNode instanceof DelegatingNode)) {
                                    // For a delegating node that carries bit 8, its own delegate
                                    // list is scanned through tail links.
                                    ModifierNode child = ((DelegatingNode) delegateNode).listener;
                                    int matches = 0;
                                    while (child != null) {
                                        if ((child.kindMask & 8) != 0) {
                                            matches++;
                                            // The first match is kept in delegateNode without
                                            // allocating; from the second match on, the held node
                                            // and each further match are pushed onto the stack.
                                            // Example: matching children A, B, C give matches 1
                                            // (hold A), 2 (push A, then B) and 3 (push C).
                                            if (matches == 1) {
                                                delegateNode = child;
                                            } else {
                                                if (stack == null) {
                                                    ModifierNode[] nodes = new ModifierNode[16];
                                                    stack = new ItemVector(0, nodes);
                                                }
                                                if (delegateNode != null) {
                                                    stack.add(delegateNode);
                                                    delegateNode = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                        child = child.tail;
                                    }
                                    // With exactly one match the loop continues straight into that
                                    // child; zero or several matches fall through to the pop.
                                    if (matches == 1)
                                        continue;
                                }
                                // Takes the next pending branch from the stack once the current
                                // node is finished.
                                delegateNode = NodeUtils.pop(stack);
                            }
                        }
                        node = node.child;
                    }
                }
                return Unit.INSTANCE;
            }
            // Calls the listener currently held, if any, with a Snapshot wrapping the lookahead
            // pass; when none is held the call does nothing.
            case 10: {
                Listeners listeners = (Listeners) this.receiver;
                OneArgFunction scope = listeners.listener.get();
                if (scope != null) {
                    LookaheadPass pass = (LookaheadPass) this.arg;
                    Snapshot snapshot = new Snapshot(pass);
                    scope.invoke(snapshot);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Runs one placement pass over the tracker's children around the scope result's
                // place call: bookkeeping is reset before placing, and children left without a new
                // index are detected afterwards.
                MeasureState state = (MeasureState) this.receiver;
                Tracker tracker = state.tracker;
                tracker.nextIndex = 0;
                LayoutTreeNode snapshotContainer = tracker.node;
                ItemVector children = snapshotContainer.getChildren();
                Object[] data = children.items;
                int size = children.count;
                for (int index = 0; index < size; index++) {
                    MeasureState session = ((LayoutTreeNode) data[index]).layoutDelegate.measureState;
                    Checks.ensureNode(session);
                    // The last index is saved and placeIndex set to Integer.MAX_VALUE, so a child
                    // whose index is still MAX_VALUE after place received no index in this pass.
                    session.previousIndex = session.placeIndex;
                    session.placeIndex = Integer.MAX_VALUE;
                    // Usage recorded as InLayoutBlock is reset to NotUsed for the new pass; other
                    // usage states carry over.
                    if (session.usage == UsageState.InLayoutBlock) {
                        session.usage = UsageState.NotUsed;
                    }
                }
                Tracker trackMgr = state.tracker;
                ItemVector changedNodes = trackMgr.node.getChildren();
                Object[] changedElems = changedNodes.items;
                int changedCount = changedNodes.count;
                // Alignment use is cleared before placing so that used reflects only what this
                // pass reads.
                for (int index = 0; index < changedCount; index++) {
                    MeasureState session = ((LayoutTreeNode) changedElems[index]).layoutDelegate.measureState;
                    Checks.ensureNode(session);
                    session.alignment.used = false;
                }
                // When the coordinator has a lookahead pass, each child's lookahead active flag is
                // set to match it for the duration of place, then forced to false afterwards.
                LookaheadPass lookahead = state.getCoordinator().lookahead;
                LayoutTreeNode root = trackMgr.node;
                if (lookahead != null) {
                    boolean isLookahead = lookahead.active;
                    Collection subtree = root.getChildList();
                    int subtreeCount = subtree.size();
                    for (int index = 0; index < subtreeCount; index++) {
                        LayoutTreeNode layoutNode = (LayoutTreeNode) ((VectorList) subtree).get(index);
                        Session session = (Session) layoutNode.nodes.inner;
                        LookaheadPass passInfo = session.getLookahead();
                        if (passInfo != null) {
                            passInfo.active = isLookahead;
                        }
                    }
                }
                Scope scopeObj = (Scope) this.arg;
                scopeObj.getResult().place();
                if (state.getCoordinator().lookahead != null) {
                    Collection subtree2 = root.getChildList();
                    int subtreeCount2 = subtree2.size();
                    for (int index = 0; index < subtreeCount2; index++) {
                        LayoutTreeNode layoutNode = (LayoutTreeNode) ((VectorList) subtree2).get(index);
                        Session session = (Session) layoutNode.nodes.inner;
                        LookaheadPass passInfo2 = session.getLookahead();
                        if (passInfo2 != null) {
                            passInfo2.active = false;
                        }
                    }
                }
                ItemVector finalNodes = root.getChildren();
                Object[] finalData = finalNodes.items;
                int finalSize = finalNodes.count;
                for (int index = 0; index < finalSize; index++) {
                    MeasureState session = ((LayoutTreeNode) finalData[index]).layoutDelegate.measureState;
                    Checks.ensureNode(session);
                    int measurementPass0 = session.previousIndex;
                    int lookaheadResult0 = session.placeIndex;
                    // A child counts as dropped only when it had an index before and got none now.
                    // Example: previousIndex 2 with placeIndex MAX_VALUE calls
                    // markNotPlaced(true); both at MAX_VALUE means it was not placed in either
                    // pass, so nothing is called.
                    if (measurementPass0 != lookaheadResult0 && lookaheadResult0 == Integer.MAX_VALUE) {
                        session.markNotPlaced(true);
                    }
                }
                ItemVector traversalNodes = root.getChildren();
                Object[] traversalData = traversalNodes.items;
                int traversalSize = traversalNodes.count;
                // The used flag from this pass is copied to previouslyUsed, which leaves used free
                // to be cleared by the next pass.
                for (int index = 0; index < traversalSize; index++) {
                    MeasureState session = ((LayoutTreeNode) traversalData[index]).layoutDelegate.measureState;
                    Checks.ensureNode(session);
                    AlignmentUsage previous = session.alignment;
                    previous.previouslyUsed = previous.used;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Same pairing as kind 7 for item entries: the entry and the current source are
                // read at call time, the source through ValueState, and returned in an ItemResult.
                ReadableState ve = (ReadableState) this.receiver;
                ItemEntry entry = (ItemEntry) ve.getValue();
                ItemContext key = (ItemContext) this.arg;
                Source flow = (Source) ((ValueState) key.state.source).getValue();
                SlotHolder holder = new SlotHolder(flow, entry);
                return new ItemResult(key, entry, holder);
            }
            case 13: {
                // Returns the result of dispatching the key event through the host view's static
                // helper unchanged.
                HostView composeView = (HostView) this.receiver;
                KeyEvent event = (KeyEvent) this.arg;
                return HostView.dispatchKey(composeView, event);
            }
            case 14: {
                HostView composeView = (HostView) this.receiver;
                // Removes the child from the views handler without requesting layout, then drops
                // it from both maps: the holder-to-node entry is removed and its value is the key
                // removed from the node-to-holder map.
                ViewGroup pool = composeView.getAndroidViewsHandler$ui_release();
                View child = (MotionView) this.arg;
                pool.removeViewInLayout(child);
                composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().remove(composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(child));
                // Resets accessibility importance to auto (0) for the detached view.
                child.setImportantForAccessibility(0);
                return Unit.INSTANCE;
            }
            case 15: {
                // Reports scroll position changes of one semantics node to accessibility by
                // comparing the current horizontal and vertical range values with those stored on
                // the previous call.
                ScrollAnimation animation = (ScrollAnimation) this.receiver;
                FloatRange x0 = animation.horizontal;
                FloatRange y0 = animation.vertical;
                Float oldX = animation.oldX;
                Float oldY = animation.oldY;
                // A missing range or missing previous value leaves its delta at zero. Example:
                // oldX 10 and a current value of 25 give dx 15; on the first call oldX is null, so
                // nothing is reported and only the baseline is stored.
                float dx = 0.0F;
                float dy = 0.0F;
                if (x0 != null && oldX != null)
                    dx = ((Number) x0.value.invoke()).floatValue() - oldX.floatValue();
                if (y0 != null && oldY != null)
                    dy = ((Number) y0.value.invoke()).floatValue() - oldY.floatValue();
                if (dx != 0.0F || dy != 0.0F) {
                    AccessibilityBridge delegate = (AccessibilityBridge) this.arg;
                    // Ranges and the subtree notification are keyed by the node's virtual id, not
                    // its raw id.
                    int key = delegate.toVirtualId(animation.nodeId);
                    int traversalKey = key;
                    AccessibilityNode node = (AccessibilityNode) delegate.getNodes().get(delegate.sourceId);
                    if (node != null) {
                        // The bounds of the current source and target infos are refreshed; an
                        // IllegalStateException while doing so is ignored so the rest of the
                        // update still runs.
                        try {
                            NodeInfo pin = delegate.sourceInfo;
                            if (pin != null) {
                                Rect rect = delegate.getBounds(node);
                                pin.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    AccessibilityNode traversalSourceNode = (AccessibilityNode) delegate.getNodes().get(delegate.targetId);
                    if (traversalSourceNode != null) {
                        try {
                            NodeInfo pout = delegate.targetInfo;
                            if (pout != null) {
                                Rect traversalRect = delegate.getBounds(traversalSourceNode);
                                pout.info.setBoundsInScreen(traversalRect);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    // The host view is invalidated whenever a delta is non-zero, even when the
                    // node itself is no longer in the map.
                    delegate.view.invalidate();
                    AccessibilityNode targetNode = (AccessibilityNode) delegate.getNodes().get(traversalKey);
                    // Ranges are recorded and the subtree change sent only for a node still backed
                    // by a semantics node with a layout node.
                    if (targetNode != null
                            && targetNode.semanticsNode != null
                            && targetNode.semanticsNode.layoutNode != null) {
                        if (x0 != null)
                            delegate.horizontalRanges.put(traversalKey, x0);
                        if (y0 != null)
                            delegate.verticalRanges.put(traversalKey, y0);
                        delegate.notifySubtreeChanged(targetNode.semanticsNode.layoutNode);
                    }
                }
                // Previous values are updated on every call, whether or not anything was reported,
                // so the next delta is measured from this call.
                if (x0 != null)
                    animation.oldX = (Float) x0.value.invoke();
                if (y0 != null)
                    animation.oldY = (Float) y0.value.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                ResourceReleaser rr = (ResourceReleaser) this.receiver;
                ViewListener listener = (ViewListener) this.arg;
                rr.removeOnAttachStateChangeListener(listener);
                return Unit.INSTANCE;
            }
            case 17: {
                PlayerLifecycleObserver observer = (PlayerLifecycleObserver) this.arg;
                ((D_2) this.receiver).b(observer);
                return Unit.INSTANCE;
            }
            case 18: {
                // Produces the current style props; with no tracker the arg props are returned as
                // they are.
                StyleTracker tracker = (StyleTracker) this.receiver;
                Props props = (Props) this.arg;
                if (tracker == null)
                    return props;

                Handlers handlers = tracker.handlers;
                // No handlers means the tracker's stored props are used as they stand; otherwise a
                // builder seeded with those props is passed through each handler in list order and
                // its resulting props are taken.
                if (handlers.isEmpty()) {
                    Props fallback = tracker.props;
                    props = fallback;
                } else {
                    SemanticsBuilder builder = new SemanticsBuilder(tracker.props);
                    int handlerCount = handlers.size();
                    for (int index = 0; index < handlerCount; index++) {
                        OneArgFunction h = (OneArgFunction) handlers.get(index);
                        h.invoke(builder);
                    }
                    Props built = builder.props;
                    props = built;
                }
                // The result is written back to the tracker so the next call starts from it; a
                // null result makes the branch return the arg props, while the null stays stored.
                tracker.props = props;
                if (props != null)
                    return props;

                Props fallbackProps = (Props) this.arg;
                return fallbackProps;
            }
            case 19: {
                // Resolves bounds: a non-null provider result wins; otherwise bounds are built
                // from 0 and the session's measured size, and null is returned when the session's
                // tail node is not attached.
                Function0 constraintsProvider = (Function0) this.receiver;
                Bounds resolved = null;
                if (constraintsProvider != null) {
                    resolved = (Bounds) constraintsProvider.invoke();
                    if (resolved != null)
                        return resolved;
                }
                Session session = (Session) this.arg;
                if (!session.getTailNode().attached) {
                    session = null;
                }
                if (session != null) {
                    resolved = Constraints.create(0L, Dimensions.toSize(session.measuredSize));
                } else {
                    resolved = null;
                }
                return resolved;
            }
            case 20: {
                // Invalidates the coordinator, then returns the buffer value times 1 when the
                // layout is active and the window-state value read from its node is true, and
                // times 2 otherwise; the buffer value is negated on each call.
                TextLayout textLayout = (TextLayout) this.receiver;
                textLayout.coordinator.invalidate();
                Buffer buffer = (Buffer) this.arg;
                int sign;
                // The window-state node is looked up only when active is true, because the &&
                // stops evaluation otherwise.
                if (textLayout.active && ((Boolean) ((CompositionState) (CapabilityKey) NodeUtils.findNode(textLayout, NodeKeys.windowState)).state.getValue()).booleanValue()) {
                    sign = 1;
                } else {
                    sign = 2;
                }
                // Example: buffer 3 with sign 1 returns 3 and leaves -3, so the next such call
                // returns -3; with sign 2 the returns are 6 then -6.
                Integer signed = sign * buffer.value;
                buffer.value *= -1;
                return signed;
            }
            case 21: {
                Pending pending = (Pending) this.receiver;
                // The request is dispatched only while pending.flag is false; otherwise the call
                // does nothing.
                if (!pending.flag) {
                    Request req = (Request) this.arg;
                    FocusUtils.dispatch(req);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Normalises the text snapshot: line breaks are replaced, each replacement is
                // logged in the SpanBuilder, and when anything changed the selection and
                // composition are mapped into the new text; null is returned when the text needs
                // no change.
                TextState curState = (TextState) this.receiver;
                TextValue annotated = curState.buffer.snapshot();
                TextMeasure layout = (TextMeasure) curState.layoutState.getValue();
                SpanBuilder spanBuilder = new SpanBuilder(0, 0);
                spanBuilder.offsets = new int[30];
                StringBuilder sb = new StringBuilder();
                boolean replaced = false;
                int idx = 0;
                // Line feeds become spaces and carriage returns become U+FEFF; every replaced code point is recorded
                while (idx < annotated.text.length()) {
                    // Code points are read rather than chars, so a surrogate pair advances by two
                    // units and is copied whole.
                    int cp = Character.codePointAt(annotated, idx);
                    int codepoint;
                    if (cp == 10) {
                        codepoint = 32;
                    } else if (cp == 13) {
                        codepoint = 65279;
                    } else {
                        codepoint = cp;
                    }
                    int utf16Len = Character.charCount(cp);
                    if (codepoint != cp) {
                        int replacementLen = Character.charCount(codepoint);
                        // Each replacement is recorded at its output position with the source
                        // length and the replacement length. Example: text a, CR, LF, b records
                        // (1, 2, 1) for the carriage return and (2, 3, 1) for the line feed, each
                        // one UTF-16 unit long.
                        spanBuilder.record(sb.length(), sb.length() + utf16Len, replacementLen);
                        replaced = true;
                    }
                    sb.appendCodePoint(codepoint);
                    idx += utf16Len;
                }
                String ofSpan = sb.toString();
                CharSequence output = annotated;
                // The original snapshot object is kept when nothing was replaced, so the identity
                // check below decides whether any mapping is needed.
                if (replaced) {
                    output = ofSpan;
                }
                Range updatedComposition = null;
                Object result = null;
                if (output != annotated) {
                    // Selection and composition are mapped in their packed form through the
                    // recorded replacements and the layout.
                    long mappedCopyStart = TextDelegate.mapRange(annotated.selection, spanBuilder, layout);
                    Range composition = annotated.composition;
                    if (composition != null) {
                        long mappedCompositionStart = TextDelegate.mapRange(composition.packed, spanBuilder, layout);
                        updatedComposition = new Range(mappedCompositionStart);
                        result = updatedComposition;
                    }
                    // The new TextValue carries the mapped selection and composition, and is
                    // returned together with the SpanBuilder holding the replacements.
                    TextValue mapped = new TextValue(output, mappedCopyStart, updatedComposition, null, 24);
                    result = new TextResult(mapped, spanBuilder);
                }
                return result;
            }
            case 23: {
                // Builds the file for the options name as datastore/ followed by the name and
                // .preferences_pb under the application context's files directory; a new File
                // object is returned on each call and nothing is created on disk.
                Context ctx = (Context) this.receiver;
                Options options = (Options) this.arg;
                String suffix = options.name;
                String composed = Checks.concat(suffix, ".preferences_pb");
                File filesDir = ctx.getApplicationContext().getFilesDir();
                String path = Checks.concat("datastore/", composed);
                return new File(filesDir, path);
            }
            case 24: {
                // Asks the state's confirmChange callback whether moving to Closed is allowed and,
                // only if it returns true, launches a CloseJob in the arg scope; the branch
                // returns TRUE either way.
                AnimationHolder animation = (AnimationHolder) this.receiver;
                OneArgFunction changeFn = (OneArgFunction) animation.state.confirmChange;
                Boolean isClosed = (Boolean) changeFn.invoke(AnimationStatus.Closed);
                if (isClosed) {
                    CloseJob job = new CloseJob(animation, null);
                    Launcher.launch((CoroutineScope) this.arg, null, null, job, 3);
                }
                return Boolean.TRUE;
            }
            default: {
                // Runs for any kind outside 0 to 24: when the item differs from the animation's
                // target, entries matched by an ObserverAdapter built from the item are removed,
                // and the owner's invalidator, when owner and invalidator both exist, is asked to
                // invalidate the owner.
                AnimationState animation = (AnimationState) this.arg;
                Object targetValue = animation.target;
                AnimationItem item = (AnimationItem) this.receiver;
                if (!Checks.areEqual(item, targetValue)) {
                    Sequences.removeIf(animation.items, new ObserverAdapter(item, 14));
                    ScopeRecord owner = animation.owner;
                    if (owner != null) {
                        Invalidator targetCb = owner.invalidator;
                        if (targetCb != null)
                            targetCb.invalidate(owner, null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
