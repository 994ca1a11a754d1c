/*
 * Abstract base that other classes extend to become Kotlin one-argument functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractInvokeFunction implements Function1 {}
