package app.di;

import di.ApplicationComponent;
import androidx.lifecycle.SavedStateHandle;

import inject.Factory;
import inject.InstanceFactory2;

/**
 * Holds one switch provider per view model binding; each index chooses what that provider builds.
 */
public final class ViewModelComponent extends ComponentBase {

    public final ViewModelSwitchProvider provider0;
    public final ViewModelSwitchProvider provider1;
    public final ViewModelSwitchProvider provider2;
    public final ViewModelSwitchProvider provider3;
    public final ViewModelSwitchProvider provider4;
    public final ViewModelSwitchProvider provider5;
    public final ViewModelSwitchProvider provider6;
    public final ViewModelSwitchProvider provider7;
    public final ViewModelSwitchProvider provider8;
    public final ViewModelSwitchProvider provider9;
    public final ViewModelSwitchProvider provider10;
    public final ViewModelSwitchProvider provider11;
    public final ViewModelSwitchProvider provider12;
    public final ViewModelSwitchProvider provider13;
    public final ViewModelSwitchProvider provider14;
    public final ViewModelSwitchProvider provider15;
    public final ViewModelSwitchProvider provider16;
    public final ViewModelSwitchProvider provider17;
    public final ViewModelSwitchProvider provider18;
    public final ViewModelSwitchProvider provider19;
    public final ViewModelSwitchProvider provider20;
    public final ViewModelSwitchProvider provider21;
    public final ViewModelSwitchProvider provider22;
    public final ViewModelSwitchProvider provider23;
    public final ViewModelSwitchProvider provider24;
    public final ViewModelSwitchProvider provider25;
    public final ViewModelSwitchProvider provider26;
    public final ViewModelSwitchProvider provider27;
    public final ViewModelSwitchProvider provider28;
    /**
     * Field order does not match index order: provider30 is declared, and also assigned, before
     * provider29.
     */
    public final Factory provider30;
    public final ViewModelSwitchProvider provider29;
    public final Factory provider31;
    public final Factory provider32;
    public final Factory provider33;
    public final Factory provider34;
    public final Factory provider35;
    public final Factory provider36;
    public final Factory provider37;
    public final Factory provider38;
    public final Factory provider39;
    public final Factory provider40;
    public final Factory provider41;
    public final Factory provider42;
    public final Factory provider43;
    public final ApplicationComponent singletonComponent;
    public final SavedStateHandle owner;

    /**
     * Each provider is given this component, so it must not read fields until construction has
     * finished.
     */
    public ViewModelComponent(final ApplicationComponent singletonComponent_arg, final ViewModelModule module, final SavedStateHandle owner_arg) {
        singletonComponent = singletonComponent_arg;
        owner = owner_arg;
        // Indices 0 to 29 are plain providers, so each get() on them may build a new instance.
        provider0 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 0);
        provider1 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 1);
        provider2 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 2);
        provider3 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 3);
        provider4 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 4);
        provider5 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 5);
        provider6 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 6);
        provider7 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 7);
        provider8 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 8);
        provider9 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 9);

        provider10 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 10);
        provider11 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 11);
        provider12 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 12);
        provider13 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 13);
        provider14 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 14);
        provider15 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 15);
        provider16 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 16);
        provider17 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 17);
        provider18 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 18);
        provider19 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 19);
        provider20 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 20);
        provider21 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 21);
        provider22 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 22);
        provider23 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 23);
        provider24 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 24);
        provider25 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 25);
        provider26 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 26);
        provider27 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 27);
        provider28 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 28);
        // Indices 30 to 43 are wrapped by InstanceFactory2.cached, and the providers elsewhere use
        // those wrappers in place of the raw switch providers.
        provider30 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 30));
        // Index 29 is plain even though it is built after cached index 30; keep each index paired
        // with its own field when editing.
        provider29 = new ViewModelSwitchProvider(singletonComponent_arg, module, this, 29);
        // The index passed must match the field number, or the provider will build the wrong
        // binding.
        provider31 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 31));
        provider32 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 32));
        provider33 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 33));
        provider34 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 34));
        provider35 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 35));
        provider36 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 36));
        provider37 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 37));
        provider38 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 38));
        provider39 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 39));
        provider40 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 40));
        provider41 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 41));
        provider42 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 42));
        provider43 = InstanceFactory2.cached(new ViewModelSwitchProvider(singletonComponent_arg, module, this, 43));
    }
}
