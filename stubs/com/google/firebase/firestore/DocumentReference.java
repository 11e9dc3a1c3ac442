/*
 * Stand-in for a Cloud Firestore document reference (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    /** Writes the given fields; fails, as Firestore does, when the document does not exist. */
    public Task<Void> update(Map<String, Object> fields) {
        Map<String, Object> data = documents.get(id);
        if (data == null) {
            return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + id));
        }
        // Keys are stored as given, whereas Firestore reads a dotted key as a path into nested
        // fields.
        data.putAll(fields);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        documents.remove(id);
        return Tasks.forResult(null);
    }
}
