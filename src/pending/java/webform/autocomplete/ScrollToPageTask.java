/*
 * A Runnable holding one int and one target that, when run, dispatches on kind to one of nine
 * branches. The branches set brightness on an Activity, scroll a RecyclerView, select a form page,
 * handle a controller code, call c2.a_2.i or j.a, set a ViewPager page, notify camera sessions, or
 * feed an IntConsumer. Each branch casts target to its own type, so the kind must match the
 * target's class or run throws ClassCastException.
 */
package webform.autocomplete;

import C.N_2;
import C.j;

import W2.A_2;
import W2.D_2;
import W2.c_2;

import Za.l_2;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.IntConsumer;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerAdapter;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface;
import li.yapp.sdk.model.YLBrightness;

import app.camera.session.X_2;

public final class ScrollToPageTask implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The two-argument form always uses kind 0, the brightness branch, with an Activity target.
     */
    public ScrollToPageTask(Activity activity, int value) {
        this.kind = 0;
        this.value = value;
        this.target = activity;
    }

    public ScrollToPageTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        int value = this.value;
        int command = 1;
        Form2InputPagerAdapter pagerAdapter = null;
        switch (kind) {
            case 0:
                CommonJavascriptInterface.Companion javascriptCompanion = CommonJavascriptInterface.Companion;
                int brightness = 0;
                // Any positive value is passed to switchBrightness as 1, and zero or negative
                // values as 0.
                if (value > 0) {
                    brightness = 1;
                }
                YLBrightness.INSTANCE.switchBrightness((Activity) target, brightness);
                return;
            // Scrolls by value pixels along the x axis only.
            case 1:
                YLPhotoFrameFragment.Companion photoFrameCompanion = YLPhotoFrameFragment.Companion;
                ((RecyclerView) target).smoothScrollBy(value, 0);
                return;
            case 2:
                RecyclerView.Adapter adapter = ((FragmentForm2InputPagerBinding) target).viewPager.getAdapter();
                if (adapter instanceof Form2InputPagerAdapter) {
                    pagerAdapter = (Form2InputPagerAdapter) adapter;
                }
                // Nothing happens when the adapter is not a Form2InputPagerAdapter or the page is
                // already selected. Otherwise the newly selected fragment, if still alive, gets
                // onSelected before the adapter records the new position.
                if (pagerAdapter != null) {
                    int currentPosition = pagerAdapter.getSelectedPosition();
                    if (value != currentPosition) {
                        // value indexes the adapter's fragment reference array directly, so it
                        // must be within bounds. A cleared reference yields null and is skipped.
                        Form2InputPageFragment form2InputPageFragment = (Form2InputPageFragment) pagerAdapter.getFragmentRefs()[value].get();
                        if (form2InputPageFragment != null) {
                            form2InputPageFragment.onSelected();
                        }
                        pagerAdapter.setSelectedPosition(value);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                c_2 controller = ((W2.b_2) target).b;
                // getClass() throws NullPointerException here if the controller is null.
                controller.getClass();
                // The codes map as follows. -3 calls b(3). -2 notifies the listener's receiver
                // with (0, 2 if z() else 1, z()) and then calls b(2). -1 notifies with (-1, 2 if
                // z() else 1, z()) and then calls a(). 1 calls b(1) and then notifies with (1, 1,
                // z()). Any other code goes to S2.b_2.C().
                if (value != -3 && value != -2) {
                    if (value != -1) {
                        if (value != 1) {
                            S2.b_2.C();
                            return;
                        } else {
                            controller.b(1);
                            A_2 listener = controller.c;
                            if (listener != null) {
                                D_2 receiver = listener.X;
                                receiver.W(1, 1, receiver.z());
                                return;
                            }
                            return;
                        }
                    } else {
                        A_2 listener = controller.c;
                        if (listener != null) {
                            D_2 receiver = listener.X;
                            boolean flag = receiver.z();
                            receiver.W(-1, flag ? 2 : 1, flag);
                        }
                        controller.a();
                    }
                } else if (value != -2) {
                    controller.b(3);
                } else {
                    A_2 listener = controller.c;
                    if (listener != null) {
                        D_2 receiver = listener.X;
                        boolean flag = receiver.z();
                        if (flag) {
                            command = 2;
                        }
                        receiver.W(0, command, flag);
                    }
                    controller.b(2);
                }
                return;
            case 4:
                ((c2.a_2) target).i(value);
                return;
            case 5:
                ViewPager viewPager = ((YLHomeFlipAnimationFragment) target).viewPager;
                if (viewPager != null) {
                    // Jumps straight to page value with smooth scrolling off.
                    viewPager.setCurrentItem(value, false);
                    return;
                } else {
                    // A null viewPager is passed to l_2.l with the property name; if that returns,
                    // throw null raises a NullPointerException.
                    l_2.l("viewPager");
                    throw null;
                }
            case 6:
                ((j) target).a(value);
                return;
            case 7:
                // Sessions are visited in the set's insertion order.
                Iterator sessions = ((LinkedHashSet) target).iterator();
                while (sessions.hasNext()) {
                    X_2 cameraSession = (X_2) sessions.next();
                    // Only the value 5 acts: under the session's o lock, if m() is true and p is
                    // non-null, X_2.l() runs and then every callback in p gets a().
                    if (value == 5) {
                        synchronized (cameraSession.o) {
                            if (cameraSession.m() && cameraSession.p != null) {
                                X_2.l();
                                Iterator callbacks = cameraSession.p.iterator();
                                while (callbacks.hasNext()) {
                                    ((N_2) callbacks.next()).a();
                                }
                            }
                        }
                    } else {
                        // For any other value only the getClass() null check runs, so a null entry
                        // still throws.
                        cameraSession.getClass();
                    }
                }
                return;
            // Any other kind hands value to an IntConsumer target.
            default:
                ((IntConsumer) target).accept(value);
                return;
        }
    }
}
