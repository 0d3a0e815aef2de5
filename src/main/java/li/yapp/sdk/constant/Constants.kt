/*
 * Holds compile-time constants shared across the SDK. They cover display delays, the Japan time
 * zone, cache directory names and size caps, and playback volumes. They also cover a debug
 * preference key, animation asset file names, shared media directory names and an API endpoint
 * name.
 */
package li.yapp.sdk.constant

/** 定数クラス */
class Constants {
    /**
     * Members of the companion object are const vals, so callers read them as Constants.NAME, and
     * the values are inlined at each use site.
     */
    companion object {
        /**
         * 各表示のディレイ秒数。一箇所からしか参照されないものについては各Viewに定義すること。
         */
        const val DELAY_MILLIS_500 = 500L
        const val DELAY_MILLIS_1000 = 1000L
        const val DELAY_MILLIS_1500 = 1500L

        /** 日本のタイムゾーン */
        const val TIME_ZONE_ID_JAPAN = "Asia/Tokyo"

        /**
         * music cache dir
         */
        const val CACHE_DIR_MUSIC = "music_cache"

        /**
         * 動画用のキャッシュディレクトリのルート
         */
        const val CACHE_DIR_VIDEO_ROOT = "video"

        /**
         * 動画再生用のキャッシュ保存用
         */
        const val CACHE_DIR_VIDEO = "video_cache"

        /**
         * AR動画再生用のキャッシュ保存用
         */
        const val CACHE_DIR_AR_VIDEO = "ar_video_cache"

        /**
         * ポイントカード動画再生用のキャッシュ保存用
         */
        const val CACHE_DIR_POINT_CARD_VIDEO = "point_card_video_cache"

        /**
         * ログイン動画再生用のキャッシュ保存用
         */
        const val CACHE_DIR_AUTH_VIDEO = "login_video_cache"

        /**
         * API REQUEST 用一時フォルダ
         */
        const val CACHE_DIR_API_REQUEST = "request_cache"
        /**
         * General-purpose temporary cache directory name, kept beside the request cache name.
         */
        const val CACHE_DIR_TMP = "tmp"

        /**
         * CACHE content video MAX SIZE BYTE
         */
        const val MAX_SIZE_VIDEO_CACHE_DIR = 1024 * 1024 * 1024L * 1 // 1G
        /**
         * The caps are byte counts: the directory cap is 1,073,741,824 bytes and the single-file
         * cap is 104,857,600 bytes, so the directory holds at least ten files of the maximum size.
         */
        const val MAX_SIZE_VIDEO_CACHE_FILE = 1024 * 1024 * 100L // 100M

        /**
         * Video Content Volume
         */
        const val VOLUME_MUSIC = 1f
        /**
         * Volumes are on a 0f to 1f scale: 0f plays silently, and 1f plays at full volume.
         */
        const val VOLUME_VIDEO = 0f
        const val VOLUME_AR_VIDEO = 1f
        const val VOLUME_POINT_CARD_VIDEO = 0f
        const val VOLUME_AUTH_VIDEO = 0f

        /**
         * DebugFragment Checkbox, SharedPreference Key
         */
        const val DEBUG_CHECKBOX_KEY = "debug_use_request_cache_only"

        /**
         * Lottie File
         */
        const val LOTTIE_HEART_ON = "lottie_heart_on.json"
        const val LOTTIE_HEART_OFF = "lottie_heart_off.json"

        /**
         * SavedImage ディレクトリ
         */
        const val DIRECTORY_SHARED_IMAGES = "images"
        const val DIRECTORY_SHARED_VIDEOS = "videos"
    }

    /**
     * APIの接続先
     */
    object ApiName {
        /**
         * Nested separately from the companion object, so it is referenced as
         * Constants.ApiName.POINT_CARD2.
         */
        const val POINT_CARD2 = "pointcard2"
    }
}
