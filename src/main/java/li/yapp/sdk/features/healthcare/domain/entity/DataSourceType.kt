package li.yapp.sdk.features.healthcare.domain.entity

/**
 * Step data sets of the preview data source; a tap on the target steps switches between them.
 */
enum class DataSourceType {
    /** Today is at half of the target. */
    StaticDataHalfProgress,

    /** Every day is at the maximum. */
    StaticDataMaxSteps,
}
