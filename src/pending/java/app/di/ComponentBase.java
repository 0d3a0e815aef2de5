package app.di;

import components.ViewModelComponentType;
import generated.GeneratedComponentMarker;

/**
 * Base type for view model components; ViewModelComponent extends it.
 */
public abstract class  ComponentBase implements ViewModelComponentType, GeneratedComponentMarker {
}
