package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under the name TaskInvoker and ChipSpan use. */
public interface iq3 extends Function0 {
}
