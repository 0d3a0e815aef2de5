/*
 * Provides shared configuration presets as Function1 instances that differ only in kind. Most
 * kinds cast the argument to RendererOptions and apply a fixed series of calls, returning Unit.
 * Kinds 11 and 14 return the KotlinType they are given. Kinds 12 and 15 map a value parameter to a
 * fixed text. Because every preset changes options in place, the result depends on which preset
 * runs and on any options already set.
 */
package app.renderer;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class RendererOptionsConfigurer implements Function1 {
    /**
     * Each constant holds the kind number in the order listed, 0 to 15; invoke's switch depends on
     * these numbers.
     */
    public static final RendererOptionsConfigurer EMPTY_EXCLUSIONS = new RendererOptionsConfigurer(0);
    public static final RendererOptionsConfigurer PLAIN_WITHOUT_CONTAINER = new RendererOptionsConfigurer(1);
    public static final RendererOptionsConfigurer AUXILIARY = new RendererOptionsConfigurer(2);
    public static final RendererOptionsConfigurer AUXILIARY_EMPTY_EXCLUSIONS = new RendererOptionsConfigurer(3);
    public static final RendererOptionsConfigurer AUXILIARY_WITH_PARAMETERS = new RendererOptionsConfigurer(4);
    public static final RendererOptionsConfigurer SHORT_NON_SYNTHESIZED_EMPTY_EXCLUSIONS = new RendererOptionsConfigurer(5);
    public static final RendererOptionsConfigurer MINIMAL = new RendererOptionsConfigurer(6);
    public static final RendererOptionsConfigurer DEFAULT_EXCLUSIONS = new RendererOptionsConfigurer(7);
    public static final RendererOptionsConfigurer PLAIN_EXCLUSIONS = new RendererOptionsConfigurer(8);
    public static final RendererOptionsConfigurer SHORT_NON_SYNTHESIZED = new RendererOptionsConfigurer(9);
    public static final RendererOptionsConfigurer FULLY_QUALIFIED_WITHOUT_MODIFIERS = new RendererOptionsConfigurer(10);
    public static final RendererOptionsConfigurer TYPE_IDENTITY = new RendererOptionsConfigurer(11);
    public static final RendererOptionsConfigurer EMPTY_PARAMETER_TEXT = new RendererOptionsConfigurer(12);
    public static final RendererOptionsConfigurer JVM_ANNOTATION_FILTERS = new RendererOptionsConfigurer(13);
    public static final RendererOptionsConfigurer DEFAULT_TYPE_NORMALIZER = new RendererOptionsConfigurer(14);
    public static final RendererOptionsConfigurer ELLIPSIS_PARAMETER_TEXT = new RendererOptionsConfigurer(15);
    /**
     * Selects the branch in invoke; values outside 0 to 14 all fall into the last branch.
     */
    public final int kind;

    public RendererOptionsConfigurer(int i) {
        this.kind = i;
    }

    // Each shared instance applies one fixed preset, selected by kind.
    @Override
    public final Object invoke(Object rendererOptions) {
        // Shared return value for every branch that only changes options.
        Unit unit = Unit.INSTANCE;
        EmptySet emptySet = EmptySet.INSTANCE;
        switch (this.kind) {
            case 0:
                RendererOptions rendererOptions2 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions2, "$this$withOptions");
                // Replaces the excluded annotations with an empty set, so no annotation is
                // excluded by this preset.
                rendererOptions2.setExcludedAnnotations(emptySet);
                return unit;
            case 1:
                RendererOptions rendererOptions3 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions3, "$this$withOptions");
                // Drops the containing declaration first and then applies the PLAIN exclusion set.
                rendererOptions3.clearContainingDeclaration();
                rendererOptions3.setExcludedAnnotations(ExcludedAnnotationSets.PLAIN);
                return unit;
            case 2:
                RendererOptions rendererOptions4 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions4, "$this$withOptions");
                rendererOptions4.enableAuxiliaryInfo();
                return unit;
            case 3:
                RendererOptions rendererOptions5 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions5, "$this$withOptions");
                rendererOptions5.enableAuxiliaryInfo();
                // Turns on auxiliary info and then clears the exclusions, as kind 2 followed by
                // kind 0 would do.
                rendererOptions5.setExcludedAnnotations(emptySet);
                return unit;
            case 4:
                RendererOptions rendererOptions6 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions6, "$this$withOptions");
                rendererOptions6.enableAuxiliaryInfo();
                rendererOptions6.setExcludedAnnotations(emptySet);
                // Same as kind 3, and additionally sets the parameter option.
                rendererOptions6.setRenderParameters();
                return unit;
            case 5:
                RendererOptions rendererOptions7 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions7, "$this$withOptions");
                rendererOptions7.setExcludedAnnotations(emptySet);
                rendererOptions7.setAnnotationArgumentRenderer(AnnotationRenderers.SHORT);
                // Uses empty exclusions, the SHORT annotation argument renderer and only
                // non-synthesized parameters.
                rendererOptions7.setSynthesizedParameters(ParameterSynthesisMode.ONLY_NON_SYNTHESIZED);
                return unit;
            case 6:
                RendererOptions rendererOptions8 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions8, "$this$withOptions");
                // The broadest preset: it applies the kind 3 settings, then clears annotations,
                // type aliases, value parameters and deprecation, disables synthesized parameters
                // entirely and sets the parameter option.
                rendererOptions8.enableAuxiliaryInfo();
                rendererOptions8.setExcludedAnnotations(emptySet);
                rendererOptions8.setAnnotationArgumentRenderer(AnnotationRenderers.SHORT);
                rendererOptions8.clearAllAnnotations();
                rendererOptions8.setSynthesizedParameters(ParameterSynthesisMode.NONE);
                rendererOptions8.clearTypeAliases();
                rendererOptions8.clearValueParameters();
                rendererOptions8.setRenderParameters();
                rendererOptions8.clearDeprecated();
                return unit;
            case 7:
                RendererOptions rendererOptions9 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions9, "$this$withOptions");
                // Only replaces the excluded set with DEFAULT; other options stay as they were.
                rendererOptions9.setExcludedAnnotations(ExcludedAnnotationSets.DEFAULT);
                return unit;
            case 8:
                RendererOptions rendererOptions10 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions10, "$this$withOptions");
                rendererOptions10.setExcludedAnnotations(ExcludedAnnotationSets.PLAIN);
                return unit;
            case 9:
                RendererOptions rendererOptions11 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions11, "$this$withOptions");
                // Same as kind 5 but keeps the current exclusions instead of clearing them.
                rendererOptions11.setAnnotationArgumentRenderer(AnnotationRenderers.SHORT);
                rendererOptions11.setSynthesizedParameters(ParameterSynthesisMode.ONLY_NON_SYNTHESIZED);
                return unit;
            case 10:
                RendererOptions rendererOptions12 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions12, "$this$withOptions");
                // Removes modifiers and renders annotation arguments fully qualified, with PLAIN
                // exclusions.
                rendererOptions12.clearModifiers();
                rendererOptions12.setAnnotationArgumentRenderer(AnnotationRenderers.FULLY_QUALIFIED);
                rendererOptions12.setExcludedAnnotations(ExcludedAnnotationSets.PLAIN);
                return unit;
            case 11:
                KotlinType kotlinType = (KotlinType) rendererOptions;
                Intrinsics.checkNotNullParameter(kotlinType, "it");
                // Identity mapping: the type comes back unchanged, and a null argument fails the
                // check.
                return kotlinType;
            case 12:
                ValueParameterDescriptor valueParameter = (ValueParameterDescriptor) rendererOptions;
                // Always yields an empty string. There is no null check, so a null argument is
                // accepted.
                return "";
            case 13:
                RendererOptions rendererOptions13 = (RendererOptions) rendererOptions;
                Intrinsics.checkNotNullParameter(rendererOptions13, "$this$withOptions");
                // The filter set is the current exclusions plus the two JVM enhanced nullability
                // and mutability annotation names, so exclusions must already be set before this
                // preset runs. For example, empty exclusions give a two-element set.
                rendererOptions13.setAnnotationFilters((LinkedHashSet) SetsKt.plus(rendererOptions13.getExcludedAnnotations(), (Iterable) CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION, JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION})));
                return unit;
            case 14:
                KotlinType kotlinType2 = (KotlinType) rendererOptions;
                Intrinsics.checkNotNullParameter(kotlinType2, "it");
                // Identity mapping like kind 11.
                return kotlinType2;
            default:
                ValueParameterDescriptor valueParameter2 = (ValueParameterDescriptor) rendererOptions;
                Intrinsics.checkNotNullParameter(valueParameter2, "it");
                // Maps any value parameter to the literal "...", after rejecting null.
                return "...";
        }
    }
}
