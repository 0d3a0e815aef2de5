/*
 * Abstract base joining Hilt's ViewModelComponent with GeneratedComponent.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class  ComponentBase implements ViewModelComponent, GeneratedComponent {
}
