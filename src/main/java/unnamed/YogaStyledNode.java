/*
 * Base for nodes backed by a native Yoga node. A single Yoga config is allocated once when the
 * class loads, and every instance's node is created with it. The typed style setters write
 * straight into that native node.
 */
package unnamed;

import com.facebook.yoga.YogaNative;

public abstract class YogaStyledNode implements LayoutStyleTarget {
    /**
     * Created in the static block and never replaced; a zero pointer from allocation ends class
     * initialization with an exception, so later uses see a nonzero pointer.
     */
    public static final YogaConfigHandle sharedConfig;
    public final YogaNodeHandle node;

    static {
        long configPointer = YogaNative.jni_YGConfigNewJNI();
        YogaConfigHandle yogaConfig = new YogaConfigHandle(2);
        yogaConfig.nativePointer = configPointer;
        if (configPointer != 0) {
            sharedConfig = yogaConfig;
            YogaNative.jni_YGConfigSetPointScaleFactorJNI(configPointer, 0.0f);
            // Integer.MAX_VALUE sets every bit below the sign bit in the errata mask passed to
            // Yoga.
            YogaNative.jni_YGConfigSetErrataJNI(sharedConfig.nativePointer, Integer.MAX_VALUE);
        } else {
            Checks.fail("Failed to allocate native memory");
            throw null;
        }
    }

    public YogaStyledNode() {
        YogaConfigHandle config = sharedConfig;
        // A zero pointer fails construction before node is assigned, so node never holds a zero
        // pointer.
        long nodePointer = YogaNative.jni_YGNodeNewWithConfigJNI(config.nativePointer);
        YogaNodeHandle yogaNode = new YogaNodeHandle();
        if (nodePointer == 0) {
            Checks.fail("Failed to allocate native memory");
            throw null;
        }
        yogaNode.nativePointer = nodePointer;
        // The handle keeps a reference to the shared config alongside the node pointer.
        yogaNode.config = config;
        this.node = yogaNode;
    }

    /**
     * Setters pass the enum's intValue straight to the native node at node.nativePointer.
     */
    public final void setAlignContent(LayoutAlign value) {
        YogaNative.jni_YGNodeStyleSetAlignContentJNI(this.node.nativePointer, value.intValue);
    }

    public final void setAlignItems(LayoutAlign value) {
        YogaNative.jni_YGNodeStyleSetAlignItemsJNI(this.node.nativePointer, value.intValue);
    }

    public final void setAlignSelf(LayoutAlign value) {
        YogaNative.jni_YGNodeStyleSetAlignSelfJNI(this.node.nativePointer, value.intValue);
    }

    public final void setDisplay(LayoutDisplay value) {
        YogaNative.jni_YGNodeStyleSetDisplayJNI(this.node.nativePointer, value.intValue);
    }

    public final void setFlexDirection(LayoutFlexDirection value) {
        YogaNative.jni_YGNodeStyleSetFlexDirectionJNI(this.node.nativePointer, value.intValue);
    }

    public final void setFlexWrap(LayoutWrap value) {
        YogaNative.jni_YGNodeStyleSetFlexWrapJNI(this.node.nativePointer, value.intValue);
    }

    public final void setJustifyContent(LayoutJustify value) {
        YogaNative.jni_YGNodeStyleSetJustifyContentJNI(this.node.nativePointer, value.intValue);
    }

    public final void setOverflow(LayoutOverflow value) {
        YogaNative.jni_YGNodeStyleSetOverflowJNI(this.node.nativePointer, value.intValue);
    }

    public final void setPositionType(LayoutPositionType value) {
        YogaNative.jni_YGNodeStyleSetPositionTypeJNI(this.node.nativePointer, value.intValue);
    }

    @Override
    public final String toString() {
        // Returns fixed text, not anything about the node's style.
        return "[null 0]";
    }
}
