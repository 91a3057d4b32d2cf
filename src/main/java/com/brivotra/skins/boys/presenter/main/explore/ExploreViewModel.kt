/*
 * Loads explore items from the database once the ad state is first reported. Each adReadySubject
 * emission sets adLoading. The first emission also starts a performance trace and attaches an
 * ExploreSnapshotListener, given that trace and this view model, to the "Explore" node.
 * itemsSubject is exposed to the fragment through state.dataLoadedTrigger as an Observable.
 */
package com.brivotra.skins.boys.presenter.main.explore

import androidx.databinding.ObservableBoolean
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.Disposable
import com.google.firebase.database.ValueEventListener
import explore.ExploreSnapshotListener
import viewmodel.BaseViewModel

class ExploreViewModel : BaseViewModel() {
    /**
     * Holds the latest list and starts empty, so subscribers receive nothing until a first list is
     * emitted.
     */
    val itemsSubject = BehaviorSubject.create<List<ExploreItem>>()
    /**
     * Does not replay, but it is subscribed in init, so every emission after construction reaches
     * the handler.
     */
    val adReadySubject = PublishSubject.create<Boolean>()
    val state = State(
        dataLoadedTrigger = itemsSubject,
        adLoading = ObservableBoolean(true)
    )

    /** The one database listener, added on the first ad-ready emission. */
    private var snapshotListener: ValueEventListener? = null

    init {

        val disposable = adReadySubject.subscribe {
            // Copies each emitted value, false included, into the binding flag.
            state.adLoading.set(it)
            // Later emissions only update adLoading: the listener already follows the node.
            if (snapshotListener != null) return@subscribe
            // Started here and handed to the listener; nothing in this class stops it.
            val firebaseTrace = FirebasePerformance.getInstance().newTrace("firebase_db_trace")
            firebaseTrace.start()

            FirebaseDatabase.getInstance("https://skins-app-db.example/")
                .reference
                .child("Explore")
                .also { reference ->
                    snapshotListener = reference.addValueEventListener(
                    ExploreSnapshotListener(
                        trace = firebaseTrace,
                        viewModel = this
                    ))
                    // addValueEventListener returns the listener it was given, so this removal
                    // targets the same object the field holds.
                    addDisposable(Disposable.fromAction { snapshotListener?.let(reference::removeEventListener) })
                }
        }
        // Clearing the view model ends the ad subscription and removes the database listener.
        addDisposable(disposable)

    }


    /**
     * Groups the item stream and the ad-loading flag for binding. The flag starts true, so the
     * loading state shows until adReadySubject emits.
     */
    data class State(
        val dataLoadedTrigger: Observable<List<ExploreItem>>,
        val adLoading: ObservableBoolean
    )
}
