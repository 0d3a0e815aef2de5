/*
 * Reacts to back-stack changes in one of three ways chosen by kind, with target and payload cast
 * per kind. Kind 0 enables a Form2Fragment callback from its child manager's count. Kind 1 sends
 * the count into a channel. Any other kind enables a main-activity back callback from the child
 * manager of the fragment in main_activity_content.
 */
package app.form;

import C2.E_2;
import C2.a0_2;
import C2.e0_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.extension.ObservableBackPressedDispatcher;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment$onCreate$1;

public final class BackStackChangeListener implements a0_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public BackStackChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onBackStackChanged() {
        switch (this.kind) {
            case 0:
                // The callback is enabled exactly when J() on the fragment's child manager is
                // positive, so a count of 0 disables it.
                boolean hasBackStack = ((Form2Fragment) this.payload).getChildFragmentManager().J() > 0;
                ((Form2Fragment$onCreate$1) this.target).setEnabled(hasBackStack);
                break;
            case 1:
                // Here payload is the fragment manager itself and target the channel; the count is
                // boxed into an Integer before sending.
                Integer backStackCount = ((e0_2) this.payload).J();
                wc.s_2 channel = (wc.s_2) (wc.t_2) this.target;
                Object sendResult = channel.s(backStackCount);
                // Falls back to a blocking send when the immediate send did not succeed
                if (sendResult instanceof wc.l_2) {
                    uc.x_2.D(Na.i_2.X, new wc.o_2(channel, backStackCount, null));
                }
                break;
            default:
                YLMainActivity.Companion companion = YLMainActivity.Companion;
                YLMainActivity mainActivity = (YLMainActivity) this.target;
                // The fragment may be absent, and so may its child manager; either case counts as
                // 0 and disables the callback.
                E_2 contentFragment = mainActivity.getSupportFragmentManager().D(R.id.main_activity_content);
                e0_2 childFragmentManager;
                int childBackStackCount;
                if (contentFragment != null && (childFragmentManager = contentFragment.getChildFragmentManager()) != null) {
                    childBackStackCount = childFragmentManager.J();
                } else {
                    childBackStackCount = 0;
                }
                ((ObservableBackPressedDispatcher.Callback) this.payload).setEnabled(childBackStackCount > 0);
                break;
        }
    }
}
