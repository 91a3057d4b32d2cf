package services

/**
 * The app's consent store, one per app component.
 */
class ConsentStore
