package app.base

/** The ad views' loading reports: RxJava's PublishSubject, under the name the screens use. */
typealias AdLoadingProcessor<T> = io.reactivex.rxjava3.subjects.PublishSubject<T>

/** The download view's name for onNext. */
fun <T : Any> AdLoadingProcessor<T>.report(v: T) = onNext(v)
