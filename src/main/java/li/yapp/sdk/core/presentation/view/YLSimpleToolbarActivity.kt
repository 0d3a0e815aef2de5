/*
 * Inflates the layout, shows it, and gives the toolbar its title and back arrow in onCreate;
 * binding is lateinit, so subclasses may touch it only after super.onCreate returns.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.databinding.ActivitySimpleToolbarBinding

/**
 * An activity with a plain toolbar above its fragment container; the toolbar's up button closes
 * the activity. Subclasses add their screen to the container.
 */
abstract class YLSimpleToolbarActivity : AppCompatActivity() {

    protected lateinit var binding: ActivitySimpleToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimpleToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title is copied once, from the activity's title at creation.
        binding.toolbar.title = title
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }
}
