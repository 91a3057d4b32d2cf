/*
 * Interface for anything that can report a single integer count.
 */
package app.core;

public interface SizeProvider {
    int count();
}
