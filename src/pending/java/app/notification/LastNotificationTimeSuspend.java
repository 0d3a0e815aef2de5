/*
 * Coroutine block that looks up the last notification time stored for one notification item. It
 * asks the source's preference manager twice, with the same preference type: first with the item's
 * V2 id and then, if that finds nothing, with its V1 id.
 */
package app.notification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

import app.util.ThrowableUtils;

public final class LastNotificationTimeSuspend extends SuspendLambda implements Function2 {
    public final NotificationItem item;
    public final ReadNotificationLocalDataSource source;

    public LastNotificationTimeSuspend(Continuation continuation, ReadNotificationLocalDataSource readNotificationLocalDataSource, NotificationItem notificationItem) {
        super(2, continuation);
        this.source = readNotificationLocalDataSource;
        this.item = notificationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same source and item, so it performs the same lookup.
        return new LastNotificationTimeSuspend(continuation, this.source, this.item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation and returns the body's boxed Long.
        return ((LastNotificationTimeSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before any preference is read.
        ThrowableUtils.throwIfFailure($result);
        ReadNotificationLocalDataSource readNotificationLocalDataSource = this.source;
        // The newer preference id is checked first; the older one is the fallback.
        long lastNotificationTime = readNotificationLocalDataSource.defaultManager.getLastNotificationTime(ReadNotificationLocalDataSource._access$getPreferenceType(readNotificationLocalDataSource, this.item), ReadNotificationLocalDataSource._access$getPreferenceIdV2(readNotificationLocalDataSource, this.item));
        // Only a strictly positive V2 time counts as found; 0 or a negative value falls through to
        // the V1 lookup.
        if (lastNotificationTime > 0) {
            return new Long(lastNotificationTime);
        }
        // The V1 value is returned as it is, so 0 comes back when neither id has a stored time;
        // for example, V2 gives 0 and V1 gives 42, so the result is 42.
        return new Long(readNotificationLocalDataSource.defaultManager.getLastNotificationTime(ReadNotificationLocalDataSource._access$getPreferenceType(readNotificationLocalDataSource, this.item), ReadNotificationLocalDataSource._access$getPreferenceIdV1(readNotificationLocalDataSource, this.item)));
    }
}
