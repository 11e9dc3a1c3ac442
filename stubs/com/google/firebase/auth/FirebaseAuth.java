/*
 * Stand-in for Firebase Authentication, a sign-in service that no registry reachable here serves.
 * It keeps the signed-in user in memory and checks no password: there is no server to ask.
 * Only tests and the start sign a user in; the app itself reads the user and signs out.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null until a user signs in, and again after signOut(). */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<FirebaseUser> signInWithEmailAndPassword(String email, String password) {
        currentUser = new FirebaseUser(email);
        // The task returned here is already complete, whereas the real call finishes only after
        // the server answers.
        return Tasks.forResult(currentUser);
    }

    public void signOut() {
        currentUser = null;
    }
}
