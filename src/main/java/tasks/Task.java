package tasks;

// Stands in for play-services-tasks' Task: the public com.google.android.gms.tasks.Task under the name the listener uses.
public abstract class Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {
}
