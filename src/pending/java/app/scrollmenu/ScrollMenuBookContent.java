/*
 * Replays one of two stored calls, chosen by kind, when the two-argument invoke runs. The first
 * constructor records a ScrollMenuBarKt.ScrollMenuBook call and lets the caller pick kind. The
 * second fixes kind at 2 and records a BookReaderScreenKt.BookReaderContentLoaded call. Five
 * Object fields are shared by both shapes, so each branch casts them back to the types its
 * constructor stored, and every branch returns r_2.a.
 */
package app.scrollmenu;

import B0.m_2;

import Ja.r_2;

import O0.s_2;

import Ya.k_2;
import Ya.n_2;

import java.util.List;
import java.util.Map;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

import ui.animation.X1_2;

public final class ScrollMenuBookContent implements n_2 {
    public final int kind;
    /**
     * Holds an s_2 modifier for kinds 0 and 1 and a loaded reader state for kind 2; the other
     * Object fields follow the same split between scroll-menu and book-reader values.
     */
    public final Object modifierOrLoaded;
    public final Object listOrViewModel;
    public final Object settingsOrState;
    public final Object mapOrCallback;
    public final Object indexOrCallback;
    public final boolean flag;
    public final k_2 callback;
    public final int changed;

    /**
     * Only kinds 0 and 1 suit this constructor: any other i2 sends invoke to the default branch,
     * whose casts expect book-reader types and throw ClassCastException on these scroll-menu
     * values.
     */
    public ScrollMenuBookContent(s_2 modifier, List list, ScrollMenuData.Settings settings, Map map, Integer num, boolean z, k_2 function1, int i, int i2) {
        this.kind = i2;
        this.modifierOrLoaded = modifier;
        this.listOrViewModel = list;
        this.settingsOrState = settings;
        this.mapOrCallback = map;
        this.indexOrCallback = num;
        this.flag = z;
        this.callback = function1;
        this.changed = i;
    }

    /**
     * function1 goes to callback, function12 to mapOrCallback and function13 to indexOrCallback,
     * and invoke passes them to BookReaderContentLoaded in that same order after the flag.
     */
    public ScrollMenuBookContent(BookReaderViewModel.State.Loaded loaded, BookReaderViewModel bookReaderViewModel, X1_2 x1_2, boolean z, k_2 function1, k_2 function12, k_2 function13, int i) {
        this.kind = 2;
        this.modifierOrLoaded = loaded;
        this.listOrViewModel = bookReaderViewModel;
        this.settingsOrState = x1_2;
        this.flag = z;
        this.callback = function1;
        this.mapOrCallback = function12;
        this.indexOrCallback = function13;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = B0.b_2.B(this.changed | 1);
                boolean z = this.flag;
                k_2 function1 = this.callback;
                ScrollMenuBarKt.ScrollMenuBook((s_2) this.modifierOrLoaded, (List) this.listOrViewModel, (ScrollMenuData.Settings) this.settingsOrState, (Map) this.mapOrCallback, (Integer) this.indexOrCallback, z, function1, composer, updateChangedFlags);
                return r_2.a;
            }
            // Same call with the same arguments as case 0.
            case 1: {
                m_2 composer2 = (m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = B0.b_2.B(this.changed | 1);
                boolean z2 = this.flag;
                k_2 function12 = this.callback;
                ScrollMenuBarKt.ScrollMenuBook((s_2) this.modifierOrLoaded, (List) this.listOrViewModel, (ScrollMenuData.Settings) this.settingsOrState, (Map) this.mapOrCallback, (Integer) this.indexOrCallback, z2, function12, composer2, updateChangedFlags2);
                return r_2.a;
            }
            default: {
                m_2 composer3 = (m_2) obj;
                ((Integer) obj2).intValue();
                // As in the other branches, B0.b_2.B receives changed with its lowest bit forced
                // on.
                int updateChangedFlags3 = B0.b_2.B(this.changed | 1);
                BookReaderScreenKt.BookReaderContentLoaded((BookReaderViewModel.State.Loaded) this.modifierOrLoaded, (BookReaderViewModel) this.listOrViewModel, (X1_2) this.settingsOrState, this.flag, this.callback, (k_2) this.mapOrCallback, (k_2) this.indexOrCallback, composer3, updateChangedFlags3);
                return r_2.a;
            }
        }
    }
}
