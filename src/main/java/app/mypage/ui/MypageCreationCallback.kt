/*
 * Turns a view model's assisted factory into an instance: invoke passes the stored function id to
 * the factory's create and returns what it builds.
 */
package app.mypage.ui

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel

/**
 * Creation callback for the my page's view model: builds it through its assisted factory for
 * the tab's function id. [kind] 0 is the only kind the my page uses.
 */
internal class MypageCreationCallback(
    private val functionId: String,
    private val kind: Int,
) : (MyPageTwoViewModel.Factory) -> MyPageTwoViewModel {
    override fun invoke(factory: MyPageTwoViewModel.Factory): MyPageTwoViewModel = factory.create(functionId)
}
