/*
 * Wraps one value, possibly null, that cannot be replaced after construction; isValid reports
 * whether it is non-null.
 */
package ru.calbelia.birdsounds_europe.repository.model;

public class Accessor<T> {
    final private T data;

    public static <T> Accessor<T> create(T data) {
        return new Accessor<T>(data);
    }
    public Accessor(T data) {
        this.data = data;
    }

    public T get() {
        return data;
    }

    public boolean isValid() {
        return data != null;
    }
}
