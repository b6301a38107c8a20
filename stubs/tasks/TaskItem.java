package tasks;

/** Stand-in for an obfuscated library task that guitar.core.SortComparator kind 10 orders by rank. */
public class TaskItem {
    public int rank;
}
