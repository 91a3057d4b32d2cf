// Stand-in for the Google Mobile Ads SDK (not served): the initialization status handed to the
// start-up listener.
package adsinit

class InitStatus
