package mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.WebSearchBlockMapper_Factory;

/**
 * Holds one shared factory instance for the web search block mapper.
 */
public abstract class WebSearchBlockMapperFactories {
    public static final WebSearchBlockMapper_Factory webSearchBlockMapperFactory = new WebSearchBlockMapper_Factory();
}
