/*
 * Serves two callbacks of a FullScreenFragmentActivity, selected by mode. Mode 0 stores an
 * incoming string as the activity's navigation bar title. Any other mode builds a
 * FragmentContainerView for a Context and returns it. On that path it also adds the activity's
 * fragment, wrapped in a NavigationFragment, when the check on the content id finds nothing.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Context;

import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class FullScreenActivityLambda implements Ya.k_2 {
    public final int mode;
    public final FullScreenFragmentActivity activity;

    public FullScreenActivityLambda(FullScreenFragmentActivity fullScreenFragmentActivity, int mode) {
        this.mode = mode;
        activity = fullScreenFragmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        FullScreenFragmentActivity fullScreenFragmentActivity = activity;
        // Only 0 is treated specially, so every other mode value takes the container path.
        switch (mode) {
            case 0: {
                String str = (String) obj;
                FullScreenFragmentActivity.Companion companion = FullScreenFragmentActivity.Companion;
                Za.l_2.e(str, "it");
                fullScreenFragmentActivity.navigationBarTitle.setValue(str);
                return Ja.r_2.a;
            }
            default: {
                Context context = (Context) obj;
                Za.l_2.e(context, "context");
                FragmentContainerView fragmentContainerView = new FragmentContainerView(context);
                int contentId = R.id.fullscreen_fragment_activity_content;
                // The check below and the transaction use this same id, which ties the container
                // to the fragment slot.
                fragmentContainerView.setId(contentId);
                fullScreenFragmentActivity.getSupportFragmentManager().V(fragmentContainerView);
                // The fragment is built and added only when this check on contentId returns null.
                // Otherwise the container is returned without adding anything.
                if (fullScreenFragmentActivity.getSupportFragmentManager().D(contentId) == null) {
                    // The fragment is created from the name of the class given by the activity's
                    // fragment-class accessor, using the activity's class loader. It then receives
                    // the activity's fragment arguments.
                    C2.E_2 fragment = fullScreenFragmentActivity.getSupportFragmentManager().M().a(fullScreenFragmentActivity.getClassLoader(), FullScreenFragmentActivity._access$getFragmentClass(fullScreenFragmentActivity).getName());
                    fragment.setArguments(FullScreenFragmentActivity._access$getFragmentArguments(fullScreenFragmentActivity));
                    C2.e0_2 supportFragmentManager = fullScreenFragmentActivity.getSupportFragmentManager();
                    Za.l_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
                    C2.a_2 transaction = new C2.a_2(supportFragmentManager);
                    NavigationFragment.Companion companion = NavigationFragment.Companion;
                    C2.e0_2 navigationFragmentManager = fullScreenFragmentActivity.getSupportFragmentManager();
                    Za.l_2.d(navigationFragmentManager, "getSupportFragmentManager(...)");
                    // The fragment is not added directly. NavigationFragment.newInstance wraps it
                    // together with the activity's fragment manager, and that wrapper is what goes
                    // into contentId.
                    transaction.f(contentId, companion.newInstance(navigationFragmentManager, fragment), null);
                    transaction.d();
                }
                return fragmentContainerView;
            }
        }
    }
}
