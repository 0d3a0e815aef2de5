/*
 * Coroutine body that applies loaded bio data to the YLBioViewModel. It resets the search-history
 * flag, copies the title and id, and reports the screen and navigation title to the callback. It
 * then connects each cell of a type that accepts a callback to the view model and publishes the
 * cells and brightness through the view model's state flows. When the data came from cache, it
 * also shows an error snackbar. create and invoke rebuild it with the same view model, data and
 * cacheable before running it.
 */
package li.yapp.sdk.features.telretor;

import base.Unit;

import lambda.CoroutineLambda;

import app.util.ThrowableUtils;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import java.util.List;

import coroutine.Continuation;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell;
import li.yapp.sdk.features.telretor.data.YLBioCell;
import li.yapp.sdk.features.telretor.data.YLBioData;
import li.yapp.sdk.features.telretor.data.YLBioDividedCell;
import li.yapp.sdk.features.telretor.data.YLBioNormalCell;

import scope.CoroutineScope;

import flow.StateFlowImpl;
import flow.MutableStateFlow;

public final class LoadBioDataLambda extends CoroutineLambda implements Function2 {
    public final Cacheable $cacheable;
    public final YLBioData $data;
    public final YLBioViewModel viewModel;

    public LoadBioDataLambda(YLBioViewModel yLBioViewModel, YLBioData yLBioData, Cacheable cacheable, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLBioViewModel;
        this.$data = yLBioData;
        this.$cacheable = cacheable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBioDataLambda(this.viewModel, this.$data, this.$cacheable, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadBioDataLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(obj);
        YLBioViewModel yLBioViewModel = this.viewModel;
        // Reset before the new data is applied, so each load starts with the flag cleared.
        yLBioViewModel.searchHistorySaved = false;
        YLBioData yLBioData = this.$data;
        yLBioViewModel.setTitle(yLBioData.getTitle());
        yLBioViewModel.setId(yLBioData.getId());
        YLBioViewModel.CallBack callBack = yLBioViewModel.getCallBack();
        if (callBack != null) {
            // Reads the values back through the getters after the setters, so the callback sees
            // the title and id just copied from the data.
            callBack.sendScreen(yLBioViewModel.getTitle(), yLBioViewModel.getId());
        }
        YLBioViewModel.CallBack callBack2 = yLBioViewModel.getCallBack();
        if (callBack2 != null) {
            callBack2.updateNavigationBarTitle(yLBioViewModel.getTitle());
        }
        // Cells are connected before they are published below, so a collector of the cells flow
        // never receives an unconnected cell. Cells of any other type are left unchanged.
        for (YLBioCell yLBioCell : yLBioData.getCells()) {
            if (yLBioCell instanceof YLBioNormalCell) {
                ((YLBioNormalCell) yLBioCell).setCallback(yLBioViewModel);
            } else if (yLBioCell instanceof YLBioDividedCell) {
                ((YLBioDividedCell) yLBioCell).setCallback(yLBioViewModel);
            } else if (yLBioCell instanceof YLBioCarouselCell) {
                ((YLBioCarouselCell) yLBioCell).setCallback(yLBioViewModel);
            }
        }
        // The same list from the data is published, not a copy.
        MutableStateFlow cells = yLBioViewModel.getCells();
        List<YLBioCell> dataCells = yLBioData.getCells();
        ((StateFlowImpl) cells).setValue(dataCells);
        StateFlowImpl brightnessFlow = (StateFlowImpl) yLBioViewModel.getBrightness();
        // getClass acts only as a null check on the flow. updateState with null as the expected
        // value then replaces the brightness whatever it currently holds.
        brightnessFlow.getClass();
        brightnessFlow.updateState(null, Integer.valueOf(yLBioData.getBrightness()));
        // Cached data is still shown, but a snackbar reports the error. The error type comes from
        // the stored exception and falls back to UnknownError when there is no exception or it
        // maps to null. For example, a cache hit with a null exception gives an UnknownError
        // snackbar.
        if (this.$cacheable.isCache()) {
            Exception exception = this.$cacheable.getException();
            ErrorType errorType;
            if (exception == null || (errorType = ErrorType.Companion.fromNetWorkError(exception)) == null) {
                errorType = ErrorType.UnknownError;
            }
            YLBioViewModel.CallBack callBack3 = yLBioViewModel.getCallBack();
            if (callBack3 != null) {
                callBack3.showErrorSnackbar(errorType);
            }
        }
        return Unit.INSTANCE;
    }
}
