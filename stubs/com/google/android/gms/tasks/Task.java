// Stand-in for Google Play services, not rebuilt: a finished task, with its result or its failure.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            // Other exception types give ClassCastException here; Play services throws
            // RuntimeExecutionException.
            throw exceptionType.cast(exception);
        }
        return result;
    }
}
