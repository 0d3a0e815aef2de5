/*
 * One click listener that runs one of three unrelated actions, chosen by kind. With 0 it passes a
 * new ShowScreenPopup, built from a NativeActionDispatcher, to x_2.z. With 1 it rebuilds and
 * applies a D_2 target's h_2 value and then dismisses a dialog. Any other value opens a share menu
 * for a photo cell. The four Object fields are untyped slots whose expected types depend on kind,
 * and a wrong type only fails with a ClassCastException when the view is clicked.
 */
package app.photo.actions;

import C2.E_2;
import C2.J_2;

import P2.f0_2;
import P2.h0_2;
import P2.i_2;

import Q3.f_2;
import Q3.n_2;

import U7.F_2;
import U7.T_2;

import W2.D_2;

import android.net.Uri;
import android.view.View;

import i3.g_2;
import i3.h_2;

import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment$showItemData$1$1;
import li.yapp.sdk.routing.NativeActionDispatcher;

import uc.H_2;
import uc.x_2;

public final class PhotoShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PhotoShareClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the default branch finds a non-null cell.
        String cellId = null;
        switch (this.kind) {
            case 0:
                NativeActionDispatcher dispatcher = (NativeActionDispatcher) this.first;
                // second, third and fourth must be a J_2, a Uri and an E_2, and with the
                // dispatcher they build the ShowScreenPopup.
                x_2.z(dispatcher.applicationScope, H_2.a, null, new ShowScreenPopup(dispatcher, (J_2) this.second, (Uri) this.third, (E_2) this.fourth, null), 2);
                break;
            case 1:
                f_2 handler = (f_2) this.first;
                i_2 target = (i_2) this.second;
                // When b(29) is false nothing happens, not even the dismiss below. When it is
                // true, target is cast to D_2, so it must be one.
                if (target.b(29)) {
                    D_2 targetImpl = (D_2) target;
                    h_2 current = targetImpl.C();
                    g_2 builder = new g_2(current);
                    n_2 info = (n_2) this.fourth;
                    T_2 singleIndex = F_2.K(info.b);
                    f0_2 group = (f0_2) this.third;
                    h0_2 entry = new h0_2(group, singleIndex);
                    f0_2 entryGroup = entry.X;
                    builder.a(entryGroup.Z);
                    // The entry is stored under its own group, entry.X, right after that group's Z
                    // is passed to builder.a.
                    builder.y.put(entryGroup, entry);
                    builder.e(info.a.Y.Z);
                    targetImpl.R(new h_2(builder));
                    String name = info.c;
                    // name is written to slot 1 of handler.g0.i0.e0 only when handler.f0 is 0. The
                    // dismiss that follows runs for every f0.
                    switch (handler.f0) {
                        case 0:
                            handler.g0.i0.e0[1] = name;
                            break;
                        default:
                            break;
                    }
                    handler.e0.n0.dismiss();
                }
                break;
            default:
                YLPhotoAssetFragment.Companion companion = YLPhotoAssetFragment.Companion;
                // Any kind other than 0 or 1 lands here. first is an optional YLPhotoDetailCell,
                // second and third are Strings, and fourth is the owning fragment.
                YLPhotoAssetFragment fragment = (YLPhotoAssetFragment) this.fourth;
                YLShareMenuDialog.Companion companion2 = YLShareMenuDialog.Companion;
                YLPhotoDetailCell yLPhotoDetailCell = (YLPhotoDetailCell) this.first;
                // A null cell gives a null title and id to newInstance rather than failing.
                String title = yLPhotoDetailCell != null ? yLPhotoDetailCell.getTitle() : null;
                if (yLPhotoDetailCell != null) {
                    cellId = yLPhotoDetailCell.getId();
                }
                YLShareMenuDialog yLShareMenuDialogNewInstance = companion2.newInstance(true, title, cellId, (String) this.second, (String) this.third, "");
                yLShareMenuDialogNewInstance.setListener(new YLPhotoAssetFragment$showItemData$1$1(fragment));
                yLShareMenuDialogNewInstance.show(fragment.getChildFragmentManager(), "SHARE_MENU_DIALOG_TAG");
                break;
        }
    }
}
