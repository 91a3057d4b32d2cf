// Stand-in for the Firebase Realtime Database (not served): why a read was cancelled.
package com.google.firebase.database

class DatabaseError(val code: Int, val message: String, val details: String) {
    companion object {
        const val UNREADABLE_DATA = 1
    }
}
