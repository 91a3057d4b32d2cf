// Stand-in for the Firebase Realtime Database (not served): its component registrar, which makes
// the database the container asks for (this stand-in serves one data file, whatever the URL).
package com.google.firebase.database

import components.ComponentScope

object DatabaseRegistrar {
    @JvmStatic
    fun createDatabase(scope: ComponentScope): FirebaseDatabase = FirebaseDatabase.getInstance("")
}
