/*
 * Declares the single call through which a component injects a YLFragmentBaseBottomSheetDialog's
 * fields.
 */
package li.yapp.sdk.core.presentation.view.dialog;

public interface YLFragmentBaseBottomSheetDialog_GeneratedInjector {
    void injectYLFragmentBaseBottomSheetDialog(YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog);
}
