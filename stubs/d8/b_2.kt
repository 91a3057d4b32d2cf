// Guava's ListenableFuture (served), under the name the merged library code gives it.
package d8

typealias b_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
