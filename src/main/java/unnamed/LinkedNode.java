/*
 * Singly linked node pairing a Task with an int priority; only next can be relinked.
 */
package unnamed;

public final class LinkedNode {

    public final int priority;
    public final Task handler;

    public LinkedNode next;

    public LinkedNode(int priority, Task handler, LinkedNode next) {
        this.priority = priority;
        this.handler = handler;
        this.next = next;
    }
}
