/*
 * Declares the single method through which a YLBaseFragment receives its injected fields.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLBaseFragment_GeneratedInjector {
    void injectYLBaseFragment(YLBaseFragment yLBaseFragment);
}
