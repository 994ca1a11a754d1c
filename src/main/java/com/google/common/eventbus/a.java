/*
 * A two-mode Guava Function over a Class, with the mode fixed in s at construction. Mode 0 walks
 * every class in the type set built from TypeToken and collects its non-synthetic @Subscribe
 * methods. It rejects any method that takes other than one parameter or takes a primitive, and
 * keeps one method per MethodIdentifier. Any other mode returns that same type set as an
 * ImmutableSet.
 */
package com.google.common.eventbus;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Primitives;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.ErrorThrower;

/**
 * Instances differ only by s: 0 selects the subscriber-method scan, and every other value selects
 * the type-set copy.
 */
public final class a implements Function {
    public final int s;

    public a(int i) {
        s = i;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.s;
        Class type = (Class) o;
        switch (mode) {
            case 0:
                {
                    // Collects the @Subscribe methods of the whole type hierarchy, one per method identifier.
                    LoadingCache cache = SubscriberRegistry.a;
                    TypeToken token = TypeToken.d(type);
                    Set types = token.new TypeSet().U0();
                    // Keyed by MethodIdentifier, so a later method with an equal identifier in
                    // another class of the set is dropped; the first one met in iteration order is
                    // kept.
                    HashMap map = new HashMap<>();
                    Iterator iterator = types.iterator();
                    ImmutableList list;
                    while (iterator.hasNext()) {
                        for (Method method : ((Class) iterator.next()).getDeclaredMethods()) {
                            if (method.isAnnotationPresent(Subscribe.class) && !method.isSynthetic()) {
                                Class[] parameterTypes = method.getParameterTypes();
                                int singleParameter = parameterTypes.length == 1 ? 1 : 0;
                                int length = parameterTypes.length;
                                list = null;
                                if (singleParameter == 0) {
                                    // A method such as handle(A a, B b) fails here with a count of
                                    // 2 in the message; a method with no parameters fails the same
                                    // way with 0.
                                    ErrorThrower.throwIllegalArgument(Strings.b("Method %s has @Subscribe annotation but has %s parameters. Subscriber methods must have exactly 1 parameter.",
                                            method, length));
                                    return list;
                                }
                                boolean primitive = parameterTypes[0].isPrimitive();
                                String name = parameterTypes[0].getName();
                                Class parameterType = parameterTypes[0];
                                Map wrappers = Primitives.a;
                                parameterType.getClass();
                                // When the lookup gives a class, it replaces the parameter type,
                                // and its simple name becomes the suggested type in the primitive
                                // message below; a null result leaves the parameter's own name.
                                Class wrapperType = (Class) Primitives.a.get(parameterType);
                                if (wrapperType != null) {
                                    parameterType = wrapperType;
                                }
                                String simpleName = parameterType.getSimpleName();
                                // The primitive test uses the flag taken from the original
                                // parameter class, so the replacement above cannot hide a
                                // primitive.
                                if (primitive) {
                                    ErrorThrower.throwIllegalArgument(Strings.b("@Subscribe method %s's parameter is %s. Subscriber methods cannot accept primitives. Consider changing the parameter to %s.",
                                            method, name, simpleName));
                                    return list;
                                }
                                SubscriberRegistry.MethodIdentifier identifier = new SubscriberRegistry.MethodIdentifier(method);
                                if (!map.containsKey(identifier)) {
                                    map.put(identifier, method);
                                }
                            }
                        }
                    }
                    // A class with no qualifying methods yields an empty list; the order follows
                    // HashMap iteration, not declaration order.
                    list = ImmutableList.l(map.values());
                    return list;
                }
            default:
                {
                    LoadingCache cache = SubscriberRegistry.a;
                    TypeToken token = TypeToken.d(type);
                    // Builds the ImmutableSet from the same type set that mode 0 iterates.
                    return ImmutableSet.k(token.new TypeSet().U0());
                }
        }
    }
}
