/*
 * Logs an analytics event carrying the opened mod's id, then asks the system to view the tapped
 * file's download URL.
 */
package com.brivotra.skins.boys.presenter.main.mod

import android.content.Intent
import android.net.Uri
import app.ui2.startActivitySafely
import androidx.core.os.bundleOf

/**
 * Logs the download tap and opens the mod file link
 */
class DownloadClickHandler(private val fragment: ModDetailsFragment) : (ModDetailsItem.DetailItem) -> Unit {

  override fun invoke(item: ModDetailsItem.DetailItem) {
    // The id comes from the fragment's navigation args, not from the tapped item.
    fragment.analyticsManager.logEvent(
        bundleOf("source" to fragment.navArgs.value.getArgs().mod.id),
        "mod_details_download_tap"
    )
    val mod = Uri.parse(item.file.downloadUrl)
    val intent = Intent(Intent.ACTION_VIEW, mod)
    val context = fragment.requireContext()
    context.startActivitySafely(intent)
  }
}
