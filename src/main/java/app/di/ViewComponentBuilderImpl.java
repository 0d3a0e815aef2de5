/*
 * Collects a view plus the application, retained and activity components, then builds a view-level
 * component whose only job shown is filling a YLShopDetailCard's members. view must be called
 * before build, and build hands the same parent references to the new component. Both injected
 * values are taken from the application component's providers at injection time.
 */
package app.di;

import di.ApplicationComponent;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard_MembersInjector;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel_Factory;

/**
 * Builds the component of a view under an activity. The shop detail card is the one view entry point:
 * each card gets its own view model.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    /**
     * Stays null until view is called, and build refuses to run while it is unset.
     */
    public View view;

    public ViewComponentBuilderImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // A null argument is rejected here, so a stored value is never null; returning this lets
        // the call chain into build.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        // Fails when view was never called, before any component is created.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(applicationComponent, activityRetainedComponent, activityComponent, view);
    }

    public static final class ViewComponentImpl implements ViewComponent, GeneratedComponent, YLShopDetailCard_GeneratedInjector {
        public final ApplicationComponent applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final View view;

        public ViewComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, View view) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.view = view;
        }

        @Override
        public void injectYLShopDetailCard(YLShopDetailCard card) {
            // newInstance runs on every injection, so each card injected gets its own new view
            // model built around the current shop design settings use case.
            YLShopDetailCard_MembersInjector.injectViewModel(card, YLShopDetailCardViewModel_Factory.newInstance(applicationComponent.shopDesignSettingsUseCase.get()));
            // The value comes from the provider's get at injection time, after the view model has
            // already been set.
            YLShopDetailCard_MembersInjector.injectWovnSupport(card, applicationComponent.wovnSupport.get());
        }
    }
}
