/*
 * Base for the shop detail card view that injects its dependencies as soon as any constructor
 * runs. It asks a lazily created ViewComponentManager for a component, casts that component to the
 * card's injector interface and passes itself in, and the injected flag limits each instance to
 * one pass.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YLShopDetailCard extends RelativeLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager = null;
    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // The flag is set before injecting so that a nested call does nothing. The cast needs
            // the component to implement YLShopDetailCard_GeneratedInjector and this object to be
            // a YLShopDetailCard.
            injected = true;
            ((YLShopDetailCard_GeneratedInjector) generatedComponent()).injectYLShopDetailCard(((YLShopDetailCard) this));
        }
    }

    public Hilt_YLShopDetailCard(Context context) {
        super(context);
        // This runs inside the superclass constructor, so a subclass field initializer runs
        // afterward and would overwrite an injected value.
        inject();
    }

    public Hilt_YLShopDetailCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_YLShopDetailCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    public GeneratedComponentManager componentManager() {
        return ensureComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return ensureComponentManager().generatedComponent();
    }

    public final ViewComponentManager ensureComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }
}
