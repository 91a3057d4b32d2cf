package manager

/**
 * The app's ads manager, one per app component.
 */
class AdsManager
