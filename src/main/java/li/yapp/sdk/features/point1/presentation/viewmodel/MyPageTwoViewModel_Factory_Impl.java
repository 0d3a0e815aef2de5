/*
 * Adapts MyPageTwoViewModel_Factory to the MyPageTwoViewModel.Factory interface, so callers that
 * hold a functionId can create view models. The instance is exposed to the graph wrapped in an
 * InstanceFactory.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

public final class MyPageTwoViewModel_Factory_Impl implements MyPageTwoViewModel.Factory {
    public final MyPageTwoViewModel_Factory delegateFactory;

    public MyPageTwoViewModel_Factory_Impl(MyPageTwoViewModel_Factory myPageTwoViewModel_Factory) {
        this.delegateFactory = myPageTwoViewModel_Factory;
    }

    /**
     * Both creators wrap the same implementation in an InstanceFactory; they differ only in the declared return
     * type.
     */
    public static Provider create(MyPageTwoViewModel_Factory myPageTwoViewModel_Factory) {
        return InstanceFactory.create(new MyPageTwoViewModel_Factory_Impl(myPageTwoViewModel_Factory));
    }

    public static Factory createFactoryProvider(MyPageTwoViewModel_Factory myPageTwoViewModel_Factory) {
        return InstanceFactory.create(new MyPageTwoViewModel_Factory_Impl(myPageTwoViewModel_Factory));
    }

    public MyPageTwoViewModel create(String functionId) {
        // functionId is passed through unchanged, and each call builds a new view model.
        return this.delegateFactory.get(functionId);
    }
}
