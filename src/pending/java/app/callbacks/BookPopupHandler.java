/*
 * Runs the book reader activity's one-argument callbacks, chosen by kind. Kind 0 turns the
 * assisted view-model factory into a view model for the activity's book data. Kind 1 reports that
 * a popup is shown, and any other kind handles a popup button tap. BookDataProvider creates kind
 * 0, and BookReaderContent passes kinds 1 and 2 to the reader screen.
 */
package app.callbacks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.ebook.domain.entity.Popup;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/** One-argument callbacks of {@link YLBookReaderActivity}; {@code kind} selects which one runs. */
public final class BookPopupHandler implements Function1 {
    public final int kind;
    public final YLBookReaderActivity activity;

    public BookPopupHandler(YLBookReaderActivity behavior, int i) {
        this.kind = i;
        this.activity = behavior;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        YLBookReaderActivity yLBookReaderActivity = this.activity;
        switch (this.kind) {
            case 0:
                BookReaderViewModel.ViewModelAssistedFactory viewModelAssistedFactory = (BookReaderViewModel.ViewModelAssistedFactory) arg;
                YLBookReaderActivity.Companion companion = YLBookReaderActivity.Companion;
                return viewModelAssistedFactory.create((YLBookData) yLBookReaderActivity.bookData.getValue());
            case 1:
                Popup popup = (Popup) arg;
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                // Both tracking values come from the popup's screen event and are sent with the
                // activity as context.
                String screenName = popup.getScreenEvent().getScreenName();
                String screenNameId = popup.getScreenEvent().getScreenNameId();
                analyticsManager.sendScreenTrackingForBookPopup(yLBookReaderActivity, screenName, screenNameId);
                return unit;
            default:
                Popup tappedPopup = (Popup) arg;
                // The tap is logged first. The popup link then goes back to the caller under
                // extra_link with result code -1 (RESULT_OK), and the reader closes. setResult has
                // to come before finish, or the caller does not receive the link.
                AnalyticsManager.INSTANCE.sendEventForBookPopupButton(yLBookReaderActivity, tappedPopup.getActionEvent().getAction(), tappedPopup.getActionEvent().getLabel());
                Intent intent = new Intent();
                intent.putExtra("extra_link", tappedPopup.getLink());
                yLBookReaderActivity.setResult(-1, intent);
                yLBookReaderActivity.finish();
                return unit;
        }
    }
}
