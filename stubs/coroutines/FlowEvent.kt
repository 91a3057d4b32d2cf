// kotlinx-coroutines (served), under the name the merged library code gives it: the coroutine scope
// (as flow.FlowEvent).
package coroutines

typealias FlowEvent = kotlinx.coroutines.CoroutineScope
