// kotlinx-coroutines (served), under the name the merged library code gives it: the coroutine scope
// (as flow.FlowEvent).
package scopes

typealias ScopeOwner = kotlinx.coroutines.CoroutineScope
