// Stand-in for an unidentified library type merged into the app, under the name the files give it:
// applies window insets in a context and returns the insets left.
package measurement.service

import options.InsetsContext
import wrappers.WindowInsetsWrapper

interface WindowInsetsApplier {
    fun applyInsets(insets: WindowInsetsWrapper, context: InsetsContext): WindowInsetsWrapper
}
