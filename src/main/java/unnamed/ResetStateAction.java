/*
 * Resets a ResetState to its starting values when kind is non-zero, and otherwise just returns the
 * state it holds.
 */
package unnamed;

import kotlin.Unit;

public final class ResetStateAction extends LambdaBase implements ZeroArgFunction {
    /**
     * 0 returns the held state; any other value performs the reset and returns Unit.
     */
    public final int kind;
    public final ResetState state;

    public ResetStateAction(ResetState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ResetState state = this.state;
        Object result = state;

        switch (kind) {
            case 0:
                return result;
            default:
                // Restore every flag and setting to its initial value
                MutableFlag flag = state.flag;
                // The main flag, the enabled setting and all four flags in the holder are set to
                // false.
                Boolean falseValue = Boolean.FALSE;
                flag.setValue(falseValue);
                state.setEnabled(false);
                FlagHolder flags = state.flags;
                ((MutableFlag) flags.first).setValue(falseValue);
                ((MutableFlag) flags.second).setValue(falseValue);
                ((MutableFlag) flags.third).setValue(falseValue);
                ((MutableFlag) flags.fourth).setValue(falseValue);
                // Scale goes back to the default type with a factor of 1.0 on both axes.
                state.scaleType = ScaleType.DEFAULT;
                state.scaleX = 1.0F;
                state.scaleY = 1.0F;
                AudioSession audioSession = state.audioSession;
                // The audio session is optional; when present, its items are cleared and its size
                // is set to 0 so the two stay consistent.
                if (audioSession != null) {
                    ArgsConverter.clear(audioSession.items);
                    audioSession.size = 0;
                }
                // The loop mode returns to its default and the position to 0.
                state.loopMode = LoopMode.DEFAULT;
                state.position = 0L;
                result = Unit.INSTANCE;
                return result;
        }
    }
}
