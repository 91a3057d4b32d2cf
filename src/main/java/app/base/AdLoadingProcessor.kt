package app.base

/** Where an ad view reports its loading state (and a screen hears of it): an RxJava subject. */
typealias AdLoadingProcessor<T> = io.reactivex.rxjava3.subjects.PublishSubject<T>
