/*
 * Supplies one process value from a ProcessDataManagerImpl each time it is invoked, with mode
 * choosing which. Mode 0 reads field a of the ProcessDetails from the manager's e.getValue(). Any
 * other mode boxes the result of ProcessDetailsProvider.b applied to the manager's a field.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

public final class ProcessInfoSupplier implements Function0 {
    public final int mode;
    public final ProcessDataManagerImpl manager;

    public ProcessInfoSupplier(ProcessDataManagerImpl processDataManagerImpl, int i) {
        this.mode = i;
        this.manager = processDataManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        ProcessDataManagerImpl processDataManagerImpl = this.manager;
        switch (i) {
            case 0:
                return ((ProcessDetails) processDataManagerImpl.e.getValue()).a;
            default:
                // Boxed into a Boolean because Function0 returns an Object.
                return Boolean.valueOf(ProcessDetailsProvider.b(processDataManagerImpl.a));
        }
    }
}
