/*
 * Emits Loading to signInResults and stores the Firebase user's uid as firebase_auth_id in
 * preferences. It then reads users/<uid> from the repository's database and passes the result, the
 * user and a LoginSuccessAction to MultiTaskListener.
 */
package app.auth.flow

import repository.MultiTaskListener
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel
import com.google.firebase.auth.FirebaseUser
import timber.log.Timber

internal suspend fun AuthViewModel.saveUser(firebaseUser: FirebaseUser) {
    signInResults.emit(NetworkResult.Loading())
    val onSaved = LoginSuccessAction(this)
    val userRepository = repository as UserRepositoryImpl

    // Debug logging; the logged values are only read here.
    Timber.tag("USER_DEBUG")
    val prefs = userRepository.preferences
    prefs.getFirebaseUserKey()
    prefs.getFirebaseAuthId()
    Timber.d("")
    Timber.tag("USER_DEBUG")
    firebaseUser.uid
    firebaseUser.email
    Timber.d("")
    Timber.tag("USER_DEBUG")
    firebaseUser.email
    firebaseUser.toString()
    Timber.d("")

    val uid = firebaseUser.uid
    // The id is saved before the database read starts, so it is already stored when the completion
    // listener runs.
    prefs.prefs.edit().putString("firebase_auth_id", uid).apply()
    userRepository.database.child("users").child(firebaseUser.uid).get()
        .addOnCompleteListener(MultiTaskListener(userRepository, firebaseUser, onSaved, 1))
}
