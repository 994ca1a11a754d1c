/*
 * Abstract base that adopts Kotlin's three-argument function type and adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class BaseFunction3 implements Function3 {
}
