/*
 * Kotlin function that builds a new Throwable from a given one by calling a reflected constructor;
 * the type says which parameter shape that constructor has. The shapes are (String, Throwable),
 * (String) followed by initCause, (Throwable), and no arguments followed by initCause. In every
 * case the original throwable is passed in, either to the constructor or to initCause.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionRecreator implements Function1 {
    public final int type;
    public final Constructor constructor;

    public ExceptionRecreator(Constructor constructor, int i) {
        this.type = i;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i = this.type;
            Constructor constructor = this.constructor;
            Throwable th = (Throwable) obj;
            switch (i) {
                case 0:
                    int i2 = ExceptionsConstructorKt.a;
                    Object newInstance = constructor.newInstance(th.getMessage(), th);
                    newInstance.getClass();
                    return (Throwable) newInstance;
                case 1:
                    int i3 = ExceptionsConstructorKt.a;
                    Object newInstance2 = constructor.newInstance(th.getMessage());
                    newInstance2.getClass();
                    Throwable th2 = (Throwable) newInstance2;
                    // initCause throws IllegalStateException if the new instance already has a
                    // cause, and that exception leaves through the catch below.
                    th2.initCause(th);
                    return th2;
                case 2:
                    int i4 = ExceptionsConstructorKt.a;
                    Object newInstance3 = constructor.newInstance(th);
                    newInstance3.getClass();
                    return (Throwable) newInstance3;
                default:
                    int i5 = ExceptionsConstructorKt.a;
                    // A null varargs array means the constructor is called with no arguments.
                    Object newInstance4 = constructor.newInstance(null);
                    newInstance4.getClass();
                    Throwable th3 = (Throwable) newInstance4;
                    th3.initCause(th);
                    return th3;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the compiler accepts throwing a checked exception
        // from a method that does not declare it.
        throw (T) thrown;
    }
}
