/*
 * Function with three modes that work together. The default mode turns a Constructor into the list
 * of its parameter types, and modes 0 and 1 test such a list for String and for Throwable. For a
 * constructor (String, Throwable), the list is [String, Throwable], and both tests return true.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

public final class f implements Function {
    public final int s;

    public f(int i) {
        this.s = i;
    }

    @Override
    public final Object apply(Object o) {
        switch (s) {
            case 0:
                {
                    List list = (List) o;
                    Ordering ordering = FuturesGetChecked.a;
                    return list.contains(String.class);
                }
            case 1:
                {
                    List list = (List) o;
                    Ordering ordering = FuturesGetChecked.a;
                    return list.contains(Throwable.class);
                }
            default:
                {
                    Constructor constructor = (Constructor) o;
                    Ordering ordering = FuturesGetChecked.a;
                    return Arrays.asList(constructor.getParameterTypes());
                }
        }
    }
}
