/*
 * Lists the option operations that configuration presets call on a renderer's settings.
 */
package app.renderer;

import java.util.LinkedHashSet;
import java.util.Set;

public interface RendererOptions {
    void clearAllAnnotations();

    void clearContainingDeclaration();

    void clearDeprecated();

    void clearModifiers();

    void clearTypeAliases();

    void clearValueParameters();

    void enableAuxiliaryInfo();

    /**
     * Presets read this to build filter sets from the current exclusions.
     */
    Set getExcludedAnnotations();

    void setAnnotationArgumentRenderer(DeclarationRenderer declarationRenderer);

    void setAnnotationFilters(LinkedHashSet linkedHashSet);

    void setExcludedAnnotations(Set set);

    void setRenderParameters();

    void setSynthesizedParameters(ParameterSynthesisMode parameterSynthesisMode);
}
