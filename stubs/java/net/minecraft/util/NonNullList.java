// Stand-in for Minecraft 1.11.2 (stubs/, see README): a list that takes no null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Preconditions;

/**
 * Unlike the game's class, this has no fixed-size form filled with a default element.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list = new ArrayList<>();

    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<>();
    }

    public E get(int index) {
        return list.get(index);
    }

    public void add(int index, E element) {
        list.add(index, Preconditions.checkNotNull(element));
    }

    public E set(int index, E element) {
        return list.set(index, Preconditions.checkNotNull(element));
    }

    public E remove(int index) {
        return list.remove(index);
    }

    public int size() {
        return list.size();
    }
}
