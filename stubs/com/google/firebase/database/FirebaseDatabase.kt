// Stand-in for the Firebase Realtime Database (not served): no network; the database is the JSON
// data file shipped as the app's raw resource firebase_database, whatever the URL.
package com.google.firebase.database

import registry.ComponentRegistry

class FirebaseDatabase private constructor() {
    val reference: DatabaseReference
        get() = DatabaseReference(ComponentRegistry.getInstance().context, emptyList())

    companion object {
        private val instances = HashMap<String, FirebaseDatabase>()

        @JvmStatic
        @Synchronized
        fun getInstance(url: String): FirebaseDatabase = instances.getOrPut(url) { FirebaseDatabase() }
    }
}
