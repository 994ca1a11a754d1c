/*
 * Firebase Provider that returns the shared immutable empty set for kind 0 and null for every
 * other kind.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {
    public final int kind;

    public EmptySetProvider(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.kind;
        return i != 0 ? null : Collections.EMPTY_SET;
    }
}
