/*
 * Packs many small zero-argument actions into one class: kind, chosen at construction, selects the
 * body, and receiver, param1 and param2 are cast per kind. Side-effect kinds return
 * VoidResult.instance, while others return what they build. The bodies cover attaching a
 * controller to a container, creating an instance from a factory, applying constraint blocks to
 * layout children, resuming bring-into-view requests and recomputing a scroll offset, building
 * list and page providers, undoing a view's listener registrations, relocating bounds inside a
 * viewport, launching a focus collector, and opening a link's URL.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewListenerRegistry;
import collections.ItemVector;
import composeui.ReleaseListener;
import composeui.ResourceReleaser;
import composeui.UriOpener;
import app.layout.ConstrainedRef;
import constraints.ConstraintScope;
import app.layout.ConstraintSession;
import app.layout.DensityProvider;
import constraints.LayoutHint;
import coroutines.Launcher;
import coroutines.StartMode;
import coroutines.TaskScope;
import di.Definition;
import di.ParameterHolder;
import di.ScopeHolder;
import errors.Errors;
import factories.InstanceFactory;
import focus.FocusRequest;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import geometry.Bounds;
import app.util2.TypedHolder;
import layout.LayoutChild;
import links.AnnotationRange;
import links.LinkTarget;
import links.UrlLink;
import lists.ListContent;
import lists.ListItemProvider;
import lists.ListState;
import nodes.NodeCoordinates;
import paging.PageContentProvider;
import ranges.IntSpan;
import results.VoidResult;
import runtime.BaseLambda;
import runtime.NullChecks;
import scroll.BringRequest;
import scroll.ScrollSpec;
import scroll.ScrollTarget;
import scroll.ViewportNode;
import app.media.SlotHolder;
import state.ComputedValue;
import state.MutableValue;
import textfield.FocusCollector;
import units.IntSizes;
import ui.relocation.BringIntoViewRequesterHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TaggedLambda extends BaseLambda implements Action0 {
    /**
     * Selects the case in invoke; kinds 9 and above all run the link-opening default.
     */
    public final int kind;
    public final Object param1;
    public final Object param2;
    public final Object receiver;

    public TaggedLambda(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.kind = i;
        this.receiver = obj;
        this.param1 = obj2;
        this.param2 = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ContainerEntry) this.receiver).controller.attach((ViewGroup) this.param1, this.param2);
                return VoidResult.instance;
            case 1: {
                InstanceFactory factory = ((ScopeHolder) this.receiver).factory;
                NullChecks.checkValue(factory);
                List values = ((ParameterHolder) this.param1).values();
                // The factory receives the definition's scope id together with the parameter
                // values, listed in their own order.
                return factory.create(((Definition) this.param2).scope.id, values);
            }
            case 2: {
                List list = (List) this.receiver;
                int size = list.size();
                // Guards the do-while, whose body would otherwise run once and fail on an empty
                // list.
                if (size > 0) {
                    int i = 0;
                    do {
                        LayoutChild constraintReferences = (LayoutChild) list.get(i);
                        i++;
                        Object data = constraintReferences.getLayoutData();
                        ConstrainedRef constrainedRef = data instanceof ConstrainedRef ? (ConstrainedRef) data : null;
                        if (constrainedRef != null) {
                            // Each constrained child gets its own scope keyed by its ref id; the
                            // constrain block queues tasks there, which then run with the density
                            // from param1.
                            ConstraintScope scope = new ConstraintScope(constrainedRef.ref.id);
                            constrainedRef.constrain.invoke(scope);
                            DensityProvider density = (DensityProvider) this.param1;
                            Iterator it = ((ArrayList) scope.tasks).iterator();
                            while (it.hasNext()) {
                                ((Action1) it.next()).invoke(density);
                            }
                        }
                        ConstraintSession constraintSession = (ConstraintSession) this.param2;
                        // One entry is added per child, null for children whose layout data is not
                        // a ConstrainedRef.
                        constraintSession.children.add(constrainedRef);
                    } while (i != size);
                }
                return VoidResult.instance;
            }
            case 3: {
                ViewportNode node = (ViewportNode) this.receiver;
                TypedHolder requests = node.requests;
                // Resume pending requests from the top while their bounds are already visible.
                while (true) {
                    ItemVector vector = (ItemVector) requests.value;
                    if (vector.size == 0) {
                        break;
                    }
                    if (vector.size <= 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // The newest request, at the end of the vector, is checked first.
                    BringRequest listItem = (BringRequest) vector.content[vector.size - 1];
                    Bounds bounds = (Bounds) listItem.boundsProvider.invoke();
                    // Null bounds count as visible, so such a request is resumed; the loop stops
                    // at the first request not fully visible, leaving it and all older ones
                    // queued.
                    if (bounds == null ? false : !node.isFullyVisible(node.viewportSize, bounds)) {
                        break;
                    }
                    ItemVector vector2 = (ItemVector) requests.value;
                    BringRequest listItem2 = (BringRequest) vector2.removeAt(vector2.size - 1);
                    // Removed before resuming, so the resumed caller never sees its own request
                    // still pending.
                    listItem2.continuation.resumeWith(VoidResult.instance);
                }
                // Once the focused bounds are fully visible, keepInView is cleared.
                if (node.keepInView) {
                    Bounds focused = node.focusedBounds();
                    if (focused != null && node.isFullyVisible(node.viewportSize, focused)) {
                        node.keepInView = false;
                    }
                }
                // The delta is computed after the queue is trimmed, so it reflects only requests
                // still pending.
                float scrollDelta = ViewportNode.calculateScrollDelta(node, (ScrollSpec) this.param2);
                ((ScrollTarget) this.param1).offset = scrollDelta;
                return VoidResult.instance;
            }
            case 4: {
                ComputedValue computed = (ComputedValue) this.receiver;
                ListContent listContent = (ListContent) computed.getValue();
                ListState listState = (ListState) this.param1;
                // Builds the provider from the current list content and a slot holder that
                // captures the visible range read at this moment.
                return new ListItemProvider(listState, listContent, (androidx.compose.foundation.lazy.a_2) this.param2, new SlotHolder((IntSpan) listState.layoutInfo.visibleRange.getValue(), listContent));
            }
            case 5:
                // Reads the two state values as they are now and calls the count function once,
                // converting its Number to int.
                return new PageContentProvider((Action2) ((MutableValue) this.receiver).getValue(), (Action1) ((MutableValue) this.param1).getValue(), ((Number) ((Action0) this.param2).invoke()).intValue());
            case 6: {
                // Undoes both registrations on the same view: the attach-state listener and the
                // release listener kept in its ViewListenerRegistry.
                View view = (ResourceReleaser) this.receiver;
                view.removeOnAttachStateChangeListener((AttachStateListener) this.param1);
                ReleaseListener listener = (ReleaseListener) this.param2;
                NullChecks.checkParameter(listener, "listener");
                ViewListenerRegistry.of(view).listeners.remove(listener);
                return VoidResult.instance;
            }
            case 7: {
                NodeCoordinates coordinates = (NodeCoordinates) this.param1;
                LayoutHint dest = (LayoutHint) this.param2;
                BringIntoViewRequesterHolder bringIntoViewRequesterHolder = (BringIntoViewRequesterHolder) this.receiver;
                Bounds bounds = BringIntoViewRequesterHolder.computeBounds(bringIntoViewRequesterHolder, coordinates, dest);
                // Null bounds mean nothing to relocate, and null is returned instead of
                // VoidResult.
                if (bounds == null) {
                    return null;
                }
                ViewportNode node = bringIntoViewRequesterHolder.node;
                long size = node.viewportSize;
                // A zero viewport size means the parent has not been placed yet, which is reported
                // as misuse.
                if (IntSizes.isEqual(size, 0L)) {
                    Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flips the sign bits of both packed coordinates.
                return bounds.translate(node.relocationOffset(size, bounds) ^ 0x8000000080000000L);
            }
            case 8:
                // UNDISPATCHED starts the collector on the calling thread until its first
                // suspension.
                Launcher.launch((TaskScope) this.receiver, null, StartMode.UNDISPATCHED, new FocusCollector((MutableValue) this.param1, (FocusRequest) this.param2, null), 1);
                return VoidResult.instance;
            default: {
                LinkTarget linkTarget = (LinkTarget) ((AnnotationRange) this.param1).item;
                UriOpener listener2 = (UriOpener) this.param2;
                // Only URL targets are opened; any other link target does nothing.
                if (linkTarget instanceof UrlLink) {
                    try {
                        listener2.open(((UrlLink) linkTarget).url);
                    } catch (IllegalArgumentException e) {
                        // Links that cannot be opened are ignored.
                    }
                }
                return VoidResult.instance;
            }
        }
    }
}
