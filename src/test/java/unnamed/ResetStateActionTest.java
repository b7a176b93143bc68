/*
 * Checks the two kinds of the reset action. Kind 0 returns the state it holds. Any other kind puts
 * each field back to its default and returns Unit, and it must still work when the audio session
 * is null.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.Unit;
import org.junit.Test;

public class ResetStateActionTest {
    @Test
    public void kindZeroHandsBackState() {
        ResetState state = new ResetState();
        // Kind 0 must return the same state object, not a copy.
        assertSame(state, new ResetStateAction(state, 0).invoke());
    }

    @Test
    public void otherKindsResetEverything() {
        ResetState state = new ResetState();
        // Each field is moved off its default so the reset can be seen on every one.
        state.flag.setValue(true);
        ((MutableFlag) state.flags.third).setValue(true);
        state.setEnabled(true);
        state.scaleType = ScaleType.FILL;
        state.scaleX = 2f;
        state.audioSession = new AudioSession(new Object[] {"a", "b", null}, 2);
        state.loopMode = LoopMode.ALL;
        state.position = 40L;
        assertEquals(Unit.INSTANCE, new ResetStateAction(state, 1).invoke());
        assertEquals(false, state.flag.getValue());
        assertEquals(false, ((MutableFlag) state.flags.third).getValue());
        assertFalse(state.enabled);
        assertEquals(ScaleType.DEFAULT, state.scaleType);
        assertEquals(1f, state.scaleX, 0f);
        // The session keeps its three slots but every one is cleared, and its size drops to 0.
        assertArrayEquals(new Object[3], state.audioSession.items);
        assertEquals(0, state.audioSession.size);
        assertEquals(LoopMode.DEFAULT, state.loopMode);
        assertEquals(0L, state.position);
        // A null session must not stop the reset; the call passes as long as it does not throw.
        state.audioSession = null;
        new ResetStateAction(state, 1).invoke();
    }
}
