package li.yapp.sdk.core.presentation.view.composable.theme;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * The application component's view of YappliTheme's entry point, in the shape Hilt generates.
 */
@OriginatingElement(
    topLevelClass = YappliThemeKt.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_HiltEntryPoint extends ApplicationEntryPoint {
}
