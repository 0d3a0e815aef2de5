/*
 * Packs several unrelated small state machines into one class, and the constructor's kind decides
 * what target, data, owner and done hold. Kinds 3, 4 and 15 are cache editors: they lock the
 * owning cache, track which dirty files were written and use done to mark the editor closed. Kind
 * 1 reads format and version bits from a square bit grid, caching the decoded results in owner and
 * data, and applyMask needs computeFormatInfo to run first. Kind 6 runs queued tasks one at a
 * time, with target as the lock, data as the queue and done as the busy flag. Other kinds use the
 * fields for change tracking, a one-shot registry build, messaging auto-init flags, a cached
 * preference string and spatializer queries.
 */
package app.callables;

import app.util.RegistryModule;

import app.support.FileUtils;
import app.support.RegistryFactory;
import app.support.TraceNames;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.BaseBundle;
import android.os.Trace;

import app.appcore.AppInstance;
import app.bits.BitGrid;
import app.blobcache.BlobCache;
import app.blobcache.BlobEntry;
import app.callbacks.CallbackAdapter;
import app.completion.EditCallback;
import app.decoding.FormatError;
import app.diskcache.CacheEntry;
import app.diskcache.DiskCache;
import app.dispatch.EventDispatcher;
import app.enums.EnumOrdinals;
import app.events.EventSource;
import app.handlers.AutoInitHandler;
import app.httpcache.FaultHidingSink;
import app.httpcache.HttpCacheEntry;
import app.httpcache.HttpDiskCache;
import app.io.BlackholeSink;
import app.io.FilePath;
import app.io.IoLogging;
import app.io.Sink;
import app.io.StreamSink;
import app.io.Timeout;
import app.lang.Intrinsics;
import app.listeners.EventListener;
import app.media.AudioAttrs;
import app.media.TrackFormat;
import app.mediautil.AudioUtil;
import app.messaging.Subscriber;
import app.provider.ValueProvider;
import app.qrcode.FormatInfo;
import app.qrcode.MaskPattern;
import app.qrcode.VersionInfo;
import app.queue.QueuedTask;
import app.render.FrameQueue;
import app.settings.DataCollectionSettings;
import app.storage.HelperCallback;
import app.task.ChainedRunnable;
import app.tracking.PreferenceStore;
import app.validation.Preconditions;

import com.google.android.gms.internal.measurement.L1_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

/**
 * Each method casts the fields to the types one kind stores, so calling it on a different kind
 * fails at the cast.
 */
public final class ThreadGuardedTask implements ValueProvider {
    public final int kind;
    public Object target;
    public Object data;
    public Object owner;
    /**
     * Means editor closed, queue busy, value already loaded, or counts changed, depending on kind.
     * For grid reads it selects transposed coordinates.
     */
    public boolean done;

    public ThreadGuardedTask(PreferenceStore store, String key) {
        this.kind = 11;
        this.owner = store;
        // The preference key must be non-empty before it is stored as target.
        Preconditions.checkNotEmpty(key);
        this.target = key;
    }

    /**
     * The last flag is accepted but ignored.
     */
    public ThreadGuardedTask(Uri uri, String primary, String secondary, boolean flag, boolean unusedFlag) {
        this.kind = 9;
        this.target = uri;
        this.data = primary;
        this.owner = secondary;
        this.done = flag;
    }

    public ThreadGuardedTask(FirebaseMessaging messaging, Subscriber subscriber) {
        this.kind = 2;
        this.owner = messaging;
        this.target = subscriber;
    }

    public ThreadGuardedTask(DiskCache cache, CacheEntry entry) {
        this.kind = 3;
        this.owner = cache;
        this.target = entry;
        // Calling getClass forces a NullPointerException right away if cache is null.
        cache.getClass();
        // One written-flag per dirty file, so getCleanFile accepts only index 0 or 1.
        this.data = new boolean[2];
    }

    public ThreadGuardedTask(HttpDiskCache cache, HttpCacheEntry entry) {
        this.kind = 4;
        this.owner = cache;
        this.target = entry;
        // An entry that is already readable gets no flag array, and newFileSink then skips
        // flagging.
        this.data = entry.readable ? null : new boolean[2];
    }

    /**
     * Per slot: counts in target, last active state in data and change codes in owner, all of the
     * same length.
     */
    public ThreadGuardedTask(int size) {
        this.kind = 7;
        this.target = new long[size];
        this.data = new boolean[size];
        this.owner = new int[size];
    }

    public ThreadGuardedTask(EventSource source, EventListener listener) {
        this.kind = 5;
        // The adapter is handed this instance, so it can reach the source in data and the listener
        // in target.
        this.owner = new CallbackAdapter(this, 1);
        this.data = source;
        this.target = listener;
    }

    public ThreadGuardedTask(int kind, byte typeDiscriminator) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.target = new Object();
                this.data = new ArrayDeque();
                this.owner = new AtomicReference();
                return;
            case 13:
                this.target = new float[16];
                this.data = new float[16];
                this.owner = new FrameQueue();
                return;
            case 14:
                // Kind 14 leaves every field null and done false.
                return;
            default:
                this.target = new Object();
                this.data = new ArrayList();
                this.owner = new ArrayList();
                // Any other kind starts with done set and two empty lists, guarded by the object
                // in target.
                this.done = true;
        }
    }

    public ThreadGuardedTask(com.bumptech.glide.c_2 glide, List modules, RegistryModule module) {
        this.kind = 8;
        this.target = glide;
        this.data = modules;
        this.owner = module;
    }

    public ThreadGuardedTask(Context context, String name, HelperCallback callback, boolean flag) {
        this.kind = 10;
        Intrinsics.checkParameter(context, "context");
        Intrinsics.checkParameter(callback, "callback");
        this.target = context;
        this.data = name;
        this.owner = callback;
        this.done = flag;
    }

    public ThreadGuardedTask(BlobCache cache, BlobEntry entry) {
        this.kind = 15;
        this.owner = cache;
        this.target = entry;
        // The flag array is sized to the cache's value count, but getFile only ever marks slot 0.
        this.data = entry.readable ? null : new boolean[cache.valueCount];
    }

    public ThreadGuardedTask(Spatializer spatializer) {
        this.kind = 12;
        this.target = spatializer;
        // done caches, at construction, whether the immersive audio level is nonzero.
        this.done = spatializer.getImmersiveAudioLevel() != 0;
    }

    public ThreadGuardedTask(BitGrid grid) {
        try {
            this.kind = 1;
            int dimension = grid.dimension;
            // Accepts dimensions of at least 21 that leave remainder 1 when divided by 4. For
            // example 21 and 25 pass, while 23 (remainder 3) and 17 (too small) throw FormatError.
            if (dimension < 21 || (dimension & 3) != 1) {
                throw FormatError.getInstance();
            }
            this.target = grid;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void setOrientation(float[] matrix, float[] gravity) {
        // Writes a rotation into the x/z block of a column-major identity matrix, using
        // gravity[10] as cosine and gravity[8] as sine after normalising. For gravity[10]=3 and
        // gravity[8]=4 the norm is 5, giving 0.6, 0.8, -0.8 and 0.6 at indices 0, 2, 8 and 10.
        // When both inputs are zero the entries become NaN.
        Matrix.setIdentityM(matrix, 0);
        float x = gravity[10];
        float norm_sq = (float) Math.sqrt(x*x + gravity[8]*gravity[8]);;
        matrix[0] = gravity[10] / norm_sq;
        matrix[2] = gravity[8] / norm_sq;
        matrix[8] = -gravity[8] / norm_sq;
        matrix[10] = gravity[10] / norm_sq;

    }

    public final void abort() throws IOException {
        // Kind 4 closes the editor under the cache lock. Every other kind hands the abort to
        // BlobCache.
        switch (this.kind) {
            case 4:
                HttpDiskCache cache = (HttpDiskCache) this.owner;
                synchronized (cache) {
                    if (this.done) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Only the entry's current editor may finish the edit, but the editor is
                    // marked closed in either case, so a second abort throws.
                    if (Intrinsics.areEqual(((HttpCacheEntry) this.target).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    this.done = true;
                }
                return;
            default:
                BlobCache.completeEdit((BlobCache) this.owner, this, false);
                return;
        }
    }

    public final boolean canSpatialize(AudioAttrs attributes, TrackFormat format) {
        int channels;
        String mimeType = format.sampleMimeType;
        // A 16-channel stream of that MIME type is checked as 12 channels. Every other format uses
        // its own channel count.
        if (!"audio/eac3-joc".equals(mimeType) || format.channelCount != 16) {
            channels = format.channelCount;
        } else {
            channels = 12;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(AudioUtil.channelMaskFor(channels));
        int sampleRate = format.sampleRate;
        // A sample rate of -1 is left off the builder, so it keeps its default.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.target).canBeSpatialized((AudioAttributes) attributes.toPlatform().audioAttributes, builder.build());
    }

    public final void commit() {
        HttpDiskCache cache = (HttpDiskCache) this.owner;
        synchronized (cache) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            // Same sequence as abort for kind 4, except the edit completes as a success.
            if (Intrinsics.areEqual(((HttpCacheEntry) this.target).currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            this.done = true;
        }
    }

    public final void finishEdit(boolean success) {
        DiskCache cache = (DiskCache) this.owner;
        // Kind 3 counterpart of commit and abort: the caller chooses success, and the lock is the
        // cache's lock object rather than the cache.
        synchronized (cache.lock) {
            if (this.done) {
                throw new IllegalStateException("editor is closed");
            }
            if (Intrinsics.areEqual(((CacheEntry) this.target).currentEditor, this)) {
                DiskCache.completeEdit(cache, this, success);
            }
            this.done = true;
        }
    }

    // Shifts the module at (x, y), read transposed when done is set, into the accumulated bits.
    public final int appendFormatBit(int x, int y, int bits) {
        // Each call shifts left by one and sets the low bit when the module is on. For example,
        // bits 0b10 with a set module become 0b101, and with a clear one become 0b100.
        boolean transposed = this.done;
        BitGrid grid = (BitGrid) this.target;
        return grid.get(transposed ? y : x, transposed ? x : y) ? (bits << 1) | 1 : bits << 1;
    }

    public final void markDetached() {
        HttpCacheEntry entry = (HttpCacheEntry) this.target;
        // Does nothing unless this is still the entry's editor. A closed cache aborts the edit,
        // while an open cache only marks the entry as a zombie, and done stays as it was.
        if (Intrinsics.areEqual(entry.currentEditor, this)) {
            HttpDiskCache cache = (HttpDiskCache) this.owner;
            if (cache.closed) {
                cache.completeEdit(this, false);
            } else {
                entry.zombie = true;
            }
        }
    }

    @Override
    public final Object get() {
        // done is set before the registry is built, so any re-entrant get during creation, and any
        // later call, reaches the exception.
        if (!this.done) {
            this.done = true;
            Trace.beginSection(TraceNames.label("Glide registry"));
            try {
                return RegistryFactory.create((com.bumptech.glide.c_2) this.target, (List) this.data, (RegistryModule) this.owner);
            } finally {
                // The trace section is closed even when the build throws.
                Trace.endSection();
            }
        }
        throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
    }

    public final FilePath getCleanFile(int index) {
        FilePath path;
        DiskCache cache = (DiskCache) this.owner;
        synchronized (cache.lock) {
            // Marks the slot written and creates the dirty file before returning its path. The
            // returned path is the dirty file, not a clean one.
            if (this.done) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.data)[index] = true;
            FilePath dirtyPath = (FilePath) ((CacheEntry) this.target).dirtyFiles.get(index);
            FileUtils.createFile(cache.fileSystem, dirtyPath);
            path = dirtyPath;
        }
        return path;
    }

    public final File getFile() {
        File file;
        BlobCache cache = (BlobCache) this.owner;
        synchronized (cache) {
            BlobEntry entry = (BlobEntry) this.target;
            // Only the entry's current editor may fetch the file, and slot 0 is flagged only for
            // an entry that is not yet readable.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.data)[0] = true;
            }
            file = entry.dirtyFiles[0];
            cache.directory.mkdirs();
        }
        return file;
    }

    public final synchronized int[] getChangeStates() {
        // Returns null unless done was set since the last report, and each report clears done
        // again.
        if (!this.done) {
            return null;
        }
        long[] counts = (long[]) this.target;
        int length = counts.length;
        int index = 0;
        for (int k = 0; k < length; k++) {
            long count = counts[k];
            boolean active;
            if (count > 0) {
                active = true;
            } else {
                active = false;
            }
            boolean[] states = (boolean[]) this.data;
            // Change codes are 1 when a slot became active (count above zero), 2 when it became
            // inactive and 0 when unchanged. For counts {3, 0} after states {false, true}, the
            // result is {1, 2} and the states become {true, false}.
            if (active != states[index]) {
                int[] changes = (int[]) this.owner;
                int change = 1;
                if (!active) {
                    change = 2;
                }
                changes[index] = change;
            } else {
                ((int[]) this.owner)[index] = 0;
            }
            states[index] = active;
            index++;
        }
        this.done = false;
        // A copy is returned, so callers cannot alter the codes array the tracker reuses.
        return (int[]) ((int[]) this.owner).clone();
    }

    public final synchronized void loadAutoInitFlag() {
        // Runs once. A null result means no explicit setting exists, so a handler is subscribed on
        // the dispatcher's default executor.
        if (!this.done) {
            this.data = readAutoInitEnabled();
            if (((Boolean) this.data) == null) {
                AutoInitHandler handler = new AutoInitHandler(9);
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                dispatcher.subscribe(dispatcher.defaultExecutor, handler);
            }
            this.done = true;
        }
    }

    public final synchronized boolean isAutoInitEnabled() {
        boolean booleanValue;
        loadAutoInitFlag();
        Boolean bool = (Boolean) this.data;
        // An explicit flag wins. Otherwise the answer is the app's data-collection setting, read
        // under that settings object's lock.
        if (bool != null) {
            booleanValue = bool;
        } else {
            AppInstance appInstance = ((FirebaseMessaging) this.owner).a;
            appInstance.checkNotDeleted();
            DataCollectionSettings settings = (DataCollectionSettings) appInstance.dataCollection.get();
            synchronized (settings) {
                booleanValue = settings.enabled;
            }
        }
        return booleanValue;
    }

    public final Sink newFileSink(int index) {
        HttpDiskCache cache = (HttpDiskCache) this.owner;
        synchronized (cache) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((HttpCacheEntry) this.target).currentEditor, this)) {
                // Flags the slot only for an entry that is not yet readable, matching the null
                // flag array the constructor chose.
                if (!((HttpCacheEntry) this.target).readable) {
                    boolean[] written = (boolean[]) this.data;
                    Intrinsics.checkNotNull(written);
                    written[index] = true;
                }
                File file = (File) ((HttpCacheEntry) this.target).dirtyFiles.get(index);
                StreamSink sink;
                try {
                    Intrinsics.checkParameter(file, "file");
                    try {
                        Logger logger = IoLogging.logger;
                        FileOutputStream stream = new FileOutputStream(file, false);
                        sink = new StreamSink(1, stream, new Timeout());
                    } catch (FileNotFoundException missing) {
                        // Create the parent directories and try once more.
                        file.getParentFile().mkdirs();
                        Logger logger = IoLogging.logger;
                        FileOutputStream stream = new FileOutputStream(file, false);
                        sink = new StreamSink(1, stream, new Timeout());
                    }
                } catch (FileNotFoundException missing) {
                    // If the file still cannot be opened after the directories are created, writes
                    // go to a sink that discards them.
                    return new BlackholeSink();
                }
                // Write faults are hidden from the caller and reported to an edit callback bound
                // to this cache and editor.
                return new FaultHidingSink(sink, new EditCallback(3, cache, this));
            }
            // An editor that is no longer current also gets a discarding sink rather than an
            // error.
            return new BlackholeSink();
        }
    }

    public final Boolean readAutoInitEnabled() {
        AppInstance appInstance = ((FirebaseMessaging) this.owner).a;
        appInstance.checkNotDeleted();
        Context context = appInstance.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // The stored preference takes priority over manifest meta-data. When neither holds the
        // key, the result is null.
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo == null) {
                    return null;
                }
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return null;
    }

    public final FormatInfo computeFormatInfo() {
        try {
            FormatInfo cached = (FormatInfo) this.owner;
            // The result is cached in owner, which is the field applyMask reads.
            if (cached != null) {
                return cached;
            }
            int secondBits = 0;
            int firstBits = 0;
            // First copy: six bits from row 8, then three corner modules, then six from column 8,
            // 15 bits in all.
            for (int col = 0; col < 6; col++) {
                firstBits = appendFormatBit(col, 8, firstBits);
            }
            int combinedBits = appendFormatBit(8, 7, appendFormatBit(8, 8, appendFormatBit(7, 8, firstBits)));
            for (int row = 5; row >= 0; row--) {
                combinedBits = appendFormatBit(8, row, combinedBits);
            }
            BitGrid grid = (BitGrid) this.target;
            int dimension = grid.dimension;
            // Second copy: seven modules up column 8 from the bottom edge, then eight along row 8
            // to the right edge. For dimension 21 that is rows 20 to 14, then columns 13 to 20.
            int lowest = dimension - 7;
            int position = dimension - 1;
            while (position >= lowest) {
                secondBits = appendFormatBit(8, position, secondBits);
                position--;
            }
            int column = dimension - 8;
            while (column < dimension) {
                secondBits = appendFormatBit(column, 8, secondBits);
                column++;
            }
            FormatInfo info = FormatInfo.decode(combinedBits, secondBits);
            if (info == null) {
                // Retry with the mask applied to both copies.
                info = FormatInfo.decode(combinedBits ^ 0x5412, secondBits ^ 0x5412);
            }
            // A failed decode stores null here, so the next call reads the grid again.
            this.owner = info;
            if (info != null) {
                return info;
            }
            throw FormatError.getInstance();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final VersionInfo computeVersionInfo() {
        try {
            VersionInfo cached = (VersionInfo) this.data;
            if (cached != null) {
                return cached;
            }
            int dimension = ((BitGrid) this.target).dimension;
            // For dimensions up to 41 the number comes from the size alone: (41-17)/4 = 6. That
            // value is returned without being cached.
            int provisional = (dimension - 17) / 4;
            if (provisional <= 6) {
                return VersionInfo.forNumber(provisional);
            }
            int lowest = dimension - 11;
            int firstBits = 0;
            for (int j = 5; j >= 0; j--) {
                // Reads an 18-bit block: three columns (dimension-9 to dimension-11) for each of
                // rows 5 down to 0.
                for (int i = dimension - 9; i >= lowest; i--) {
                    firstBits = appendFormatBit(i, j, firstBits);
                }
            }
            VersionInfo first = VersionInfo.decode(firstBits);
            // A decode is accepted only if its number maps back to this grid's dimension: for
            // number 7, 7*4+17 must equal 45.
            if (first == null || first.number * 4 + 17 != dimension) {
                // Fall back to the second copy of the version bits.
                int secondBits = 0;
                for (int j = 5; j >= 0; j--) {
                    for (int i = dimension - 9; i >= lowest; i--) {
                        // The same block read with the coordinates swapped.
                        secondBits = appendFormatBit(j, i, secondBits);
                    }
                }
                VersionInfo second = VersionInfo.decode(secondBits);
                if (second == null || second.number * 4 + 17 != dimension) {
                    throw FormatError.getInstance();
                }
                this.data = second;
                return second;
            }
            this.data = first;
            return first;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void applyMask() {
        // Without decoded format info there is no mask to apply, so the grid is left unchanged.
        if (((FormatInfo) this.owner) == null) {
            return;
        }
        int mask = EnumOrdinals.of(8)[((FormatInfo) this.owner).maskIndex];
        int row = 0;
        while (true) {
            BitGrid grid = (BitGrid) this.target;
            if (row < grid.dimension) {
                for (int col = 0; col < grid.dimension; col++) {
                    // Every module whose row and column satisfy the pattern is inverted in place.
                    // Note that flip takes the column first.
                    if (MaskPattern.isMasked(mask, row, col)) {
                        grid.flip(col, row);
                    }
                }
                row++;
            } else {
                return;
            }
        }
    }

    public final void enqueue(Runnable runnable, Executor executor) {
        synchronized (this.target) {
            // Only the first caller while the queue is idle runs its task directly. Later callers
            // queue until runNext drains the queue.
            if (!this.done) {
                this.done = true;
            } else {
                ((ArrayDeque) this.data).add(new QueuedTask(runnable, executor));
                return;
            }
        }
        // Runs outside the lock so the executor is never called while the lock is held.
        execute(runnable, executor);
    }

    public final L1_2 createLongProperty(long value, String name) {
        // Each property passes its own type tag: 0 for boolean, 1 for long and 2 for string.
        return new L1_2(this, name, Long.valueOf(value), 1);
    }

    public final L1_2 createStringProperty(String name, String value) {
        return new L1_2(this, name, value, 2);
    }

    public final L1_2 createBooleanProperty(String name, boolean value) {
        return new L1_2(this, name, Boolean.valueOf(value), 0);
    }

    public final String getStringValue() {
        // The first call reads the preference and caches it, null included, so later calls never
        // read storage again.
        if (!this.done) {
            this.done = true;
            this.data = ((PreferenceStore) this.owner).getPreferences().getString((String) this.target, null);
        }
        return (String) this.data;
    }

    public final void setStringValue(String value) {
        PreferenceStore store = (PreferenceStore) this.owner;
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putString((String) this.target, value);
        // apply writes to storage in the background while the cache is updated at once.
        editor.apply();
        this.data = value;
    }

    public final void runNext() {
        QueuedTask next;
        synchronized (this.target) {
            if (!((ArrayDeque) this.data).isEmpty()) {
                next = (QueuedTask) ((ArrayDeque) this.data).remove();
            } else {
                // An empty queue clears the busy flag, so the next enqueue runs its task directly.
                this.done = false;
                return;
            }
        }
        execute(next.runnable, next.executor);
    }

    public final void execute(Runnable runnable, Executor executor) {
        Runnable chained = new ChainedRunnable(14, this, runnable);
        try {
            executor.execute(chained);
        } catch (RejectedExecutionException unused) {
            runNext();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
