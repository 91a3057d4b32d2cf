package com.brivotra.skins.boys.presenter.main.mod

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.base.AdLoadingProcessor
import explore.ExploreMod
import viewmodel.BaseViewModel

/**
 * Reads the mod from saved state once; state is built from it at construction, so a missing args
 * object throws as soon as the view model is created.
 */
class ModDetailsViewModel(private val savedInstance: SavedStateHandle) : BaseViewModel() {

  /** Mod taken from the args this screen was opened with */
  val modArgs = lazy {
    // there should be no null here. In any case it's runtime  check
    savedInstance.get<ModDetailsArgs>("args")?.mod ?: throw NullPointerException("idk ModDetailsArgs is null")
  }

  /** Ad loading subject. Its values are copied into [State.adLoading] */
  val adLoadingSubject = AdLoadingProcessor.create<Boolean>()

  /** Current screen's state */
  val state = State(mod = ObservableField(modArgs.value))

  /**
   * The subscription is registered with addDisposable so it ends with the view model; a null
   * emission would throw here.
   */
  init {
    addDisposable(adLoadingSubject.subscribe { state.adLoading.set(it!!) })
  }

  /**
   * Observable fields let the layout react to changes without replacing the State object.
   */
  data class State(
      val mod: ObservableField<ExploreMod> = ObservableField(),
      val adLoading: ObservableBoolean = ObservableBoolean(),
  )
}
