// The coroutine scope, under the name the merged library code gives it (kotlinx-coroutines is
// served: this only names its public CoroutineScope).
package flow

typealias FlowEvent = kotlinx.coroutines.CoroutineScope
