/*
 * Pairs a public int counter with its own ReentrantLock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CountLock {
    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
