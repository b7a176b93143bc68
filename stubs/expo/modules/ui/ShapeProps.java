// Stand-in for expo.modules.ui.ShapeProps (Expo UI's shape view props): the colour text.
package expo.modules.ui;

public class ShapeProps {
    private final String color;

    public ShapeProps(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
