/*
 * Keeps a map sorted by key in two parts: a list of at most a entries holding the smallest keys in
 * order, and an overflow TreeMap holding every larger key. Lookups binary-search the list and fall
 * back to the overflow map. put and remove move entries across the boundary so every list key
 * stays below every overflow key, and the overflow map is non-empty only while the list is full. n
 * freezes the map, after which f makes put, remove, clear, entry setValue and iterator remove
 * throw.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class i_2<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Capacity of the list part. With a of 0, every entry goes to the overflow map, since every
     * insert point is at or beyond it.
     */
    public final int a;
    /**
     * Entries sorted by key. It starts as an immutable empty list and is replaced by an ArrayList
     * through g the first time put needs to insert.
     */
    public List<i_2<K, V>.c_2> b;

    /**
     * Starts as an immutable empty map, becomes a TreeMap through l, and is wrapped unmodifiable
     * by n.
     */
    public Map<K, V> c;

    /**
     * Entry-set view, created on the first call to entrySet and reused afterwards.
     */
    public volatile i_2<K, V>.e_2 e;
    /**
     * Frozen flag, set once by n and tested by f and m.
     */
    public boolean d;

    /**
     * The returned map's n first replaces each list-typed value whose key's e() is true, in both
     * parts, with an unmodifiable view, and only then freezes. The order matters because setValue
     * calls f, which would throw after freezing. A second call skips the wrapping because m() is
     * already true.
     */
    public static <FieldDescriptorType extends kotlin.reflect.jvm.internal.impl.protobuf.e_2.b_2<FieldDescriptorType>>
            i_2<FieldDescriptorType, Object> o(int maxArraySize) {
        return new i_2<FieldDescriptorType, Object>(maxArraySize) {
            @Override
            public void n() {
                if (!m()) {

                    for (int i = 0; i < j(); i++) {
                        Map.Entry<FieldDescriptorType, Object> entry = i(i);
                        if (entry.getKey().e()) {
                            entry.setValue(
                                    Collections.unmodifiableList((List<?>) entry.getValue()));
                        }
                    }

                    for (Map.Entry<FieldDescriptorType, Object> entry : k()) {
                        if (entry.getKey().e()) {
                            entry.setValue(
                                    Collections.unmodifiableList((List<?>) entry.getValue()));
                        }
                    }
                }
                super.n();
            }
        };
    }

    public i_2(int maxArraySize) {
        this.a = maxArraySize;
        this.b = Collections.emptyList();
        this.c = Collections.emptyMap();
    }

    @Override
    public void clear() {
        f();
        if (!b.isEmpty()) {
            b.clear();
        }
        if (!c.isEmpty()) {
            c.clear();
        }
    }

    /**
     * The argument must be Comparable; the list is searched first and the overflow map only on a
     * miss.
     */
    @Override
    public boolean containsKey(Object o) {
        @SuppressWarnings("unchecked")
        Comparable<K> key = (Comparable<K>) o;
        return e((K) key) >= 0 || c.containsKey(key);
    }

    /**
     * Returns the list index of key, or -(insertPoint + 1) when absent. The last key is compared
     * first, so ascending inserts cost one comparison: in [2, 5, 9], key 12 gives -(2 + 2) = -4,
     * meaning insert point 3. Key 6 goes through the loop, ends with left 2 and gives -3.
     */
    public final int e(K key) {
        int left = 0;
        int right = b.size() - 1;

        if (right >= 0) {
            int cmp = key.compareTo(b.get(right).getKey());
            if (cmp > 0) {
                return -(right + 2);   // Insert point is the end of the array.
            } else if (cmp == 0) {
                return right;
            }
        }

        // Binary search for the correct slot.
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(b.get(mid).getKey());
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }

        return -(left + 1);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (e == null) {
            e = new e_2();
        }
        return e;
    }

    /**
     * Guard at the start of every mutation; throws once n has frozen the map.
     */
    public final void f() {
        if (d) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Replaces the shared empty list with an ArrayList presized to a; a list that already is an
     * ArrayList, even an emptied one, is kept.
     */
    public final void g() {
        f();
        if (b.isEmpty() && !(b instanceof ArrayList)) {
            b = new ArrayList<i_2<K, V>.c_2>(a);
        }
    }

    /**
     * Overflow keys are only consulted when the binary search misses, since a key cannot be in
     * both parts.
     */
    @Override
    public V get(Object o) {
        @SuppressWarnings("unchecked")
        Comparable<K> key = (Comparable<K>) o;
        int index = e((K) key);
        if (index >= 0) {
            return b.get(index).getValue();
        }
        return c.get(key);
    }

    public Map.Entry<K, V> i(int index) {
        return b.get(index);
    }

    public int j() {
        return b.size();
    }

    /**
     * Overflow entries in ascending key order, or a shared empty iterable when the overflow map is
     * empty.
     */
    public Iterable<Map.Entry<K, V>> k() {
        return c.isEmpty()
                ? b_2.<Map.Entry<K, V>>b()
                : c.entrySet();
    }

    /**
     * Swaps the immutable empty map for a TreeMap on first use. The SortedMap cast holds because f
     * has already rejected the frozen state, the only time c is wrapped.
     */
    public final SortedMap<K, V> l() {
        f();
        if (c.isEmpty() && !(c instanceof TreeMap)) {
            c = new TreeMap<K, V>();
        }
        return (SortedMap<K, V>) c;
    }

    public boolean m() {
        return d;
    }

    /**
     * Wraps only the overflow map; the list is left as is, and writes through the map's own
     * methods are blocked by f instead.
     */
    public void n() {
        if (!d) {
            c = c.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(c);
            d = true;
        }
    }

    /**
     * Example with a of 2 and list [1, 3]: putting 5 gives insert point 2, which goes to the
     * overflow map. Putting 2 gives insert point 1 on a full list, so 3 moves to the overflow map
     * and the list becomes [1, 2].
     */
    @Override
    public V put(K key, V value) {
        f();
        int index = e(key);
        if (index >= 0) {
            // Replace existing array entry.
            return b.get(index).setValue(value);
        }
        g();
        // Turns e's negative result back into the insert point.
        index = -(index + 1);
        if (index >= a) {
            // The new entry belongs in the overflow map.
            return l().put(key, value);
        }
        // Insert new Entry in array.
        if (b.size() == a) {
            // Shift the last entry to overflow.
            c_2 lastEntryInArray = b.remove(a - 1);
            l().put(lastEntryInArray.getKey(), lastEntryInArray.getValue());
        }
        // Runs after any eviction, so the list never exceeds a entries.
        b.add(index, new c_2(key, value));
        return null;
    }

    /**
     * After removing list entry index, the smallest overflow entry is appended to the list,
     * keeping the list full and its keys below the overflow keys. With a of 2, list [1, 3] and
     * overflow {5, 7}, q(0) leaves [3, 5] and {7}.
     */
    public final V q(int index) {
        f();
        V removed = b.remove(index).getValue();
        if (!c.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = l().entrySet().iterator();
            b.add(new c_2(iterator.next()));
            iterator.remove();
        }
        return removed;
    }

    /**
     * Keys in the list go through q so the list is refilled; an empty overflow map answers null
     * directly.
     */
    @Override
    public V remove(Object o) {
        f();
        @SuppressWarnings("unchecked")
        Comparable<K> key = (Comparable<K>) o;
        int index = e((K) key);
        if (index >= 0) {
            return q(index);
        }
        if (c.isEmpty()) {
            return null;
        }
        return c.remove(key);
    }

    @Override
    public int size() {
        return b.size() + c.size();
    }

    /**
     * Shared empty iterator and iterable returned by k when there is no overflow; the iterator's
     * remove always throws.
     */
    public static class b_2 {

        public static final Iterator<Object> a =
                new Iterator<Object>() {
                    @Override
                    public boolean hasNext() {
                        return false;
                    }
                    @Override
                    public Object next() {
                        throw new NoSuchElementException();
                    }
                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException();
                    }
                };
        public static final Iterable<Object> b = new Iterable<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return a();
            }
        };

        @SuppressWarnings("unchecked")
        public static <T> Iterable<T> b() {
            return (Iterable<T>) b;
        }

        public static Iterator a() {
            return a;
        }
    }

    /**
     * List entry with a fixed key and a mutable value. equals and hashCode follow the Map.Entry
     * contract, so it matches any entry with equal key and value.
     */
    public class c_2 implements Comparable<i_2<K, V>.c_2>, Map.Entry<K, V> {
        public final K a;
        public V b;

        /**
         * Used by q to copy an overflow entry into the list.
         */
        public c_2(Map.Entry<K, V> copy) {
            this(copy.getKey(), copy.getValue());
        }

        public c_2(K key, V value) {
            this.a = key;
            this.b = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int compareTo(i_2<K, V>.c_2 other) {
            return getKey().compareTo(other.getKey());
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
            return f(a, other.getKey()) && f(b, other.getValue());
        }

        @Override
        public K getKey() {
            return a;
        }

        @Override
        public V getValue() {
            return b;
        }

        @Override
        public int hashCode() {
            return (a == null ? 0 : a.hashCode()) ^ (b == null ? 0 : b.hashCode());
        }

        /**
         * Checks the owning map's frozen flag, so after n list values cannot change through their
         * entries either.
         */
        @Override
        public V setValue(V newValue) {
            i_2.this.f();
            V oldValue = b;
            b = newValue;
            return oldValue;
        }

        @Override
        public String toString() {
            return a + "=" + b;
        }

        /**
         * Null-safe equality used by equals for both key and value.
         */
        public final boolean f(Object first, Object second) {
            return (first == null) ? second == null : first.equals(second);
        }
    }

    /**
     * Live view over both parts: size, clear, add and remove go straight to the owning map.
     */
    public class e_2 extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new d_2();
        }

        @Override
        public int size() {
            return i_2.this.size();
        }

        /**
         * Puts only when the key is absent or maps to a different value; in the second case put
         * replaces that value.
         */
        @Override
        public boolean add(Map.Entry<K, V> entry) {
            if (!contains(entry)) {
                put(entry.getKey(), entry.getValue());
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            i_2.this.clear();
        }

        @Override
        public boolean contains(Object o) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            V existing = i_2.this.get(entry.getKey());
            Object value = entry.getValue();
            return existing == value || (existing != null && existing.equals(value));
        }

        /**
         * Removes the key only when it currently maps to the entry's value.
         */
        @Override
        public boolean remove(Object o) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            if (contains(entry)) {
                i_2.this.remove(entry.getKey());
                return true;
            }
            return false;
        }
    }

    /**
     * Walks list entries by index first, then the overflow map's own iterator, so entries come out
     * in ascending key order.
     */
    public class d_2 implements Iterator<Map.Entry<K, V>> {

        /**
         * Index of the list entry last returned. It is -1 before the first next, and it passes the
         * list size once iteration has moved into the overflow map.
         */
        public int a = -1;
        /**
         * True only between a next and the following remove, so one entry cannot be removed twice.
         */
        public boolean b;
        /**
         * Overflow iterator, created the first time hasNext or next finds no list entry left.
         */
        public Iterator<Map.Entry<K, V>> c;

        @Override
        public boolean hasNext() {
            return (a + 1) < i_2.this.b.size() || a().hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            b = true;
            if (++a < i_2.this.b.size()) {
                return (Map.Entry<K, V>) i_2.this.b.get(a);
            }
            return a().next();
        }

        @Override
        public void remove() {
            if (!b) {
                throw new IllegalStateException("remove() was called before next()");
            }
            b = false;
            i_2.this.f();

            // While a points inside the list, q removes that entry and may append the smallest
            // overflow entry. Decrementing a makes the next call return the entry that slid into
            // the freed slot, and an appended entry is reached later through the list.
            if (a < i_2.this.b.size()) {
                q(a--);
            } else {
                a().remove();
            }
        }

        public final Iterator<Map.Entry<K, V>> a() {
            if (c == null) {
                c = i_2.this.c.entrySet().iterator();
            }
            return c;
        }
    }
}
