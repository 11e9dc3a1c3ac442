/*
 * Stand-in for Cloud Firestore, a server that no registry reachable here serves: an in-memory
 * database of collections of documents, held for the life of the process. Its calls answer with
 * play-services-tasks' real Task, so listeners run on the main looper as they do on a phone.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Collection name to its documents, each by id; ids in order, as Firestore returns them. */
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(collections.computeIfAbsent(name, n -> new TreeMap<>()));
    }
}
