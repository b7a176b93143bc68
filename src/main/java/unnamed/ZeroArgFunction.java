package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under the name ResetStateAction uses. */
public interface ZeroArgFunction extends Function0 {
}
