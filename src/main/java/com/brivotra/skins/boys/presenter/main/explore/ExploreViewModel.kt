package com.brivotra.skins.boys.presenter.main.explore

import androidx.databinding.ObservableBoolean
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import explore.ExploreSnapshotListener
import viewmodel.BaseViewModel

class ExploreViewModel : BaseViewModel() {
    val itemsSubject = PublishSubject.create<List<ExploreItem>>()
    val adReadySubject = PublishSubject.create<Boolean>()
    val state = State(
        dataLoadedTrigger = itemsSubject,
        adLoading = ObservableBoolean(true)
    )

    /**
     * The database listener is attached only after adReadySubject emits, so items never load until
     * the ad state is known.
     */
    init {

        val disposable = adReadySubject.subscribe {
            state.adLoading.set(it)
            // A new trace and listener are added on each emission, so multiple emissions register
            // multiple listeners on the same node.
            val firebaseTrace = FirebasePerformance.getInstance().newTrace("firebase_db_trace")
            firebaseTrace.start()

            FirebaseDatabase.getInstance("https://skins-app-db.example/")
                .reference
                .child("Explore")
                .also { reference ->
                    reference.addValueEventListener(
                    ExploreSnapshotListener(
                        trace = firebaseTrace,
                        viewModel = this
                    ))
                }
        }
        // Disposing the view model ends the ad subscription, not database listeners already added.
        addDisposable(disposable)

    }


    data class State(
        val dataLoadedTrigger: Observable<List<ExploreItem>>,
        val adLoading: ObservableBoolean
    )
}
