// kotlinx-coroutines (served), under the name the merged library code gives it: the main
// dispatcher.
package kd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object s_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
