/*
 * A coroutine body that applies the status bar state in an ObjectRef holder to the activity's
 * window. create copies the captured activity and holder into a fresh instance for each run, and
 * invoke starts that instance with Unit. The holder is read when the body runs, not when it is
 * built, so the value it holds at that moment is the one applied.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable;

import com.bumptech.glide.j;

import exception.WhenBranchException;

import coroutine.Continuation;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;

import app.util.ThrowableUtils;

import functions.Function2;
import insets.InsetsController;
import jvm.Intrinsics;
import jvm.ObjectRef;
import lang.Unit;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import li.yapp.sdk.core.domain.entity.StatusBarStyleType;

/**
 * Shows or hides the status bar of the activity's window according to the held state.
 */
public final class StatusBarEffect extends SuspendLambda implements Function2 {
	public final Activity $activity;
	public final ObjectRef $statusBarStateHolder;

	public StatusBarEffect(Activity activity, ObjectRef objectRef, Continuation continuation) {
		super(2, continuation);
		this.$activity = activity;
		this.$statusBarStateHolder = objectRef;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new StatusBarEffect(this.$activity, this.$statusBarStateHolder, completion);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		return ((StatusBarEffect) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		StatusBarState statusBarState;
		j insetsController;
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ThrowableUtils.throwOnFailure(object);
		Activity activity = this.$activity;
		// Without an activity there is no window whose status bar can be controlled.
		if (activity != null) {
			Window window = activity.getWindow();
			View decorView = activity.getWindow().getDecorView();
			insetsController = new j(window, decorView);
		} else {
			insetsController = null;
		}
		statusBarState = (StatusBarState) this.$statusBarStateHolder.element;
		// Hidden is a singleton object, so it is matched by equality with its INSTANCE; Shown
		// carries a style and is matched by type.
		if (Intrinsics.areEqual(statusBarState, StatusBarState.Hidden.INSTANCE)) {
			if (insetsController != null) {
				((InsetsController) insetsController.Y).hide();
			}
		} else if (statusBarState instanceof StatusBarState.Shown) {
			// A null controller, which comes from a null activity, turns each action into a no-op.
			if (insetsController != null) {
				((InsetsController) insetsController.Y).show();
			}
			if (insetsController != null) {
				// Re-reads the holder instead of reusing statusBarState, and passes true only when
				// the style is LIGHT.
				insetsController.o(((StatusBarState.Shown) this.$statusBarStateHolder.element).getStyle() == StatusBarStyleType.LIGHT);
			}
		} else {
			// Reached for any other state, including null, since null is neither equal to Hidden
			// nor an instance of Shown.
			throw new WhenBranchException(3);
		}
		return Unit.INSTANCE;
	}
}
