// Stand-in for Expo UI's pager scroll-in-progress change event.
package expo.modules.ui;

public final class HorizontalPagerScrollInProgressChangeEvent {
    public final boolean isScrollInProgress;

    public HorizontalPagerScrollInProgressChangeEvent(boolean isScrollInProgress) {
        this.isScrollInProgress = isScrollInProgress;
    }
}
