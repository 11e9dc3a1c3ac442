/*
 * Stand-in for a Cloud Firestore collection (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(Map<String, Map<String, Object>> documents) {
        super(documents, data -> true);
    }

    /** Stores a copy of the data under a new random id. */
    public Task<DocumentReference> add(Map<String, Object> data) {
        // Ids are 20 hex characters taken from a UUID, whereas Firestore's are mixed-case letters
        // and digits.
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        documents.put(id, new HashMap<>(data));
        return Tasks.forResult(document(id));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(documents, id);
    }
}
