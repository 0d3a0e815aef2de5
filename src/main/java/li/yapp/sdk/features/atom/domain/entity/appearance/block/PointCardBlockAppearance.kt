/*
 * Holds two independent card styles at once, one for a logged-in user and one for a user who is
 * not logged in. The type does not choose between them; the caller uses login or noLogin. Login
 * styles only the card's frame, its background image placement, the vertical alignment of its
 * contents and whether it links. NoLogin also styles an image, a message and two buttons, and each
 * of these carries its own hidden flag so it can be left out separately.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * ポイントカードブロックのアピアランス。ログイン時と未ログイン時で別のスタイルを持つ
 */
data class PointCardBlockAppearance(
    val login: Login,
    val noLogin: NoLogin,
) : Appearance {

    /**
     * ログイン時のカードの枠
     */
    data class Login(
        val background: Background,
        val backgroundImagePosition: BackgroundImagePosition,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val contentsVerticalAlignment: VerticalAlignment,
        val enableLink: Boolean,
    )

    /**
     * 背景画像の縦位置。excludeCodeArea のときはコードの領域を避けて描く
     */
    data class BackgroundImagePosition(
        val alignment: VerticalAlignment,
        val excludeCodeArea: Boolean,
    )

    /**
     * 未ログイン時のカード。画像、メッセージ、2つのボタン
     */
    data class NoLogin(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val image: Image,
        val text: Text,
        val textMargin: RectDp,
        val textHidden: Boolean,
        val button1: Button,
        val button1Hidden: Boolean,
        val button2: Button,
        val button2Hidden: Boolean,
    ) {
        /**
         * Only the margin and the visibility of the image; the image itself is not part of this
         * style.
         */
        data class Image(
            val margin: RectDp,
            val hidden: Boolean,
        )
    }
}
