package li.yapp.sdk.exception

/**
 * The data that was read does not hold what the screen needs (e.g. a feed without the entry to
 * show).
 */
class YLDataNotFoundException : Exception()
