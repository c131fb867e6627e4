/*
 * Sets the inflated binding layout as the content view and places SettingsFragment in its
 * R.id.content container. The fragment builds the settings screen from the preferences XML, and
 * PreferenceFragmentCompat stores the chosen values in the default SharedPreferences.
 */
package li.yapp.sdk.features.preference.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivityPreferenceBinding

/**
 * The app's settings: whether screenshots are blocked (the setting the app reads in preview).
 */
class YLPreferenceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores SettingsFragment. Adding it only when
        // there is no saved state avoids creating a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, SettingsFragment()).commit()
        }
    }

    /**
     * The settings, from R.xml.preferences.
     */
    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // With a null rootKey, the whole preference hierarchy from the XML is shown.
            setPreferencesFromResource(R.xml.preferences, rootKey)
        }
    }
}
