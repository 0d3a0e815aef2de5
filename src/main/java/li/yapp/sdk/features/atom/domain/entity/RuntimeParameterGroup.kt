package li.yapp.sdk.features.atom.domain.entity

/**
 * The runtime parameters known at one moment (at most one of each kind), handed to data sources.
 */
typealias RuntimeParameterGroup = Set<RuntimeParameter>
