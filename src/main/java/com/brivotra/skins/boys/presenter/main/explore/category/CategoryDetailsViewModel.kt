/*
 * Keeps the category screen's mods and a single ad-loading flag. The flag starts true and drops to
 * false on the first event pushed into adLoadingSubject. The subscription is handed to
 * addDisposable.
 */
package com.brivotra.skins.boys.presenter.main.explore.category

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import viewmodel.BaseViewModel

class CategoryDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Lazy, so a missing "args" entry throws NullPointerException only when mods.value is first
     * read, not when the view model is built.
     */
    val mods = lazy {
        savedStateHandle.get<CategoryDetailsArgs>("args")
            ?.mods ?: throw NullPointerException("CategoryDetailsViewModel null")
    }

    val adLoadingSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    data class State(
        val adLoading: ObservableBoolean
    )

    val state = State(ObservableBoolean(true))

    init {
        // Any event on the ad subject ends the loading state
        val loadingDisabler = { _: Unit -> state.adLoading.set(false) }
        val subscision = adLoadingSubject.subscribe(loadingDisabler)
        addDisposable(subscision)
    }
}
