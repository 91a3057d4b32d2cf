/*
 * Implements the preference store over SharedPreferences; the constructor argument is not stored.
 */
package app.analytics

import android.content.SharedPreferences

internal class SharedPreferencesStore(sharedPreferences: SharedPreferences) : PreferenceStore {

}
