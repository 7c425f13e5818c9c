// Stand-in for Google Play services' Task. The only tasks here ask a push server that is not
// there, so a Task never completes and its success listeners are never called.
package com.google.android.gms.tasks;

public class Task<TResult> {

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return this;
    }
}
