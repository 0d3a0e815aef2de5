/*
 * Builds a component for one view that hangs under the application, activity and fragment
 * components. The constructor fixes the three parents, view stores the one required input, and
 * build checks it was set and copies all four into ViewWithFragmentComponentImpl. That component
 * holds only these references and declares no methods of its own.
 */
package app.di;

import di.ApplicationComponent;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Builds the component of a view under a fragment. No view of the app is an entry point, so the
 * component injects nothing.
 */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public View view;

    public ViewWithFragmentComponentBuilderImpl(ApplicationComponent applicationComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // checkNotNull throws NullPointerException on null, so a null view fails here and not at
        // build.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Throws IllegalStateException when view was never called.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponentImpl(applicationComponent, activityComponent, fragmentComponent, view);
    }

    /**
     * GeneratedComponent is Hilt's marker interface for component classes; the fields keep the
     * component tied to the fragment and activity it was built under.
     */
    public static final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent, GeneratedComponent {
        public final ApplicationComponent applicationComponent;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        /**
         * Fixed at build time; another view needs another build.
         */
        public final View view;

        public ViewWithFragmentComponentImpl(ApplicationComponent applicationComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {
            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
            this.view = view;
        }
    }
}
