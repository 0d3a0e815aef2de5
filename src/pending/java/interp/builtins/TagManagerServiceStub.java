/*
 * Binder stub that decodes incoming transaction codes into container loads, event logging, refresh
 * and cache clearing, with most of the work handed to an executor. The constructor builds a
 * ContainerSettings and a ContainerLoader from the application context, the config, the fetcher,
 * an executor and the shared scheduler. onTransact reads each code's arguments in a fixed order,
 * checks that no data remains, calls the matching method, and then writes a no-exception reply.
 * Unknown codes return false without writing a reply. loadContainer, logEvent and refresh queue a
 * task on the executor rather than working on the calling thread. clearCache empties the callbacks
 * map directly.
 */
package interp.builtins;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.camera.session.ContainerLoader;
import app.checks.Preconditions;
import app.load.LoadContainerTask;
import app.macro.MacroRegistry;
import app.measurement.task.MeasurementTask;
import app.media.MediaCommand;
import app.settings.ContainerSettings;
import app.tagmanager.ContainerFetcher;
import app.tagmanager.TagEnvironment;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class TagManagerServiceStub extends BinderBase implements TagManagerService {
    public final TagEnvironment config;
    public final ContainerLoader containerLoader;
    public final ExecutorService executor;
    /**
     * In the shown code this map is only emptied, by clearCache.
     */
    public final HashMap callbacks = new HashMap(1);
    public static final int DEFAULT_FLAGS = 0;
    public final Context context;

    public TagManagerServiceStub(final Context context, final TagEnvironment config, final ContainerFetcher fetcher) {
        super("com.google.android.gms.tagmanager.internal.ITagManagerService");
        final HashMap overrides = new HashMap<>();
        final ValueTemplate template = new ValueTemplate(context, 3);
        final MacroRegistry registry = MacroRegistry.INSTANCE;

        // The settings get a fresh cache, the application context, the shared macro registry, the
        // template and an empty override map.
        ContainerSettings settings = new ContainerSettings();
        settings.cache = new HashMap();
        settings.appContext = context.getApplicationContext();
        settings.macros = registry;
        settings.template = template;
        settings.overrides = overrides;

        ExecutorService executor = TagLogger.getExecutor(context);
        ScheduledExecutorService scheduler = Schedulers.shared;

        ContainerLoader loader = new ContainerLoader();
        Context context2 = context.getApplicationContext();
        loader.context = context2;
        // Each of these is null-checked before it is stored, so a missing config, fetcher,
        // executor or scheduler fails here rather than during a later load.
        Preconditions.checkNotNull(config);
        loader.config = config;
        Preconditions.checkNotNull(fetcher);
        loader.fetcher = fetcher;
        loader.settings = settings;
        Preconditions.checkNotNull(executor);
        loader.executor = executor;
        Preconditions.checkNotNull(scheduler);
        loader.scheduler = scheduler;

        // The stub's own executor is fetched with a separate call to
        // TagLogger.getExecutor(context) and is used for every task this class queues.
        ExecutorService executor2 = TagLogger.getExecutor(context);
        this.config = config;
        containerLoader = loader;
        this.executor = executor2;
        this.context = context;
    }

    @Override
    public final void logEvent(String name, Bundle params, String origin, long timestamp, boolean originIsEvent) {
        final boolean originIsEvent2 = originIsEvent;
        // The millisecond timestamp becomes a Date, and the event carries this stub's config.
        TagEvent event = new TagEvent(name, params, origin, new Date(timestamp), originIsEvent2, this.config);
        MeasurementTask task = new MeasurementTask(11, this, event, false);
        this.executor.execute(task);
    }

    @Override
    public final void loadContainer(String packageName, String containerId, String version, ContainerCallback callback) {
        // A null callback is allowed, and code 1 always passes null.
        LoadContainerTask task = new LoadContainerTask(this, packageName, containerId, version, callback, 1);
        this.executor.execute(task);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            // Code 1 reads three strings and loads without a callback.
            case 1: {
                String s1 = data.readString();
                String s2 = data.readString();
                String s3 = data.readString();
                ProviderModule.checkNoMoreData(data);
                loadContainer(s1, s2, s3, null);
                break;
            }

            case 2: {
                String s1 = data.readString();
                String s2 = data.readString();
                String s3 = data.readString();
                IBinder binder = data.readStrongBinder();
                ContainerCallback callback = null;
                // A null binder leaves the callback null. A binder that resolves to a local
                // ContainerCallback is used directly, and any other binder is wrapped in a proxy.
                if(binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
                    if (iInterface instanceof ContainerCallback) {
                        callback = (ContainerCallback) iInterface;
                    } else {
                        callback = new ContainerCallbackProxy(binder, "com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback", 2);
                    }
                }

                ProviderModule.checkNoMoreData(data);
                loadContainer(s1, s2, s3, callback);
                break;
            }

            // Code 3 reads no arguments.
            case 3: {
                clearCache();
                break;
            }

            // Codes 101 and 102 are matched in this nested switch, and any other code returns
            // false before a reply is written.
            default: {
                switch (code) {
                    case 101: {
                        String s1 = data.readString();
                        Bundle bundle = (Bundle) ProviderModule.readParcelable(data, Bundle.CREATOR);
                        String s2 = data.readString();
                        long l = data.readLong();
                        // The flag travels as an int, and any nonzero value means true (for
                        // example, 2 gives true).
                        boolean b = data.readInt() != 0;
                        ProviderModule.checkNoMoreData(data);
                        logEvent(s1, bundle, s2, l, b);
                        break;
                    }

                    case 102: {
                        refresh();
                        break;
                    }

                    default: {
                        return false;
                    }
                }
                break;
            }
        }

        // Every handled code reaches this reply, including codes 3 and 102, which read no
        // arguments.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void refresh() {
        MediaCommand command = new MediaCommand(this, 19);
        executor.execute(command);
    }

    @Override
    public final void clearCache() {
        callbacks.clear();
    }
}
