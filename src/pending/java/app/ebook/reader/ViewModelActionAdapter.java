/*
 * A single bound-function-reference type that dispatches on variant to one of fifteen no-argument
 * actions on its receiver. The actions cover: reloading book data, auth and coupon button
 * handlers, custom-detail back navigation and coupon-fragment finish, focus invalidation and
 * focus-request handling, content-capture setup, and clearing or reading compose view focus. Each
 * branch casts the receiver, so the variant must match the receiver's type. Variants 10 and 12
 * return a value; the rest return Unit.
 */
package app.ebook.reader;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import app.concurrent2.ModifierNode;
import callbacks.ViewModelCallback;
import checks.Assertions;
import collection.MutableScatterSet;
import compat.ContentCaptureCompat;
import contentcapture.ContentCaptureSessionCompat;
import focus.FocusInvalidationState;
import focus.FocusRequesterState;
import focus.FocusStateEnum;
import focus.FocusStateSetter;
import focus.FocusTargetNode;
import functions.Function0;
import internal.BoundFunctionReference;
import lang.Unit;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import node.DelegatableNodeKt;
import node.LayoutNode;
import node.TailModifierNode;
import platform.AndroidComposeView;

public final class ViewModelActionAdapter extends BoundFunctionReference implements Function0 {
    public final int variant;

    public ViewModelActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((BookReaderViewModel) this.receiver).loadData();
                return Unit.INSTANCE;
            case 1:
                ((BookReaderViewModel) this.receiver).loadData();
                return Unit.INSTANCE;
            case 2:
                FocusInvalidationState focusInvalidationState = (FocusInvalidationState) this.receiver;
                // If the referenced focus target is gone, every node still pending in
                // activeFocusInvalidationNodes is sent Inactive.
                FocusTargetNode focusTarget = (FocusTargetNode) focusInvalidationState.focusTargetRef.get();
                MutableScatterSet activeFocusTargets = focusInvalidationState.activeFocusTargets;
                MutableScatterSet activeFocusInvalidationNodes = focusInvalidationState.activeFocusInvalidationNodes;
                if (focusTarget == null) {
                    // Walks the set's metadata groups and marks every stored node inactive
                    Object[] elements = activeFocusInvalidationNodes.elements;
                    // Each metadata byte describes one slot, and each long covers 8 slots. A byte
                    // below 128 marks a slot holding an element; only those slots are handed to
                    // onFocusEvent.
                    long[] metadata = activeFocusInvalidationNodes.metadata;
                    // When metadata has fewer than two longs, lastGroup is negative and the scan
                    // is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before lastGroup and 7 for
                                // lastGroup itself. For example, with lastGroup 2, groups 0 and 1
                                // scan 8 slots and group 2 scans 7, then the loop breaks.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & word) < 128) {
                                        ((FocusStateSetter) elements[(group << 3) + slot]).onFocusEvent(FocusStateEnum.Inactive);
                                    }
                                    // Moves the next slot's byte into the low 8 bits.
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusTarget.isAttached) {
                    // The target is invalidated first, but only if it is still listed as an active
                    // focus target.
                    if (activeFocusTargets.contains(focusTarget)) {
                        focusTarget.invalidateFocus();
                    }
                    FocusStateEnum focusState = focusTarget.getFocusState();
                    // The ancestor walk needs an attached node; otherwise an IllegalStateException
                    // is thrown with that message.
                    if (!focusTarget.node.isAttached) {
                        Assertions.throwIllegalStateException("visitAncestors called on an unattached node");
                    }
                    ModifierNode modifierNode = focusTarget.node;
                    LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(focusTarget);
                    int focusTargetCount = 0;
                    ModifierNode currentNode = modifierNode;
                    // Visits the ancestors and updates the focus event nodes still waiting for invalidation
                    while (layoutNode != null) {
                        // A layout node's chain is walked only if its aggregate kind set shares a
                        // bit with 5120 (1024 plus 4096). Nodes with bit 1024 raise
                        // focusTargetCount.
                        if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 5120) != 0) {
                            while (currentNode != null) {
                                int kindSet = currentNode.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    if ((currentNode instanceof FocusStateSetter) && activeFocusInvalidationNodes.contains(currentNode)) {
                                        // Pending nodes reached while the count is at most 1 get
                                        // the target's own state; nodes above a second 1024-kind
                                        // node get ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            ((FocusStateSetter) currentNode).onFocusEvent(focusState);
                                        } else {
                                            ((FocusStateSetter) currentNode).onFocusEvent(FocusStateEnum.ActiveParent);
                                        }
                                        // The node is removed so the final sweep does not also
                                        // send it Inactive.
                                        activeFocusInvalidationNodes.remove(currentNode);
                                    }
                                }
                                currentNode = currentNode.parent;
                            }
                        }
                        layoutNode = layoutNode.getParent();
                        // The walk continues from the parent's tail node, so nodes are visited
                        // upward, chain by chain.
                        currentNode = layoutNode == null || layoutNode.nodes == null ? null : (TailModifierNode) layoutNode.nodes.tail;
                    }
                    // Pending nodes the ancestor walk did not reach are sent Inactive.
                    Object[] elements = activeFocusInvalidationNodes.elements;
                    long[] metadata = activeFocusInvalidationNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & word) < 128) {
                                        ((FocusStateSetter) elements[(group << 3) + slot]).onFocusEvent(FocusStateEnum.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The apply callback runs before both sets are cleared. Resetting the flag
                // afterwards allows a new invalidation to be scheduled.
                focusInvalidationState.onApplyChanges.invoke();
                activeFocusTargets.clear();
                activeFocusInvalidationNodes.clear();
                focusInvalidationState.invalidationScheduled = false;
                return Unit.INSTANCE;
            case 3:
                FocusRequesterState focusRequesterState = (FocusRequesterState) this.receiver;
                // The callback fires when there is no active node, or when the target's focus
                // state is Inactive.
                if (focusRequesterState.activeNode == null || focusRequesterState.targetNode.getFocusState() == FocusStateEnum.Inactive) {
                    focusRequesterState.callback.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                ((YLAuthViewModel) this.receiver).onLoginClick();
                return Unit.INSTANCE;
            case 5:
                ((YLAuthViewModel) this.receiver).onForgetClick();
                return Unit.INSTANCE;
            case 6:
                ((YLAuthViewModel) this.receiver).onSendClick();
                return Unit.INSTANCE;
            case 7:
                ((ViewModelCallback) this.receiver).dispatch();
                return Unit.INSTANCE;
            case 8:
                ((ViewModelCallback) this.receiver).dispatch();
                return Unit.INSTANCE;
            case 9:
                ((YLCustomDetailFragment) this.receiver).handleBackNavigation();
                return Unit.INSTANCE;
            case 10:
                View view = (View) this.receiver;
                // Content capture is enabled only on API 30 and above; the session is still
                // fetched on lower levels.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureCompat.enableContentCapture(view);
                }
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                // Returns null when the view has no capture session; otherwise it returns a compat
                // wrapper over the session and the view.
                return contentCaptureSession == null ? null : new ContentCaptureSessionCompat(contentCaptureSession, view);
            case 11:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.receiver;
                // clearFocus runs only when the view is focused or holds focus in a descendant;
                // otherwise the focus state is left as it is.
                if (!androidComposeView.isFocused() && !androidComposeView.hasFocus()) {
                    if (androidComposeView.hasFocus()) {
                        View focusedView = androidComposeView.findFocus();
                        if (focusedView != null) {
                            focusedView.clearFocus();
                        }
                        androidComposeView.clearFocus();
                    }
                } else {
                    androidComposeView.clearFocus();
                }
                return Unit.INSTANCE;
            case 12:
                // Returns the view's current focus info as given.
                return ((AndroidComposeView) this.receiver).currentFocusInfo();
            case 13:
                ((YLCouponDetailViewModel) this.receiver).onNotUseClick();
                return Unit.INSTANCE;
            default:
                ((YLCouponDetailFragment) this.receiver).finish();
                return Unit.INSTANCE;
        }
    }
}
