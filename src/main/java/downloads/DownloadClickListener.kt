package downloads

/** The download view's name for the native ad listener that fills a view. */
typealias DownloadClickListener = adclicks.ViewAdClickListener
