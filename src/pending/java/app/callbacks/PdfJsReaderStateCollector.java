/*
 * Collects the PDF reader view model's states and updates the activity from them. A Prepared state
 * is ignored. Loading starts the progress indicator. Loaded hides the indicator, loads the data's
 * URL in the bound web view and stores the data's utms on the activity. Error only hides progress.
 * Any other state type throws NoWhenBranchMatchedException, and each handled emission returns Unit
 * right away.
 */
package app.callbacks;

import li.yapp.sdk.databinding.ActivityPdfReaderBinding;
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;

public final class PdfJsReaderStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final YLPdfJsReaderActivity activity;

    public PdfJsReaderStateCollector(YLPdfJsReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        PdfJsReaderViewModel.State state = (PdfJsReaderViewModel.State) obj;
        if (!(state instanceof PdfJsReaderViewModel.State.Prepared)) {
            boolean isLoading = state instanceof PdfJsReaderViewModel.State.Loading;
            YLPdfJsReaderActivity activity = this.activity;
            if (isLoading) {
                activity.startProgress();
            } else if (state instanceof PdfJsReaderViewModel.State.Loaded) {
                activity.hideProgress();
                PdfJsData data = ((PdfJsReaderViewModel.State.Loaded) state).getData();
                ActivityPdfReaderBinding binding = activity.binding;
                // binding must be set before a Loaded state arrives. Otherwise an
                // uninitialized-property exception is thrown, after the progress indicator was
                // already hidden, and no URL is loaded.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.webView.loadUrl(data.getUrl());
                // The utms are stored only after loadUrl is called, and a later Loaded state
                // replaces them.
                activity.utms = data.getUtms();
            } else {
                if (!(state instanceof PdfJsReaderViewModel.State.Error)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                activity.hideProgress();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
