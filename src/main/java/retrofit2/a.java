/*
 * Runnable that carries a call, a callback and a payload, and when run passes them to one of two
 * static methods of DefaultCallAdapterFactory$ExecutorCallbackCall$1, chosen by kind.
 */
package retrofit2;

public final class a implements Runnable {
    public final int s;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 t;
    public final Callback u;
    /**
     * Typed as Object because it holds either a Response or a Throwable; the cast happens in run,
     * so a kind that does not match the payload fails there with ClassCastException.
     */
    public final Object v;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int kind) {
        this.s = kind;
        this.t = call;
        this.u = callback;
        this.v = payload;
    }

    // Kind 0 delivers a response; any other kind delivers a failure.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.s) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.t, this.u, (Response) this.v);
                break;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.t, this.u, (Throwable) this.v);
                break;
        }
    }
}
