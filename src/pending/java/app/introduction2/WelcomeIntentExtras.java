/*
 * Reads launch options from a welcome activity's intent and returns one value per call, chosen by
 * a fixed index. Index 0 returns the show-intro-after-launch flag, index 1 the available
 * introduction items as an array, and any other index the skip-loaded-link flag. Both flags
 * default to false when the extra is missing.
 */
package app.introduction2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import b2.c_2;

import Ya.a_2;

import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;

public final class WelcomeIntentExtras implements a_2 {
    /**
     * Only 0 and 1 have their own cases; every other value reads the skip-loaded-link flag.
     */
    public final int caseIndex;
    public final YLWelcomeActivity activity;
    public WelcomeIntentExtras(YLWelcomeActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                YLWelcomeActivity.Companion companion = YLWelcomeActivity.Companion;
                return activity.getIntent().getBooleanExtra("BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED", false);
            }
            case 1: {
                YLWelcomeActivity.Companion companion = YLWelcomeActivity.Companion;
                Intent intent = activity.getIntent();
                // On API 34 and above, the array is read through c_2.a(intent) instead of the key
                // lookup with getParcelableArrayExtra.
                Parcelable[] parcelableArray = Build.VERSION.SDK_INT >= 34
                    ? (Parcelable[]) c_2.a(intent)
                    : intent.getParcelableArrayExtra("BUNDLE_KEY_AVAILABLE_ITEMS");
                // An array whose runtime type is already IntroductionItem[] is used as it is;
                // otherwise toItems checks each element and copies it into a new typed array.
                IntroductionItem[] itemArray = parcelableArray instanceof IntroductionItem[]
                    ? (IntroductionItem[]) parcelableArray : toItems(parcelableArray);
                // Never returns null: a missing extra, or an array with an element of another
                // type, gives an empty array.
                return itemArray == null ? new IntroductionItem[0] : itemArray;
            }
            default: {
                YLWelcomeActivity.Companion companion = YLWelcomeActivity.Companion;
                return activity.getIntent().getBooleanExtra("BUNDLE_KEY_SKIP_LOADED_LINK", false);
            }
        }
    }

    /**
     * Returns null for null input and an empty array for empty input.
     */
    private static IntroductionItem[] toItems(Parcelable[] array) {
        if (array == null) {
            return null;
        }
        IntroductionItem[] items = new IntroductionItem[array.length];
        for (int j = 0; j < array.length; j++) {
            // One element of another type rejects the whole array, so [item, item, other] gives
            // null rather than two items.
            if (!(array[j] instanceof IntroductionItem)) {
                return null;
            }
            items[j] = (IntroductionItem) array[j];
        }
        return items;
    }
}
