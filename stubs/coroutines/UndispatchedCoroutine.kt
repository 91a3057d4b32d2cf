// kotlinx-coroutines (served) keeps its UndispatchedCoroutine internal; under the name the merged
// library code gives it: the scope coroutine of a block run undispatched in a changed context,
// whose caller installs and restores the thread context around the start.
package coroutines

typealias UndispatchedCoroutine = scopes.ImmediateCoroutine
