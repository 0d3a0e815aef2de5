/*
 * Feeds a ViewPager2 with one YLWeldetorFragment per YLLink in links, and the page count equals
 * the list size. The pending stampId goes only to the last page, and only once. The first time
 * that page is created, the id is passed on, cleared, and the listener is told to drop the stamp
 * event query.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.model.gson.YLLink;

/**
 * スタンプカードのページ用アダプター
 *
 * @property pendingStampId 未配布のstampId 最後に表示されるカードにのみ付与する
 */
public final class WeldetorPagerAdapter extends FragmentStateAdapter {
    public WeldetorPagerAdapter(YLScrollWeldetorFragment fragment, String pendingStampId, YLScrollWeldetorFragment.RemoveStampEventQueryListener removeStampEventQueryListener) {
        super(fragment);
        this.pendingStampId = pendingStampId;
        this.removeStampEventQueryListener = removeStampEventQueryListener;
    }

    /** モジュールリンクリスト */
    public List links = new ArrayList();

    /** 受信していないstampId */
    public String pendingStampId;
    public final YLScrollWeldetorFragment.RemoveStampEventQueryListener removeStampEventQueryListener;

    @Override
    public final int getItemCount() {
        return links.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Each element is cast to YLLink, so links must hold only YLLink objects.
        final YLLink link = (YLLink) links.get(position);

        // カードリストの最後であり、かつpendingStampIdがnullではない場合は表示を許可する
        if (position == links.size() - 1 && pendingStampId != null) {
            YLWeldetorFragment fragment = YLWeldetorFragment.Companion.newInstance(link, pendingStampId);
            // Example: with three links and a pending id, createFragment(2) receives the id. After
            // that, a recreated page 2, or a later last page added when links grows, receives
            // null.
            pendingStampId = null;
            removeStampEventQueryListener.removeStampEventQuery();
            return fragment;
        } else {
            // それ以外はstampIdなしで生成する
            return YLWeldetorFragment.Companion.newInstance(link, null);
        }
    }
}
