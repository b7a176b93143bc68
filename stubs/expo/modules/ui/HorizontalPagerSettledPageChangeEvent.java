// Stand-in for Expo UI's pager settled page change event.
package expo.modules.ui;

public final class HorizontalPagerSettledPageChangeEvent {
    public final int settledPage;

    public HorizontalPagerSettledPageChangeEvent(int settledPage) {
        this.settledPage = settledPage;
    }
}
