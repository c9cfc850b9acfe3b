// Stand-in for the Firebase client's Kotlin entry point, which no registry serves: only what the app calls.
package com.google.firebase.ktx

object Firebase
