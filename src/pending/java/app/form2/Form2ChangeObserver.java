/*
 * Reacts to changes of a Form2ViewModel source feeding a MediatorLiveData, in one of three modes
 * chosen by $fields. Mode 1 (layout info) and any other non-zero mode (location) rebuild the item
 * list from the view model. Mode 0 publishes a Boolean that is true when no item or group error
 * set holds anything.
 */
package app.form2;

import runtime.Intrinsics;

import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.d0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class Form2ChangeObserver implements Observer {
    public final int $fields;
    public final Form2ViewModel viewModel;
    public final MediatorLiveData liveData;

    public Form2ChangeObserver(Form2ViewModel viewModel2, MediatorLiveData mediatorLiveData, int i) {
        this.$fields = i;
        this.viewModel = viewModel2;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object t) {
        ArrayList arrayList;
        int i = this.$fields;
        if (i == 1) {
            Form2ViewModel form2ViewModel = this.viewModel;
            FormLayoutInfo formLayoutInfo = (FormLayoutInfo) t;
            arrayList = form2ViewModel.buildItemList();
            MediatorLiveData mediatorLiveData = this.liveData;
            // The rebuilt list goes to l only when areEqual reports that it differs from what d
            // returns, so an equal list is not sent again.
            if (!Intrinsics.areEqual((Object) arrayList, (Object) mediatorLiveData.d())) {
                mediatorLiveData.l(arrayList);
            }
        } else if (i != 0) {
            Form2ViewModel form2ViewModel2 = this.viewModel;
            Location location = (Location) t;
            arrayList = form2ViewModel2.buildItemList();
            MediatorLiveData mediatorLiveData2 = this.liveData;
            if (!Intrinsics.areEqual((Object) arrayList, (Object) mediatorLiveData2.d())) {
                mediatorLiveData2.l(arrayList);
            }
        } else {
            // A null t throws here, before any error set is examined.
            Intrinsics.checkNotNullParameter(t, "it");
            Form2ViewModel form2ViewModel3 = this.viewModel;
            // true only when every set in both maps is null or empty
            HashMap hashMap = form2ViewModel3.itemErrorSets;
            boolean flag = true;
            // Empty maps leave flag true. For example, a form with no registered items reports
            // true.
            if (!hashMap.isEmpty()) {
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    // Each map value is a d0_2 whose d() result is taken as a Set; a null set
                    // counts as holding no errors.
                    Set value = (Set) ((d0_2) ((Map.Entry) it.next()).getValue()).d();
                    if (value != null && !value.isEmpty()) {
                        flag = false;
                        break;
                    }
                }
            }
            // Group sets are scanned only when no item set held anything, and the first non-empty
            // set stops the search.
            if (flag) {
                HashMap hashMap2 = form2ViewModel3.groupErrorSets;
                if (!hashMap2.isEmpty()) {
                    Iterator it2 = hashMap2.entrySet().iterator();
                    while (it2.hasNext()) {
                        Set value2 = (Set) ((d0_2) ((Map.Entry) it2.next()).getValue()).d();
                        if (value2 != null && !value2.isEmpty()) {
                            flag = false;
                            break;
                        }
                    }
                }
            }
            // Unlike the list modes, this mode passes the result to l on every change, even when
            // it is unchanged.
            this.liveData.l(Boolean.valueOf(flag));
        }
    }
}
