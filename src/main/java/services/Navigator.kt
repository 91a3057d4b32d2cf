package services

import javax.inject.Inject

/**
 * Navigation service injected into the info screen; built by the component through its @Inject
 * constructor.
 */
class Navigator @Inject constructor()
