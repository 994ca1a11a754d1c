/*
 * Firebase component factory that returns the object it was built with, whatever container asks
 * for it.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final int kind;
    public final Object value;

    public ConstantComponentFactory(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Every kind reaches the default branch, so the same stored instance comes back on each
        // call.
        switch (this.kind) {
            default:
                return this.value;
        }
    }
}
