/*
 * Stand-in for a Cloud Firestore query (see FirebaseFirestore): filters the documents of one
 * collection when get() is called.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    final Map<String, Map<String, Object>> documents;
    private final Predicate<Map<String, Object>> filter;

    Query(Map<String, Map<String, Object>> documents, Predicate<Map<String, Object>> filter) {
        this.documents = documents;
        this.filter = filter;
    }

    public Query whereEqualTo(String field, Object value) {
        // Objects.equals tells an Integer from a Long of equal value, whereas Firestore compares
        // numbers by value.
        return new Query(documents, filter.and(data -> Objects.equals(data.get(field), value)));
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            if (filter.test(document.getValue())) {
                matches.add(new QueryDocumentSnapshot(document.getKey(), new HashMap<>(document.getValue())));
            }
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }
}
