/*
 * Stand-in for Firebase Authentication's user (see FirebaseAuth): only the email that the app reads.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;

    /**
     * Keeps only the email; the real FirebaseUser is abstract and also carries a uid.
     */
    FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
