/*
 * Declares the single method through which a NoNavigationBarActivity receives its injected fields.
 */
package li.yapp.sdk.core.presentation.view;

public interface NoNavigationBarActivity_GeneratedInjector {
    void injectNoNavigationBarActivity(NoNavigationBarActivity noNavigationBarActivity);
}
