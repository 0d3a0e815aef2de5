/*
 * Filters a notification list by the selected tags. invoke copies the list and the tag list into a
 * new instance and runs invokeSuspend at once. invokeSuspend returns the result directly, without
 * suspending.
 */
package app.notification.viewmodel;

import common.Unit;

import suspending.SuspendLambda;

import functions.Function3;

import app.util.ThrowableUtils;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

public final class FilterNotificationsByTags extends SuspendLambda implements Function3 {
    public List<NotificationItem> notifications;
    public List<String> selectedTags;

    public FilterNotificationsByTags(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object notifications, Object tags, Object completion) {
        // Each call gets its own instance, so the inputs of separate invocations never share
        // fields. The 3 is the arity and matches the three arguments invoke takes.
        FilterNotificationsByTags filter = new FilterNotificationsByTags(3, (Continuation) completion);
        filter.notifications = (List<NotificationItem>) notifications;
        filter.selectedTags = (List<String>) tags;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object targetVoid = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(result);
        List<NotificationItem> notifications = this.notifications;
        List<String> tags = this.selectedTags;
        // With tags selected, keep only items sharing at least one of them
        if (!tags.isEmpty()) {
            ArrayList<NotificationItem> filtered = new ArrayList<>();
            for (NotificationItem item : notifications) {
                Iterable<String> itemTags = (Iterable<String>) item.getTags();
                // An item with an empty tag collection can match nothing, so it is skipped without
                // iterating. Tags that are not a Collection still go through the loop.
                if (itemTags instanceof Collection && ((Collection<?>) itemTags).isEmpty()) {
                    continue;
                }
                for (String tag : itemTags) {
                    if (tags.contains(tag)) {
                        filtered.add(item);
                        // The break makes a match add the item only once. With selected [a, b] and
                        // item tags [a, b], the item is added a single time.
                        break;
                    }
                }
            }
            notifications = filtered;
        }
        // When no tags are selected, the input list is returned unchanged, so an empty selection
        // keeps every notification.
        return notifications;
    }
}
