// Stand-in for firebase-analytics' Kotlin extension com.google.firebase.analytics.analytics (the library is not
// served by any registry here): the default FirebaseAnalytics instance of the default FirebaseApp.
package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
