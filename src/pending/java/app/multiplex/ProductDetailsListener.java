/*
 * Gathers many unrelated roles into one class: HTTP callbacks, menu callbacks, a depth-sorted node
 * set, barcode encoding and Data Matrix decoding, ID3 tag peeking, scroll and fling helpers,
 * analytics session bookkeeping and a ContentInfo wrapper. Every instance holds an integer kind
 * and an untyped target, and each method casts target to the type it needs, so a method only works
 * on an instance whose constructor stored a matching object. The kind picks branches inside the
 * shared callback methods (onResponse, onFailure, onMenuClosed, onOpenSubMenu, toString) and, in
 * the int constructor, decides which object target starts as. The session methods call each other:
 * checkForeground and onSessionUpdate both end in startSession, and isSessionExpired depends on
 * hasSessionStart, which reads the timestamp that recordScreenParams writes.
 */
package app.multiplex;

import app.tasks3.ObjectAdapter;

import metadata.Metadata;

import bytes.ParsableByteArray;

import core.ConfigSource;
import core.ShapeStyle;
import app.util.ShapeType;
import app.util.TextSelectionState;
import app.util.ThrowableUtils;

import animation.ProgressAnimation;
import animation.SpringSpec;
import animation.Springs;

import android.app.ActivityManager;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import compose.Rule;

import settings.Config;

import input.AppRuntime;
import input.ScrollInput;

import app.tracking.AppMeasurementRuntime;
import tracking.ConfigKey;
import app.ui.DataHolder;
import app.tracking.DiagnosticLogger;
import tracking.EvaluationException;
import app.tracking.Flags;
import tracking.LogLevelMapping;
import app.tracking.PreferenceStore;
import tracking.WorkerScheduler;

import http.Call;
import http.CallException;
import http.CallResult;
import http.Callback;
import http.FutureCallback;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.FormatException;
import barcode.ResponseFactory;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import decoding.Owner;

import menu.LazyHolder;
import menu.MenuItemImpl;
import menu.SuspendingAction;

import node.DelegatableNodeKt;
import node.Function;
import node.LayoutNode;

import results.ContinuationResult;

import jobs.Deferred;
import jobs.JobBase;
import jobs.ResumableTask;

import location.LocationCallbackWrapper;

import host.ComponentHost;

import counters.Counter;

import reedsolomon.ReedSolomonException;
import reedsolomon.ThreadPools;

import quirks.ServiceRegistry;

import writer.BarcodeWriter;

import app.media.SlotHolder;

import gestures.FlingAnimation;
import gestures.FlingListener;
import gestures.FlingResult;
import gestures.GestureListener;
import gestures.ScrollScope;

import geometry.Offset;

import app.continuation2.CoroutineSingletons;

import matrix.BitMatrix;
import matrix.DecoderResult;

import datamatrix.CharacterSets;
import datamatrix.Version;

import blocks.CodeResult;

import ecc.ECBlock;

import codec.ByteCursor;

import bits.BitSource;

import enums.Modes;

import app.executor.BillingResult;
import billing.CompletionAction;

import intrinsics.Intrinsics;

import result.ResultFailure;

import extractor.ExtractorInput;

import id3.FramePredicate;
import id3.Id3Reader;

import checks.Assertions;

import delegates.WindowDelegate;

import content.ContentInfoImpl;

import components.LoggingComponent;

import logging.EventLogger;

import query.QueryBuilder;

import toolbar.MenuHost;

/**
 * One object can serve as any of the implemented interfaces, but only the methods whose cast of
 * target matches the constructor's choice will run without a ClassCastException; the kind value
 * tells the multi-role callbacks which branch to take.
 */
public final class ProductDetailsListener implements ConfigSource, GestureListener, Callback, SuspendingAction, ContentInfoImpl, ResponseFactory {
    /**
     * Fixed at construction; the values this class tests directly are 6, 8, 11, 12 and 18, and the
     * int constructor also reacts to 13, 16, 22, 25, 26, 27 and 29, while every other kind takes
     * the default branch of each switch.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor and kind: for example a CompletableFuture
     * subtype for kind 6, a ContentInfo for kind 11, a HashMap for kind 18 and a Function node set
     * for the int constructor's default case.
     */
    public Object target;

    /**
     * Kind 6 settles a FutureCallback, which the assignment shows is a CompletableFuture, while
     * every other kind resumes a ResumableTask; in both paths a response whose raw part reports
     * failure becomes a CallException built from the whole CallResult, so the receiver can still
     * inspect it.
     */
    @Override
    public final void onResponse(Call call, CallResult result) {
        switch (this.kind) {
            case 6: {
                boolean successful = result.raw.isSuccessful();
                CompletableFuture future = (FutureCallback) this.target;
                if (successful) {
                    future.complete(result.body);
                    return;
                }
                future.completeExceptionally(new CallException(result));
                return;
            }
            default: {
                // Only the non-future path checks call for null; kind 6 accepts a null call
                // because it never reads it.
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful = result.raw.isSuccessful();
                ResumableTask task = (ResumableTask) this.target;
                if (successful) {
                    task.resumeWith(result.body);
                    return;
                } else {
                    // The exception is wrapped by ThrowableUtils.createFailure so resumeWith
                    // receives a failure value for the task to handle, rather than an exception
                    // thrown on the caller's stack.
                    task.resumeWith(ThrowableUtils.createFailure(new CallException(result)));
                    return;
                }
            }
        }
    }

    /**
     * Forwards a transport failure to the same target that onResponse settles: kind 6 completes
     * the future exceptionally with t unchanged, and the other kinds resume the task with t
     * wrapped as a failure after checking that both arguments are non-null.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 6:
                ((FutureCallback) this.target).completeExceptionally(t);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "");
                ResultFailure resultFailure = ThrowableUtils.createFailure(t);
                ((ResumableTask) this.target).resumeWith(resultFailure);
                return;
        }
    }

    /**
     * Builds a kind 28 instance whose target is the ComponentHost; the LocationCallbackWrapper
     * argument is not stored.
     */
    public ProductDetailsListener(ComponentHost componentHost, LocationCallbackWrapper locationCallbackWrapper) {
        this.kind = 28;
        this.target = componentHost;
    }

    /**
     * Chooses a fresh or shared target for the given kind; each case pairs with the methods that
     * cast target back, so changing a case here changes which methods an instance of that kind
     * supports.
     */
    public ProductDetailsListener(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                // The 10-byte buffer matches the fixed header length that peekId3Data reads into
                // it for each tag.
                this.target = new ParsableByteArray(10);
                return;
            case 16:
                this.target = new ContinuationResult();
                return;
            case 22:
                // Kind 22 instances are the ones decodeMatrix needs, because decodeMatrix casts
                // target to this type for its per-block call.
                this.target = new com.bumptech.glide.d_2(ThreadPools.pool, 20);
                return;
            case 25:
                // Handler.createAsync posts asynchronous messages to the main looper, so they are
                // not held back by synchronization barriers in the main message queue.
                this.target = Handler.createAsync(Looper.getMainLooper());
                return;
            case 26:
                // Kinds 26 and 27 look their quirk up in the shared ServiceRegistry instance at
                // construction time, so a quirk registered later is not seen by this object.
                this.target = (SmallDisplaySizeQuirk) ServiceRegistry.instance.get(SmallDisplaySizeQuirk.class);
                return;
            case 27:
                ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) ServiceRegistry.instance.get(ExtraCroppingQuirk.class);
                this.target = extraCroppingQuirk;
                return;
            case 29:
                // Kind 29 holds the writer that encodeUpcA delegates to after rewriting UPC-A
                // contents as EAN-13.
                this.target = new BarcodeWriter(0);
                return;
            default:
                // The default case, which includes kind 12, builds the node set that addNode and
                // removeNode modify and that toString prints for kind 12; its ordering comes from
                // DelegatableNodeKt.comparator.
                this.target = new Function(DelegatableNodeKt.comparator);
                return;
        }
    }

    /**
     * General form: stores any object under any kind, so the caller is responsible for pairing the
     * kind with a target the intended methods can cast.
     */
    public ProductDetailsListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The Counter argument is not stored; the kind 20 target is a new AtomicInteger starting at 0.
     */
    public ProductDetailsListener(Counter counter) {
        this.kind = 20;
        this.target = new AtomicInteger(0);
    }

    public ProductDetailsListener(ContentInfo contentInfo) {
        this.kind = 11;
        // Calling getClass on the argument makes a null ContentInfo fail here with a
        // NullPointerException instead of later in getClip2, getFlags2, getSource2 or toString.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Kind 18 keeps its parameters in a HashMap, seeded through putParam with the given string;
     * toString later turns this map into a query string.
     */
    public ProductDetailsListener(String str) {
        this.kind = 18;
        this.target = new HashMap();
        putParam("", str);
    }

    /**
     * Only the kind is set, so target stays null until a caller assigns the public field; any
     * method that casts and uses target would otherwise fail.
     */
    public ProductDetailsListener(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Adding a detached node is reported through Assertions.fail before the add is attempted; the
     * node then joins the comparator-ordered Function set built by the int constructor.
     */
    public final void addNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Assertions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((Function) this.target).add(layoutNode);
    }

    /**
     * Builds a shape configuration whose type depends on StyleSettings.useThickStyle() at call
     * time, so the same instance can yield thick or thin configs; target must be a ShapeStyle,
     * which is wrapped in an ObjectAdapter of kind 21 for the selection state.
     */
    @Override
    public final SlotHolder buildConfig() {
        Config config = new Config();
        config.type = StyleSettings.useThickStyle() ? ShapeType.TYPE_THICK : ShapeType.TYPE_THIN;
        ObjectAdapter objectAdapter = new ObjectAdapter(21);
        objectAdapter.value = (ShapeStyle) this.target;
        config.selectionState = new TextSelectionState(objectAdapter);
        return new SlotHolder(config, 0);
    }

    /**
     * Kind 8 hands the closing menu to its WindowDelegate; other kinds close the whole menu tree
     * when a sub-menu item closes and then pass the event on to the MenuHost's own callback when
     * one is set.
     */
    @Override
    public final void onMenuClosed(LazyHolder menu, boolean z) {
        switch (this.kind) {
            case 8:
                ((WindowDelegate) this.target).closeActionMenu(menu);
                return;
            default:
                // For a sub-menu item, the root menu is closed with false, so closing a nested
                // menu also closes the menus above it.
                if (menu instanceof MenuItemImpl) {
                    ((MenuItemImpl) menu).parentMenu.rootMenu().close(false);
                }
                SuspendingAction callback = ((MenuHost) this.target).callback;
                if (callback != null) {
                    callback.onMenuClosed(menu, z);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 8 reports the opened menu to the window's callback and always claims the event by
     * returning true; other kinds return whatever the MenuHost's callback decides, or false when
     * there is no callback.
     */
    @Override
    public final boolean onOpenSubMenu(LazyHolder menu) {
        switch (this.kind) {
            case 8: {
                Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            }
            default: {
                MenuHost menuHost = (MenuHost) this.target;
                LazyHolder hostMenu = menuHost.menu;
                boolean handled = false;
                // Opening the host's own menu is not forwarded and yields false; any other menu is
                // cast to MenuItemImpl, so a different LazyHolder type here throws
                // ClassCastException.
                if (menu != hostMenu) {
                    ((MenuItemImpl) menu).item.getClass();
                    menuHost.getClass();
                    SuspendingAction callback = menuHost.callback;
                    if (callback != null) {
                        handled = callback.onOpenSubMenu(menu);
                    }
                }
                return handled;
            }
        }
    }

    /**
     * Only UPC_A is accepted; any other format throws IllegalArgumentException before the writer
     * in target, which must come from kind 29, is touched.
     */
    @Override
    public final BitMatrix encodeUpcA(String contents, BarcodeFormat barcodeFormat, int width, int height) {
        if (barcodeFormat != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
        }
        // A leading zero turns a UPC-A payload into its EAN-13 form, for example "036000291452"
        // becomes "0036000291452", which the EAN_13 writer then encodes at the requested size.
        String concat = "0".concat(String.valueOf(contents));
        return ((BarcodeWriter) this.target).encode(concat, BarcodeFormat.EAN_13, width, height);
    }

    /**
     * Decodes a Data Matrix symbol in four stages: find the version from the symbol size, strip
     * the region borders, read codewords by the standard diagonal placement, then split them into
     * error-correction blocks and decode the corrected data bytes into text. Target must be the
     * kind 22 object. Size mismatches and codeword count errors throw FormatException, and an
     * error-correction failure throws ChecksumException.
     */
    public final DecoderResult decodeMatrix(BitMatrix matrixIn) throws ChecksumException, FormatException {
        Owner owner = new Owner();
        int height = matrixIn.height;
        // Heights outside 8 to 144 or odd heights are rejected before any version lookup; they
        // reach the FormatException at the end of the method.
        if (height >= 8 && height <= 144) {
            int heightParity = height & 1;
            if (heightParity == 0) {
                Version[] versions = Version.all;
                if (heightParity == 0) {
                    int width = matrixIn.width;
                    if ((width & 1) == 0) {
                        Version[] candidates = Version.all;
                        // Scans exactly the first 30 entries of Version.all and takes the first
                        // one whose rows and columns both equal the matrix size; a matrix that
                        // matches no entry falls through to a FormatException.
                        for (int index = 0; index < 30; index++) {
                            Version candidate = candidates[index];
                            int rows = candidate.rows;
                            if (rows == height) {
                                int columns = candidate.columns;
                                if (columns == width) {
                                    owner.version = candidate;
                                    // Rows were just matched against height, so this exception
                                    // cannot be reached through this branch; it guards the version
                                    // assignment made on the line above.
                                    if (height != rows) {
                                        throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                                    }
                                    // Strip the alignment patterns between the data regions
                                    int regionRows = candidate.regionRows;
                                    // Each data region is framed by a one-module border on every
                                    // side; dividing by the region size counts regions, e.g. a
                                    // 10x10 symbol with 8x8 regions has one region each way and
                                    // maps to an 8x8 matrix.
                                    int regionsDown = rows / regionRows;
                                    int regionColumns = candidate.regionColumns;
                                    int regionsAcross = columns / regionColumns;
                                    BitMatrix bitMatrix = new BitMatrix(regionsAcross * regionColumns, regionsDown * regionRows);
                                    for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                                        int rowOffset = regionRow * regionRows;
                                        for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                                            int columnOffset = regionColumn * regionColumns;
                                            for (int r = 0; r < regionRows; r++) {
                                                // Source rows advance by regionRows plus the 2
                                                // border rows per region, plus 1 to skip the top
                                                // border; with regionRows 14, regionRow 1 and r 0
                                                // this reads row 17 and writes row 14 of the mapped
                                                // matrix. Columns use the same formula.
                                                int readRow = (regionRows + 2) * regionRow + 1 + r;
                                                int writeRow = rowOffset + r;
                                                for (int c = 0; c < regionColumns; c++) {
                                                    if (matrixIn.get((regionColumns + 2) * regionColumn + 1 + c, readRow)) {
                                                        bitMatrix.set(columnOffset + c, writeRow);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    owner.mappingMatrix = bitMatrix;
                                    int mappedWidth = bitMatrix.width;
                                    int mappedHeight = bitMatrix.height;
                                    // A fresh matrix of the mapped size starts empty; the sweep
                                    // below skips any position already set in it, so it must be
                                    // new for every decode.
                                    owner.readMatrix = new BitMatrix(mappedWidth, mappedHeight);
                                    Version version = (Version) owner.version;
                                    int totalCodewords = version.totalCodewords;
                                    byte[] codewords = new byte[totalCodewords];
                                    BitMatrix mapping = (BitMatrix) owner.mappingMatrix;
                                    int numRows = mapping.height;
                                    // The diagonal placement starts at row 4, column 0 of the
                                    // mapped matrix; offset counts codewords stored so far and
                                    // each cornerNRead flag makes sure its special corner pattern
                                    // is read at most once.
                                    int row = 4;
                                    int column = 0;
                                    int corner1Read = 0;
                                    int offset = 0;
                                    int corner2Read = 0;
                                    int corner3Read = 0;
                                    int corner4Read = 0;
                                    int numColumns;
                                    do {
                                        numColumns = mapping.width;
                                        // First corner case: when the sweep lands one row below
                                        // the grid in column 0, one codeword is assembled from
                                        // three modules of the last row and five in the top rows
                                        // of the last columns, most significant bit first.
                                        if (row == numRows && column == 0 && corner1Read == 0) {
                                            int nextOffset = offset + 1;
                                            int lastRow = numRows - 1;
                                            int bits = (owner.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                                            if (owner.readModule(lastRow, 1, numRows, numColumns)) {
                                                bits |= 1;
                                            }
                                            bits <<= 1;
                                            if (owner.readModule(lastRow, 2, numRows, numColumns)) {
                                                bits |= 1;
                                            }
                                            bits <<= 1;
                                            if (owner.readModule(0, numColumns - 2, numRows, numColumns)) {
                                                bits |= 1;
                                            }
                                            bits <<= 1;
                                            int lastColumn = numColumns - 1;
                                            if (owner.readModule(0, lastColumn, numRows, numColumns)) {
                                                bits |= 1;
                                            }
                                            bits <<= 1;
                                            if (owner.readModule(1, lastColumn, numRows, numColumns)) {
                                                bits |= 1;
                                            }
                                            bits <<= 1;
                                            if (owner.readModule(2, lastColumn, numRows, numColumns)) {
                                                bits |= 1;
                                            }
                                            bits <<= 1;
                                            if (owner.readModule(3, lastColumn, numRows, numColumns)) {
                                                bits |= 1;
                                            }
                                            // Eight modules were shifted in from left to right, so
                                            // the first module read ends up as bit 7 of the stored
                                            // byte.
                                            codewords[offset] = (byte) bits;
                                            row -= 2;
                                            column += 2;
                                            offset = nextOffset;
                                            corner1Read = 1;
                                        } else {
                                            int twoFromEnd = numRows - 2;
                                            // Second corner case applies when the column count is
                                            // not a multiple of 4 and the sweep is two rows above
                                            // the bottom in column 0; it takes three modules from
                                            // column 0 and five from the top row and row 1 at the
                                            // right edge.
                                            if (row == twoFromEnd && column == 0 && (numColumns & 3) != 0 && corner2Read == 0) {
                                                int nextOffset = offset + 1;
                                                int bits = (owner.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                                                if (owner.readModule(twoFromEnd, 0, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(numRows - 1, 0, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(0, numColumns - 4, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(0, numColumns - 3, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(0, numColumns - 2, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                int lastColumn = numColumns - 1;
                                                if (owner.readModule(0, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(1, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                codewords[offset] = (byte) bits;
                                                row -= 2;
                                                column += 2;
                                                offset = nextOffset;
                                                corner2Read = 1;
                                            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && corner3Read == 0) {
                                                int nextOffset = offset + 1;
                                                int lastRow = numRows - 1;
                                                int bits = (owner.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                                                int lastColumn = numColumns - 1;
                                                if (owner.readModule(lastRow, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                int thirdLastColumn = numColumns - 3;
                                                if (owner.readModule(0, thirdLastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                int secondLastColumn = numColumns - 2;
                                                if (owner.readModule(0, secondLastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(0, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(1, thirdLastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(1, secondLastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(1, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                codewords[offset] = (byte) bits;
                                                row -= 2;
                                                column += 2;
                                                offset = nextOffset;
                                                corner3Read = 1;
                                            } else {
                                                // Fourth corner case, taken only when the column
                                                // count leaves 4 after division by 8, has the same
                                                // start position as the second case; any other state
                                                // runs the regular sweep and returns to the loop
                                                // test through continue.
                                                if (row != twoFromEnd || column != 0 || (numColumns & 7) != 4 || corner4Read != 0) {
                                                    // Regular diagonal sweep: up-right, then down-left
                                                    BitMatrix visited;
                                                    // Moves up and to the right two cells at a time,
                                                    // reading a full codeword at each in-range position
                                                    // not yet marked in readMatrix, and stops when the
                                                    // next step would leave the top or right edge.
                                                    while (true) {
                                                        visited = (BitMatrix) owner.readMatrix;
                                                        if (row < numRows && column >= 0 && !visited.get(column, row)) {
                                                            codewords[offset] = (byte) owner.readCharacter(row, column, numRows, numColumns);
                                                            offset++;
                                                        }
                                                        int nextRow = row - 2;
                                                        int nextColumn = column + 2;
                                                        if (nextRow < 0 || nextColumn >= numColumns) {
                                                            break;
                                                        }
                                                        row = nextRow;
                                                        column = nextColumn;
                                                    }
                                                    // Shifts to the start of the next diagonal before
                                                    // reversing direction: one row up and five columns
                                                    // right of where the upward sweep stopped.
                                                    row--;
                                                    column += 5;
                                                    // Mirrors the upward sweep, going down and to the
                                                    // left and reading only positions inside the grid
                                                    // that readMatrix has not marked.
                                                    while (true) {
                                                        if (row >= 0 && column < numColumns && !visited.get(column, row)) {
                                                            codewords[offset] = (byte) owner.readCharacter(row, column, numRows, numColumns);
                                                            offset++;
                                                        }
                                                        int nextRow = row + 2;
                                                        int nextColumn = column - 2;
                                                        if (nextRow >= numRows || nextColumn < 0) {
                                                            break;
                                                        }
                                                        column = nextColumn;
                                                        row = nextRow;
                                                    }
                                                    // Five rows down and one column left sets the start
                                                    // of the next upward diagonal, after which the loop
                                                    // rechecks its end condition and the corner cases.
                                                    row += 5;
                                                    column--;
                                                    continue;
                                                }
                                                int nextOffset = offset + 1;
                                                int bits = (owner.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                                                if (owner.readModule(twoFromEnd, 0, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(numRows - 1, 0, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(0, numColumns - 2, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                int lastColumn = numColumns - 1;
                                                if (owner.readModule(0, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(1, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(2, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                bits <<= 1;
                                                if (owner.readModule(3, lastColumn, numRows, numColumns)) {
                                                    bits |= 1;
                                                }
                                                codewords[offset] = (byte) bits;
                                                row -= 2;
                                                column += 2;
                                                offset = nextOffset;
                                                corner4Read = 1;
                                            }
                                        }
                                    } while (row < numRows || column < numColumns);
                                    // The placement must have produced exactly the version's
                                    // codeword total; any other count means the grid did not map
                                    // as expected and decoding stops with FormatException.
                                    if (offset != version.totalCodewords) {
                                        throw FormatException.getFormatInstance();
                                    }
                                    CodeResult ecInfo = version.ecInfo;
                                    ECBlock[] ecBlocks = (ECBlock[]) ecInfo.blockArray;
                                    // Sums the block counts over all block groups so every
                                    // codeword block gets its own ByteCursor slot.
                                    int totalBlocks = 0;
                                    for (ECBlock ecBlock : ecBlocks) {
                                        totalBlocks += ecBlock.count;
                                    }
                                    ByteCursor[] dataBlocks = new ByteCursor[totalBlocks];
                                    int length = ecBlocks.length;
                                    int blockIndex = 0;
                                    int blockCount = 0;
                                    int ecCodewords;
                                    // Every block holds the same ecCodewords count taken from
                                    // ecInfo, plus its own group's data codeword count; the
                                    // ByteCursor's position field is read later as that block's
                                    // number of data codewords.
                                    while (true) {
                                        ecCodewords = ecInfo.ecCodewords;
                                        if (blockIndex >= length) {
                                            break;
                                        }
                                        ECBlock ecBlock = ecBlocks[blockIndex];
                                        int n = 0;
                                        while (n < ecBlock.count) {
                                            int dataCodewords = ecBlock.dataCodewords;
                                            byte[] blockBytes = new byte[ecCodewords + dataCodewords];
                                            dataBlocks[blockCount] = new ByteCursor(dataCodewords, blockBytes);
                                            n++;
                                            blockCount++;
                                        }
                                        blockIndex++;
                                    }
                                    // Codewords are interleaved across the blocks
                                    int shorterLength = dataBlocks[0].data.length - ecCodewords;
                                    // shorterLength is block 0's data count; positions up to
                                    // lastShortIndex exist in every block, while the final data
                                    // position and the error-correction part need separate
                                    // handling below.
                                    int lastShortIndex = shorterLength - 1;
                                    int rawOffset = 0;
                                    // Codewords are dealt round-robin: with 2 blocks, codewords 0
                                    // and 1 go to position 0 of blocks 0 and 1, codewords 2 and 3
                                    // to position 1, and so on.
                                    for (int i = 0; i < lastShortIndex; i++) {
                                        int j = 0;
                                        while (j < blockCount) {
                                            dataBlocks[j].data[i] = codewords[rawOffset];
                                            j++;
                                            rawOffset++;
                                        }
                                    }
                                    int version24;
                                    // Version number 24 is handled specially: only its first 8
                                    // blocks carry a data codeword at lastShortIndex, and the rest
                                    // are one data codeword shorter.
                                    if (version.number == 24) {
                                        version24 = 1;
                                    } else {
                                        version24 = 0;
                                    }
                                    int limit = version24 != 0 ? 8 : blockCount;
                                    int filled = 0;
                                    while (filled < limit) {
                                        // For all other versions every block receives a codeword
                                        // at lastShortIndex; for version 24 only blocks 0 to 7 do.
                                        dataBlocks[filled].data[lastShortIndex] = codewords[rawOffset];
                                        filled++;
                                        rawOffset++;
                                    }
                                    int maxLength = dataBlocks[0].data.length;
                                    // Deals the error-correction codewords round-robin; for
                                    // version 24 the visit order starts at block 8 and wraps, and
                                    // blocks above index 7 are written one position earlier
                                    // because they hold one fewer data codeword.
                                    for (; shorterLength < maxLength; shorterLength++) {
                                        int j = 0;
                                        while (j < blockCount) {
                                            int slot;
                                            if (version24 != 0) {
                                                slot = (j + 8) % blockCount;
                                            } else {
                                                slot = j;
                                            }
                                            int at = version24 != 0 && slot > 7 ? shorterLength - 1 : shorterLength;
                                            dataBlocks[slot].data[at] = codewords[rawOffset];
                                            j++;
                                            rawOffset++;
                                        }
                                    }
                                    // Every codeword must have been assigned to a block exactly
                                    // once; a leftover or overrun count throws
                                    // IllegalArgumentException.
                                    if (rawOffset != totalCodewords) {
                                        throw new IllegalArgumentException();
                                    }
                                    // Total output size is the sum of the data codeword counts, so
                                    // error-correction codewords never reach resultBytes.
                                    int totalData = 0;
                                    for (int b = 0; b < totalBlocks; b++) {
                                        totalData += dataBlocks[b].position;
                                    }
                                    byte[] resultBytes = new byte[totalData];
                                    for (int b = 0; b < totalBlocks; b++) {
                                        ByteCursor dataBlock = dataBlocks[b];
                                        byte[] blockCodewords = dataBlock.data;
                                        int dataCount = dataBlock.position;
                                        int blockLength = blockCodewords.length;
                                        // Bytes are widened to unsigned ints, 0 to 255, because
                                        // the call on target takes an int array.
                                        int[] codewordInts = new int[blockLength];
                                        for (int k = 0; k < blockLength; k++) {
                                            codewordInts[k] = blockCodewords[k] & 0xff;
                                        }
                                        int copied;
                                        // The call on the kind 22 target receives the block as
                                        // ints together with its error-correction count, the block
                                        // length minus the data count; the data values are then
                                        // copied back from codewordInts.
                                        try {
                                            ((com.bumptech.glide.d_2) this.target).Y(codewordInts, blockCodewords.length - dataCount);
                                            copied = 0;
                                        } catch (ReedSolomonException e) {
                                            throw ChecksumException.getChecksumInstance();
                                        }
                                        // Only the data part is copied back into the byte block;
                                        // the error-correction part is not needed after this
                                        // point.
                                        for (; copied < dataCount; copied++) {
                                            blockCodewords[copied] = (byte) codewordInts[copied];
                                        }
                                        for (int k = 0; k < dataCount; k++) {
                                            // Undoes the interleaving: data codeword k of block b
                                            // goes to k times totalBlocks plus b, so with 3
                                            // blocks, block 1's codeword 2 lands at index 7.
                                            resultBytes[k * totalBlocks + b] = blockCodewords[k];
                                        }
                                    }
                                    // The data bytes are now read as a bit stream; builder
                                    // collects the text, trailer collects text appended after the
                                    // main loop, and byteSegments keeps the raw byte runs read by
                                    // the byte branch.
                                    BitSource bitSource = new BitSource(resultBytes);
                                    StringBuilder builder = new StringBuilder(100);
                                    StringBuilder trailer = new StringBuilder(0);
                                    ArrayList byteSegments = new ArrayList<>(1);
                                    // Decoding begins in the mode handled inline as mode 2, and
                                    // each other branch hands control back to it by setting
                                    // nextMode to 2.
                                    int mode = 2;
                                    while (true) {
                                        // nextMode starts at 6 for every pass; a branch that
                                        // leaves modeDone without assigning it, such as value 240,
                                        // therefore continues in mode 6.
                                        int nextMode = 6;
                                        modeDone: {
                                            if (mode == 2) {
                                                int upperShift = 0;
                                                do {
                                                    int oneByte = bitSource.readBits(8);
                                                    // Value 0 is not a legal codeword in this mode and
                                                    // aborts decoding.
                                                    if (oneByte == 0) {
                                                        throw FormatException.getFormatInstance();
                                                    }
                                                    // Values 1 to 128 stand for the character one below
                                                    // their value, so 66 yields 'A'; after an
                                                    // upper-shift value the character is raised by 128
                                                    // for this one codeword only.
                                                    if (oneByte <= 128) {
                                                        if (upperShift != 0) {
                                                            oneByte += 128;
                                                        }
                                                        builder.append((char) (oneByte - 1));
                                                        nextMode = 2;
                                                        break modeDone;
                                                    }
                                                    // Value 129 sets nextMode to 1, which makes the
                                                    // outer loop stop immediately.
                                                    if (oneByte == 129) {
                                                        nextMode = 1;
                                                        break modeDone;
                                                    }
                                                    // Values 130 to 229 carry two digits: subtracting
                                                    // 130 gives 0 to 99, and a leading zero keeps the
                                                    // width at two, so 130 gives "00" and 175 gives
                                                    // "45".
                                                    if (oneByte <= 229) {
                                                        oneByte -= 130;
                                                        if (oneByte < 10) {
                                                            builder.append('0');
                                                        }
                                                        builder.append(oneByte);
                                                    } else {
                                                        // Values 230, 231, 238 and 239 switch to other
                                                        // modes, the rest adjust the output or state and
                                                        // continue in this mode.
                                                        switch (oneByte) {
                                                            case 230:
                                                                nextMode = 3;
                                                                break modeDone;
                                                            case 231:
                                                                nextMode = 7;
                                                                break modeDone;
                                                            case 232:
                                                                // Value 232 is written to the text as the group
                                                                // separator character 0x1D.
                                                                builder.append('\u001d');
                                                                break;
                                                            // Values 233, 234 and 241 are accepted and skipped
                                                            // without changing the output.
                                                            case 233:
                                                            case 234:
                                                            case 241:
                                                                break;
                                                            case 235:
                                                                // Value 235 raises only the next character from the
                                                                // 1 to 128 range by 128.
                                                                upperShift = 1;
                                                                break;
                                                            case 236:
                                                                builder.append("");
                                                                trailer.insert(0, "");
                                                                break;
                                                            case 237:
                                                                builder.append("");
                                                                trailer.insert(0, "");
                                                                break;
                                                            case 238:
                                                                nextMode = 5;
                                                                break modeDone;
                                                            case 239:
                                                                nextMode = 4;
                                                                break modeDone;
                                                            case 240:
                                                                break modeDone;
                                                            default:
                                                                // Value 254 is tolerated only as the last codeword
                                                                // with no bits left after it; any other value above
                                                                // 241 throws FormatException.
                                                                if (oneByte != 254 || bitSource.available() != 0) {
                                                                    throw FormatException.getFormatInstance();
                                                                }
                                                                break;
                                                        }
                                                    }
                                                } while (bitSource.available() > 0);
                                                // Reached when the stream runs out while still in
                                                // this mode; the outer loop then ends because no
                                                // bits remain.
                                                nextMode = 2;
                                            } else {
                                                // Every mode other than 2 is mapped through
                                                // Modes.ordinal and dispatched on the resulting
                                                // index; an index with no branch below throws
                                                // FormatException.
                                                int modeIndex = Modes.ordinal(mode);
                                                if (modeIndex == 2) {
                                                    // Branch for index 2: each pair of bytes is split
                                                    // into three values by CharacterSets.parseTwoBytes,
                                                    // and the values either set a shift for the next
                                                    // value or produce a character from the basic or
                                                    // shifted tables.
                                                    int[] cValues = new int[3];
                                                    int upperShift = 0;
                                                    int shift = 0;
                                                    do {
                                                        // Reading stops when exactly one byte remains,
                                                        // because a pair of bytes is needed for the next
                                                        // three values, or when the first byte of a pair is
                                                        // 254.
                                                        if (bitSource.available() == 8) {
                                                            break;
                                                        }
                                                        int firstByte = bitSource.readBits(8);
                                                        if (firstByte == 254) {
                                                            break;
                                                        }
                                                        CharacterSets.parseTwoBytes(firstByte, bitSource.readBits(8), cValues);
                                                        for (int i = 0; i < 3; i++) {
                                                            int cValue = cValues[i];
                                                            // A pending shift applies to this value only and is
                                                            // cleared after it; shift 1 writes the value as a
                                                            // character, shift 2 uses shift2Chars and shift 3
                                                            // adds 96, or 224 under upper shift, so shift 3 with
                                                            // value 1 yields 'a'.
                                                            if (shift != 0) {
                                                                if (shift != 1) {
                                                                    if (shift != 2) {
                                                                        if (shift != 3) {
                                                                            throw FormatException.getFormatInstance();
                                                                        }
                                                                        if (upperShift == 0) {
                                                                            cValue += 96;
                                                                            builder.append((char) cValue);
                                                                        } else {
                                                                            cValue += 224;
                                                                            builder.append((char) cValue);
                                                                            upperShift = 0;
                                                                        }
                                                                    } else if (cValue >= 27) {
                                                                        if (cValue != 27) {
                                                                            if (cValue != 30) {
                                                                                throw FormatException.getFormatInstance();
                                                                            }
                                                                            upperShift = 1;
                                                                        } else {
                                                                            builder.append('\u001d');
                                                                        }
                                                                    } else {
                                                                        char ch = CharacterSets.shift2Chars[cValue];
                                                                        if (upperShift == 0) {
                                                                            builder.append(ch);
                                                                        } else {
                                                                            builder.append((char) (ch + 128));
                                                                            upperShift = 0;
                                                                        }
                                                                    }
                                                                } else if (upperShift == 0) {
                                                                    builder.append((char) cValue);
                                                                } else {
                                                                    builder.append((char) (cValue + 128));
                                                                    upperShift = 0;
                                                                }
                                                                shift = 0;
                                                            } else if (cValue < 3) {
                                                                // Values 0, 1 and 2 set shift to 1, 2 or 3 for the
                                                                // following value and write nothing themselves.
                                                                shift = cValue + 1;
                                                            } else {
                                                                // Values 3 to 39 index basicChars; 40 or more cannot
                                                                // come from a valid pair and throw FormatException.
                                                                if (cValue >= 40) {
                                                                    throw FormatException.getFormatInstance();
                                                                }
                                                                char ch = CharacterSets.basicChars[cValue];
                                                                if (upperShift != 0) {
                                                                    builder.append((char) (ch + 128));
                                                                    upperShift = 0;
                                                                } else {
                                                                    builder.append(ch);
                                                                }
                                                            }
                                                        }
                                                    } while (bitSource.available() > 0);
                                                } else if (modeIndex == 3) {
                                                    // Branch for index 3 follows the same pair and shift
                                                    // structure as index 2 but reads textBasicChars,
                                                    // textShift2Chars and textShift3Chars, so the same
                                                    // values produce different characters.
                                                    int[] cValues = new int[3];
                                                    int upperShift = 0;
                                                    int shift = 0;
                                                    do {
                                                        if (bitSource.available() == 8) {
                                                            break;
                                                        }
                                                        int firstByte = bitSource.readBits(8);
                                                        if (firstByte == 254) {
                                                            break;
                                                        }
                                                        CharacterSets.parseTwoBytes(firstByte, bitSource.readBits(8), cValues);
                                                        for (int i = 0; i < 3; i++) {
                                                            int cValue = cValues[i];
                                                            if (shift != 0) {
                                                                if (shift != 1) {
                                                                    if (shift == 2) {
                                                                        if (cValue < 27) {
                                                                            char ch = CharacterSets.textShift2Chars[cValue];
                                                                            if (upperShift != 0) {
                                                                                builder.append((char) (ch + 128));
                                                                                upperShift = 0;
                                                                            } else {
                                                                                builder.append(ch);
                                                                            }
                                                                        } else if (cValue != 27) {
                                                                            if (cValue != 30) {
                                                                                throw FormatException.getFormatInstance();
                                                                            }
                                                                            upperShift = 1;
                                                                        } else {
                                                                            builder.append('\u001d');
                                                                        }
                                                                    } else {
                                                                        if (shift != 3) {
                                                                            throw FormatException.getFormatInstance();
                                                                        }
                                                                        // Shift 3 values index textShift3Chars and must be
                                                                        // below 32, otherwise FormatException is thrown.
                                                                        if (cValue >= 32) {
                                                                            throw FormatException.getFormatInstance();
                                                                        }
                                                                        char ch = CharacterSets.textShift3Chars[cValue];
                                                                        if (upperShift == 0) {
                                                                            builder.append(ch);
                                                                        } else {
                                                                            builder.append((char) (ch + 128));
                                                                            upperShift = 0;
                                                                        }
                                                                    }
                                                                } else if (upperShift == 0) {
                                                                    builder.append((char) cValue);
                                                                } else {
                                                                    builder.append((char) (cValue + 128));
                                                                    upperShift = 0;
                                                                }
                                                                shift = 0;
                                                            } else if (cValue < 3) {
                                                                shift = cValue + 1;
                                                            } else {
                                                                if (cValue >= 40) {
                                                                    throw FormatException.getFormatInstance();
                                                                }
                                                                char ch = CharacterSets.textBasicChars[cValue];
                                                                if (upperShift != 0) {
                                                                    builder.append((char) (ch + 128));
                                                                    upperShift = 0;
                                                                } else {
                                                                    builder.append(ch);
                                                                }
                                                            }
                                                        }
                                                    } while (bitSource.available() > 0);
                                                } else if (modeIndex == 4) {
                                                    // Branch for index 4 maps each of the three values
                                                    // directly, with no shifts: 0 is carriage return, 1
                                                    // is '*', 2 is '>' and 3 is a space.
                                                    int[] cValues = new int[3];
                                                    do {
                                                        if (bitSource.available() == 8) {
                                                            break;
                                                        }
                                                        int firstByte = bitSource.readBits(8);
                                                        if (firstByte == 254) {
                                                            break;
                                                        }
                                                        CharacterSets.parseTwoBytes(firstByte, bitSource.readBits(8), cValues);
                                                        for (int i = 0; i < 3; i++) {
                                                            int cValue = cValues[i];
                                                            if (cValue != 0) {
                                                                if (cValue != 1) {
                                                                    if (cValue != 2) {
                                                                        if (cValue != 3) {
                                                                            if (cValue < 14) {
                                                                                // Values 4 to 13 become digits by adding 44, so 4
                                                                                // yields '0' (48) and 13 yields '9' (57).
                                                                                cValue += 44;
                                                                                builder.append((char) cValue);
                                                                            } else {
                                                                                if (cValue >= 40) {
                                                                                    throw FormatException.getFormatInstance();
                                                                                }
                                                                                // Values 14 to 39 become capital letters by adding
                                                                                // 51, so 14 yields 'A' (65) and 39 yields 'Z' (90);
                                                                                // 40 or more throws FormatException.
                                                                                cValue += 51;
                                                                                builder.append((char) cValue);
                                                                            }
                                                                        } else {
                                                                            builder.append(' ');
                                                                        }
                                                                    } else {
                                                                        builder.append('>');
                                                                    }
                                                                } else {
                                                                    builder.append('*');
                                                                }
                                                            } else {
                                                                builder.append('\r');
                                                            }
                                                        }
                                                    } while (bitSource.available() > 0);
                                                } else if (modeIndex == 5) {
                                                    // Branch for index 5 reads 6-bit values four at a
                                                    // time while more than 16 bits remain, so a trailing
                                                    // partial group is left unread.
                                                    sixBitLoop: while (bitSource.available() > 16) {
                                                        for (int i = 0; i < 4; i++) {
                                                            int sixBits = bitSource.readBits(6);
                                                            if (sixBits == 31) {
                                                                // Unlatch: skip to the next byte boundary
                                                                int bitsLeft = 8 - bitSource.bitOffset;
                                                                if (bitsLeft != 8) {
                                                                    bitSource.readBits(bitsLeft);
                                                                }
                                                                break sixBitLoop;
                                                            }
                                                            // Values without bit 0x20 get bit 0x40 added, so 1
                                                            // becomes 65 ('A') while 33 stays 33 ('!').
                                                            if ((sixBits & 0x20) == 0) {
                                                                sixBits |= 0x40;
                                                            }
                                                            builder.append((char) sixBits);
                                                        }
                                                        if (bitSource.available() <= 0) {
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    // Index 6 is the byte branch; any other index has no
                                                    // decoder here and throws FormatException.
                                                    if (modeIndex != 6) {
                                                        throw FormatException.getFormatInstance();
                                                    }
                                                    // byteOffset before reading is the zero-based index
                                                    // of the length byte, so codewordPosition plus 1 is
                                                    // its one-based position, and each later byte's
                                                    // position counts on from there.
                                                    int codewordPosition = bitSource.byteOffset;
                                                    int firstByte = bitSource.readBits(8);
                                                    int position = codewordPosition + 2;
                                                    // Every byte in this branch, the length bytes
                                                    // included, is passed through
                                                    // CharacterSets.getLength together with its position
                                                    // before use.
                                                    int count = CharacterSets.getLength(firstByte, codewordPosition + 1);
                                                    // A length of 0 means the segment runs to the end of
                                                    // the stream, taking every whole byte still
                                                    // available.
                                                    if (count == 0) {
                                                        count = bitSource.available() / 8;
                                                    } else if (count >= 250) {
                                                        count -= 249;
                                                        count = count * 250 + CharacterSets.getLength(bitSource.readBits(8), position);
                                                        position = codewordPosition + 3;
                                                    }
                                                    if (count < 0) {
                                                        throw FormatException.getFormatInstance();
                                                    }
                                                    byte[] segment = new byte[count];
                                                    int n = 0;
                                                    while (n < count) {
                                                        // Each segment byte must be fully present; a count
                                                        // that runs past the end of the stream throws
                                                        // FormatException instead of reading short.
                                                        if (bitSource.available() < 8) {
                                                            throw FormatException.getFormatInstance();
                                                        }
                                                        segment[n] = (byte) CharacterSets.getLength(bitSource.readBits(8), position);
                                                        n++;
                                                        position++;
                                                    }
                                                    byteSegments.add(segment);
                                                    try {
                                                        // The bytes are also appended to the text as
                                                        // ISO-8859-1, which maps each byte to the character
                                                        // with the same value; the raw copy stays in
                                                        // byteSegments.
                                                        builder.append(new String(segment, "ISO8859_1"));
                                                    } catch (UnsupportedEncodingException e) {
                                                        String message = "Platform does not support required encoding: "
                                                                .concat(String.valueOf(e));
                                                        throw new IllegalStateException(message);
                                                    }
                                                }
                                                // Each non-default branch returns control to mode 2
                                                // once it stops reading.
                                                nextMode = 2;
                                            }
                                        }
                                        // Decoding ends on the value 129 signal or when the stream
                                        // has no bits left; otherwise the loop continues in
                                        // nextMode.
                                        if (nextMode == 1 || bitSource.available() <= 0) {
                                            break;
                                        }
                                        mode = nextMode;
                                    }
                                    // Text gathered in trailer is placed after the main text,
                                    // once, after all modes are done.
                                    if (trailer.length() > 0) {
                                        builder.append(trailer);
                                    }
                                    String text = builder.toString();
                                    // Callers get null rather than an empty list when no byte
                                    // segment was read.
                                    ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
                                    return new DecoderResult(resultBytes, text, segments, null);
                                }
                            }
                        }
                        // Reached when no version of the first 30 matches the even height and even
                        // width.
                        throw FormatException.getFormatInstance();
                    }
                }
                // Reached when the width is odd.
                throw FormatException.getFormatInstance();
            }
        }
        // Reached when the height is odd or outside 8 to 144.
        throw FormatException.getFormatInstance();
    }

    /**
     * Completes the Deferred held in target with the billing result and list, so whatever awaits
     * that Deferred resumes with both; a null billingResult fails the not-null check before
     * completion.
     */
    public final void completeDeferred(BillingResult billingResult, ArrayList arrayList) {
        JobBase job = (Deferred) this.target;
        Intrinsics.checkNotNullParameter(job, "$deferred");
        Intrinsics.checkNotNull(billingResult);
        job.completeWith(new CompletionAction(billingResult, arrayList));
    }

    /**
     * Converts a batch of scroll changes into a packed distance: all scrollDelta values are summed
     * with Offset.plus, then each axis is scaled by the negated scaled scroll factor from the
     * ViewConfiguration target.
     */
    public final long scrollDistance(ScrollInput scrollInput) {
        ViewConfiguration viewConfiguration = (ViewConfiguration) this.target;
        float vertical = -viewConfiguration.getScaledVerticalScrollFactor();
        float horizontal = -viewConfiguration.getScaledHorizontalScrollFactor();
        Object changes = scrollInput.changes;
        Offset offset = new Offset(0L);
        int size = ((Collection) changes).size();
        for (int i = 0; i < size; i++) {
            offset = new Offset(Offset.plus(offset.packedValue, ((AppRuntime) ((List) changes).get(i)).scrollDelta));
        }
        long total = offset.packedValue;
        // Packed offsets keep x in the high 32 bits and y in the low 32 bits as raw float bits;
        // for example a summed y delta of 1 with a vertical factor of 64 becomes y = -64.
        float x = Float.intBitsToFloat((int) (total >> 32)) * horizontal;
        float y = Float.intBitsToFloat((int) (total & 0xffffffffL)) * vertical;
        // Repacks the scaled x and y in the same high and low layout; masking y to 32 bits keeps
        // its sign bit from spreading into the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Starts a fling with a spring spec built using f2, and passes an initial value that has f's
     * magnitude but f2's sign, so f = -300 and f2 = 2 gives 300; the ProgressAnimation target and
     * both listeners go to FlingAnimation.fling.
     */
    @Override
    public final Object animateFling(Rule rule, Float f, Float f2, ScrollScope scrollScope, FlingListener flingListener) {
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        SpringSpec spring = Springs.spring(28, 0.0f, floatValue2);
        float abs = Math.abs(floatValue);
        Object result = FlingAnimation.fling(rule, Math.signum(floatValue2) * abs, floatValue, spring, (ProgressAnimation) this.target, scrollScope, flingListener);
        // A suspension marker is passed through unchanged so the coroutine machinery can resume
        // later; any other result is returned as a FlingResult.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? (FlingResult) result : result;
    }

    /**
     * Peeks past consecutive ID3 tags at the current input position using the 10-byte buffer from
     * kind 13, decodes only the first tag with Id3Reader, and leaves the peek position just after
     * the last tag; null is returned when the input does not start with a tag.
     */
    public final Metadata peekId3Data(ExtractorInput extractorInput, FramePredicate framePredicate) throws IOException {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.target;
        Metadata metadata = null;
        int peekedLength = 0;
        while (true) {
            try {
                // Running out of input while reading a header ends the scan without error, so a
                // truncated header is treated as the end of the tags.
                extractorInput.peekFully(parsableByteArray.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            parsableByteArray.setPosition(0);
            // "ID3" tag header
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            // The three bytes after the tag identifier are skipped, leaving the four size bytes
            // that end the 10-byte header.
            parsableByteArray.skipBytes(3);
            // The tag size is synchsafe, with seven bits per byte; the header's own 10 bytes are
            // added, so a size of 100 gives a tagLength of 110.
            int readSynchSafeInt = parsableByteArray.readSynchSafeInt();
            int tagLength = readSynchSafeInt + 10;
            // Only the first tag is read in full and decoded; later tags are skipped by advancing
            // the peek position by their size.
            if (metadata == null) {
                byte[] bArr = new byte[tagLength];
                System.arraycopy(parsableByteArray.data, 0, bArr, 0, 10);
                extractorInput.peekFully(bArr, 10, readSynchSafeInt, false);
                metadata = new Id3Reader(framePredicate).decode(tagLength, bArr);
            } else {
                extractorInput.advancePeekPosition(readSynchSafeInt, false);
            }
            peekedLength += tagLength;
        }
        // Resets the peek position to the start and then advances it by the total length of all
        // tags, so the caller's next peek starts after them.
        extractorInput.peekBufferPosition = 0;
        extractorInput.advancePeekPosition(peekedLength, false);
        return metadata;
    }

    /**
     * Removing a detached node is reported through Assertions.fail before removal; the result is
     * whatever the Function set's remove reports.
     */
    public final boolean removeNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((Function) this.target).remove(layoutNode);
    }

    /**
     * On the worker thread, checks whether the stored session has expired at the current time; if
     * so it marks a start as pending and starts a session at once, but only when the process is in
     * the foreground.
     */
    public final void checkForeground() {
        EvaluationException evaluationException = (EvaluationException) this.target;
        evaluationException.checkOnWorkerThread();
        PreferenceStore preferences = evaluationException.preferences();
        AppMeasurementRuntime runtime = (AppMeasurementRuntime) evaluationException.runtime;
        // The clock is only null-checked here; the time compared comes straight from
        // System.currentTimeMillis.
        runtime.clock.getClass();
        if (preferences.hasSessionExpired(System.currentTimeMillis())) {
            evaluationException.preferences().pendingStart.setFlag(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND; in other states
            // the pending flag stays set, and onSessionUpdate starts the session on its next call.
            if (runningAppProcessInfo.importance == 100) {
                evaluationException.logger().verboseLog.log("Detected application was in foreground");
                runtime.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Picks a logger channel from the level derived from i, with z and z2 choosing among the error
     * and warning variants, then logs str with up to three list values; lists of any other size
     * log only str.
     */
    public final void logEvent(int i, String str, List list, boolean z, boolean z2) {
        EventLogger eventLogger;
        // The level comes from mapping i through Modes.ordinal and then
        // LogLevelMapping.levelIndex; levels other than 1 to 4 use the info channel.
        int level = LogLevelMapping.levelIndex[Modes.ordinal(i)];
        LoggingComponent component = (DataHolder) this.target;
        switch (level) {
            case 1:
                eventLogger = component.logger().debugLog;
                break;
            case 2:
                // For errors and warnings, z selects the monitor channel; otherwise z2 being false
                // selects the service channel and z2 being true the plain one.
                if (z) {
                    eventLogger = component.logger().errorMonitorLog;
                    break;
                } else if (!z2) {
                    eventLogger = component.logger().serviceErrorLog;
                    break;
                } else {
                    eventLogger = component.logger().errorLog;
                    break;
                }
            case 3:
                if (z) {
                    eventLogger = component.logger().warningMonitorLog;
                    break;
                } else if (!z2) {
                    eventLogger = component.logger().serviceWarningLog;
                    break;
                } else {
                    eventLogger = component.logger().warningLog;
                    break;
                }
            case 4:
                eventLogger = component.logger().verboseLog;
                break;
            default:
                eventLogger = component.logger().infoLog;
                break;
        }
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    eventLogger.log(str);
                    return;
                } else {
                    eventLogger.logTriple(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            eventLogger.logPair(str, list.get(0), list.get(1));
            return;
        }
        // A single value is logged with the value first and the message second, unlike the pair
        // and triple calls.
        eventLogger.logValue(list.get(0), str);
    }

    /**
     * Handles activity at time j on the worker thread: an expired session marks a pending start
     * and resets the tracker's session, j becomes the last active time, and a pending start,
     * whether set now or left from checkForeground, starts a session at j.
     */
    public final void onSessionUpdate(long j, boolean z) {
        EvaluationException evaluationException = (EvaluationException) this.target;
        evaluationException.checkOnWorkerThread();
        evaluationException.ensureReady();
        if (evaluationException.preferences().hasSessionExpired(j)) {
            evaluationException.preferences().pendingStart.setFlag(true);
            ((AppMeasurementRuntime) evaluationException.runtime).tracker().resetSession();
        }
        // lastActiveTime is updated before the pending check, so the next expiry test measures
        // from this call even when no session is started.
        evaluationException.preferences().lastActiveTime.setValue(j);
        if (evaluationException.preferences().pendingStart.isFlagSet()) {
            startSession(j);
        }
    }

    /**
     * Builds a URI-style string from a screen name and bundle and stores it with the current time
     * in the preference store; the stored time is what hasSessionStart and isSessionExpired read.
     * The call returns early when runtime.isEnabled() is true.
     */
    public final void recordScreenParams(Bundle bundle, String str) {
        AppMeasurementRuntime runtime = (AppMeasurementRuntime) this.target;
        WorkerScheduler scheduler = runtime.scheduler;
        AppMeasurementRuntime.ensureActive(scheduler);
        scheduler.verifyThread();
        if (runtime.isEnabled()) {
            return;
        }
        if (!bundle.isEmpty()) {
            // An empty name is replaced by "auto" so the URI still has a path, e.g. an empty name
            // with key a = "1" gives "auto?a=1".
            if (str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            // Each bundle key becomes a query parameter with its getString value, so a non-string
            // value under a key is stored as a parameter with a null value.
            for (String str2 : bundle.keySet()) {
                builder.appendQueryParameter(str2, bundle.getString(str2));
            }
            str = builder.build().toString();
        } else {
            // An empty bundle produces null, which the TextUtils check below treats as empty, so
            // nothing is stored.
            str = null;
        }
        if (!TextUtils.isEmpty(str)) {
            PreferenceStore preferenceStore = runtime.preferenceStore;
            AppMeasurementRuntime.ensureInitialized(preferenceStore);
            preferenceStore.screenParams.setText(str);
            AppMeasurementRuntime.ensureInitialized(preferenceStore);
            runtime.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            preferenceStore.screenParamsTime.setValue(currentTimeMillis);
        }
    }

    /**
     * Starts a session at time j when the runtime is enabled: updates the last active time, logs
     * elapsed realtime, stores the session id, clears the pending flag and records the start event
     * plus an extra event when a saved value exists.
     */
    public final void startSession(long j) {
        EvaluationException evaluationException = (EvaluationException) this.target;
        evaluationException.checkOnWorkerThread();
        AppMeasurementRuntime runtime = (AppMeasurementRuntime) evaluationException.runtime;
        if (!runtime.isEnabled()) {
            return;
        }
        evaluationException.preferences().lastActiveTime.setValue(j);
        runtime.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DiagnosticLogger logger = evaluationException.logger();
        logger.verboseLog.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is j in whole seconds, so 5500 milliseconds gives 5; the same value goes
        // to the property, the stored sessionId and the event bundle.
        long j2 = j / 1000L;
        evaluationException.analytics().setProperty(j, Long.valueOf(j2), "auto", "");
        evaluationException.preferences().sessionId.setValue(j2);
        // Clearing pendingStart here keeps onSessionUpdate from starting the same session again on
        // its next call.
        evaluationException.preferences().pendingStart.setFlag(false);
        Bundle bundle = new Bundle();
        bundle.putLong("", j2);
        evaluationException.analytics().recordEvent(j, bundle, "auto", "");
        // The second event is recorded only when the stored extraParam text is non-empty.
        String v = evaluationException.preferences().extraParam.getText();
        if (!TextUtils.isEmpty(v)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("", v);
            evaluationException.analytics().recordEvent(j, bundle2, "auto", "");
        }
    }

    /**
     * getClip2, getFlags2, getSource2 and toContentInfo read straight from the wrapped
     * ContentInfo, which only the ContentInfo constructor (kind 11) provides.
     */
    @Override
    public final ClipData getClip2() {
        ClipData clip;
        clip = ((ContentInfo) this.target).getClip();
        return clip;
    }

    @Override
    public final int getFlags2() {
        int flags;
        flags = ((ContentInfo) this.target).getFlags();
        return flags;
    }

    @Override
    public final int getSource2() {
        int source;
        source = ((ContentInfo) this.target).getSource();
        return source;
    }

    /**
     * Only valid on kind 18 instances, whose target is the HashMap; a repeated key overwrites the
     * earlier value.
     */
    public final void putParam(String str, String str2) {
        ((HashMap) this.target).put(str, str2);
    }

    /**
     * A session start counts as recorded once recordScreenParams has stored a timestamp greater
     * than zero.
     */
    public final boolean hasSessionStart() {
        PreferenceStore preferenceStore = ((AppMeasurementRuntime) this.target).preferenceStore;
        AppMeasurementRuntime.ensureInitialized(preferenceStore);
        return preferenceStore.screenParamsTime.getValue() > 0L;
    }

    /**
     * Returns false when no timestamp was stored; otherwise compares the time since that timestamp
     * with the PARAMS_EXPIRY config value, so stored 1000, now 5000 and an expiry of 3000 gives
     * 4000 > 3000 and true.
     */
    public final boolean isSessionExpired() {
        if (!hasSessionStart()) {
            return false;
        }
        AppMeasurementRuntime runtime = (AppMeasurementRuntime) this.target;
        runtime.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore preferenceStore = runtime.preferenceStore;
        AppMeasurementRuntime.ensureInitialized(preferenceStore);
        long elapsed = currentTimeMillis - preferenceStore.screenParamsTime.getValue();
        ConfigKey key = Flags.PARAMS_EXPIRY;
        return elapsed > runtime.config.getLong(null, key);
    }

    @Override
    public final ContentInfo toContentInfo() {
        return (ContentInfo) this.target;
    }

    /**
     * Kind 11 wraps the ContentInfo's text, kind 12 prints the node set, and kind 18 builds a
     * query string from the parameters; other kinds use Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 11:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            case 12:
                return ((Function) this.target).toString();
            case 18:
                HashMap hashMap = new HashMap();
                // Keys starting with "&" lose that character, so "&id" and "id" collide; which
                // value survives then depends on HashMap iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.target).entrySet()) {
                    if (((String) entry.getKey()).startsWith("&")) {
                        hashMap.put(((String) entry.getKey()).substring(1), (String) entry.getValue());
                    } else {
                        hashMap.put((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                // The rebuilt map, not the stored one, is passed to QueryBuilder.build, so the
                // stored parameters keep their original keys.
                return QueryBuilder.build(1, hashMap);
            default:
                return super.toString();
        }
    }
}
