// Stand-in for Expo UI's pager current page change event.
package expo.modules.ui;

public final class HorizontalPagerCurrentPageChangeEvent {
    public final int currentPage;

    public HorizontalPagerCurrentPageChangeEvent(int currentPage) {
        this.currentPage = currentPage;
    }
}
