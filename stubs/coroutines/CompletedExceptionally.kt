// kotlinx-coroutines (served), under the name the merged library code gives it: a failed
// completion, with its cause (fd.s_2, the public face of kotlinx's internal class).
package coroutines

typealias CompletedExceptionally = fd.s_2
