// Stand-in for the Kotlin extension of Firebase Analytics (com.google.firebase.analytics.AnalyticsKt in
// firebase-analytics, which no registry here serves): Firebase.analytics is the instance of the default app.
package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
