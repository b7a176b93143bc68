/*
 * A FrameTimeLambda under another name; invoke returns the frame time unchanged.
 */
package unnamed;

public class FrameWaitLambda extends FrameTimeLambda {
    public FrameWaitLambda(int index) {
        super(index);
    }
}
