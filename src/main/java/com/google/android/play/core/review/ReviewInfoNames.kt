// The review info's members that the merged launch-flow code calls; they are package-private in
// the served library, hence this package.
package com.google.android.play.core.review

import android.app.PendingIntent

/** The review dialog's intent. */
fun ReviewInfo.confirmationIntent(): PendingIntent = zza()

/** True when no review dialog is to be shown. */
fun ReviewInfo.isNoOp(): Boolean = zzb()
