/*
 * Shows a spinner ProgressDialog with the loading message. onCreateDialog builds it lazily and
 * caches it in progressDialog, so repeated calls reuse the same dialog. onDestroy clears the cache
 * so a new fragment instance builds its own.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R

class YLLoadingDialogFragment : DialogFragment() {

    private var progressDialog: ProgressDialog? = null

    companion object {
        fun newInstance(): YLLoadingDialogFragment {
            return YLLoadingDialogFragment()
        }
    }

    /**
     * Returns the cached field, so it is null before onCreateDialog runs and after onDestroy.
     */
    override fun getDialog(): Dialog? = progressDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var result = progressDialog
        if (result == null) {
            result = ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT)
            result.setMessage(getString(R.string.loading))
            result.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog = result
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
