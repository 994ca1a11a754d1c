/*
 * Defers one of four static SimpleBasePlayer calls on a stored state and flag until get is called.
 * Kinds 0, 1 and 2 choose b0, a0 and n0, and any other value chooses m0.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final /* synthetic */ class PlayerStateSupplier3 implements Supplier {
	public final int kind;
	public final SimpleBasePlayer.State state;
	public final boolean flag;

	public /* synthetic */ PlayerStateSupplier3(SimpleBasePlayer.State state, boolean message, int kindItemClick) {
		this.kind = kindItemClick;
		this.state = state;
		this.flag = message;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return SimpleBasePlayer.b0(state, flag);
			case 1:
				return SimpleBasePlayer.a0(state, flag);
			case 2:
				return SimpleBasePlayer.n0(state, flag);
			default:
				return SimpleBasePlayer.m0(state, flag);
		}
	}
}
