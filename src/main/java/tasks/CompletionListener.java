package tasks;

// Stands in for play-services-tasks' OnCompleteListener: told when a task completes.
public interface CompletionListener {
    void onComplete(Task task);
}
