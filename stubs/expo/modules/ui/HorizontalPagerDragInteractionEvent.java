// Stand-in for Expo UI's pager drag interaction event.
package expo.modules.ui;

public final class HorizontalPagerDragInteractionEvent {
    public final String interaction;

    public HorizontalPagerDragInteractionEvent(String interaction) {
        this.interaction = interaction;
    }
}
