/*
 * Declares a preference storage type that has no members.
 */
package app.analytics

interface PreferenceStore {

}
