package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/**
 * Function0 that either passes the wrapped function to Handshake or invokes it and returns Unit.
 */
public final /* synthetic */ class Function0Adapter implements Function0 {

    public final Function0 function;
    public final int kind;

    public /* synthetic */ Function0Adapter(int kindItemClick, Function0 function0) {
        this.kind = kindItemClick;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes the wrapped function to Handshake.a and returns its result. Any other kind
        // invokes it and returns Unit.
        switch (this.kind){
            case 0:
                return Handshake.a(this.function);
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
