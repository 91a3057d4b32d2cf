package component

import dagger.hilt.internal.GeneratedComponentManager

/**
 * An app, activity or fragment that owns a generated component; Hilt's managers and entry points
 * reach the component through it.
 */
interface ComponentOwner : GeneratedComponentManager<Any>
