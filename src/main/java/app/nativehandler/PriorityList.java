/*
 * Wraps each value in an Entry inside a linked list and exposes the values by index through the
 * AbstractList view. AbstractList's own add throws UnsupportedOperationException, so insert is the
 * only way to add.
 */
package app.nativehandler;

import java.util.AbstractList;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * 按优先级插入的列表：新元素插在第一个优先级为负的元素之前
 */
public final class PriorityList<T> extends AbstractList {
    private final LinkedList<Entry<T>> entries = new LinkedList<>();

    public boolean insert(T value) {
        Entry<T> newEntry = new Entry<>(value);
        if (entries.isEmpty()) {
            return entries.add(newEntry);
        }
        ListIterator<Entry<T>> iter = entries.listIterator();
        while (iter.hasNext()) {
            Entry<T> entry = iter.next();
            if (entry.priority < 0) {
                // Stepping back one place makes add put the new entry before the negative one:
                // priorities 0, 0, -1 become 0, 0, new(0), -1.
                iter.previous();
                iter.add(newEntry);
                return true;
            }
        }
        entries.addLast(newEntry);
        return true;
    }

    @Override
    public Object get(int index) {
        return entries.get(index).value;
    }

    @Override
    public int size() {
        return entries.size();
    }

    public static final class Entry<T> {
        public T value;
        public int priority;

        public Entry(T value) {
            this.value = value;
            this.priority = 0;
        }
    }
}
