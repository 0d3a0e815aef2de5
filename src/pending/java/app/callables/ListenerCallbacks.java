/*
 * Receives node edits (insert, place, move, remove, clear) and enter or exit steps. applyTo hands
 * the current node and a value to a block.
 */
package app.callables;

import app.functions.Function2;

public interface ListenerCallbacks {
    void insertNode(int index, Object node);

    void enter(Object node);

    void exit();

    void move(int from, int to, int count);

    void remove(int index, int count);

    void clear();

    void placeNode(int index, Object node);

    Object current();

    default void applyTo(Object value, Function2 block) {
        block.invoke(current(), value);
    }
}
