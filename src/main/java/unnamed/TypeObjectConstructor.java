/*
 * ObjectConstructor that, on each construct call, returns the result of one of two
 * ConstructorConstructor static methods for the stored type, chosen by kind.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeObjectConstructor implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public TypeObjectConstructor(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // Kind 0 uses ConstructorConstructor.d, and any other kind uses ConstructorConstructor.b.
        switch (kind) {
            case 0:
                return ConstructorConstructor.d(type);
            default:
                return ConstructorConstructor.b(type);
        }
    }
}
